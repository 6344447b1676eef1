/*
 * Binds HomeUserFragment's view fields and sends clicks on the name-search text and the add-user
 * icon to its onViewClicked method; unbind clears both the fields and the listeners. It is the
 * Unbinder that ButterKnife.bind returns in the fragment's onCreateView.
 */
package com.elrivia.qiannianguoyi.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivia.qiannianguoyi.R;

public class HomeUserFragment_ViewBinding implements Unbinder {
  private HomeUserFragment target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the target's fields
   * have been set to null.
   */
  private View searchUserNameTvView;

  private View addUserIvView;

  public HomeUserFragment_ViewBinding(final HomeUserFragment target, View source) {
    this.target = target;

    target.UserRv = Utils.findRequiredViewAsType(source, R.id.User_rv, "field 'UserRv'", RecyclerView.class);
    View view;
    // The description names both the field and the method, so a missing id reports both in the
    // exception.
    view = Utils.findRequiredView(source, R.id.SearchUserName_tv, "field 'SearchUserNameTv' and method 'onViewClicked'");
    target.SearchUserNameTv = Utils.castView(view, R.id.SearchUserName_tv, "field 'SearchUserNameTv'", TextView.class);
    searchUserNameTvView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap doesn't start
    // HomeAddUserActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.AddUser_iv, "field 'AddUserIv' and method 'onViewClicked'");
    target.AddUserIv = Utils.castView(view, R.id.AddUser_iv, "field 'AddUserIv'", ImageView.class);
    addUserIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeUserFragment target = this.target;
    // A second unbind throws; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.UserRv = null;
    target.SearchUserNameTv = null;
    target.AddUserIv = null;
    target.smart = null;

    // The listeners hold the fragment through target, so removing them stops the views from
    // keeping the fragment reachable.
    searchUserNameTvView.setOnClickListener(null);
    searchUserNameTvView = null;
    addUserIvView.setOnClickListener(null);
    addUserIvView = null;
  }
}
