/*
 * Binds MalfunctionDetailActivity's seven views by id and routes clicks on the back image to
 * onViewClicked. Only that one view gets a listener, so only its handle is kept for unbind to
 * clear.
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

public class MalfunctionDetailActivity_ViewBinding implements Unbinder {
  private MalfunctionDetailActivity target;

  /**
   * Kept so that unbind can remove the back image's click listener.
   */
  private View backIvView;

  public MalfunctionDetailActivity_ViewBinding(MalfunctionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing required id makes this constructor throw, naming the field. The activity then
   * never runs with a null view.
   */
  public MalfunctionDetailActivity_ViewBinding(final MalfunctionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops repeat taps until the current click has been handled, so rapid
    // taps call onViewClicked, and therefore finish, only once at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.DeviceNameTv = Utils.findRequiredViewAsType(source, R.id.DeviceName_tv, "field 'DeviceNameTv'", TextView.class);
    target.DeviceMacTv = Utils.findRequiredViewAsType(source, R.id.DeviceMac_tv, "field 'DeviceMacTv'", TextView.class);
    target.TimeTv = Utils.findRequiredViewAsType(source, R.id.Time_tv, "field 'TimeTv'", TextView.class);
    target.ContentTv = Utils.findRequiredViewAsType(source, R.id.Content_tv, "field 'ContentTv'", TextView.class);
    target.DevicePhotoRv = Utils.findRequiredViewAsType(source, R.id.DevicePhoto_rv, "field 'DevicePhotoRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MalfunctionDetailActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.DeviceNameTv = null;
    target.DeviceMacTv = null;
    target.TimeTv = null;
    target.ContentTv = null;
    target.DevicePhotoRv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
