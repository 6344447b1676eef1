/*
 * Connects the views of an AddMyMemberActivity to its fields and sends three of them to its click
 * handler. The second constructor looks up each required view in source by id, casts it to the
 * field's type and stores it on target. The back image, the address row and the confirm text also
 * get a debouncing click listener that forwards to target.onViewClicked. Those three views are
 * kept in this object's fields so that unbind can later null every view field on target and remove
 * the listeners; unbind works once and throws on a second call.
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

public class AddMyMemberActivity_ViewBinding implements Unbinder {
    private AddMyMemberActivity target;
    /**
     * Holds the view found for R.id.Back_iv so unbind can clear its listener; the next two fields
     * do the same for the address row and the confirm text.
     */
    private View view7f090019;
    private View view7f0900da;
    private View view7f090034;

    public AddMyMemberActivity_ViewBinding(AddMyMemberActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public AddMyMemberActivity_ViewBinding(final AddMyMemberActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type ends binding with an exception that names the
        // field, rather than leaving the field null.
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
        // The description names both the field and the method, so a failure message points at both
        // uses of this view.
        view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
        target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
        view7f090019 = view;
        // The debouncing listener ignores a second click that comes before the first one is
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three listeners call the same method; the activity tells the views apart by
                // clickedView's id.
                target.onViewClicked(clickedView);
            }
        });
        target.UserNameEt = Utils.findRequiredViewAsType(source, R.id.UserName_et, "field 'UserNameEt'", EditText.class);
        target.UserPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.UserPhoneNum_tv, "field 'UserPhoneNumTv'", EditText.class);
        target.UserPassWordEt = Utils.findRequiredViewAsType(source, R.id.UserPassWord_et, "field 'UserPassWordEt'", EditText.class);
        target.ManRb = Utils.findRequiredViewAsType(source, R.id.Man_rb, "field 'ManRb'", RadioButton.class);
        target.WomanRb = Utils.findRequiredViewAsType(source, R.id.Woman_rb, "field 'WomanRb'", RadioButton.class);
        target.ManOrWomanRg = Utils.findRequiredViewAsType(source, R.id.ManOrWoman_rg, "field 'ManOrWomanRg'", RadioGroup.class);
        target.AddressTv = Utils.findRequiredViewAsType(source, R.id.Address_tv, "field 'AddressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.SelectAddress_ll, "field 'SelectAddressLl' and method 'onViewClicked'");
        target.SelectAddressLl = Utils.castView(view, R.id.SelectAddress_ll, "field 'SelectAddressLl'", LinearLayout.class);
        view7f0900da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.RoleNameTv = Utils.findRequiredViewAsType(source, R.id.RoleName_tv, "field 'RoleNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Confirm_tv, "field 'ConfirmTv' and method 'onViewClicked'");
        target.ConfirmTv = Utils.castView(view, R.id.Confirm_tv, "field 'ConfirmTv'", TextView.class);
        view7f090034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddMyMemberActivity target = this.target;
        // Because target is set to null on the first call, a second unbind throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TitleTv = null;
        target.BackIv = null;
        target.UserNameEt = null;
        target.UserPhoneNumTv = null;
        target.UserPassWordEt = null;
        target.ManRb = null;
        target.WomanRb = null;
        target.ManOrWomanRg = null;
        target.AddressTv = null;
        target.SelectAddressLl = null;
        target.RoleNameTv = null;
        target.ConfirmTv = null;

        // Listeners are removed through the saved views, since the target's fields have just been
        // nulled.
        view7f090019.setOnClickListener(null);
        view7f090019 = null;
        view7f0900da.setOnClickListener(null);
        view7f0900da = null;
        view7f090034.setOnClickListener(null);
        view7f090034 = null;
    }
}
