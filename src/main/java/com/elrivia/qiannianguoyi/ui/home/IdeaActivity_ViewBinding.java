/*
 * Binds IdeaActivity's views and click handlers, then releases them again. The constructor looks
 * up each view by id inside a source view and stores it in the activity's fields. It gives the
 * back, add-image and confirm views a debouncing listener that forwards to onViewClicked. unbind
 * reverses this and may run only once.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.view.AutoLabel.AutoLabelUI;

public class IdeaActivity_ViewBinding implements Unbinder {
  private IdeaActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View backIvView;

  private View addImageIvView;

  private View confirmTvView;

  /**
   * Uses the window's decor view as the lookup root.
   */
  public IdeaActivity_ViewBinding(IdeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is missing, so a layout lacking any of these views fails
   * here rather than later.
   */
  public IdeaActivity_ViewBinding(final IdeaActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops clicks that arrive in quick succession; all three views call
    // the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.labelLike = Utils.findRequiredViewAsType(source, R.id.label_like, "field 'labelLike'", AutoLabelUI.class);
    view = Utils.findRequiredView(source, R.id.AddImage_iv, "field 'AddImage_iv' and method 'onViewClicked'");
    target.AddImage_iv = Utils.castView(view, R.id.AddImage_iv, "field 'AddImage_iv'", ImageView.class);
    addImageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.DevicePhotoRv = Utils.findRequiredViewAsType(source, R.id.DevicePhoto_rv, "field 'DevicePhotoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Confirm_tv, "field 'Confirm_tv' and method 'onViewClicked'");
    target.Confirm_tv = Utils.castView(view, R.id.Confirm_tv, "field 'Confirm_tv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.IdeaContentEt = Utils.findRequiredViewAsType(source, R.id.IdeaContent_et, "field 'IdeaContentEt'", EditText.class);
  }

  @Override
  public void unbind() {
    IdeaActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.labelLike = null;
    target.AddImage_iv = null;
    target.DevicePhotoRv = null;
    target.Confirm_tv = null;
    target.IdeaContentEt = null;

    // Listeners are removed as well as fields nulled, so the views no longer reference the
    // activity through them.
    backIvView.setOnClickListener(null);
    backIvView = null;
    addImageIvView.setOnClickListener(null);
    addImageIvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
