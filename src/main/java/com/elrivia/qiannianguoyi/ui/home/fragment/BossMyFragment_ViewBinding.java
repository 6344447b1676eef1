/*
 * Binds the views of the boss "my" fragment's layout into the fields of a BossMyFragment and wires
 * its click handlers, using ButterKnife's lookup helpers. The constructor looks up each view under
 * the given root, stores it on the fragment, and attaches a debounced listener to thirteen of
 * them. Every listener forwards to the fragment's single onViewClicked, which receives the clicked
 * view. unbind() reverses this once: it clears the fragment's fields, then detaches and drops the
 * thirteen listener views.
 */
package com.elrivia.qiannianguoyi.ui.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.view.RoundImageView;

/**
 * Holds the fragment and the clicked views between binding and unbinding, so the instance must be
 * kept until unbind() is called.
 */
public class BossMyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value marks the bindings as already
   * released.
   */
  private BossMyFragment target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind() can detach it later.
   * Views that are only read have no field here.
   */
  private View rightImageFlView;
  private View myAccountTvView;
  private View myDeviceTvView;
  private View myMemberTvView;
  private View historicalReportTvView;
  private View deviceRecordingTvView;
  private View malfunctionRecordingTvView;
  private View dataStatisticsTvView;
  private View addressManageTvView;
  private View setUpTvView;
  private View commonProblemTvView;
  private View contactUsTvView;
  private View userInfoLlView;

  /**
   * The source root is searched for each id in turn. A missing id or a view of the wrong class
   * throws at that lookup, leaving fields bound earlier in the constructor already set on the
   * target.
   */
  public BossMyFragment_ViewBinding(final BossMyFragment target, View source) {
    this.target = target;

    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    // Lookup and cast are split here because the same view feeds both a field and a listener; the
    // description string names both uses so a failed lookup reports which member needed it.
    view = Utils.findRequiredView(source, R.id.RightImage_fl, "field 'RightImagefl' and method 'onViewClicked'");
    target.RightImagefl = Utils.castView(view, R.id.RightImage_fl, "field 'RightImagefl'", FrameLayout.class);
    rightImageFlView = view;
    // The anonymous listener captures target, so while attached the view keeps a reference to the
    // fragment. DebouncingOnClickListener drops a rapid second click, and doClick runs only for
    // clicks that pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same handler with the clicked view, so onViewClicked has
        // to tell the source apart, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.RedPointIv = Utils.findRequiredViewAsType(source, R.id.RedPoint_iv, "field 'RedPointIv'", ImageView.class);
    target.UserNameTv = Utils.findRequiredViewAsType(source, R.id.UserName_tv, "field 'UserNameTv'", TextView.class);
    target.IdentityTv = Utils.findRequiredViewAsType(source, R.id.Identity_tv, "field 'IdentityTv'", TextView.class);
    // findRequiredViewAsType checks that the view under this id is of the class passed here, and
    // throws if the layout holds a different type.
    target.UserMoreTv = Utils.findRequiredViewAsType(source, R.id.UserMore_tv, "field 'UserMoreTv'", ImageView.class);
    // The same find, cast, store and listen steps repeat for each clickable row below; each row
    // keeps its own saved view field for unbind().
    view = Utils.findRequiredView(source, R.id.MyAccount_tv, "field 'MyAccountTv' and method 'onViewClicked'");
    target.MyAccountTv = Utils.castView(view, R.id.MyAccount_tv, "field 'MyAccountTv'", TextView.class);
    myAccountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyDevice_tv, "field 'MyDeviceTv' and method 'onViewClicked'");
    target.MyDeviceTv = Utils.castView(view, R.id.MyDevice_tv, "field 'MyDeviceTv'", TextView.class);
    myDeviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyMember_tv, "field 'MyMemberTv' and method 'onViewClicked'");
    target.MyMemberTv = Utils.castView(view, R.id.MyMember_tv, "field 'MyMemberTv'", TextView.class);
    myMemberTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.HistoricalReport_tv, "field 'HistoricalReportTv' and method 'onViewClicked'");
    target.HistoricalReportTv = Utils.castView(view, R.id.HistoricalReport_tv, "field 'HistoricalReportTv'", TextView.class);
    historicalReportTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.DeviceRecording_tv, "field 'DeviceRecordingTv' and method 'onViewClicked'");
    target.DeviceRecordingTv = Utils.castView(view, R.id.DeviceRecording_tv, "field 'DeviceRecordingTv'", TextView.class);
    deviceRecordingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MalfunctionRecording_tv, "field 'MalfunctionRecordingTv' and method 'onViewClicked'");
    target.MalfunctionRecordingTv = Utils.castView(view, R.id.MalfunctionRecording_tv, "field 'MalfunctionRecordingTv'", TextView.class);
    malfunctionRecordingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.DataStatistics_tv, "field 'DataStatisticsTv' and method 'onViewClicked'");
    target.DataStatisticsTv = Utils.castView(view, R.id.DataStatistics_tv, "field 'DataStatisticsTv'", TextView.class);
    dataStatisticsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AddressManage_tv, "field 'AddressManageTv' and method 'onViewClicked'");
    target.AddressManageTv = Utils.castView(view, R.id.AddressManage_tv, "field 'AddressManageTv'", TextView.class);
    addressManageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SetUp_tv, "field 'SetUpTv' and method 'onViewClicked'");
    target.SetUpTv = Utils.castView(view, R.id.SetUp_tv, "field 'SetUpTv'", TextView.class);
    setUpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CommonProblem_tv, "field 'CommonProblemTv' and method 'onViewClicked'");
    target.CommonProblemTv = Utils.castView(view, R.id.CommonProblem_tv, "field 'CommonProblemTv'", TextView.class);
    commonProblemTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ContactUs_tv, "field 'ContactUsTv' and method 'onViewClicked'");
    target.ContactUsTv = Utils.castView(view, R.id.ContactUs_tv, "field 'ContactUsTv'", TextView.class);
    contactUsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener sits on the UserInfo_ll layout itself, so a tap anywhere in that row reaches
    // onViewClicked with the layout as its argument.
    view = Utils.findRequiredView(source, R.id.UserInfo_ll, "field 'UserInfoLl' and method 'onViewClicked'");
    target.UserInfoLl = Utils.castView(view, R.id.UserInfo_ll, "field 'UserInfoLl'", LinearLayout.class);
    userInfoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three fields are bound without listeners, so they get no saved view field and
    // unbind() only nulls them on the target.
    target.TitleLl = Utils.findRequiredViewAsType(source, R.id.Title_ll, "field 'TitleLl'", LinearLayout.class);
    target.AvatarIv = Utils.findRequiredViewAsType(source, R.id.Avatar_iv, "field 'AvatarIv'", RoundImageView.class);
    target.QieHuan_iv = Utils.findRequiredViewAsType(source, R.id.QieHuan_iv, "field 'QieHuan_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the field be nulled first, so the guard below rejects any
    // later call even though clearing continues.
    BossMyFragment target = this.target;
    // A second unbind() on the same instance fails here instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one bound fields on the fragment are nulled so it stops holding views after
    // unbinding; code that reads them afterwards will see null.
    target.TitleTv = null;
    target.RightImagefl = null;
    target.RedPointIv = null;
    target.UserNameTv = null;
    target.IdentityTv = null;
    target.UserMoreTv = null;
    target.MyAccountTv = null;
    target.MyDeviceTv = null;
    target.MyMemberTv = null;
    target.HistoricalReportTv = null;
    target.DeviceRecordingTv = null;
    target.MalfunctionRecordingTv = null;
    target.DataStatisticsTv = null;
    target.AddressManageTv = null;
    target.SetUpTv = null;
    target.CommonProblemTv = null;
    target.ContactUsTv = null;
    target.UserInfoLl = null;
    target.TitleLl = null;
    target.AvatarIv = null;
    target.QieHuan_iv = null;

    // Removing each listener breaks the view-to-fragment link the anonymous listener created; each
    // saved view field is then nulled so this object no longer holds those views either.
    rightImageFlView.setOnClickListener(null);
    rightImageFlView = null;
    myAccountTvView.setOnClickListener(null);
    myAccountTvView = null;
    myDeviceTvView.setOnClickListener(null);
    myDeviceTvView = null;
    myMemberTvView.setOnClickListener(null);
    myMemberTvView = null;
    historicalReportTvView.setOnClickListener(null);
    historicalReportTvView = null;
    deviceRecordingTvView.setOnClickListener(null);
    deviceRecordingTvView = null;
    malfunctionRecordingTvView.setOnClickListener(null);
    malfunctionRecordingTvView = null;
    dataStatisticsTvView.setOnClickListener(null);
    dataStatisticsTvView = null;
    addressManageTvView.setOnClickListener(null);
    addressManageTvView = null;
    setUpTvView.setOnClickListener(null);
    setUpTvView = null;
    commonProblemTvView.setOnClickListener(null);
    commonProblemTvView = null;
    contactUsTvView.setOnClickListener(null);
    contactUsTvView = null;
    // The user info row is the last of the thirteen listener views; after this, none of the saved
    // views still carries a listener from this binding.
    userInfoLlView.setOnClickListener(null);
    userInfoLlView = null;
  }
}
