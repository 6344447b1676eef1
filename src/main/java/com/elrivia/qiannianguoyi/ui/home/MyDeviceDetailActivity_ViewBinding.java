/*
 * Stores each required view of MyDeviceDetailActivity in its field after an id lookup and a type
 * cast. It wires the back icon and the save button to onViewClicked through debouncing listeners.
 * Those two views are kept here so that unbind can remove their listeners after it nulls the
 * target's fields.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

/**
 * Binds MyDeviceDetailActivity's views and sends clicks on the back icon and the save button to
 * onViewClicked. unbind undoes both.
 */
public class MyDeviceDetailActivity_ViewBinding implements Unbinder {
  private MyDeviceDetailActivity target;

  /**
   * Kept apart from the target's fields, which unbind nulls first.
   */
  private View backIvView;
  private View savePriceTvView;

  public MyDeviceDetailActivity_ViewBinding(MyDeviceDetailActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id below. A missing or wrongly typed view throws at once, and the
   * message names the field.
   */
  public MyDeviceDetailActivity_ViewBinding(final MyDeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    target.DeviceNameTv = Utils.findRequiredViewAsType(source, R.id.DeviceName_tv, "field 'DeviceNameTv'", TextView.class);
    target.DeviceNoTv = Utils.findRequiredViewAsType(source, R.id.DeviceNo_tv, "field 'DeviceNoTv'", TextView.class);
    target.DeviceTypeTv = Utils.findRequiredViewAsType(source, R.id.DeviceType_tv, "field 'DeviceTypeTv'", TextView.class);
    target.PriceTv = Utils.findRequiredViewAsType(source, R.id.Price_tv, "field 'PriceTv'", TextView.class);
    target.PriceRangeTv = Utils.findRequiredViewAsType(source, R.id.PriceRange_tv, "field 'PriceRangeTv'", TextView.class);
    target.PriceEt = Utils.findRequiredViewAsType(source, R.id.Price_et, "field 'PriceEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.SavePrice_tv, "field 'SavePriceTv' and method 'onViewClicked'");
    target.SavePriceTv = Utils.castView(view, R.id.SavePrice_tv, "field 'SavePriceTv'", TextView.class);
    savePriceTvView = view;
    // A repeat click that comes before the last one is handled is ignored, so a quick double tap
    // on save sends one update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDeviceDetailActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this step the activity's view fields are null, and any later use of them gets null.
    target.BackIv = null;
    target.TitleTv = null;
    target.DeviceNameTv = null;
    target.DeviceNoTv = null;
    target.DeviceTypeTv = null;
    target.PriceTv = null;
    target.PriceRangeTv = null;
    target.PriceEt = null;
    target.SavePriceTv = null;

    // Removing the listeners drops the views' references to the target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    savePriceTvView.setOnClickListener(null);
    savePriceTvView = null;
  }
}
