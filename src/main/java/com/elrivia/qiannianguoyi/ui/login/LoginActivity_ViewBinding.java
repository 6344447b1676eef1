/*
 * Connects LoginActivity's layout views to its fields and routes four clickable views to its
 * onViewClicked. unbind undoes this. Each view is found by id in the source view, and the lookup
 * throws if the id is missing or the type is wrong. The clickable views are also kept privately so
 * their listeners can be removed. A second unbind throws.
 */
package com.elrivia.qiannianguoyi.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; clearing it marks the bindings as released.
     */
    private LoginActivity target;

    /**
     * The four clickable views, held only so unbind can detach their listeners.
     */
    private View view7f090063;
    private View view7f09036f;
    private View view7f090127;
    private View view7f0900b8;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Looks views up from the decor view, so setContentView must already have run, as
        // LoginActivity does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the description text if the id is absent. castView then enforces the
        // AppCompatTextView type.
        view = Utils.findRequiredView(source, R.id.ForgetPassword_tv, "field 'ForgetPasswordTv' and method 'onViewClicked'");
        target.ForgetPasswordTv = Utils.castView(view, R.id.ForgetPassword_tv, "field 'ForgetPasswordTv'", AppCompatTextView.class);
        view7f090063 = view;
        // Debounced: further clicks on any debounced view are ignored until the listener's reset
        // runs on the main thread, so a quick double tap on login fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        view7f09036f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text fields and the checkbox take no clicks, so they are fetched and type-checked
        // directly.
        target.UserPhoneNumEt = Utils.findRequiredViewAsType(source, R.id.UserPhoneNum_et, "field 'UserPhoneNumEt'", EditText.class);
        target.UserPassWordEt = Utils.findRequiredViewAsType(source, R.id.UserPassWord_et, "field 'UserPassWordEt'", EditText.class);
        target.AgreeCb = Utils.findRequiredViewAsType(source, R.id.Agree_cb, "field 'AgreeCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.UserProtocol_tv, "field 'UserProtocolTv' and method 'onViewClicked'");
        target.UserProtocolTv = Utils.castView(view, R.id.UserProtocol_tv, "field 'UserProtocolTv'", TextView.class);
        view7f090127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.PrivacyPolicy_tv, "field 'PrivacyPolicyTv' and method 'onViewClicked'");
        target.PrivacyPolicyTv = Utils.castView(view, R.id.PrivacyPolicy_tv, "field 'PrivacyPolicyTv'", TextView.class);
        view7f0900b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Refuses a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the Activity's references to its layout views.
        target.ForgetPasswordTv = null;
        target.tvLogin = null;
        target.UserPhoneNumEt = null;
        target.UserPassWordEt = null;
        target.AgreeCb = null;
        target.UserProtocolTv = null;
        target.PrivacyPolicyTv = null;

        // Listeners are removed from the stored views first, then the references are dropped.
        view7f090063.setOnClickListener(null);
        view7f090063 = null;
        view7f09036f.setOnClickListener(null);
        view7f09036f = null;
        view7f090127.setOnClickListener(null);
        view7f090127 = null;
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;
    }
}
