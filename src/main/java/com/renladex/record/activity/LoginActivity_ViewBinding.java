/*
 * Binds LoginActivity's inputs and clickable views. It routes clicks on iv_select, tv_code and
 * tv_login to the single onClick, which picks the action by the clicked view's id.
 */
package com.renladex.record.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View viewIvSelect;

  private View viewTvCode;

  private View viewTvLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    // The superclass binds first, so any base activity views are set before these.
    super(target, source);

    this.target = target;

    View view;
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    // iv_select and tv_code are both fields and click targets. Each is looked up once, cast into
    // its field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'iv_select' and method 'onClick'");
    target.iv_select = Utils.castView(view, R.id.iv_select, "field 'iv_select'", ImageView.class);
    viewIvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onClick can branch on getId.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_login has no field in the activity, so it is only looked up to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Each listener debounces, so a double tap on login does not start two verifications.
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
