/*
 * Note editor anchored at the bottom of the screen. Save passes the typed text to the callback and
 * closes, and cancel closes without a result. It reuses BaseDialog's setup, then in setupViews
 * changes the window's placement and background.
 */
package com.renladex.record.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.renladex.record.R;
import com.renladex.record.base.BaseDialog;
import com.renladex.record.util.ToastUtils;

public class NoteDialog extends BaseDialog {
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_cancal)
    TextView tv_cancal;
    @BindView(R.id.tv_save)
    TextView tv_save;

    public NoteDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_note;
    }

    @Override
    public void setupViews() {
        Window window = getWindow();
        // This runs after BaseDialog.onCreate, so this gravity and background replace the centered
        // defaults.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.drawable.note_dialog_bg);
        // Adjust-resize lets the window shrink when the keyboard shows, so the bottom-anchored
        // fields are not covered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.tv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoteDialog.this.dismiss();
            }
        });
        this.tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = NoteDialog.this.et_content.getText().toString();
                // Only a zero-length entry is rejected, with a toast and the dialog left open;
                // text of only spaces counts as content and is saved.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入内容");
                    return;
                }
                // The callback is optional; with none set, save simply closes the dialog.
                if (NoteDialog.this.dialogCallBack != null) {
                    NoteDialog.this.dialogCallBack.onResult(content);
                }
                NoteDialog.this.dismiss();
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
