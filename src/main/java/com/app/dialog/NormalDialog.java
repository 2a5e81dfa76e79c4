/*
 * Shows a dialog with a message and one button that closes it. The button label changes only when
 * a non-empty okText was given; otherwise the layout's own label stays. setupViews reads the bound
 * TextViews, so it must run after the binder has filled them.
 */
package com.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renladex.record.R;
import com.renladex.record.base.BaseDialog;

public class NormalDialog extends BaseDialog {

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    public String content;
    public String okText;

    public NormalDialog(Context context, String content, String okText) {
        super(context);
        this.content = content;
        this.okText = okText;
    }

    /**
     * This constructor leaves okText null, so setupViews keeps the label from the layout.
     */
    public NormalDialog(Context context, String text) {
        super(context);
        content = text;
    }

    @Override
    public void setupViews() {
        tv_content.setText(content);
        if (!TextUtils.isEmpty(okText)) {
            tv_ok.setText(okText);
        }
        // The button only dismisses the dialog and reports nothing back, so callers get no
        // confirmation callback.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getDialogWidth() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_normal;
    }

    @Override
    public int getDialogHeight() {
        return 0;
    }

}
