/*
 * Settings screen whose rows each trigger one action. The clear row wipes caches through
 * DataCleanManager and re-reads the size shown in tv_cache_size. The question row shows a
 * NormalDialog, and the zhuxiao row opens ZhuxiaoActivity only when a cached nick name is present.
 * The agreement, privacy, SDK and personal-info rows open HtmlActivity with a title and page
 * address, while beian sends a view intent to an outside browser.
 */
package com.renladex.record.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.dialog.NormalDialog;
import com.renladex.record.R;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.DataCleanManager;
import com.renladex.record.util.ToastUtils;
import com.renladex.record.util.Utils;

/**
 * 设置
 */
public class ShezhiActivity extends BaseActivity {
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;
    @BindView(R.id.express_container)
    FrameLayout mExpressContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shezhi;
    }

    @Override
    public void init() {
        Utils.setupActivity(this);
        // The size is computed once here and only refreshed again by clear.
        tv_cache_size.setText(DataCleanManager.getTotalCacheSize(getHostContext()));
    }

    @OnClick(R.id.fl_clear)
    public void clear() {
        DataCleanManager.clearAllCache(getHostContext());
        // Re-queried after clearing so the label shows the size left on disk rather than the value
        // from before.
        tv_cache_size.setText(DataCleanManager.getTotalCacheSize(getHostContext()));
        ToastUtils.show("清除成功");
    }

    @OnClick(R.id.fl_question)
    public void question() {
        new NormalDialog(getHostContext(), "如果您在使用过程中有建议或意见，欢迎联系客服QQ：123456789。工作时间：每周一、四12:00-18:00，我们将在收到您的问题后尽快处理！").show();
    }

    @OnClick(R.id.fl_zhuxiao)
    public void zhuxiao() {
        // Both tests must pass: an empty or missing nick name fails the first, and a name
        // containing 游客 fails the second, so either case shows the not-logged-in toast.
        if (!TextUtils.isEmpty(CommonDataCacheUtils.getString("nickName_str",""))
                && !CommonDataCacheUtils.getString("nickName_str","").contains("游客")) {
            startActivity(new Intent(ShezhiActivity.this, ZhuxiaoActivity.class));
        } else {
            ToastUtils.show("还未登录账号");
        }
    }

    @OnClick(R.id.fl_xieyi)
    public void xieyi() {
        //用户协议
        HtmlActivity.start(getHostContext(), "用户协议", "http://legal.example/agreement/com.record.sample.op/vivo.html");
    }

    @OnClick(R.id.fl_secret)
    public void secret() {
        //隐私政策
        HtmlActivity.start(getHostContext(), "隐私政策", "http://legal.example/privacy/com.record.sample.op/vivo.html");
    }

    @OnClick(R.id.tv_beian)
    public void beian() {
        Uri uri = Uri.parse("https://beian.miit.gov.cn/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The intent leaves the app for whatever handles the address; the flag starts it in a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.fl_sdk)
    public void sdk() {
        HtmlActivity.start(getHostContext(), "SDK共享清单", "http://info.example/SDKsharelist/all.html");
    }

    @OnClick(R.id.fl_userinfo)
    public void userInfo() {
        HtmlActivity.start(getHostContext(), "个人信息清单", "http://info.example/permission/list/autocad.html");
    }
}
