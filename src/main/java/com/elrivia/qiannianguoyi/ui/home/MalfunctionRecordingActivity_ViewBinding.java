/*
 * Links MalfunctionRecordingActivity's annotated view fields to views found by id under a root
 * view, and sends clicks on the back icon and the right-hand text to onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that root. unbind undoes this
 * work: it sets the activity's view fields to null and removes both click listeners. It can
 * succeed only once.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivia.qiannianguoyi.R;

public class MalfunctionRecordingActivity_ViewBinding implements Unbinder {
  private MalfunctionRecordingActivity target;

  /**
   * backIvView and rightTextTvView keep the clickable views, so unbind can still remove their
   * listeners after it has cleared the activity's fields.
   */
  private View backIvView;

  private View rightTextTvView;

  public MalfunctionRecordingActivity_ViewBinding(MalfunctionRecordingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MalfunctionRecordingActivity_ViewBinding(final MalfunctionRecordingActivity target,
      View source) {
    this.target = target;

    // If the id is missing or the view is of another type, this fails, naming the field in its
    // message.
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    View view;
    // The view is looked up once, then cast and stored both in the activity field and in
    // backIvView.
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops a click that comes
    // straight after another, before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.RightText_tv, "field 'RightTextTv' and method 'onViewClicked'");
    target.RightTextTv = Utils.castView(view, R.id.RightText_tv, "field 'RightTextTv'", TextView.class);
    rightTextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.MalfunctionRecordingRv = Utils.findRequiredViewAsType(source, R.id.MalfunctionRecording_rv, "field 'MalfunctionRecordingRv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MalfunctionRecordingActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.RightTextTv = null;
    target.MalfunctionRecordingRv = null;
    target.smart = null;

    // Listeners are removed through the stored views, because the activity's fields were already
    // set to null above.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightTextTvView.setOnClickListener(null);
    rightTextTvView = null;
  }
}
