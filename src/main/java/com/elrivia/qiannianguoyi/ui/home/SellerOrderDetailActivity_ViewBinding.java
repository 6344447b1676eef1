/*
 * Connects SellerOrderDetailActivity's annotated fields to views found by id under a root view,
 * and sends clicks on the back view to onViewClicked. unbind undoes all of this. The one-argument
 * constructor uses the activity window's decor view as the root. Each findRequired call fails if
 * the id is missing or the view has another type, and the quoted text names the field in that
 * error. The back view is also kept in view7f090019 so that unbind can remove its listener.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class SellerOrderDetailActivity_ViewBinding implements Unbinder {
	private SellerOrderDetailActivity target;
	
	private View view7f090019;
	
	public SellerOrderDetailActivity_ViewBinding(SellerOrderDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}
	
	public SellerOrderDetailActivity_ViewBinding(final SellerOrderDetailActivity target, View source) {
		this.target = target;
		
		View view;
		target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
		target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
		view7f090019 = view;
		// DebouncingOnClickListener drops a click that comes right after one it has just handled,
		// so a fast double tap calls finish only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.NameTv = Utils.findRequiredViewAsType(source, R.id.Name_tv, "field 'NameTv'", TextView.class);
		target.PhoneNumTv = Utils.findRequiredViewAsType(source, R.id.PhoneNum_tv, "field 'PhoneNumTv'", TextView.class);
		target.DeviceRv = Utils.findRequiredViewAsType(source, R.id.Device_rv, "field 'DeviceRv'", RecyclerView.class);
	}
	
	@Override
	public void unbind() {
		SellerOrderDetailActivity target = this.target;
		// A second call to unbind throws instead of quietly doing nothing, because target was set
		// to null by the first call.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		
		target.TitleTv = null;
		target.BackIv = null;
		target.NameTv = null;
		target.PhoneNumTv = null;
		target.DeviceRv = null;
		
		// Removing the listener matters because the anonymous class captures target, which would
		// keep the finished activity reachable from the view.
		view7f090019.setOnClickListener(null);
		view7f090019 = null;
	}
}
