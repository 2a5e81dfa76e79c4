/*
 * Binds NoteFragment's list view and routes taps on the create button through a debouncing
 * listener to createNote; unbind clears the list field and detaches that listener, returning early
 * if already unbound.
 */
package com.renladex.record.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  private View tvCreateView;

  @UiThread
  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'createNote'");
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNote();
      }
    });
  }

  @Override
  public void unbind() {
    NoteFragment target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;

    target.rv_list = null;

    // Detaching the listener drops its captured reference to the fragment.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
