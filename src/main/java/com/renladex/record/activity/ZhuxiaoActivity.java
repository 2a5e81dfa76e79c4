/*
 * Handles the account-cancellation confirm button. It rejects the tap when no usable nickname is
 * cached, then shows a NormalDialog whose text and dismiss behaviour depend on the cached VIP
 * flag. Only the non-VIP branch logs out: it clears login data and returns to MainActivity when
 * the dialog is dismissed.
 */
package com.renladex.record.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.app.dialog.NormalDialog;
import com.renladex.record.R;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.ToastUtils;
import com.renladex.record.util.Utils;

public class ZhuxiaoActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuxiao;
    }

    @Override
    public void init() {
        Utils.setupActivity(this);
    }

    @OnClick(R.id.tv_ok)
    public void onClick(View v) {
        // The nickname key is read twice; an empty value, or one containing "游客", counts as not
        // logged in and ends with a toast.
        if (TextUtils.isEmpty(CommonDataCacheUtils.getString("nickName_str", ""))
                || CommonDataCacheUtils.getString("nickName_str", "").contains("游客")) {
            ToastUtils.show("还未登录账号");
            return;
        }
        Dialog dialog;
        // The default "false" sends a missing flag to the non-VIP branch; only the exact string
        // "true" blocks cancellation.
        if(CommonDataCacheUtils.getString("vipFlag_str","false").equals("true")){
            dialog = new NormalDialog(this,"您的账号存在生效中的会员权益，为保障您的个人权益，暂时无法注销，可联系客服处理，感谢理解！");
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }else{
            dialog = new NormalDialog(this, "申请注销成功！我们将在1~2个工作日内处理，在此期间请不要登录账号，否则视为取消注销，感谢理解！","确认并登出账号");
            // Logout runs on any dismissal of this dialog, not on one particular button; finish()
            // closes this screen after MainActivity is started.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    CommonDataCacheUtils.clearLoginData();
                    Intent intent = new Intent(getHostContext(), MainActivity.class);
                    getHostContext().startActivity(intent);
                    finish();
                }
            });
        }
        dialog.show();
    }
}
