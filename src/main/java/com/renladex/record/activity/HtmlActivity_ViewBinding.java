/*
 * Binds HtmlActivity's WebView, title and progress bar from the inflated layout. It also routes
 * clicks on iv_back to back().
 */
package com.renladex.record.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity_ViewBinding;

public class HtmlActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HtmlActivity target;

  private View viewIvBack;

  @UiThread
  public HtmlActivity_ViewBinding(HtmlActivity target, View source) {
    // The superclass binds first, so the base activity's views exist before these fields are set.
    super(target, source);

    this.target = target;

    View view;
    target.wv_web = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wv_web'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so back() is not triggered twice
    // by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }
}
