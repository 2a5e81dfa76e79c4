/*
 * Looks up ProtocolDialog's cancel text, content text and ok text in the given view and stores
 * them in its fields; a missing or mistyped view throws. unbind nulls the three fields once.
 * Calling it again throws IllegalStateException, since target is already gone.
 */
package com.renladex.record.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class ProtocolDialog_ViewBinding implements Unbinder {
    private ProtocolDialog target;

    @UiThread
    public ProtocolDialog_ViewBinding(ProtocolDialog target, View source) {
        this.target = target;
        // Each description string names the field in the error thrown when its view cannot be
        // found.
        target.tv_cancal = Utils.findRequiredViewAsType(source, R.id.tv_cancal, "field 'tv_cancal'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        ProtocolDialog target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_cancal = null;
            target.tv_content = null;
            target.tv_ok = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
