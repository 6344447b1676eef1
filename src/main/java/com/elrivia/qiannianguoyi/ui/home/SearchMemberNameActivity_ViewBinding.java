/*
 * Binds SearchMemberNameActivity's views by id into its fields and sends clicks on the back icon
 * and the search text view to its onViewClicked through debouncing listeners. The one-argument
 * constructor looks up views in the activity's decor view, so the layout must already be set, as
 * onCreate does before ButterKnife.bind. unbind clears the fields and listeners and may run only
 * once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivia.qiannianguoyi.R;

public class SearchMemberNameActivity_ViewBinding implements Unbinder {
  private SearchMemberNameActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backIvView;

  private View searchUserNameTvView;

  public SearchMemberNameActivity_ViewBinding(SearchMemberNameActivity target) {
    // Views are found inside the decor view, so setContentView has to come first.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMemberNameActivity_ViewBinding(final SearchMemberNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // The listener captures target and forwards the clicked view, so onViewClicked picks the
    // branch by its id.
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
  }

  @Override
  public void unbind() {
    SearchMemberNameActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BackIv = null;
    target.SearchUserNameEt = null;
    target.SearchUserNameTv = null;
    target.SearchUserResultRv = null;
    target.smart = null;

    // Listeners are removed because each anonymous listener holds a reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    searchUserNameTvView.setOnClickListener(null);
    searchUserNameTvView = null;
  }
}
