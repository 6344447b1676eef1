/*
 * Connects MyAccountActivity's annotated fields to views in its layout and sends clicks on four of
 * them to onViewClicked. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each view is looked up by id and cast to the field's
 * type; if the view is missing or of another type, the lookup fails with the quoted field
 * description. unbind clears the fields and listeners once; a second call throws.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private MyAccountActivity target;

  /**
   * The clickable views are held here so unbind can still remove their listeners after the
   * activity's fields are set to null.
   */
  private View backIvView;
  private View rightTextTvView;
  private View ruleTvView;
  private View seeAllTvView;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the next
    // main-thread post, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RightText_tv, "field 'RightTextTv' and method 'onViewClicked'");
    target.RightTextTv = Utils.castView(view, R.id.RightText_tv, "field 'RightTextTv'", TextView.class);
    rightTextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rule_tv, "field 'RuleTv' and method 'onViewClicked'");
    target.RuleTv = Utils.castView(view, R.id.Rule_tv, "field 'RuleTv'", TextView.class);
    ruleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerViews and title get no listener; their clicks are not routed through
    // onViewClicked.
    target.DeviceCountRv = Utils.findRequiredViewAsType(source, R.id.DeviceCount_rv, "field 'DeviceCountRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.SeeAll_tv, "field 'SeeAllTv' and method 'onViewClicked'");
    target.SeeAllTv = Utils.castView(view, R.id.SeeAll_tv, "field 'SeeAllTv'", TextView.class);
    seeAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.DeviceDetailRv = Utils.findRequiredViewAsType(source, R.id.DeviceDetail_rv, "field 'DeviceDetailRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // A null target means unbind already ran, so the state is rejected rather than cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.RightTextTv = null;
    target.RuleTv = null;
    target.DeviceCountRv = null;
    target.SeeAllTv = null;
    target.DeviceDetailRv = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer reference it.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightTextTvView.setOnClickListener(null);
    rightTextTvView = null;
    ruleTvView.setOnClickListener(null);
    ruleTvView = null;
    seeAllTvView.setOnClickListener(null);
    seeAllTvView = null;
  }
}
