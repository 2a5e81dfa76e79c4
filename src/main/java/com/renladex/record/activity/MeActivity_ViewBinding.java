/*
 * Binds MeActivity's fields and click handlers to views found in the inflated layout, in the
 * ButterKnife style. Each required lookup throws an exception naming the field or method when its
 * id is missing from source. All eight clickable views forward to target.onClick through
 * debouncing listeners, so onClick must tell them apart by view id. Each clickable view is also
 * kept in a field of its own.
 */
package com.renladex.record.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity_ViewBinding;

public class MeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MeActivity target;

  private View flLoginView;
  private View flXieyiView;
  private View flSecretView;
  private View flClearView;
  private View flLxView;
  private View flMoreView;
  private View flLogoutView;

  private View tvOpenVipView;

  @UiThread
  public MeActivity_ViewBinding(final MeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Typed lookups check the view's type as well as its presence and fail when the type does not
    // match.
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.tv_login_hint = Utils.findRequiredViewAsType(source, R.id.tv_login_hint, "field 'tv_login_hint'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    // tv_open_vip is both a bound field and a click source. It is found once as a plain View, cast
    // to TextView for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tv_open_vip' and method 'onClick'");
    target.tv_open_vip = Utils.castView(view, R.id.tv_open_vip, "field 'tv_open_vip'", TextView.class);
    tvOpenVipView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one call to doClick, so a quick
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // The remaining rows only take clicks. Each is found as a plain View with no field in
    // MeActivity, stored in this class, and routed to the same onClick.
    view = Utils.findRequiredView(source, R.id.fl_login, "method 'onClick'");
    flLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_xieyi, "method 'onClick'");
    flXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_secret, "method 'onClick'");
    flSecretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_clear, "method 'onClick'");
    flClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_lx, "method 'onClick'");
    flLxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_more, "method 'onClick'");
    flMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_logout, "method 'onClick'");
    flLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
