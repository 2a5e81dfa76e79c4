/*
 * Binds ShezhiActivity. After the base binding runs, the constructor assigns the two views that
 * are held as fields of target. It then handles each of the eight clickable ids in the same way:
 * find the required view, keep it in a field of this binding, and attach a
 * DebouncingOnClickListener that calls the matching no-argument handler on target. The click rows
 * are never stored on target, so the activity reaches them only through these listeners.
 */
package com.renladex.record.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity_ViewBinding;

public class ShezhiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShezhiActivity target;

  private View flQuestionView;

  private View flZhuxiaoView;

  private View flXieyiView;

  private View flSecretView;

  private View flClearView;

  private View tvBeianView;

  private View flSdkView;

  private View flUserinfoView;

  @UiThread
  public ShezhiActivity_ViewBinding(ShezhiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Field bindings come first; findRequiredViewAsType throws if the id is missing or the view
    // has a different type.
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'mExpressContainer'", FrameLayout.class);
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    // A method-only binding, so the error description names just the handler and no field of
    // target is assigned.
    view = Utils.findRequiredView(source, R.id.fl_question, "method 'question'");
    flQuestionView = view;
    // Debouncing drops a repeat tap arriving before the previous one is handled, so a double tap
    // does not open two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.question();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_zhuxiao, "method 'zhuxiao'");
    flZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhuxiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_xieyi, "method 'xieyi'");
    flXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_secret, "method 'secret'");
    flSecretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.secret();
      }
    });
    // The order of these bindings has no effect, because each listener acts only when its own row
    // is tapped.
    view = Utils.findRequiredView(source, R.id.fl_clear, "method 'clear'");
    flClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beian, "method 'beian'");
    tvBeianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.beian();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sdk, "method 'sdk'");
    flSdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sdk();
      }
    });
    // The last binding links fl_userinfo to userInfo, which opens the personal-info page.
    view = Utils.findRequiredView(source, R.id.fl_userinfo, "method 'userInfo'");
    flUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userInfo();
      }
    });
  }
}
