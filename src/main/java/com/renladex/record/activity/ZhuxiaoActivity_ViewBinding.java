/*
 * Binds ZhuxiaoActivity's tv_ok view and fails if that id is absent from the layout. It sends the
 * view's debounced clicks to the activity's onClick, matching the @OnClick annotation on that
 * method.
 */
package com.renladex.record.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity_ViewBinding;

public class ZhuxiaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZhuxiaoActivity target;

  private View tvOkView;

  @UiThread
  public ZhuxiaoActivity_ViewBinding(final ZhuxiaoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the next frame, so a fast
    // double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
