/*
 * Drives VipActivity: open waits until the plan list shows three rows, and assertSelected checks
 * both the adapter's selected goods id and that only that row has the selected background. The
 * tests cover the default and a tapped selection, the agreement tick that gates opening, a full
 * login through LoginActivity followed by payment against the test server's order records, and the
 * help and terms links.
 */
package com.renladex.record.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import billing.PayService;

import com.renladex.record.AppTestBase;
import com.renladex.record.R;
import com.renladex.record.adapter.VipAdapter;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class VipActivityTest extends AppTestBase {
    /**
     * Set by open and shared by the helpers, so each test calls open first.
     */
    private VipActivity vip;
    private RecyclerView rv;

    private void open() {
        vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        rv = vip.findViewById(R.id.rv_vip);
        // The plans arrive asynchronously, so the test polls until the adapter is set and three
        // rows are laid out.
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() == 3);
    }

    private void assertSelected(int position) {
        // Position 0, 1 and 2 map to the month, quarter and year goods ids, so the screen is
        // expected to list them in that order.
        assertEquals(new String[] {"vip_month", "vip_quarter", "vip_year"}[position],
                ((VipAdapter) rv.getAdapter()).getSelectedBean().getGoodsId());
        for (int i = 0; i < 3; i++) {
            View item = rv.findViewHolderForAdapterPosition(i).itemView;
            // getCreatedFromResId reports the resource a drawable was inflated from, so
            // backgrounds are compared by resource id. Exactly one row should have the selected
            // one.
            assertEquals(i == position ? R.drawable.vip_select_bg : R.drawable.vip_normal_bg,
                    shadowOf(item.getBackground()).getCreatedFromResId());
        }
    }

    private static int icon(ImageView view) {
        // Same resource id check, for an ImageView's icon.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theServersPlansAreListedAndATapSelectsAnother() {
        open();
        assertEquals("季度会员", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        assertSelected(0);
        click(rv.findViewHolderForAdapterPosition(2).itemView);
        assertSelected(2);
    }

    @Test
    public void openingNeedsTheAgreementTickedFirst() {
        open();
        ImageView agree = vip.findViewById(R.id.iv_select);
        click(vip.findViewById(R.id.iv_vip_open));
        assertEquals("请先阅读并同意《会员服务协议》", ShadowToast.getTextOfLatestToast());
        // With the agreement unticked, the open button only shows a toast and starts nothing.
        assertNull(shadowOf(vip).getNextStartedActivity());
        // Each tap toggles the icon between pass and normal.
        click(agree);
        assertEquals(R.drawable.icon_select_pass, icon(agree));
        click(agree);
        assertEquals(R.drawable.icon_select_normal, icon(agree));
    }

    @Test
    public void aLoggedInUserPaysForTheSelectedPlanAndBecomesAMember() {
        open();
        click(vip.findViewById(R.id.iv_select));
        click(vip.findViewById(R.id.iv_vip_open));
        // peek leaves the intent queued, so startedActivity can still take it to build the
        // LoginActivity.
        Intent intent = shadowOf(vip).peekNextStartedActivity();
        assertTrue(intent.getBooleanExtra("isFromVip", false));
        LoginActivity login = startedActivity(vip, LoginActivity.class);
        ((TextView) login.findViewById(R.id.edit_phone)).setText("15688888888");
        click(login.findViewById(R.id.iv_select));
        click(login.findViewById(R.id.tv_code));
        // The SMS code is read from the first UMSMS log message; its last six characters are the
        // code.
        String sms = ShadowLog.getLogsForTag("UMSMS").get(0).msg;
        ((TextView) login.findViewById(R.id.edit_code)).setText(sms.substring(sms.length() - 6));
        click(login.findViewById(R.id.tv_login));
        // Login finishes asynchronously; a nickname with the user prefix marks a logged-in
        // account, as opposed to the guest prefix.
        waitFor(() -> CommonDataCacheUtils.getString("nickName_str", "").startsWith("用户"));
        String userId = CommonDataCacheUtils.getString("userid_str", "");

        // Selects the quarter plan. The order count is taken before paying so the new order can be
        // found at index before.
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        int before = server.orders().size();
        click(vip.findViewById(R.id.iv_vip_open));
        // Payment is not answered yet, so the screen shows the payment-not-completed toast and
        // stays open. One order is still recorded with the chosen goods id and the logged-in user
        // id.
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, server.orders().size());
        assertEquals("vip_quarter", server.orders().get(before).get("goodsId"));
        assertEquals(userId, server.orders().get(before).get("userId"));
        assertFalse(vip.isFinishing());

        // Once the pay service answers paid and the server marks the user paid, the next open
        // attempt finishes the screen and stores vipFlag_str as true.
        PayService.answerPaid(true);
        server.markPaid(userId);
        click(vip.findViewById(R.id.iv_vip_open));
        waitFor(vip::isFinishing);
        assertEquals("true", CommonDataCacheUtils.getString("vipFlag_str", ""));
    }

    @Test
    public void theHelpAndTermsLinksOpenTheirPages() {
        open();
        click(vip.findViewById(R.id.tv_problem));
        startedActivity(vip, ProblemActivity.class);
        // The three links, titles and url path segments are paired by index. Peeking before
        // startedActivity lets the url be read and the page then built to check its title view.
        int[] links = {R.id.tv_xieyi, R.id.tv_yinsi, R.id.tv_vip_xieyi};
        String[] titles = {"用户协议", "隐私政策", "会员服务协议"};
        String[] paths = {"agreement", "privacy", "vip"};
        for (int i = 0; i < 3; i++) {
            click(vip.findViewById(links[i]));
            Intent intent = shadowOf(vip).peekNextStartedActivity();
            assertEquals("http://legal.example/" + paths[i] + "/com.record.sample.op/vivo.html", intent.getStringExtra("url"));
            HtmlActivity page = startedActivity(vip, HtmlActivity.class);
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        }
    }
}
