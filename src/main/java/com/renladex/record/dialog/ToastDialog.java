/*
 * A BaseDialog that only shows the dialog_toast layout: setupViews does nothing, and both size
 * methods return 0.
 */
package com.renladex.record.dialog;

import android.content.Context;

import com.renladex.record.R;
import com.renladex.record.base.BaseDialog;

/**
 * The loading dialog.
 */
public class ToastDialog extends BaseDialog {
    public ToastDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_toast;
    }

    @Override
    public void setupViews() {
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
