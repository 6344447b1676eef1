/*
 * Connects HomeAddUserActivity's view fields to the views in its layout. Clicks on six of them go
 * to the activity's single onViewClicked(View), which must tell them apart by view id: back,
 * confirm, avatar picker, birthday, and the public and non-public rows. The constructor must run
 * after the content view is set, because every lookup is required and a missing id fails at once.
 * unbind reverses the work: it nulls each injected field and detaches each listener, and it can
 * run only once per binding.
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

public class HomeAddUserActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private HomeAddUserActivity target;

  /**
   * Holds the clicked view only so unbind can remove its listener; the five view fields below
   * serve the same purpose for their views.
   */
  private View backIvView;

  private View confirmTvView;

  private View selectAvatarLlView;

  private View birthdayTvView;

  private View publicLlView;

  private View noPublicLlView;

  /**
   * Convenience form that searches the activity's whole window decor view, so it reaches
   * everything the activity inflated.
   */
  public HomeAddUserActivity_ViewBinding(HomeAddUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeAddUserActivity_ViewBinding(final HomeAddUserActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is looked up once as a plain View, cast
    // into the typed field, stored for unbind and given a listener.
    View view;
    // If the id is absent or the view has another type, the lookup throws with this quoted
    // description, naming the field that could not be bound.
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Confirm_tv, "field 'ConfirmTv' and method 'onViewClicked'");
    target.ConfirmTv = Utils.castView(view, R.id.Confirm_tv, "field 'ConfirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SelectAvatar_ll, "field 'SelectAvatarLl' and method 'onViewClicked'");
    target.SelectAvatarLl = Utils.castView(view, R.id.SelectAvatar_ll, "field 'SelectAvatarLl'", LinearLayout.class);
    selectAvatarLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display and input views get no listener and are bound in one typed step; the activity reads
    // their contents itself.
    target.AvatarIv = Utils.findRequiredViewAsType(source, R.id.Avatar_iv, "field 'AvatarIv'", RoundImageView.class);
    target.UserNameEt = Utils.findRequiredViewAsType(source, R.id.UserName_et, "field 'UserNameEt'", EditText.class);
    target.UserPhoneNumEt = Utils.findRequiredViewAsType(source, R.id.UserPhoneNum_et, "field 'UserPhoneNumEt'", EditText.class);
    target.ManRb = Utils.findRequiredViewAsType(source, R.id.Man_rb, "field 'ManRb'", RadioButton.class);
    target.WomanRb = Utils.findRequiredViewAsType(source, R.id.Woman_rb, "field 'WomanRb'", RadioButton.class);
    target.ManOrWomanRg = Utils.findRequiredViewAsType(source, R.id.ManOrWoman_rg, "field 'ManOrWomanRg'", RadioGroup.class);
    // The field keeps its name BirthdayTt while the id is Birthday_tv; the description carries the
    // field name, so a binding error points at the field.
    view = Utils.findRequiredView(source, R.id.Birthday_tv, "field 'BirthdayTt' and method 'onViewClicked'");
    target.BirthdayTt = Utils.castView(view, R.id.Birthday_tv, "field 'BirthdayTt'", TextView.class);
    birthdayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Public_ll, "field 'PublicLl' and method 'onViewClicked'");
    target.PublicLl = Utils.castView(view, R.id.Public_ll, "field 'PublicLl'", LinearLayout.class);
    publicLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.NoPublic_ll, "field 'NoPublicLl' and method 'onViewClicked'");
    target.NoPublicLl = Utils.castView(view, R.id.NoPublic_ll, "field 'NoPublicLl'", LinearLayout.class);
    noPublicLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each radio group and its buttons are bound separately, so the activity can read either the
    // group's checked id or a single button's state.
    target.IsFamilyRb = Utils.findRequiredViewAsType(source, R.id.IsFamily_rb, "field 'IsFamilyRb'", RadioButton.class);
    target.NoFamilyRb = Utils.findRequiredViewAsType(source, R.id.NoFamily_rb, "field 'NoFamilyRb'", RadioButton.class);
    target.FamilyRg = Utils.findRequiredViewAsType(source, R.id.Family_rg, "field 'FamilyRg'", RadioGroup.class);
    target.FamilyEt = Utils.findRequiredViewAsType(source, R.id.Family_et, "field 'FamilyEt'", EditText.class);
    target.HeightEt = Utils.findRequiredViewAsType(source, R.id.Height_et, "field 'HeightEt'", EditText.class);
    target.BodyWeightEt = Utils.findRequiredViewAsType(source, R.id.BodyWeight_et, "field 'BodyWeightEt'", EditText.class);
    target.PublicIv = Utils.findRequiredViewAsType(source, R.id.Public_iv, "field 'PublicIv'", ImageView.class);
    target.NoPublicIv = Utils.findRequiredViewAsType(source, R.id.NoPublic_iv, "field 'NoPublicIv'", ImageView.class);
    target.FamilyBindLl = Utils.findRequiredViewAsType(source, R.id.FamilyBind_ll, "field 'FamilyBindLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first; any later unbind then hits the check
    // below.
    HomeAddUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so they can be released
    // even if the activity object lives on.
    target.TitleTv = null;
    target.BackIv = null;
    target.ConfirmTv = null;
    target.SelectAvatarLl = null;
    target.AvatarIv = null;
    target.UserNameEt = null;
    target.UserPhoneNumEt = null;
    target.ManRb = null;
    target.WomanRb = null;
    target.ManOrWomanRg = null;
    target.BirthdayTt = null;
    target.PublicLl = null;
    target.NoPublicLl = null;
    target.IsFamilyRb = null;
    target.NoFamilyRb = null;
    target.FamilyRg = null;
    target.FamilyEt = null;
    target.HeightEt = null;
    target.BodyWeightEt = null;
    target.PublicIv = null;
    target.NoPublicIv = null;
    target.FamilyBindLl = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which the
    // view would otherwise keep holding.
    backIvView.setOnClickListener(null);
    backIvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    selectAvatarLlView.setOnClickListener(null);
    selectAvatarLlView = null;
    birthdayTvView.setOnClickListener(null);
    birthdayTvView = null;
    publicLlView.setOnClickListener(null);
    publicLlView = null;
    noPublicLlView.setOnClickListener(null);
    noPublicLlView = null;
  }
}
