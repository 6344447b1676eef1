/*
 * Binds SetUpActivity's nine view fields by id under a root view. Clicks on six of them go to the
 * activity's single onViewClicked(View), which tells them apart by the id of the view it receives.
 * The one-argument constructor uses the window's decor view as the root. Each of the six clickable
 * views is also kept in its own field so unbind can detach its listener. The three display-only
 * views just have their activity field cleared.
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

public class SetUpActivity_ViewBinding implements Unbinder {
	private SetUpActivity target;
	
	private View view7f090019;
	private View view7f090057;
	private View view7f09006f;
	private View view7f090001;
	private View view7f09002a;
	private View view7f0900e9;
	
	public SetUpActivity_ViewBinding(SetUpActivity target) {
		this(target, target.getWindow().getDecorView());
	}
	
	public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
		this.target = target;
		
		View view;
		// findRequired calls fail if a view is missing from the layout or has a different type,
		// and the quoted text names the field in that error. The lookups do not depend on each
		// other, so their order does not matter.
		target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
		target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
		view7f090019 = view;
		// All six listeners have the same body and pass p0, the view that was clicked. Debouncing
		// drops a tap that follows too soon after one just handled.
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
		view = Utils.findRequiredView(source, R.id.Idea_tv, "field 'IdeaTv' and method 'onViewClicked'");
		target.IdeaTv = Utils.castView(view, R.id.Idea_tv, "field 'IdeaTv'", TextView.class);
		view7f09006f = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.AboutUs_tv, "field 'AboutUsTv' and method 'onViewClicked'");
		target.AboutUsTv = Utils.castView(view, R.id.AboutUs_tv, "field 'AboutUsTv'", TextView.class);
		view7f090001 = view;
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
		SetUpActivity target = this.target;
		// A second call to unbind throws, because target is cleared on the first call.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		
		target.TitleTv = null;
		target.BackIv = null;
		target.EditPassWordTv = null;
		target.IdeaTv = null;
		target.AboutUsTv = null;
		target.ClearCacheLl = null;
		target.NowVersionTv = null;
		target.SignOutTv = null;
		target.CacheSizeTv = null;
		
		// The anonymous listeners capture the former target. Removing them and dropping the stored
		// views lets the finished activity be freed.
		view7f090019.setOnClickListener(null);
		view7f090019 = null;
		view7f090057.setOnClickListener(null);
		view7f090057 = null;
		view7f09006f.setOnClickListener(null);
		view7f09006f = null;
		view7f090001.setOnClickListener(null);
		view7f090001 = null;
		view7f09002a.setOnClickListener(null);
		view7f09002a = null;
		view7f0900e9.setOnClickListener(null);
		view7f0900e9 = null;
	}
}
