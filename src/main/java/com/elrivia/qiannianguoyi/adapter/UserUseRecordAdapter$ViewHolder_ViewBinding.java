/*
 * Fills the ViewHolder's six view fields from the inflated row, and clears them again on unbind.
 * The constructor looks up each id in the source view and casts it to TextView or AutoLabelUI. It
 * fails when a required view is absent or has another type. unbind then drops the holder reference
 * and nulls every field.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.view.AutoLabel.AutoLabelUI;

public class UserUseRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserUseRecordAdapter.ViewHolder target;

  public UserUseRecordAdapter$ViewHolder_ViewBinding(UserUseRecordAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can reach the same fields later.
    this.target = target;

    target.DeviceName_tv = Utils.findRequiredViewAsType(source, R.id.DeviceName_tv, "field 'DeviceName_tv'", TextView.class);
    target.DeviceNo_tv = Utils.findRequiredViewAsType(source, R.id.DeviceNo_tv, "field 'DeviceNo_tv'", TextView.class);
    target.Time_tv = Utils.findRequiredViewAsType(source, R.id.Time_tv, "field 'Time_tv'", TextView.class);
    target.label_like = Utils.findRequiredViewAsType(source, R.id.label_like, "field 'label_like'", AutoLabelUI.class);
    target.xwlabel_like = Utils.findRequiredViewAsType(source, R.id.xwlabel_like, "field 'xwlabel_like'", AutoLabelUI.class);
    target.lxlabel_like = Utils.findRequiredViewAsType(source, R.id.lxlabel_like, "field 'lxlabel_like'", AutoLabelUI.class);
  }

  @Override
  public void unbind() {
    UserUseRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.DeviceName_tv = null;
    target.DeviceNo_tv = null;
    target.Time_tv = null;
    target.label_like = null;
    target.xwlabel_like = null;
    target.lxlabel_like = null;
  }
}
