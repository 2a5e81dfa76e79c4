/*
 * Connects a HomeFragment to its inflated layout: the constructor looks up the banner container
 * and the three audio tiles and wires each tile to doAutoActivity through a debouncing click
 * listener, and unbind reverses this. The tile references are kept only so unbind can clear their
 * listeners.
 */
package com.renladex.record.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View flAudioOneView;

  private View flAudioTwoView;

  private View flAudioThreeView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is absent from source, so the layout must contain all
    // four ids.
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_audio_one, "method 'doAutoActivity'");
    flAudioOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAutoActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_audio_two, "method 'doAutoActivity'");
    flAudioTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAutoActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_audio_three, "method 'doAutoActivity'");
    flAudioThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAutoActivity();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind returns here because target was cleared on the first, so the already nulled
    // tile fields are never dereferenced.
    if (target == null) {
      return;
    }
    this.target = null;

    target.express_container = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment.
    flAudioOneView.setOnClickListener(null);
    flAudioOneView = null;
    flAudioTwoView.setOnClickListener(null);
    flAudioTwoView = null;
    flAudioThreeView.setOnClickListener(null);
    flAudioThreeView = null;
  }
}
