/*
 * Binds HomeDeviceFragment's five @BindView fields to views in its inflated layout, and clears
 * them again on unbind; it is the Unbinder that ButterKnife.bind returns in the fragment's
 * onCreateView.
 */
package com.elrivia.qiannianguoyi.ui.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivia.qiannianguoyi.R;

public class HomeDeviceFragment_ViewBinding implements Unbinder {
  private HomeDeviceFragment target;

  public HomeDeviceFragment_ViewBinding(HomeDeviceFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.MyDeviceRv = Utils.findRequiredViewAsType(source, R.id.MyDevice_rv, "field 'MyDeviceRv'", RecyclerView.class);
    target.SearchNo_et = Utils.findRequiredViewAsType(source, R.id.SearchNo_et, "field 'SearchNo_et'", EditText.class);
    target.Search_tv = Utils.findRequiredViewAsType(source, R.id.Search_tv, "field 'Search_tv'", TextView.class);
    target.SaoDeviceNo_rl = Utils.findRequiredViewAsType(source, R.id.SaoDeviceNo_rl, "field 'SaoDeviceNo_rl'", RelativeLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeDeviceFragment target = this.target;
    // A second unbind throws; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyDeviceRv = null;
    target.SearchNo_et = null;
    target.Search_tv = null;
    target.SaoDeviceNo_rl = null;
    target.smart = null;
  }
}
