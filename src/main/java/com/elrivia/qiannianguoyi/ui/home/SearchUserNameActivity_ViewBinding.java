/*
 * Binds SearchUserNameActivity's views by id into its fields, including the title row, and routes
 * clicks on the back icon and the search text view to onViewClicked through debouncing listeners.
 * The one-argument constructor searches the activity's decor view, so setContentView must run
 * before binding, as onCreate does. unbind nulls the fields, removes the two listeners and throws
 * if called a second time.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivia.qiannianguoyi.R;

public class SearchUserNameActivity_ViewBinding implements Unbinder {
  private SearchUserNameActivity target;

  /**
   * Held so unbind can detach its listener.
   */
  private View backIvView;

  private View searchUserNameTvView;

  public SearchUserNameActivity_ViewBinding(SearchUserNameActivity target) {
    // Lookup happens in the decor view, which needs the layout already set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchUserNameActivity_ViewBinding(final SearchUserNameActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this field and method text when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // The listener keeps target and passes the clicked view on, so onViewClicked branches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.SearchUserNameEt = Utils.findRequiredViewAsType(source, R.id.SearchUserName_et, "field 'SearchUserNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.SearchUserName_tv, "field 'SearchUserNameTv' and method 'onViewClicked'");
    target.SearchUserNameTv = Utils.castView(view, R.id.SearchUserName_tv, "field 'SearchUserNameTv'", TextView.class);
    searchUserNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.SearchUserResultRv = Utils.findRequiredViewAsType(source, R.id.SearchUserResult_rv, "field 'SearchUserResultRv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // The title row is bound here so initView can pad it by the status bar height.
    target.TitleLl = Utils.findRequiredViewAsType(source, R.id.Title_ll, "field 'TitleLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchUserNameActivity target = this.target;
    // After the first unbind target is null, so any repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BackIv = null;
    target.SearchUserNameEt = null;
    target.SearchUserNameTv = null;
    target.SearchUserResultRv = null;
    target.smart = null;
    target.TitleLl = null;

    // Removing the listeners drops the references they hold to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    searchUserNameTvView.setOnClickListener(null);
    searchUserNameTvView = null;
  }
}
