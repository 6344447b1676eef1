/*
 * Connects the views of an AddOrEditAddressActivity to its nine view fields and sends clicks on
 * three of them to its onViewClicked method. The second constructor looks up each required view in
 * source by id and casts it to the field's type. The back image, the address row and the confirm
 * text get a debouncing listener that forwards to target.onViewClicked and are kept here so unbind
 * can remove those listeners after nulling every field it set; a second unbind throws.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class AddOrEditAddressActivity_ViewBinding implements Unbinder {
    private AddOrEditAddressActivity target;
    /**
     * Kept so unbind can clear the back image's listener; the next two fields do the same for the
     * address row and the confirm text.
     */
    private View view7f090019;
    private View view7f0900da;
    private View view7f090034;

    public AddOrEditAddressActivity_ViewBinding(AddOrEditAddressActivity target) {
        // The decor view is the search root, so setContentView must have run before this binding
        // is made.
        this(target, target.getWindow().getDecorView());
    }

    public AddOrEditAddressActivity_ViewBinding(final AddOrEditAddressActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type stops binding with an exception that names the
        // field.
        target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
        target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
        view7f090019 = view;
        // The debouncing listener drops a click that comes before the previous one is handled, so
        // a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.UserNameEt = Utils.findRequiredViewAsType(source, R.id.UserName_et, "field 'UserNameEt'", EditText.class);
        target.UserPhoneNumEt = Utils.findRequiredViewAsType(source, R.id.UserPhoneNum_et, "field 'UserPhoneNumEt'", EditText.class);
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
        target.AddressDetailEt = Utils.findRequiredViewAsType(source, R.id.AddressDetail_et, "field 'AddressDetailEt'", EditText.class);
        // The switch read by AddOrEditAddress for the default flag is bound here as a plain field
        // without a listener.
        target.IsDefaultAddressSw = Utils.findRequiredViewAsType(source, R.id.IsDefaultAddress_sw, "field 'IsDefaultAddressSw'", Switch.class);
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
        AddOrEditAddressActivity target = this.target;
        // target is nulled on the first call, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TitleTv = null;
        target.BackIv = null;
        target.UserNameEt = null;
        target.UserPhoneNumEt = null;
        target.AddressTv = null;
        target.SelectAddressLl = null;
        target.AddressDetailEt = null;
        target.IsDefaultAddressSw = null;
        target.ConfirmTv = null;

        // Listeners are removed through the saved views because target's fields were nulled just
        // above.
        view7f090019.setOnClickListener(null);
        view7f090019 = null;
        view7f0900da.setOnClickListener(null);
        view7f0900da = null;
        view7f090034.setOnClickListener(null);
        view7f090034 = null;
    }
}
