/*
 * Fills NoteDialog's text field and its two buttons from the dialog's view, and fails at once if
 * any id is missing or of another type. unbind clears those fields and the target. A null target
 * marks a second call, which throws IllegalStateException.
 */
package com.renladex.record.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class NoteDialog_ViewBinding implements Unbinder {
    private NoteDialog target;

    @UiThread
    public NoteDialog_ViewBinding(NoteDialog target, View source) {
        this.target = target;
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.tv_cancal = Utils.findRequiredViewAsType(source, R.id.tv_cancal, "field 'tv_cancal'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        NoteDialog target = this.target;
        if (target != null) {
            // Nulling target first is what makes a later unbind throw.
            this.target = null;
            target.et_content = null;
            target.tv_cancal = null;
            target.tv_save = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
