/*
 * Binds SellerHomeFragment's RecyclerView field to R.id.SellOrder_rv in the given root, and fails
 * if that view is missing or has another type. unbind clears the field and may run only once.
 */
package com.elrivia.qiannianguoyi.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class SellerHomeFragment_ViewBinding implements Unbinder {
  private SellerHomeFragment target;

  public SellerHomeFragment_ViewBinding(SellerHomeFragment target, View source) {
    this.target = target;

    target.SellOrderRv = Utils.findRequiredViewAsType(source, R.id.SellOrder_rv, "field 'SellOrderRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SellerHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;

    target.SellOrderRv = null;
  }
}
