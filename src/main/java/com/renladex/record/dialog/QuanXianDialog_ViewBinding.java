/*
 * Puts QuanXianDialog's title, content, cancel and confirm views into its four fields from the
 * root view. Each lookup throws when the id is absent or the view is of another type. setupViews
 * uses these fields, so the binding has to be made before it runs.
 */
package com.renladex.record.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class QuanXianDialog_ViewBinding implements Unbinder {
    private QuanXianDialog target;

    @UiThread
    public QuanXianDialog_ViewBinding(QuanXianDialog target, View source) {
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        QuanXianDialog target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_title = null;
            target.tv_content = null;
            target.tv_cancel = null;
            target.tv_confirm = null;
            return;
        }
        // Reached only when target is already null, that is, when unbind runs a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
