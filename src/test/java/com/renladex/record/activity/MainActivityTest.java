/*
 * Tests MainActivity against stored settings. The bottom tabs choose pages, and a stored lead-page
 * flag opens membership once for non-members. The home recording entries open RecordActivity,
 * except for a non-member at the pay limit, who gets a toast and the membership screen. Settings
 * are written through CommonDataCacheUtils before each screen is built.
 */
package com.renladex.record.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager2.widget.ViewPager2;

import com.renladex.record.AppTestBase;
import com.renladex.record.R;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {
    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void theBottomTabsSwitchPages() {
        MainActivity main = open();
        ViewPager2 pages = main.findViewById(R.id.vp_content);
        assertEquals(0, pages.getCurrentItem());
        int[] tabs = {R.id.rb_equipment, R.id.rb_wiki, R.id.rb_me, R.id.rb_home};
        for (int i = 0; i < tabs.length; i++) {
            // Tabs are clicked in the order equipment, wiki, me, home, so the expected page index
            // runs 1, 2, 3 and then wraps to 0.
            main.findViewById(tabs[i]).performClick(); // a RadioButton's click reports false
            assertEquals((i + 1) % 4, pages.getCurrentItem());
        }
    }

    @Test
    public void theLeadPageOpensMembershipOnceAndNeverForMembers() {
        CommonDataCacheUtils.putBoolean("PayLeadpage_bool", true);
        // A member sees no lead page, and the opened flag stays false.
        CommonDataCacheUtils.putString("vipFlag_str", "true");
        assertNull(shadowOf(open()).getNextStartedActivity());
        assertFalse(CommonDataCacheUtils.getBoolean("is_opend_vip_bool", false));

        // The first non-member open starts VipActivity and sets is_opend_vip_bool, so the open
        // after it starts nothing.
        CommonDataCacheUtils.putString("vipFlag_str", "false");
        startedActivity(open(), VipActivity.class);
        assertTrue(CommonDataCacheUtils.getBoolean("is_opend_vip_bool", false));
        assertNull(shadowOf(open()).getNextStartedActivity());
    }

    @Test
    public void eachHomeEntryOpensRecording() {
        MainActivity main = open();
        for (int id : new int[] {R.id.fl_audio_one, R.id.fl_audio_two, R.id.fl_audio_three}) {
            click(main.findViewById(id));
            assertEquals(RecordActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void atThePayLimitOnlyMembersMayRecord() {
        CommonDataCacheUtils.putBoolean("PayLimit_bool", true);
        // With a limit of 3, a count of 2 still allows recording and a count of 3 does not.
        CommonDataCacheUtils.putInt("PayLimit_int", 3);
        CommonDataCacheUtils.putInt("user_count_int", 2);
        MainActivity main = open();
        click(main.findViewById(R.id.fl_audio_one));
        assertEquals(RecordActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        CommonDataCacheUtils.putInt("user_count_int", 3);
        click(main.findViewById(R.id.fl_audio_two));
        assertEquals("开通会员即可解锁功能", ShadowToast.getTextOfLatestToast());
        assertEquals(VipActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Only the membership screen was started, and RecordActivity was not opened as well.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Being a member lifts the limit even at the same count.
        CommonDataCacheUtils.putString("vipFlag_str", "true");
        click(main.findViewById(R.id.fl_audio_three));
        assertEquals(RecordActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
