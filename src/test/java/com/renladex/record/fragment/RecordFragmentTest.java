/*
 * Tests the recordings tab of MainActivity. recordingsTab sets up the shared controller, switches
 * to pager item 1, and finds that page's fragment by the f1 tag that ViewPager2's fragment adapter
 * gives the item with id 1. One test records and saves through RecordActivityTest.recordAndStop
 * and expects the list to refresh when MainActivity resumes. The other deletes an entry and checks
 * the stored list.
 */
package com.renladex.record.fragment;

import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.renladex.record.AppTestBase;
import com.renladex.record.R;
import com.renladex.record.activity.MainActivity;
import com.renladex.record.activity.PlayAudioActivity;
import com.renladex.record.activity.RecordActivity;
import com.renladex.record.activity.RecordActivityTest;
import com.renladex.record.bean.RecordBean;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class RecordFragmentTest extends AppTestBase {
    /**
     * Built per test instance but set up only in recordingsTab, so a test can store data before
     * the activity reads it.
     */
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);

    private RecyclerView recordingsTab() {
        main.setup();
        main.get().findViewById(R.id.rb_equipment).performClick(); // a RadioButton has no click listener
        // Pager item 1 confirms the radio click moved the pager to the recordings page.
        assertEquals(1, ((ViewPager2) main.get().findViewById(R.id.vp_content)).getCurrentItem());
        RecyclerView list = main.get().getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.rv_list);
        // Rows are bound asynchronously; wait until every adapter item has a laid-out child.
        waitFor(() -> list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void aSavedRecordingIsListedOnReturnAndPlayOpensIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO);
        RecyclerView list = recordingsTab();
        assertEquals(0, list.getChildCount());

        // MainActivity is paused while another activity records and saves, then resumed. The list
        // shows the new row only if the tab reloads the stored list on resume.
        main.pause();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecordActivityTest.recordAndStop(record, 2);
        click(record.findViewById(R.id.ll_save));
        record.finish();
        main.resume();
        waitFor(() -> list.getChildCount() == 1);

        String path = new Gson().fromJson(CommonDataCacheUtils.getString("audio_list_str", ""), RecordBean[].class)[0].getPath();
        // The row title is the fixed prefix plus the file name after the last slash of the stored
        // path.
        assertEquals("录音文件-" + path.substring(path.lastIndexOf('/') + 1), text(list, 0, R.id.tv_content));
        assertEquals("00:00:02", text(list, 0, R.id.tv_dur));
        // 16 characters match a yyyy-MM-dd HH:mm date.
        assertEquals(16, text(list, 0, R.id.tv_time).length());

        click(list.getChildAt(0).findViewById(R.id.ll_play));
        Intent play = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PlayAudioActivity.class.getName(), play.getComponent().getClassName());
        // The play intent carries the formatted duration as title and the stored path as path.
        assertEquals("00:00:02", play.getStringExtra("title"));
        assertEquals(path, play.getStringExtra("path"));
    }

    @Test
    public void deleteRemovesThatEntryAndStoresTheList() {
        CommonDataCacheUtils.putString("audio_list_str", "[{\"path\":\"/a/r1.m4a\",\"time\":3,\"date\":\"d1\"},"
                + "{\"path\":\"/a/r2.m4a\",\"time\":65,\"date\":\"d2\"}]");
        RecyclerView list = recordingsTab();
        assertEquals(2, list.getChildCount());
        // A time of 65 shows as 00:01:05: 65 / 60 gives 1 minute with 5 seconds left over.
        assertEquals("00:01:05", text(list, 1, R.id.tv_dur));

        // Deleting row 0 leaves r2 as the only row, and the stored JSON holds just its path.
        click(list.getChildAt(0).findViewById(R.id.ll_del));
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("录音文件-r2.m4a", text(list, 0, R.id.tv_content));
        assertEquals("d2", text(list, 0, R.id.tv_time));
        RecordBean[] stored = new Gson().fromJson(CommonDataCacheUtils.getString("audio_list_str", ""), RecordBean[].class);
        assertEquals(1, stored.length);
        assertEquals("/a/r2.m4a", stored[0].getPath());
    }
}
