/*
 * Connects FamilyMemberActivity's layout to the activity's annotated fields and sends four
 * clickable views to its onViewClicked. Each id is looked up in the source view, cast to the
 * field's type and assigned directly into the activity. The back, edit, add and confirm views are
 * also kept here so unbind can remove their listeners. unbind sets every bound field to null,
 * clears those listeners and throws if it is called again.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivia.qiannianguoyi.R;

public class FamilyMemberActivity_ViewBinding implements Unbinder {
  private FamilyMemberActivity target;

  private View backIvClickView;

  private View rightTextClickView;

  private View addMemberClickView;

  private View confirmMemberClickView;

  public FamilyMemberActivity_ViewBinding(FamilyMemberActivity target) {
    // With no explicit source it searches the window's decor view, so setContentView must run
    // first, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyMemberActivity_ViewBinding(final FamilyMemberActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw, naming the field, when an id is missing from the layout or the
    // view has the wrong type.
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvClickView = view;
    // The debouncing listener drops a click that comes in right after another one, so a fast
    // double tap on confirm returns the result once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RightText_tv, "field 'RightTextTv' and method 'onViewClicked'");
    target.RightTextTv = Utils.castView(view, R.id.RightText_tv, "field 'RightTextTv'", TextView.class);
    rightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.MemberRv = Utils.findRequiredViewAsType(source, R.id.Member_rv, "field 'MemberRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.AddMember_ll, "field 'AddMemberLl' and method 'onViewClicked'");
    target.AddMemberLl = Utils.castView(view, R.id.AddMember_ll, "field 'AddMemberLl'", LinearLayout.class);
    addMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ConfirmMember_tv, "field 'ConfirmMemberTv' and method 'onViewClicked'");
    target.ConfirmMemberTv = Utils.castView(view, R.id.ConfirmMember_tv, "field 'ConfirmMemberTv'", TextView.class);
    confirmMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // AddMemberV is declared as a plain View, so it is assigned without a cast.
    target.AddMemberV = Utils.findRequiredView(source, R.id.AddMember_v, "field 'AddMemberV'");
    target.ConfirmMemberLl = Utils.findRequiredViewAsType(source, R.id.ConfirmMember_ll, "field 'ConfirmMemberLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FamilyMemberActivity target = this.target;
    // The null check makes a second unbind fail at once instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.RightTextTv = null;
    target.MemberRv = null;
    target.AddMemberLl = null;
    target.smart = null;
    target.ConfirmMemberTv = null;
    target.AddMemberV = null;
    target.ConfirmMemberLl = null;

    // Removing the listeners drops their captured reference to the activity after the binding is
    // cleared.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;
    addMemberClickView.setOnClickListener(null);
    addMemberClickView = null;
    confirmMemberClickView.setOnClickListener(null);
    confirmMemberClickView = null;
  }
}
