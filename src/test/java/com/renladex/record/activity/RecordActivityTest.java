/*
 * Drives RecordActivity through the permission prompt, the recording timer, stopping, saving and
 * deleting. CommonDataCacheUtils holds the stored state that the tests set before opening the
 * screen and read back afterwards. stop writes known bytes at the recorder's current path before
 * tapping, so the save step has a file whose copy can be compared. recordAndStop is public so
 * RecordFragmentTest can make a saved recording the same way.
 */
package com.renladex.record.activity;

import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.renladex.record.AppTestBase;
import com.renladex.record.R;
import com.renladex.record.bean.RecordBean;
import com.renladex.record.dialog.QuanXianDialog;
import com.renladex.record.dialog.ToastDialog;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.RecorderUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

public class RecordActivityTest extends AppTestBase {
    /**
     * Package-visible; setup takes the activity to resumed, and opening counts toward
     * user_count_int.
     */
    static RecordActivity open() {
        return Robolectric.buildActivity(RecordActivity.class).setup().get();
    }

    /** Puts the recorder's output in place, as the device would, and taps to stop. */
    private static File stop(RecordActivity a) throws Exception {
        // Reads the activity's private recorderUtil by reflection. getRecordPath gives the file
        // for the recording in progress, so stop must run after a recording has started.
        RecorderUtil recorder = ReflectionHelpers.getField(a, "recorderUtil");
        File file = new File(recorder.getRecordPath());
        // Bytes 1, 2, 3 are what the save test later expects in the copied file.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        click(a.findViewById(R.id.fl_record));
        return file;
    }

    /**
     * Expects RECORD_AUDIO to be granted already, so the first tap starts recording instead of
     * opening the permission dialog.
     */
    public static File recordAndStop(RecordActivity a, int seconds) throws Exception {
        click(a.findViewById(R.id.fl_record));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return stop(a);
    }

    /**
     * Without the permission, the first tap opens QuanXianDialog. Confirming it must request
     * RECORD_AUDIO, which the shadow records as the last requested permission.
     */
    private static QuanXianDialog askAndConfirm(RecordActivity a) {
        click(a.findViewById(R.id.fl_record));
        QuanXianDialog dialog = (QuanXianDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals(RECORD_AUDIO, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        return dialog;
    }

    private static void answer(RecordActivity a, int result) {
        // The permission result is delivered by hand with request code 111. idle then runs the
        // tasks the callback posts to the main looper.
        a.onRequestPermissionsResult(111, new String[]{RECORD_AUDIO}, new int[]{result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantingStartsRecordingAndSaveStoresACopy() throws Exception {
        // Stored at 4 before opening and read as 5 afterwards, so each open adds one to
        // user_count_int.
        CommonDataCacheUtils.putInt("user_count_int", 4);
        RecordActivity a = open();
        assertEquals(5, CommonDataCacheUtils.getInt("user_count_int", 0));
        QuanXianDialog dialog = askAndConfirm(a);
        // Granted in the shadow application as well, so any check the activity makes after the
        // callback sees the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO);
        answer(a, PackageManager.PERMISSION_GRANTED);
        assertFalse(dialog.isShowing());
        assertEquals("录音中...", text(a, R.id.tv_hint));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:00:02", text(a, R.id.tv_time));

        File file = stop(a);
        // Stopping hides the record frame and shows the handle row that holds the save and remove
        // buttons.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_handle).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.fl_record).getVisibility());

        click(a.findViewById(R.id.ll_save));
        // The saved recordings are kept as a JSON array under audio_list_str and parsed back into
        // RecordBean objects.
        RecordBean[] saved = new Gson().fromJson(CommonDataCacheUtils.getString("audio_list_str", ""), RecordBean[].class);
        assertEquals(1, saved.length);
        // The stored path differs from the recorder's file, yet the bytes match, so save keeps a
        // copy under a new path.
        assertNotEquals(file.getPath(), saved[0].getPath());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(saved[0].getPath()).toPath()));
        // time holds the whole seconds recorded, 2 here. The date has the form yyyy-MM-dd HH:mm,
        // as the pattern checks.
        assertEquals(2, saved[0].getTime());
        assertTrue(saved[0].getDate().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // After saving, the clock resets and the record frame is visible again, ready for another
        // recording.
        assertEquals("00:00:00", text(a, R.id.tv_time));
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_record).getVisibility());
    }

    @Test
    public void cancellingOrDenyingClosesTheScreen() {
        // Cancelling the dialog closes it and finishes the screen without requesting the
        // permission.
        RecordActivity cancelled = open();
        click(cancelled.findViewById(R.id.fl_record));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
        assertTrue(cancelled.isFinishing());

        RecordActivity denied = open();
        askAndConfirm(denied);
        answer(denied, PackageManager.PERMISSION_DENIED);
        // A denial shows a toast and finishes the screen, and the timer never starts.
        assertEquals("请同意相关权限，否则功能无法使用", ShadowToast.getTextOfLatestToast());
        assertTrue(denied.isFinishing());
        assertEquals("00:00:00", text(denied, R.id.tv_time));
    }

    @Test
    public void deleteRemovesOnlyTheRecordingFile() throws Exception {
        // A recording already on the list; after remove the list still holds exactly this one
        // entry, so remove deletes only the new file.
        CommonDataCacheUtils.putString("audio_list_str", "[{\"path\":\"/a/r1.m4a\",\"time\":3,\"date\":\"d\"}]");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO);
        RecordActivity a = open();
        File file = recordAndStop(a, 1);
        click(a.findViewById(R.id.ll_remove));
        assertFalse(file.exists());
        assertEquals(1, new Gson().fromJson(CommonDataCacheUtils.getString("audio_list_str", ""), RecordBean[].class).length);
        assertEquals(View.GONE, a.findViewById(R.id.ll_handle).getVisibility());
        assertEquals("00:00:00", text(a, R.id.tv_time));
    }

    @Test
    public void withTheRewardFlagRecordingStartsOnlyAfterTheAd() {
        // With RewardA_bool set, a tap first shows a ToastDialog. By the time click returns it has
        // been dismissed and recording has begun.
        CommonDataCacheUtils.putBoolean("RewardA_bool", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO);
        RecordActivity a = open();
        click(a.findViewById(R.id.fl_record));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ToastDialog);
        assertFalse(loading.isShowing());
        assertEquals("录音中...", text(a, R.id.tv_hint));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:00:01", text(a, R.id.tv_time));

        // Stopping also shows the ad, which must not start a new recording.
        click(a.findViewById(R.id.fl_record));
        // Two seconds after the stop tap the clock still reads 00:00:01 and the handle row is
        // shown, so the ad after stopping did not restart the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:00:01", text(a, R.id.tv_time));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_handle).getVisibility());
    }
}
