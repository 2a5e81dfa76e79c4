/*
 * Shared frame for modal dialogs. The constructor makes them non-cancelable by back press or
 * outside touch. onCreate inflates and binds the subclass layout, styles the window and then calls
 * setupViews, and dismiss hides the keyboard first. Subclasses supply the layout, size and views,
 * and report results through dialogCallBack when it is set.
 */
package com.renladex.record.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.renladex.record.R;

public abstract class BaseDialog extends Dialog {
    /**
     * Set by setDialogCallBack and may stay null, so subclasses check it before calling onResult.
     */
    protected DialogCallBack dialogCallBack;

    public interface DialogCallBack {
        void onResult(String args);
    }

    public abstract int getDialogHeight();

    public abstract int getDialogWidth();

    public abstract int getLayoutId();

    public abstract void setupViews();

    public BaseDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the decor view still has a window
        // token.
        hideSoftInput();
        super.dismiss();
    }

    public void hideSoftInput() {
        // peekDecorView returns null when the decor was never created, for example when dismissing
        // before show, and then nothing is hidden.
        View v = getWindow().peekDecorView();
        if (v != null) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.drawable.dialog_bg);
        window.setGravity(Gravity.CENTER);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // onCreate runs from show before the window is added, so edits to this attribute object
        // apply when the window appears.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A size of 0 keeps the window's default
        if (getDialogWidth() != 0) {
            layoutParams.width = getDialogWidth();
        }
        if (getDialogHeight() != 0) {
            layoutParams.height = getDialogHeight();
        }
        layoutParams.dimAmount = getDimAmount();
        // setupViews runs last, after binding and window styling, so subclasses can use bound
        // views and override these window settings.
        setupViews();
    }
}
