/*
 * Wires H5Activity's annotated fields and its back icon click, and releases them again. The
 * two-argument constructor looks each id up under the given root view and fails if any required
 * view is missing or has the wrong type. The one-argument form uses the activity window's decor
 * view as that root. unbind nulls the fields, removes the click listener and can run only once per
 * binding.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  /**
   * Kept only so unbind can remove the click listener it installs.
   */
  private View backIvView;

  public H5Activity_ViewBinding(H5Activity target) {
    // The decor view is the window's top view, so every id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public H5Activity_ViewBinding(final H5Activity target, View source) {
    this.target = target;

    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    // Looked up as a plain View first because the same object is needed both for the typed field
    // and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.QieHuanIv = Utils.findRequiredViewAsType(source, R.id.QieHuan_iv, "field 'QieHuanIv'", ImageView.class);
    target.RightTextTv = Utils.findRequiredViewAsType(source, R.id.RightText_tv, "field 'RightTextTv'", TextView.class);
    target.ScanCodeIv = Utils.findRequiredViewAsType(source, R.id.ScanCode_iv, "field 'ScanCodeIv'", ImageView.class);
    target.RedPointIv = Utils.findRequiredViewAsType(source, R.id.RedPoint_iv, "field 'RedPointIv'", ImageView.class);
    target.RightImageFl = Utils.findRequiredViewAsType(source, R.id.RightImage_fl, "field 'RightImageFl'", FrameLayout.class);
    target.TitleLl = Utils.findRequiredViewAsType(source, R.id.Title_ll, "field 'TitleLl'", LinearLayout.class);
    target.WebViewWb = Utils.findRequiredViewAsType(source, R.id.WebView_wb, "field 'WebViewWb'", WebView.class);
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.QieHuanIv = null;
    target.RightTextTv = null;
    target.ScanCodeIv = null;
    target.RedPointIv = null;
    target.RightImageFl = null;
    target.TitleLl = null;
    target.WebViewWb = null;

    // Removing the listener drops the view's reference to the anonymous listener that holds the
    // activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
