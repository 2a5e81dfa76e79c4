/*
 * Binds VipActivity's views when constructed: it puts the plan list, the iv_select image, the
 * tv_vip text and the back image into the activity's fields, and gives six views a debouncing
 * click listener. All six listeners call the same target.onClick(View), so the activity must tell
 * the clicks apart by the view it receives. The superclass constructor runs first, so the base
 * activity's bindings exist before these.
 */
package com.renladex.record.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity_ViewBinding;

public class VipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VipActivity target;

  /**
   * Each of the six View fields keeps a view that was given a click listener, so the binding holds
   * a reference to every view it wired.
   */
  private View ivSelectView;

  private View ivVipOpenView;

  private View tvProblemView;

  private View tvXieyiView;

  private View tvYinsiView;

  private View tvVipXieyiView;

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequired lookups fail with the given description when the id is missing from the
    // inflated layout, so every id used here must exist there.
    target.rv_vip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rv_vip'", RecyclerView.class);
    // iv_select is both a field and a click target, so it is found once as a plain View and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'iv_select' and method 'onClick'");
    target.iv_select = Utils.castView(view, R.id.iv_select, "field 'iv_select'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // From here on the views only get listeners; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_vip_open, "method 'onClick'");
    ivVipOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_problem, "method 'onClick'");
    tvProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onClick'");
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_xieyi, "method 'onClick'");
    tvVipXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
