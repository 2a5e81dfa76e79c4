/*
 * Base screen that inflates the subclass's layout, binds its annotated views, prepares a
 * non-cancelable progress dialog and then hands control to the subclass's init. If the layout has
 * a view with id iv_back, that view calls onBackPressed.
 */
package com.renladex.record.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.renladex.record.R;
import com.renladex.record.util.Utils;

public abstract class BaseActivity extends AppCompatActivity implements IBaseView {
    private ProgressDialog mProgressDialog;

    /**
     * Optional lets layouts without iv_back bind without error, since the binding then skips that
     * view.
     */
    @OnClick(R.id.iv_back)
    @Optional
    public void back() {
        onBackPressed();
    }

    public abstract int getLayoutId();

    public Context getHostContext() {
        return this;
    }

    public abstract void init();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setupActivity(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView and come before init, so subclasses find their bound
        // views already assigned when init runs.
        ButterKnife.bind(this);
        this.mProgressDialog = new ProgressDialog(this);
        this.mProgressDialog.setCancelable(false);
        init();
    }
}
