/*
 * Finds each view MoneyActivity needs by id inside one source view, casts it to the field's type
 * and stores it in the activity's field; a missing or wrongly typed view throws. Four of the views
 * also get a debouncing click listener that forwards to onViewClicked. Those four views are kept
 * here so that unbind can remove their listeners after it nulls the fields.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

/**
 * Binds MoneyActivity's views and sends clicks on the back icon, the device row, the address row
 * and the pay button to onViewClicked. unbind undoes both.
 */
public class MoneyActivity_ViewBinding implements Unbinder {
  private MoneyActivity target;

  /**
   * These are held apart from the target's fields, because unbind nulls the fields first and still
   * needs these views to remove their listeners.
   */
  private View backIvView;
  private View selectDeviceLlView;
  private View selectAddressLlView;
  private View payTvView;

  public MoneyActivity_ViewBinding(MoneyActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is any view whose subtree holds every bound id; the one-argument constructor passes the
   * decor view.
   */
  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the exception thrown when the id is
    // missing, which ties a layout mismatch to its binding.
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a quick double tap on pay reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.SelectDevice_ll, "field 'SelectDeviceLl' and method 'onViewClicked'");
    target.SelectDeviceLl = Utils.castView(view, R.id.SelectDevice_ll, "field 'SelectDeviceLl'", LinearLayout.class);
    selectDeviceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.DeviceTv = Utils.findRequiredViewAsType(source, R.id.Device_tv, "field 'DeviceTv'", TextView.class);
    target.PriceRg = Utils.findRequiredViewAsType(source, R.id.Price_rg, "field 'PriceRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.SelectAddress_ll, "field 'SelectAddressLl' and method 'onViewClicked'");
    target.SelectAddressLl = Utils.castView(view, R.id.SelectAddress_ll, "field 'SelectAddressLl'", LinearLayout.class);
    selectAddressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.AddressNameTv = Utils.findRequiredViewAsType(source, R.id.AddressName_tv, "field 'AddressNameTv'", TextView.class);
    target.AddressTv = Utils.findRequiredViewAsType(source, R.id.Address_tv, "field 'AddressTv'", TextView.class);
    target.PayTypeRg = Utils.findRequiredViewAsType(source, R.id.PayType_rg, "field 'PayTypeRg'", RadioGroup.class);
    target.WeChatRb = Utils.findRequiredViewAsType(source, R.id.WeChat_rb, "field 'WeChatRb'", RadioButton.class);
    target.AliRb = Utils.findRequiredViewAsType(source, R.id.Ali_rb, "field 'AliRb'", RadioButton.class);
    target.MoneyTv = Utils.findRequiredViewAsType(source, R.id.Money_tv, "field 'MoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Pay_tv, "field 'PayTv' and method 'onViewClicked'");
    target.PayTv = Utils.castView(view, R.id.Pay_tv, "field 'PayTv'", TextView.class);
    payTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this step the activity's view fields are null, and any later use of them gets null.
    target.BackIv = null;
    target.TitleTv = null;
    target.SelectDeviceLl = null;
    target.DeviceTv = null;
    target.PriceRg = null;
    target.SelectAddressLl = null;
    target.AddressNameTv = null;
    target.AddressTv = null;
    target.PayTypeRg = null;
    target.WeChatRb = null;
    target.AliRb = null;
    target.MoneyTv = null;
    target.PayTv = null;

    // The listeners are removed last; each one holds the target, so leaving them in place would
    // keep the activity reachable from its views.
    backIvView.setOnClickListener(null);
    backIvView = null;
    selectDeviceLlView.setOnClickListener(null);
    selectDeviceLlView = null;
    selectAddressLlView.setOnClickListener(null);
    selectAddressLlView = null;
    payTvView.setOnClickListener(null);
    payTvView = null;
  }
}
