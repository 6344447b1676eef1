/*
 * Wires an AccountRuleActivity to its layout. The constructor looks up the title text and the back
 * image under a root view and stores them in the activity's fields. It then sends back taps to
 * onViewClicked. Unbind later reverses each of these steps.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

/**
 * Binds the views and back-button click of AccountRuleActivity and releases them in unbind.
 */
public class AccountRuleActivity_ViewBinding implements Unbinder {
  private AccountRuleActivity target;

  /**
   * Kept so that unbind can still reach the back image and detach its listener after the
   * activity's fields are nulled.
   */
  private View view7f090019;

  public AccountRuleActivity_ViewBinding(AccountRuleActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountRuleActivity_ViewBinding(final AccountRuleActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    view7f090019 = view;
    // The debouncing listener ignores repeat taps in quick succession, so onViewClicked runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccountRuleActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;

    // The anonymous listener captures the activity, so removing it stops the view from keeping the
    // activity reachable.
    view7f090019.setOnClickListener(null);
    view7f090019 = null;
  }
}
