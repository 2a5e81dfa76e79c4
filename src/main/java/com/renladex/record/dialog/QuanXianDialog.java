/*
 * The title and content come in through the constructor and are put on screen in setupViews, which
 * also wires the two buttons to the callback. The callback is the only way the caller learns which
 * button was tapped.
 */
package com.renladex.record.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renladex.record.R;
import com.renladex.record.base.BaseDialog;

/**
 * Explains a permission before it is asked for. Cancel closes the dialog; confirm leaves it open
 * for the caller, who gets it in onConfirm.
 */
public class QuanXianDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private String title;
    private String content;
    /**
     * Must be non-null, because both click handlers call it without a check.
     */
    private PermissionDialogCallback callback;

    public interface PermissionDialogCallback {
        void onCancel();

        void onConfirm(Dialog dialog);
    }

    /**
     * Nothing is shown here; the text reaches the views only in setupViews.
     */
    public QuanXianDialog(Context context, String title, String content, PermissionDialogCallback callback) {
        super(context);
        this.title = title;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_quanxian;
    }

    @Override
    public void setupViews() {
        this.tv_title.setText(title);
        this.tv_content.setText(content);
        this.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before onCancel, so the caller's code runs with it already
                // dismissed.
                QuanXianDialog.this.dismiss();
                callback.onCancel();
            }
        });
        this.tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this dialog so the caller can dismiss it when its own step is done.
                callback.onConfirm(QuanXianDialog.this);
            }
        });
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
