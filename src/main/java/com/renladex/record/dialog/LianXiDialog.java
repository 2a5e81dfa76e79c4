/*
 * Centered dialog built from the dialog_lianxi layout, whose only wired control, tv_ok, dismisses
 * it. Returning 0 for width and height keeps the window's default size.
 */
package com.renladex.record.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renladex.record.R;
import com.renladex.record.base.BaseDialog;

public class LianXiDialog extends BaseDialog {
    Activity mActivity;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    public LianXiDialog(Context context) {
        super(context);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        this.mActivity = (Activity) context;
    }

    @Override
    public int getDialogWidth() {
        return 0;
    }

    @Override
    public int getDialogHeight() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lianxi;
    }

    @Override
    public void setupViews() {
        this.tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LianXiDialog.this.dismiss();
            }
        });
    }
}
