/*
 * Shows the home screen, optionally hosting a banner inside express_container, and sends taps on
 * any of three audio tiles to RecordActivity or, when a pay limit is reached for a non-VIP user,
 * to VipActivity. Both decisions read values from CommonDataCacheUtils at the moment they are
 * needed, so cached changes take effect on the next view setup or the next tap.
 */
package com.renladex.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renladex.record.R;
import com.renladex.record.activity.RecordActivity;
import com.renladex.record.activity.VipActivity;
import com.renladex.record.base.BaseFragment;
import com.renladex.record.util.BannerFactory;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.ToastUtils;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.express_container)
    FrameLayout express_container;

    private BannerFactory mCreateAdBannerFactory;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (CommonDataCacheUtils.getBoolean("HomePageBannerB_bool", false)) {
            // Created only when the cached banner flag is true; otherwise the field stays null,
            // which onDestroyView checks before calling destroy.
            mCreateAdBannerFactory = new BannerFactory(getActivity(), express_container,0);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.fl_audio_one, R.id.fl_audio_two, R.id.fl_audio_three})
     public void doAutoActivity() {
        // Redirect needs all three: limit enabled, count at or above the limit, and vipFlag_str
        // not exactly "true". E.g. count 3 with PayLimit_int 3 opens VipActivity, count 2 falls
        // through; with both ints unset, 0 >= 0 holds.
        if (CommonDataCacheUtils.getBoolean("PayLimit_bool", false)) {
            if (CommonDataCacheUtils.getInt("user_count_int", 0) >= CommonDataCacheUtils.getInt("PayLimit_int", 0)) {
                if (!CommonDataCacheUtils.getString("vipFlag_str", "false").equals("true")) {
                    ToastUtils.show("开通会员即可解锁功能");
                    Intent intent = new Intent(getContext(), VipActivity.class);
                    intent.putExtra("is_yindao", true);
                    startActivity(intent);
                    // Returning here stops the RecordActivity launch below from also starting.
                    return;
                }
            }
        }
        Intent intent = new Intent(getContext(), RecordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCreateAdBannerFactory != null) {
            mCreateAdBannerFactory.destroy();
        }
    }
}
