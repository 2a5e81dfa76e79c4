/*
 * Shows the user's login state, VIP status and settings entries. Each onResume, and each "login"
 * bus event of "Succ" that arrives while resumed, fetches user info over EasyHttp. The result is
 * written to CommonDataCacheUtils, and refreshUserView redraws every label from that cache, so the
 * screen shows the cached values even when the request fails. onClick dispatches the bound rows by
 * view id to login, VIP, web pages, cache clearing, dialogs and settings.
 */
package com.renladex.record.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.record.R;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.bean.UserInfoBean;
import com.renladex.record.dialog.LianXiDialog;
import com.renladex.record.dialog.LogoutDialog;
import com.renladex.record.http.api.GetUserInfoApi;
import com.renladex.record.http.model.HttpData;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.DataCleanManager;
import com.renladex.record.util.LiveDataBus;
import com.renladex.record.util.OneKeyLoginUtils;
import com.renladex.record.util.ToastUtils;
import com.renladex.record.util.Utils;

public class MeActivity extends BaseActivity {
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_login_hint)
    TextView tv_login_hint;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.tv_open_vip)
    TextView tv_open_vip;
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_me;
    }

    @Override
    public void init() {
        Utils.setupImmersiveStatusBar(this);
        // The one-key login SDK is set up here so that the login row can later call
        // fetchLoginToken.
        OneKeyLoginUtils.getInstance().initSdk(this);
        tv_version.setText("1.5");
        LiveDataBus.getInstance().with("login",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Fetches only while resumed. isResume is kept by onPause and onResume, and
                // onResume also fetches on its own.
                if (s.equals("Succ")&&isResume){
                    getUserInfo();
                }
            }
        });
    }
    private void getUserInfo() {
        EasyHttp.get(this)
                .api(new GetUserInfoApi())
                .request(new OnHttpListener<HttpData<UserInfoBean>>() {
                    @Override
                    public void onSucceed(HttpData<UserInfoBean> result) {
                        // Store the data before redrawing, because refreshUserView reads only from
                        // the cache.
                        CommonDataCacheUtils.putUserInfo(result.getData());
                       refreshUserView();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the view is still redrawn from whatever values are already
                        // cached.
                        refreshUserView();
                    }
                });
    }

    /**
     * True between onResume and onPause; it gates the login observer.
     */
    private boolean isResume;

    private void refreshUserView(){
        // An empty nickname, or one that contains the guest marker, counts as logged out. onClick
        // repeats the same test for the logout row.
        if (TextUtils.isEmpty(CommonDataCacheUtils.getString("nickName_str", "")) || CommonDataCacheUtils.getString("nickName_str", "").contains("游客")) {
            tv_login.setText("点击登录");
            tv_login_hint.setText("您还未登录哦");
            iv_next.setVisibility(View.VISIBLE);
            iv_vip.setVisibility(View.GONE);
        } else {
            String vipFlag = CommonDataCacheUtils.getString("vipFlag_str", "false");
            if (vipFlag.equals("true")) {
                tv_login.setText("尊贵会员");
                iv_vip.setVisibility(View.VISIBLE);
            } else {
                tv_login.setText("普通游客");
                iv_vip.setVisibility(View.GONE);
            }
            tv_login_hint.setText("UID" + CommonDataCacheUtils.getString("userid_str", ""));
            iv_next.setVisibility(View.GONE);
        }
        // This block does not depend on login state. A guest whose cached vipFlag_str is "true"
        // still sees the expiry date and the renew label.
        String vipFlag = CommonDataCacheUtils.getString("vipFlag_str", "false");
        if (!vipFlag.equals("true")) {
            tv_vip.setText("开通会员专享尊贵权益");
            tv_open_vip.setText("立即开通");
        } else {
            tv_vip.setText("会员到期日:" + CommonDataCacheUtils.getString("vipExpireDate_str", ""));
            tv_open_vip.setText("立即续费");
        }
    }
    @OnClick({R.id.fl_login, R.id.tv_open_vip, R.id.fl_xieyi, R.id.fl_secret, R.id.fl_clear, R.id.fl_lx, R.id.fl_more, R.id.fl_logout})
    public void onClick(View view) {
        if (view.getId() == R.id.fl_login) {
            // Login starts only while the label still shows the logged-out prompt set by
            // refreshUserView; once the user is logged in, this row does nothing.
            if (tv_login.getText().toString().equals("点击登录")) {
                OneKeyLoginUtils.getInstance().fetchLoginToken();
            }
        } else if (view.getId() == R.id.tv_open_vip) {
            startActivity(new Intent(getHostContext(), VipActivity.class));
        } else if (view.getId() == R.id.fl_xieyi) {
            HtmlActivity.start(getHostContext(), "用户协议", "http://records.example/agreement/com.example.record/oppo.html");
        } else if (view.getId() == R.id.fl_secret) {
            HtmlActivity.start(getHostContext(), "隐私政策", "http://records.example/privacy/com.example.record/oppo.html");
        } else if (view.getId() == R.id.fl_clear) {
            // Clear the cache first, then read the size again so the label shows what remains.
            DataCleanManager.clearAllCache(getHostContext());
            tv_cache_size.setText(DataCleanManager.getTotalCacheSize(getHostContext()));
            ToastUtils.show("清除成功");
        } else if (view.getId() == R.id.fl_lx) {
            new LianXiDialog(this).show();
        } else if (view.getId() == R.id.fl_more) {
            startActivity(new Intent(this, ShezhiActivity.class));
        } else if (view.getId() == R.id.fl_logout) {
            // Only a non-guest nickname opens the logout dialog; otherwise a toast says that no
            // account is logged in.
            if (!TextUtils.isEmpty(CommonDataCacheUtils.getString("nickName_str", "")) && !CommonDataCacheUtils.getString("nickName_str", "").contains("游客")) {
                new LogoutDialog(this).show();
            } else {
                ToastUtils.show("还未登录账号");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume=false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume=true;
        // Refreshes user data every time the screen comes back to the foreground.
        getUserInfo();
    }
}
