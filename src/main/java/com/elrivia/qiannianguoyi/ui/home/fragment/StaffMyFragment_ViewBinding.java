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

public class StaffMyFragment_ViewBinding implements Unbinder {
  private StaffMyFragment target;

  private View rightImageFlView;

  private View myAccountTvView;

  private View myDeviceTvView;

  private View historicalReportTvView;

  private View deviceRecordingTvView;

  private View malfunctionRecordingTvView;

  private View dataStatisticsTvView;

  private View setUpTvView;

  private View commonProblemTvView;

  private View userInfoLlView;

  public StaffMyFragment_ViewBinding(final StaffMyFragment target, View source) {
    this.target = target;

    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.RightImage_fl, "field 'RightImagefl' and method 'onViewClicked'");
    target.RightImagefl = Utils.castView(view, R.id.RightImage_fl, "field 'RightImagefl'", FrameLayout.class);
    rightImageFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.UserNameTv = Utils.findRequiredViewAsType(source, R.id.UserName_tv, "field 'UserNameTv'", TextView.class);
    target.IdentityTv = Utils.findRequiredViewAsType(source, R.id.Identity_tv, "field 'IdentityTv'", TextView.class);
    target.UserMoreTv = Utils.findRequiredViewAsType(source, R.id.UserMore_tv, "field 'UserMoreTv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.MyAccount_tv, "field 'MyAccountTv' and method 'onViewClicked'");
    target.MyAccountTv = Utils.castView(view, R.id.MyAccount_tv, "field 'MyAccountTv'", TextView.class);
    myAccountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyDevice_tv, "field 'MyDeviceTv' and method 'onViewClicked'");
    target.MyDeviceTv = Utils.castView(view, R.id.MyDevice_tv, "field 'MyDeviceTv'", TextView.class);
    myDeviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.HistoricalReport_tv, "field 'HistoricalReportTv' and method 'onViewClicked'");
    target.HistoricalReportTv = Utils.castView(view, R.id.HistoricalReport_tv, "field 'HistoricalReportTv'", TextView.class);
    historicalReportTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.DeviceRecording_tv, "field 'DeviceRecordingTv' and method 'onViewClicked'");
    target.DeviceRecordingTv = Utils.castView(view, R.id.DeviceRecording_tv, "field 'DeviceRecordingTv'", TextView.class);
    deviceRecordingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.MalfunctionRecording_tv, "field 'MalfunctionRecordingTv' and method 'onViewClicked'");
    target.MalfunctionRecordingTv = Utils.castView(view, R.id.MalfunctionRecording_tv, "field 'MalfunctionRecordingTv'", TextView.class);
    malfunctionRecordingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.DataStatistics_tv, "field 'DataStatisticsTv' and method 'onViewClicked'");
    target.DataStatisticsTv = Utils.castView(view, R.id.DataStatistics_tv, "field 'DataStatisticsTv'", TextView.class);
    dataStatisticsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.SetUp_tv, "field 'SetUpTv' and method 'onViewClicked'");
    target.SetUpTv = Utils.castView(view, R.id.SetUp_tv, "field 'SetUpTv'", TextView.class);
    setUpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.CommonProblem_tv, "field 'CommonProblemTv' and method 'onViewClicked'");
    target.CommonProblemTv = Utils.castView(view, R.id.CommonProblem_tv, "field 'CommonProblemTv'", TextView.class);
    commonProblemTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.UserInfo_ll, "field 'UserInfoLl' and method 'onViewClicked'");
    target.UserInfoLl = Utils.castView(view, R.id.UserInfo_ll, "field 'UserInfoLl'", LinearLayout.class);
    userInfoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.TitleLl = Utils.findRequiredViewAsType(source, R.id.Title_ll, "field 'TitleLl'", LinearLayout.class);
    target.AvatarIv = Utils.findRequiredViewAsType(source, R.id.Avatar_iv, "field 'AvatarIv'", RoundImageView.class);
    target.RedPointIv = Utils.findRequiredViewAsType(source, R.id.RedPoint_iv, "field 'RedPointIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    StaffMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.RightImagefl = null;
    target.UserNameTv = null;
    target.IdentityTv = null;
    target.UserMoreTv = null;
    target.MyAccountTv = null;
    target.MyDeviceTv = null;
    target.HistoricalReportTv = null;
    target.DeviceRecordingTv = null;
    target.MalfunctionRecordingTv = null;
    target.DataStatisticsTv = null;
    target.SetUpTv = null;
    target.CommonProblemTv = null;
    target.UserInfoLl = null;
    target.TitleLl = null;
    target.AvatarIv = null;
    target.RedPointIv = null;

    rightImageFlView.setOnClickListener(null);
    rightImageFlView = null;
    myAccountTvView.setOnClickListener(null);
    myAccountTvView = null;
    myDeviceTvView.setOnClickListener(null);
    myDeviceTvView = null;
    historicalReportTvView.setOnClickListener(null);
    historicalReportTvView = null;
    deviceRecordingTvView.setOnClickListener(null);
    deviceRecordingTvView = null;
    malfunctionRecordingTvView.setOnClickListener(null);
    malfunctionRecordingTvView = null;
    dataStatisticsTvView.setOnClickListener(null);
    dataStatisticsTvView = null;
    setUpTvView.setOnClickListener(null);
    setUpTvView = null;
    commonProblemTvView.setOnClickListener(null);
    commonProblemTvView = null;
    userInfoLlView.setOnClickListener(null);
    userInfoLlView = null;
  }
}
