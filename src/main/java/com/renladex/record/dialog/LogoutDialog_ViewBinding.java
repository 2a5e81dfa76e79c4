/*
 * Connects the cancel and confirm views of a LogoutDialog to its onClick through debounced
 * listeners, and detaches both on unbind. Both views are required, so a layout lacking either
 * fails in the constructor. Unbind can therefore drop both listeners without null checks, and
 * calling it twice throws.
 */
package com.renladex.record.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class LogoutDialog_ViewBinding implements Unbinder {
    private LogoutDialog target;
    private View viewTvCancal;
    private View viewTvOk;

    @UiThread
    public LogoutDialog_ViewBinding(final LogoutDialog target, View source) {
        this.target = target;
        View cancelView = Utils.findRequiredView(source, R.id.tv_cancal, "method 'onClick'");
        this.viewTvCancal = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so onClick can tell the two buttons apart by id.
                target.onClick(v);
            }
        });
        View okView = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        this.viewTvOk = okView;
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            // Clearing the listeners drops their references to the dialog.
            this.viewTvCancal.setOnClickListener(null);
            this.viewTvCancal = null;
            this.viewTvOk.setOnClickListener(null);
            this.viewTvOk = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
