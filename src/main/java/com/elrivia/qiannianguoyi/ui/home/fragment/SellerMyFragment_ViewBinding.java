/*
 * Looks up each @BindView target of SellerMyFragment in the inflated root and casts it to the
 * field's type. A missing view or one of another type fails with a message naming the field. The
 * seven views listed in onViewClicked's @OnClick also get a DebouncingOnClickListener that
 * forwards to onViewClicked. Each of those seven views is kept in its own field so unbind can
 * remove its listener. unbind nulls every bound field on the fragment, clears those seven
 * listeners, and may run only once.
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

public class SellerMyFragment_ViewBinding implements Unbinder {
  private SellerMyFragment target;

  /**
   * These seven fields hold the clickable views solely so unbind can clear their listeners after
   * the fragment's fields are nulled.
   */
  private View rightImageFlView;

  private View userInfoLlView;

  private View malfunctionRecordingTvView;

  private View ideaTvView;

  private View setUpTvView;

  private View aboutUsTvView;

  private View contactUsTvView;

  public SellerMyFragment_ViewBinding(final SellerMyFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so the listener attaches to the view that was just found.
    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    // The view is found once and then used both for the field cast and for the listener. The
    // description names both field and method so that a failure reports both.
    view = Utils.findRequiredView(source, R.id.RightImage_fl, "field 'RightImagefl' and method 'onViewClicked'");
    target.RightImagefl = Utils.castView(view, R.id.RightImage_fl, "field 'RightImagefl'", FrameLayout.class);
    rightImageFlView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable posted after the
    // previous click has run, so a rapid double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked switches on its id to pick the screen.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.TitleLl = Utils.findRequiredViewAsType(source, R.id.Title_ll, "field 'TitleLl'", LinearLayout.class);
    target.UserNameTv = Utils.findRequiredViewAsType(source, R.id.UserName_tv, "field 'UserNameTv'", TextView.class);
    target.IdentityTv = Utils.findRequiredViewAsType(source, R.id.Identity_tv, "field 'IdentityTv'", TextView.class);
    target.UserMoreTv = Utils.findRequiredViewAsType(source, R.id.UserMore_tv, "field 'UserMoreTv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.UserInfo_ll, "field 'UserInfoLl' and method 'onViewClicked'");
    target.UserInfoLl = Utils.castView(view, R.id.UserInfo_ll, "field 'UserInfoLl'", LinearLayout.class);
    userInfoLlView = view;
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
    view = Utils.findRequiredView(source, R.id.Idea_tv, "field 'IdeaTv' and method 'onViewClicked'");
    target.IdeaTv = Utils.castView(view, R.id.Idea_tv, "field 'IdeaTv'", TextView.class);
    ideaTvView = view;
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
    view = Utils.findRequiredView(source, R.id.AboutUs_tv, "field 'AboutUsTv' and method 'onViewClicked'");
    target.AboutUsTv = Utils.castView(view, R.id.AboutUs_tv, "field 'AboutUsTv'", TextView.class);
    aboutUsTvView = view;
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
    target.RedPointIv = Utils.findRequiredViewAsType(source, R.id.RedPoint_iv, "field 'RedPointIv'", ImageView.class);
    target.AvatarIv = Utils.findRequiredViewAsType(source, R.id.Avatar_iv, "field 'AvatarIv'", RoundImageView.class);
    // QieHuan_iv gets no listener here; SellerMyFragment.initData sets its click listener when
    // there are several roles.
    target.QieHuan_iv = Utils.findRequiredViewAsType(source, R.id.QieHuan_iv, "field 'QieHuan_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SellerMyFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.RightImagefl = null;
    target.TitleLl = null;
    target.UserNameTv = null;
    target.IdentityTv = null;
    target.UserMoreTv = null;
    target.UserInfoLl = null;
    target.MalfunctionRecordingTv = null;
    target.IdeaTv = null;
    target.SetUpTv = null;
    target.AboutUsTv = null;
    target.ContactUsTv = null;
    target.RedPointIv = null;
    target.AvatarIv = null;
    target.QieHuan_iv = null;

    // Removing each listener stops clicks from reaching a fragment whose view fields are now null.
    rightImageFlView.setOnClickListener(null);
    rightImageFlView = null;
    userInfoLlView.setOnClickListener(null);
    userInfoLlView = null;
    malfunctionRecordingTvView.setOnClickListener(null);
    malfunctionRecordingTvView = null;
    ideaTvView.setOnClickListener(null);
    ideaTvView = null;
    setUpTvView.setOnClickListener(null);
    setUpTvView = null;
    aboutUsTvView.setOnClickListener(null);
    aboutUsTvView = null;
    contactUsTvView.setOnClickListener(null);
    contactUsTvView = null;
  }
}
