/*
 * Assigns the dialog's tv_ok field from its content view and clears it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.renladex.record.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class LianXiDialog_ViewBinding implements Unbinder {
    private LianXiDialog target;

    @UiThread
    public LianXiDialog_ViewBinding(LianXiDialog target, View source) {
        this.target = target;
        // Required lookup: a missing view, or one that is not a TextView, fails here, and the
        // error message includes the quoted field name.
        target.tv_ok = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        LianXiDialog target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_ok = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
