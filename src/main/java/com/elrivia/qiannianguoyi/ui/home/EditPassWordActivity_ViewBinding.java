/*
 * Connects EditPassWordActivity's layout to the activity's annotated fields and sends four
 * clickable views to its onViewClicked. The constructor looks up each id in the source view, casts
 * the view to the field's type and assigns it directly into the activity. For each clickable view
 * it also keeps a reference, so unbind can later remove the listener. unbind reverses all of this
 * and can succeed only once per binding.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class EditPassWordActivity_ViewBinding implements Unbinder {
  private EditPassWordActivity target;

  private View backIvClickView;

  private View passWordVClickView;

  private View confirmClickView;

  private View passWordGClickView;

  public EditPassWordActivity_ViewBinding(EditPassWordActivity target) {
    // With no explicit source it searches the window's decor view, so the content view must
    // already be set; onCreate calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public EditPassWordActivity_ViewBinding(final EditPassWordActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or the view has the wrong type, and the
    // description string names the field in the error.
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    // Kept only so unbind can clear this view's listener.
    backIvClickView = view;
    // DebouncingOnClickListener drops a click that comes in right after another one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.OldPassWordEt = Utils.findRequiredViewAsType(source, R.id.OldPassWord_et, "field 'OldPassWordEt'", EditText.class);
    target.NewPassWordEt = Utils.findRequiredViewAsType(source, R.id.NewPassWord_et, "field 'NewPassWordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.PassWordV_iv, "field 'PassWordVIv' and method 'onViewClicked'");
    target.PassWordVIv = Utils.castView(view, R.id.PassWordV_iv, "field 'PassWordVIv'", ImageView.class);
    passWordVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.AgainNewPassWordEt = Utils.findRequiredViewAsType(source, R.id.AgainNewPassWord_et, "field 'AgainNewPassWordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.PassWordG_iv, "field 'PassWordGIv' and method 'onViewClicked'");
    target.PassWordGIv = Utils.castView(view, R.id.PassWordG_iv, "field 'PassWordGIv'", ImageView.class);
    passWordGClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPassWordActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTv = null;
    target.BackIv = null;
    target.tvConfirm = null;
    target.OldPassWordEt = null;
    target.NewPassWordEt = null;
    target.PassWordVIv = null;
    target.AgainNewPassWordEt = null;
    target.PassWordGIv = null;

    // Clearing the listeners drops the anonymous classes' references to the activity, which they
    // captured through the final target parameter.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    passWordVClickView.setOnClickListener(null);
    passWordVClickView = null;
    passWordGClickView.setOnClickListener(null);
    passWordGClickView = null;
  }
}
