/*
 * Wires BleScanActivity's scan button, device list, title and back icon from the given root view.
 * Clicks on the scan button and the back icon go to the activity's onViewClicked. The fields are
 * filled as soon as the constructor runs, so the activity can use them right after binding. unbind
 * nulls them and removes both listeners.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class BleScanActivity_ViewBinding implements Unbinder {
  private BleScanActivity target;

  /**
   * The clickable views are held here as well, because unbind nulls the activity's fields before
   * it removes these views' listeners.
   */
  private View viewBlueToothScanDevice;

  private View viewBackIv;

  @UiThread
  public BleScanActivity_ViewBinding(BleScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BleScanActivity_ViewBinding(final BleScanActivity target, View source) {
    this.target = target;

    View view;
    // The view is first found and then cast to TextView, so a view of the wrong type in the layout
    // fails here with the field name in the message.
    view = Utils.findRequiredView(source, R.id.blue_tooth_scan_device, "field 'blueToothScanDevice' and method 'onViewClicked'");
    target.blueToothScanDevice = Utils.castView(view, R.id.blue_tooth_scan_device, "field 'blueToothScanDevice'", TextView.class);
    viewBlueToothScanDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BleScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    this.target = null;

    target.blueToothScanDevice = null;
    target.recyclerView = null;
    target.TitleTv = null;
    target.BackIv = null;

    viewBlueToothScanDevice.setOnClickListener(null);
    viewBlueToothScanDevice = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
