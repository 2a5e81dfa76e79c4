/*
 * Binds RecordActivity's views and clicks. The constructor calls the base binding first, then
 * looks up each required view in source and assigns it to the matching field of target. For
 * fl_record, ll_remove and ll_save it also installs a DebouncingOnClickListener that passes the
 * clicked view to recordClick, which tells the three apart by id. The three clickable views are
 * kept in fields of this binding.
 */
package com.renladex.record.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity_ViewBinding;

public class RecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecordActivity target;

  private View flRecordView;

  private View llRemoveView;

  private View llSaveView;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.fl_record, "field 'fl_record' and method 'recordClick'");
    // castView checks the found view against FrameLayout before it is stored in target.
    target.fl_record = Utils.castView(view, R.id.fl_record, "field 'fl_record'", FrameLayout.class);
    flRecordView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap cannot start and stop in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recordClick(v);
      }
    });
    // Views without a click handler are found and type-checked in one call and are not kept in
    // this binding.
    target.iv_record = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'iv_record'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_remove, "field 'll_remove' and method 'recordClick'");
    target.ll_remove = Utils.castView(view, R.id.ll_remove, "field 'll_remove'", LinearLayout.class);
    llRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recordClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'recordClick'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recordClick(v);
      }
    });
    target.ll_handle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'll_handle'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
  }
}
