/*
 * Connects the optional back view of a BaseActivity to its back method, and undoes that connection
 * once. The constructor attaches a debounced listener only if the view exists. Unbind clears the
 * target and the listener, and a second unbind throws.
 */
package com.renladex.record.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renladex.record.R;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;
    private View viewIvBack;

    @UiThread
    public BaseActivity_ViewBinding(final BaseActivity target, View source) {
        this.target = target;
        View view = source.findViewById(R.id.iv_back);
        // The view is optional, so a layout without it leaves viewIvBack null and unbind skips it.
        if (view != null) {
            this.viewIvBack = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.back();
                }
            });
        }
    }

    @CallSuper
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            if (this.viewIvBack != null) {
                this.viewIvBack.setOnClickListener(null);
                this.viewIvBack = null;
                return;
            }
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
