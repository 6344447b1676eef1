/*
 * Connects AddressManageActivity's view fields to the views in its layout and routes clicks on the
 * back icon and the add-address text to onViewClicked. The one-argument constructor searches from
 * the window's decor view, so setContentView must already have run. unbind later clears the fields
 * and listeners and can be called only once.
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

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  private View viewBackIv;

  private View viewAddNewAddressTv;

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is missing from the
    // layout, so the field is never left null.
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    viewBackIv = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap cannot start AddOrEditAddressActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.AddressRv = Utils.findRequiredViewAsType(source, R.id.Address_rv, "field 'AddressRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.AddNewAddress_tv, "field 'AddNewAddressTv' and method 'onViewClicked'");
    target.AddNewAddressTv = Utils.castView(view, R.id.AddNewAddress_tv, "field 'AddNewAddressTv'", TextView.class);
    viewAddNewAddressTv = view;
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
    AddressManageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.AddressRv = null;
    target.AddNewAddressTv = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewAddNewAddressTv.setOnClickListener(null);
    viewAddNewAddressTv = null;
  }
}
