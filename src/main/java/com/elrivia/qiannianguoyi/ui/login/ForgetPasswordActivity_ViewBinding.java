/*
 * Connects ForgetPasswordActivity's layout views to its fields and routes five clickable views to
 * its onViewClicked, then undoes all of it in unbind. The constructor looks up each view by id in
 * the source view; the lookup throws if the id is missing or the view has the wrong type. Each
 * clickable view is also kept in a private field, so unbind can remove its listener. Bindings can
 * be cleared only once, because a second unbind throws.
 */
package com.elrivia.qiannianguoyi.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null means the bindings have already been cleared.
     */
    private ForgetPasswordActivity target;

    /**
     * The five clickable views, kept only so unbind can remove their click listeners. The
     * constructor sets each of them.
     */
    private View view7f090019;
    private View view7f090064;
    private View view7f0900b2;
    private View view7f0900b3;
    private View view7f09035f;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // Uses the window's decor view as the lookup root. setContentView must therefore have run
        // before binding, as ForgetPasswordActivity does.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and puts the description string into the
        // error message. castView then checks the view is an ImageView before assigning it.
        view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
        target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
        view7f090019 = view;
        // DebouncingOnClickListener ignores further clicks, across all such listeners, until its
        // reset runs on the main thread. This keeps a quick double tap from firing onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and type-checked in one call. They are stored
        // only in the Activity's fields.
        target.UserPhoneNumEt = Utils.findRequiredViewAsType(source, R.id.UserPhoneNum_et, "field 'UserPhoneNumEt'", EditText.class);
        target.CodeEt = Utils.findRequiredViewAsType(source, R.id.Code_et, "field 'CodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.GetCode_tv, "field 'GetCodeTv' and method 'onViewClicked'");
        target.GetCodeTv = Utils.castView(view, R.id.GetCode_tv, "field 'GetCodeTv'", TextView.class);
        view7f090064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.NewPassWordEt = Utils.findRequiredViewAsType(source, R.id.NewPassWord_et, "field 'NewPassWordEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.PassWordG_iv, "field 'PassWordGIv' and method 'onViewClicked'");
        target.PassWordGIv = Utils.castView(view, R.id.PassWordG_iv, "field 'PassWordGIv'", ImageView.class);
        view7f0900b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.AgainNewPassWordEt = Utils.findRequiredViewAsType(source, R.id.AgainNewPassWord_et, "field 'AgainNewPassWordEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.PassWordV_iv, "field 'PassWordVIv' and method 'onViewClicked'");
        target.PassWordVIv = Utils.castView(view, R.id.PassWordV_iv, "field 'PassWordVIv'", ImageView.class);
        view7f0900b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view7f09035f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second call fails loudly instead of clearing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped first, so this binder no longer refers to the Activity even though the local
        // copy is still used below.
        this.target = null;

        // Nulling the Activity's fields releases its references to the layout views.
        target.BackIv = null;
        target.UserPhoneNumEt = null;
        target.CodeEt = null;
        target.GetCodeTv = null;
        target.NewPassWordEt = null;
        target.PassWordGIv = null;
        target.AgainNewPassWordEt = null;
        target.PassWordVIv = null;
        target.tvConfirm = null;

        // Each stored view has its listener removed before the reference is dropped, so the view
        // no longer calls back into the Activity.
        view7f090019.setOnClickListener(null);
        view7f090019 = null;
        view7f090064.setOnClickListener(null);
        view7f090064 = null;
        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
        view7f0900b3.setOnClickListener(null);
        view7f0900b3 = null;
        view7f09035f.setOnClickListener(null);
        view7f09035f = null;
    }
}
