/*
 * Binds and releases the four views of a MyMemberAdapter.ViewHolder. The constructor looks up each
 * view by id in the row and stores it in the holder's field, and unbind nulls those same fields.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.view.SwipeMenuLayout;

public class MyMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMemberAdapter.ViewHolder target;

  public MyMemberAdapter$ViewHolder_ViewBinding(MyMemberAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // the view has another type.
    target.mSwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'mSwipeMenuLayout'", SwipeMenuLayout.class);
    target.Delete_tv = Utils.findRequiredViewAsType(source, R.id.Delete_tv, "field 'Delete_tv'", TextView.class);
    target.Edit_tv = Utils.findRequiredViewAsType(source, R.id.Edit_tv, "field 'Edit_tv'", TextView.class);
    target.content_ll = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'content_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyMemberAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeMenuLayout = null;
    target.Delete_tv = null;
    target.Edit_tv = null;
    target.content_ll = null;
  }
}
