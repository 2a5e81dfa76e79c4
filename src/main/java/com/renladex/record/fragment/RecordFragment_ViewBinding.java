/*
 * Sets RecordFragment's list view from the root view, and throws if it is absent. unbind clears it
 * once; a second call finds target null and returns without error.
 */
package com.renladex.record.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  @UiThread
  public RecordFragment_ViewBinding(RecordFragment target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordFragment target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;

    target.rv_list = null;
  }
}
