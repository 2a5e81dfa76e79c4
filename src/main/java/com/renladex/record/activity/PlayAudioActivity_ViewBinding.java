/*
 * Binds PlayAudioActivity's views and routes clicks on fl_record to recordClick through a
 * debouncing listener, which collapses rapid repeat taps. Each lookup is required and fails when
 * the id or the expected type is missing.
 */
package com.renladex.record.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity_ViewBinding;

public class PlayAudioActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlayAudioActivity target;

  private View flRecordView;

  @UiThread
  public PlayAudioActivity_ViewBinding(final PlayAudioActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // fl_record is both a field and the click source. The View that is found is cast for the
    // field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.fl_record, "field 'fl_record' and method 'recordClick'");
    target.fl_record = Utils.castView(view, R.id.fl_record, "field 'fl_record'", FrameLayout.class);
    flRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordClick(p0);
      }
    });
    target.iv_record = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'iv_record'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
  }
}
