/*
 * Connects MyMemberDetailActivity's fields to the views of its layout and sends back-button clicks
 * to its onViewClicked. The constructor resolves each id under the given root and assigns the
 * matching field; unbind reverses this by nulling every field and removing the one listener it
 * set. After unbind the instance is spent, and calling unbind again throws.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class MyMemberDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private MyMemberDetailActivity target;

    /**
     * Keeps the back button view so unbind can detach its click listener.
     */
    private View view2131296281;

    public MyMemberDetailActivity_ViewBinding(MyMemberDetailActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyMemberDetailActivity_ViewBinding(final MyMemberDetailActivity target, View source) {
        this.target = target;

        View view;
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
        // The back button is fetched as a plain View first because the same object serves as the
        // field value and as the holder of the click listener.
        view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
        target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
        view2131296281 = view;
        // Debounced so that repeated taps arriving before the first is dispatched trigger one
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each required lookup fails with the quoted description if the id is missing or of
        // another type, so a layout change surfaces here.
        target.UserNameTv = Utils.findRequiredViewAsType(source, R.id.UserName_tv, "field 'UserNameTv'", TextView.class);
        target.UserPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.UserPhoneNum_tv, "field 'UserPhoneNumTv'", TextView.class);
        target.UserPassWordTv = Utils.findRequiredViewAsType(source, R.id.UserPassWord_tv, "field 'UserPassWordTv'", TextView.class);
        target.SexTv = Utils.findRequiredViewAsType(source, R.id.Sex_tv, "field 'SexTv'", TextView.class);
        target.AddressTv = Utils.findRequiredViewAsType(source, R.id.Address_tv, "field 'AddressTv'", TextView.class);
        target.RoleNameTv = Utils.findRequiredViewAsType(source, R.id.RoleName_tv, "field 'RoleNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MyMemberDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first turns any second unbind call into the exception above.
        this.target = null;

        target.TitleTv = null;
        target.BackIv = null;
        target.UserNameTv = null;
        target.UserPhoneNumTv = null;
        target.UserPassWordTv = null;
        target.SexTv = null;
        target.AddressTv = null;
        target.RoleNameTv = null;

        // Removing the listener releases the anonymous class's captured reference to the activity.
        view2131296281.setOnClickListener(null);
        view2131296281 = null;
    }
}
