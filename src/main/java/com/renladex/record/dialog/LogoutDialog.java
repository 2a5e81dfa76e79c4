/*
 * Logout confirmation dialog. Cancel just closes it. Confirm clears the cached login data, posts
 * an empty value on the logout channel of the shared bus, and then closes. The generated binding
 * routes both buttons to onClick.
 */
package com.renladex.record.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.renladex.record.R;
import com.renladex.record.base.BaseDialog;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.LiveDataBus;

public class LogoutDialog extends BaseDialog {
    Activity mActivity;

    public LogoutDialog(Context context) {
        super(context);
        this.mActivity = (Activity) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_logout;
    }

    @Override
    public void setupViews() {
    }

    @OnClick({R.id.tv_cancal, R.id.tv_ok})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancal) {
            dismiss();
        } else if (view.getId() == R.id.tv_ok) {
            // Login data is cleared before the event is posted, so a listener reacting to the
            // event sees the cleared state.
            CommonDataCacheUtils.clearLoginData();
            LiveDataBus.getInstance().with("logout").postValue("");
            dismiss();
        }
    }

    @Override
    public int getDialogWidth() {
        return 0;
    }

    @Override
    public int getDialogHeight() {
        return 0;
    }
}
