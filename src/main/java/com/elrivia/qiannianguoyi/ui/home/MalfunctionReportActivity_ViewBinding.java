/*
 * Connects MalfunctionReportActivity to its layout: the constructor looks up each annotated view
 * by id, casts it into the matching activity field, and gives the back icon, device row, photo row
 * and save button a click listener that forwards to onViewClicked. Those four views are also kept
 * here so unbind can remove their listeners and null every field; after unbind this object cannot
 * be used again.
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

import com.elrivia.qiannianguoyi.R;

public class MalfunctionReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MalfunctionReportActivity target;

  private View backIvView;

  private View selectDeviceLlView;

  private View selectPhotoLlView;

  private View saveTvView;

  public MalfunctionReportActivity_ViewBinding(MalfunctionReportActivity target) {
    // Activity form: uses the window's decor view as the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  public MalfunctionReportActivity_ViewBinding(final MalfunctionReportActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    // findRequiredView fails with the given description if the id is absent, so a layout lacking
    // any bound view stops binding at once.
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // Clicks pass through ButterKnife's debouncing listener, which ignores rapid repeat clicks,
    // and reach onViewClicked with the clicked view, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.DeviceNameTv = Utils.findRequiredViewAsType(source, R.id.DeviceName_tv, "field 'DeviceNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.SelectDevice_ll, "field 'SelectDeviceLl' and method 'onViewClicked'");
    target.SelectDeviceLl = Utils.castView(view, R.id.SelectDevice_ll, "field 'SelectDeviceLl'", LinearLayout.class);
    selectDeviceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.DeviceMacTv = Utils.findRequiredViewAsType(source, R.id.DeviceMac_tv, "field 'DeviceMacTv'", TextView.class);
    target.MalfunctionReasonEt = Utils.findRequiredViewAsType(source, R.id.MalfunctionReason_et, "field 'MalfunctionReasonEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.SelectPhoto_ll, "field 'SelectPhotoLl' and method 'onViewClicked'");
    target.SelectPhotoLl = Utils.castView(view, R.id.SelectPhoto_ll, "field 'SelectPhotoLl'", LinearLayout.class);
    selectPhotoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.DevicePhotoRv = Utils.findRequiredViewAsType(source, R.id.DevicePhoto_rv, "field 'DevicePhotoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Save_tv, "field 'SaveTv' and method 'onViewClicked'");
    target.SaveTv = Utils.castView(view, R.id.Save_tv, "field 'SaveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MalfunctionReportActivity target = this.target;
    // Calling unbind twice throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops holding its view objects.
    target.TitleTv = null;
    target.BackIv = null;
    target.DeviceNameTv = null;
    target.SelectDeviceLl = null;
    target.DeviceMacTv = null;
    target.MalfunctionReasonEt = null;
    target.SelectPhotoLl = null;
    target.DevicePhotoRv = null;
    target.SaveTv = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    backIvView.setOnClickListener(null);
    backIvView = null;
    selectDeviceLlView.setOnClickListener(null);
    selectDeviceLlView = null;
    selectPhotoLlView.setOnClickListener(null);
    selectPhotoLlView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
