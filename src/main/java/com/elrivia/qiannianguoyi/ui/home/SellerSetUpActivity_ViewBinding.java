/*
 * Binds SellerSetUpActivity's seven view fields by id under a root view. Clicks on four of them
 * (back, edit password, clear cache and sign out) go to the activity's single onViewClicked(View).
 * The clicked view is passed along, so the activity can switch on its id. The one-argument
 * constructor uses the window's decor view as the root. Each clickable view is also stored in a
 * field here for unbind to detach; the other views only need their activity field cleared.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class SellerSetUpActivity_ViewBinding implements Unbinder {
	private SellerSetUpActivity target;
	
	private View view7f090019;
	private View view7f090057;
	private View view7f09002a;
	private View view7f0900e9;
	
	public SellerSetUpActivity_ViewBinding(SellerSetUpActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SellerSetUpActivity_ViewBinding(final SellerSetUpActivity target, View source) {
		this.target = target;

		View view;
		target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
		target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
		view7f090019 = view;
		// Each listener passes p0, the view that was clicked, so the one handler can tell the four
		// sources apart by id. Debouncing drops a second tap that comes right after the first.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.EditPassWord_tv, "field 'EditPassWordTv' and method 'onViewClicked'");
		target.EditPassWordTv = Utils.castView(view, R.id.EditPassWord_tv, "field 'EditPassWordTv'", TextView.class);
		view7f090057 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ClearCache_ll, "field 'ClearCacheLl' and method 'onViewClicked'");
		target.ClearCacheLl = Utils.castView(view, R.id.ClearCache_ll, "field 'ClearCacheLl'", LinearLayout.class);
		view7f09002a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// NowVersionTv and CacheSizeTv only get their fields set, because they take no clicks.
		target.NowVersionTv = Utils.findRequiredViewAsType(source, R.id.NowVersion_tv, "field 'NowVersionTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.SignOut_tv, "field 'SignOutTv' and method 'onViewClicked'");
		target.SignOutTv = Utils.castView(view, R.id.SignOut_tv, "field 'SignOutTv'", TextView.class);
		view7f0900e9 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.CacheSizeTv = Utils.findRequiredViewAsType(source, R.id.CacheSize_tv, "field 'CacheSizeTv'", TextView.class);
	}
	
	@Override
	public void unbind() {
		SellerSetUpActivity target = this.target;
		// A second call to unbind throws, because the first call already cleared target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		
		target.TitleTv = null;
		target.BackIv = null;
		target.EditPassWordTv = null;
		target.ClearCacheLl = null;
		target.NowVersionTv = null;
		target.SignOutTv = null;
		target.CacheSizeTv = null;

		// The anonymous listeners capture the former target. Removing them stops the views from
		// keeping the finished activity reachable.
		view7f090019.setOnClickListener(null);
		view7f090019 = null;
		view7f090057.setOnClickListener(null);
		view7f090057 = null;
		view7f09002a.setOnClickListener(null);
		view7f09002a = null;
		view7f0900e9.setOnClickListener(null);
		view7f0900e9 = null;
	}
}
