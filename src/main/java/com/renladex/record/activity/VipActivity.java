/*
 * init shows the stored membership state, loads the plans into a horizontal list and listens for
 * logins. Buying runs through openVip, which needs the terms box ticked, a logged-in non-guest
 * nickname and loaded plans. It then asks the server for an order and hands the order id to
 * PayService. A paid result, like a login message, refreshes the stored user info through
 * requestUserInfo, but only a payment closes the page. isAgree and mAdapter are the state these
 * steps share.
 */
package com.renladex.record.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import billing.PayService;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.record.R;
import com.renladex.record.adapter.VipAdapter;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.bean.UserInfoBean;
import com.renladex.record.bean.VipBean;
import com.renladex.record.http.api.CreatePreOrderApi;
import com.renladex.record.http.api.GetUserInfoApi;
import com.renladex.record.http.api.GoodsApi;
import com.renladex.record.http.model.HttpData;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.LiveDataBus;
import com.renladex.record.util.ToastUtils;
import com.renladex.record.util.Utils;

import java.util.List;
import java.util.Map;

/**
 * Membership: the plans, agreement to the membership terms, and the payment of the selected plan.
 */
public class VipActivity extends BaseActivity {
    @BindView(R.id.rv_vip)
    RecyclerView rv_vip;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Starts false each time the page opens; only tapping iv_select flips it, and openVip stops
     * while it is false.
     */
    private boolean isAgree;
    /**
     * Null until the plan request succeeds; openVip checks it before reading the selected plan.
     */
    private VipAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void init() {
        Utils.setupLightStatusBar(this);
        rv_vip.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Runs before any request, so the label first shows what is cached from the last login.
        refreshVipState();
        EasyHttp.post(this)
                .api(new GoodsApi())
                .request(new OnHttpListener<HttpData<List<VipBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<VipBean>> result) {
                        // Built here from the returned plans; openVip reads the chosen plan from
                        // it.
                        mAdapter = new VipAdapter(result.getData());
                        rv_vip.setAdapter(mAdapter);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show("会员套餐获取失败");
                    }
                });
        // A login started from this page comes back here, and the user info is needed to pay.
        LiveDataBus.getInstance().with("login", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("Succ")) {
                    // false keeps the page open, because after logging in the user still has to
                    // pick a plan and pay.
                    requestUserInfo(false);
                }
            }
        });
    }

    private void refreshVipState() {
        // Only the exact text "true" counts as a member; a missing key reads as "false", so a user
        // who never logged in gets the invitation text.
        if (!CommonDataCacheUtils.getString("vipFlag_str", "false").equals("true")) {
            tv_vip.setText("开通会员专享尊贵权益");
        } else {
            tv_vip.setText("会员到期日:" + CommonDataCacheUtils.getString("vipExpireDate_str", ""));
        }
    }

    @OnClick({R.id.iv_select, R.id.iv_vip_open, R.id.tv_problem, R.id.tv_xieyi, R.id.tv_yinsi, R.id.tv_vip_xieyi})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_select) {
            // Each tap flips the agreement and swaps the check image to match.
            isAgree = !isAgree;
            iv_select.setImageResource(isAgree ? R.drawable.icon_select_pass : R.drawable.icon_select_normal);
        } else if (view.getId() == R.id.iv_vip_open) {
            openVip();
        } else if (view.getId() == R.id.tv_problem) {
            startActivity(new Intent(getHostContext(), ProblemActivity.class));
        } else if (view.getId() == R.id.tv_xieyi) {
            HtmlActivity.start(getHostContext(), "用户协议", "http://legal.example/agreement/com.record.sample.op/vivo.html");
        } else if (view.getId() == R.id.tv_yinsi) {
            HtmlActivity.start(getHostContext(), "隐私政策", "http://legal.example/privacy/com.record.sample.op/vivo.html");
        } else if (view.getId() == R.id.tv_vip_xieyi) {
            HtmlActivity.start(getHostContext(), "会员服务协议", "http://legal.example/vip/com.record.sample.op/vivo.html");
        }
    }

    private void openVip() {
        // The checks run in order: terms, then login, then plans; the first that fails returns
        // before any order is created.
        if (!isAgree) {
            ToastUtils.show("请先阅读并同意《会员服务协议》");
            return;
        }
        String nickName = CommonDataCacheUtils.getString("nickName_str", "");
        // An empty nickname, or one holding the guest word, is treated as not logged in;
        // LoginActivity opens with isFromVip set and no order is made.
        if (TextUtils.isEmpty(nickName) || nickName.contains("游客")) {
            Intent intent = new Intent(getHostContext(), LoginActivity.class);
            intent.putExtra("isFromVip", true);
            startActivity(intent);
            return;
        }
        if (mAdapter == null) {
            ToastUtils.show("会员套餐获取失败");
            return;
        }
        CreatePreOrderApi createPreOrderApi = new CreatePreOrderApi();
        // The order is tied to whichever plan the adapter reports as selected.
        createPreOrderApi.setGoodsId(mAdapter.getSelectedBean().getGoodsId());
        EasyHttp.post(this)
                .api(createPreOrderApi)
                .request(new OnHttpListener<HttpData<Map<String, String>>>() {
                    @Override
                    public void onSucceed(HttpData<Map<String, String>> result) {
                        // The order id is read from the returned map under the key orderId and
                        // passed on to PayService.
                        PayService.pay(VipActivity.this, result.getData().get("orderId"), new PayService.PayCallback() {
                            @Override
                            public void onPayResult(boolean paid) {
                                if (paid) {
                                    // true makes requestUserInfo close the page once the new
                                    // membership is stored.
                                    requestUserInfo(true);
                                } else {
                                    ToastUtils.show("支付未完成");
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show("下单失败，请稍后重试");
                    }
                });
    }

    /**
     * Fetches the user, stores the four login values, then redraws the label from them. The order
     * matters because refreshVipState reads vipFlag_str and vipExpireDate_str back from storage.
     * close is true only after a payment.
     */
    private void requestUserInfo(final boolean close) {
        EasyHttp.get(this)
                .api(new GetUserInfoApi())
                .request(new OnHttpListener<HttpData<UserInfoBean>>() {
                    @Override
                    public void onSucceed(HttpData<UserInfoBean> result) {
                        CommonDataCacheUtils.putUserInfo(result.getData());
                        refreshVipState();
                        if (close) {
                            ToastUtils.show("开通成功");
                            finish();
                        }
                    }

                    // On failure the stored values and the label stay as they were, and the page
                    // stays open.
                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }
}
