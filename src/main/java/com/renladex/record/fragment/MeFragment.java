/*
 * Drives the profile screen from values cached in CommonDataCacheUtils: requestUserInfo fetches
 * the user record and writes it to the cache, and refreshLoginState then repaints the login, VIP
 * and expiry views from those cached strings. Login and logout events arrive over LiveDataBus
 * channels and feed the same two methods, so the views follow whatever the cache holds at the
 * time. onClick dispatches the bound rows by view id to login, VIP purchase, agreement pages,
 * cache clearing, contact, settings and a logout confirmation. The login SDK is set up in initView
 * before any row can start a login.
 */
package com.renladex.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.record.R;
import com.renladex.record.activity.HtmlActivity;
import com.renladex.record.activity.ShezhiActivity;
import com.renladex.record.activity.VipActivity;
import com.renladex.record.base.BaseFragment;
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

public class MeFragment extends BaseFragment {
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
        return R.layout.fragment_me;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The cast requires the host activity to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        OneKeyLoginUtils.getInstance().initSdk((AppCompatActivity) getActivity());
        tv_version.setText("1.5");
        // Observers are tied to this fragment's lifecycle. Only the value "Succ" on the login
        // channel triggers a fetch, while any value on the logout channel just repaints from the
        // current cache without a network call.
        LiveDataBus.getInstance().with("login", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("Succ")) {
                    requestUserInfo();
                }
            }
        });
        LiveDataBus.getInstance().with("logout", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refreshLoginState();
            }
        });
    }

    @Override
    public void initData() {
        // refreshLoginState is not called here directly, so until the request succeeds or fails
        // the views keep their layout defaults.
        requestUserInfo();
    }

    public final void requestUserInfo() {
        // On success, the four cached fields are overwritten before refreshLoginState reads them,
        // and getData() must be non-null. On failure, the cache stays and the views show it.
        EasyHttp.get(this)
                .api(new GetUserInfoApi())
                .request(new OnHttpListener<HttpData<UserInfoBean>>() {
                    @Override
                    public void onSucceed(HttpData<UserInfoBean> result) {
                        CommonDataCacheUtils.putUserInfo(result.getData());
                        refreshLoginState();
                    }

                    @Override
                    public void onFail(Exception e) {
                        refreshLoginState();
                    }
                });
    }

    public final void refreshLoginState() {
        // A user counts as logged out when the cached nickname is empty or contains "游客"; in that
        // case the VIP icon is hidden whatever vipFlag_str holds.
        if (TextUtils.isEmpty(CommonDataCacheUtils.getString("nickName_str", "")) || CommonDataCacheUtils.getString("nickName_str", "").contains("游客")) {
            tv_login.setText("点击登录");
            tv_login_hint.setText("您还未登录哦");
            iv_next.setVisibility(View.VISIBLE);
            iv_vip.setVisibility(View.GONE);
        } else {
            // Only the exact string "true" counts as VIP; any other value, including the default
            // "false", gives the ordinary label.
            if (CommonDataCacheUtils.getString("vipFlag_str", "false").equals("true")) {
                tv_login.setText("尊贵会员");
                iv_vip.setVisibility(View.VISIBLE);
            } else {
                tv_login.setText("普通游客");
                iv_vip.setVisibility(View.GONE);
            }
            tv_login_hint.setText("UID" + CommonDataCacheUtils.getString("userid_str", ""));
            iv_next.setVisibility(View.GONE);
        }
        // Decided apart from the login branch, so a logged-out state with a cached vipFlag_str of
        // "true" still shows the expiry date and renewal text.
        if (!CommonDataCacheUtils.getString("vipFlag_str", "false").equals("true")) {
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
            // Login starts only while the label holds the logged-out text set by
            // refreshLoginState; once logged in, tapping the row does nothing.
            if (tv_login.getText().toString().equals("点击登录")) {
                OneKeyLoginUtils.getInstance().fetchLoginToken();
            }
        } else if (view.getId() == R.id.tv_open_vip) {
            Intent intent = new Intent(getContext(), VipActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.fl_xieyi) {
            HtmlActivity.start(getContext(), "用户协议", "http://records.example/agreement/com.record.app.op/vivo.html");
        } else if (view.getId() == R.id.fl_secret) {
            HtmlActivity.start(getContext(), "隐私政策", "http://records.example/privacy/com.record.app.op/vivo.html");
        } else if (view.getId() == R.id.fl_clear) {
            // Size is read after clearing, so the label shows what remains rather than what was
            // freed.
            DataCleanManager.clearAllCache(getContext());
            tv_cache_size.setText(DataCleanManager.getTotalCacheSize(getContext()));
            ToastUtils.show("清除成功");
        } else if (view.getId() == R.id.fl_lx) {
            LianXiDialog dialog = new LianXiDialog(getContext());
            dialog.show();
        } else if (view.getId() == R.id.fl_more) {
            Intent intent = new Intent(getContext(), ShezhiActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.fl_logout) {
            // Same logged-out test as refreshLoginState, so the confirmation dialog appears only
            // for a logged-in nickname.
            if (TextUtils.isEmpty(CommonDataCacheUtils.getString("nickName_str", "")) || CommonDataCacheUtils.getString("nickName_str", "").contains("游客")) {
                ToastUtils.show("还未登录账号");
            } else {
                LogoutDialog dialog = new LogoutDialog(getContext());
                dialog.show();
            }
        }
    }
}
