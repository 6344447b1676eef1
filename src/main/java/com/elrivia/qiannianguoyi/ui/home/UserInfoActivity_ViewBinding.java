/*
 * Binds UserInfoActivity's annotated view fields by id and sends clicks on the back, avatar,
 * address and confirm views to onViewClicked. The constructor finds every view, checks its type
 * and assigns it, while unbind clears those fields and removes the four click listeners. It can be
 * unbound only once.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.view.RoundImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private UserInfoActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View backIvView;

  private View selectAvatarLlView;

  private View selectAddressLlView;

  private View confirmTvView;

  /**
   * Searches from the window's decor view, so setContentView must already have run, as it does in
   * onCreate before ButterKnife.bind.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws, quoting the given description, if the id is not found or the view has another type.
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // Drops rapid repeat clicks; all four listeners pass the view to the same onViewClicked, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.AvatarIv = Utils.findRequiredViewAsType(source, R.id.Avatar_iv, "field 'AvatarIv'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.SelectAvatar_ll, "field 'SelectAvatarLl' and method 'onViewClicked'");
    target.SelectAvatarLl = Utils.castView(view, R.id.SelectAvatar_ll, "field 'SelectAvatarLl'", LinearLayout.class);
    selectAvatarLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.UserNameEt = Utils.findRequiredViewAsType(source, R.id.UserName_et, "field 'UserNameEt'", EditText.class);
    target.ManRb = Utils.findRequiredViewAsType(source, R.id.Man_rb, "field 'ManRb'", RadioButton.class);
    target.WomanRb = Utils.findRequiredViewAsType(source, R.id.Woman_rb, "field 'WomanRb'", RadioButton.class);
    target.ManOrWomanRg = Utils.findRequiredViewAsType(source, R.id.ManOrWoman_rg, "field 'ManOrWomanRg'", RadioGroup.class);
    target.AgeEt = Utils.findRequiredViewAsType(source, R.id.Age_et, "field 'AgeEt'", EditText.class);
    target.AddressTv = Utils.findRequiredViewAsType(source, R.id.Address_tv, "field 'AddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.SelectAddress_ll, "field 'SelectAddressLl' and method 'onViewClicked'");
    target.SelectAddressLl = Utils.castView(view, R.id.SelectAddress_ll, "field 'SelectAddressLl'", LinearLayout.class);
    selectAddressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.RoleNameTv = Utils.findRequiredViewAsType(source, R.id.RoleName_tv, "field 'RoleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Confirm_tv, "field 'ConfirmTv' and method 'onViewClicked'");
    target.ConfirmTv = Utils.castView(view, R.id.Confirm_tv, "field 'ConfirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.AvatarIv = null;
    target.SelectAvatarLl = null;
    target.UserNameEt = null;
    target.ManRb = null;
    target.WomanRb = null;
    target.ManOrWomanRg = null;
    target.AgeEt = null;
    target.AddressTv = null;
    target.SelectAddressLl = null;
    target.RoleNameTv = null;
    target.ConfirmTv = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the click callbacks.
    backIvView.setOnClickListener(null);
    backIvView = null;
    selectAvatarLlView.setOnClickListener(null);
    selectAvatarLlView = null;
    selectAddressLlView.setOnClickListener(null);
    selectAddressLlView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
