/*
 * Attaches a MeFragment to its layout: eight view fields are looked up and assigned, and eight
 * clickable views are stored and given debouncing listeners that all forward to the fragment's
 * single onClick with the tapped view. tv_open_vip is both a field and a click target, so one
 * lookup serves both roles. unbind nulls every field on the fragment and detaches every listener,
 * after which code on the fragment must not touch these views.
 */
package com.renladex.record.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and cleared there, so later unbind calls become no-ops.
   */
  private MeFragment target;

  private View flLoginView;

  private View tvOpenVipView;

  private View flXieyiView;

  private View flSecretView;

  private View flClearView;

  private View flLxView;

  private View flMoreView;

  private View flLogoutView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.tv_login_hint = Utils.findRequiredViewAsType(source, R.id.tv_login_hint, "field 'tv_login_hint'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    // The description names both uses, so a missing id reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tv_open_vip' and method 'onClick'");
    // castView checks the found view is a TextView; the field and the click target are the same
    // object.
    target.tv_open_vip = Utils.castView(view, R.id.tv_open_vip, "field 'tv_open_vip'", TextView.class);
    tvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so onClick can branch on its id.
        target.onClick(p0);
      }
    });
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // The remaining rows are click targets only; their references exist just so unbind can detach
    // them.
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

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Makes unbind idempotent: a second call finds target null and skips the listener fields
    // already set to null.
    if (target == null) {
      return;
    }
    this.target = null;

    // After these assignments any fragment method that reads the views, such as refreshLoginState,
    // would hit null fields.
    target.tv_login = null;
    target.tv_login_hint = null;
    target.iv_next = null;
    target.tv_vip = null;
    target.tv_open_vip = null;
    target.tv_cache_size = null;
    target.tv_version = null;
    target.iv_vip = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment.
    tvOpenVipView.setOnClickListener(null);
    tvOpenVipView = null;
    flLoginView.setOnClickListener(null);
    flLoginView = null;
    flXieyiView.setOnClickListener(null);
    flXieyiView = null;
    flSecretView.setOnClickListener(null);
    flSecretView = null;
    flClearView.setOnClickListener(null);
    flClearView = null;
    flLxView.setOnClickListener(null);
    flLxView = null;
    flMoreView.setOnClickListener(null);
    flMoreView = null;
    flLogoutView.setOnClickListener(null);
    flLogoutView = null;
  }
}
