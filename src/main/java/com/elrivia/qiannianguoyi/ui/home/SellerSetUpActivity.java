/*
 * Settings screen for the seller side. It shows the current cache size and app version, and one
 * handler takes clicks on four bound views. The handler closes the screen, opens
 * EditPassWordActivity, asks for confirmation before clearing all cache, or signs out. Sign-out
 * wipes the stored preferences but keeps "LoginNo", opens LoginActivity, closes the activities
 * tracked by ActivityUtil and logs out of ChatClient. The views must be bound in onCreate before
 * initView reads them.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.ui.login.LoginActivity;
import com.elrivia.qiannianguoyi.util.ActivityUtil;
import com.elrivia.qiannianguoyi.util.ChySpUtils;
import com.elrivia.qiannianguoyi.util.DataCleanManagerUtils;
import com.elrivia.qiannianguoyi.util.PackageUtils;
import com.elrivia.qiannianguoyi.view.dialog.BaseDialog;
import com.elrivia.qiannianguoyi.view.dialog.MessageDialog;

/**
 * @描述 商家端设置
 */
public class SellerSetUpActivity extends BaseActivity {
	@BindView(R.id.Back_iv)
	ImageView BackIv;
	@BindView(R.id.Title_tv)
	TextView TitleTv;
	@BindView(R.id.EditPassWord_tv)
	TextView EditPassWordTv;
	@BindView(R.id.ClearCache_ll)
	LinearLayout ClearCacheLl;
	@BindView(R.id.NowVersion_tv)
	TextView NowVersionTv;
	@BindView(R.id.SignOut_tv)
	TextView SignOutTv;
	@BindView(R.id.CacheSize_tv)
	TextView CacheSizeTv;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setup_seller);
		ButterKnife.bind(this);
		initView();
	}
	
	private void initView() {
		TitleTv.setText("设置");
		BackIv.setVisibility(View.VISIBLE);
		// The cache size is read only once, here. After that, only the confirm path of the
		// clear-cache dialog changes this label.
		CacheSizeTv.setText(DataCleanManagerUtils.getTotalCacheSize(this));
		NowVersionTv.setText(PackageUtils.getVersionName(this));
	}
	
	@OnClick({R.id.Back_iv, R.id.EditPassWord_tv, R.id.ClearCache_ll, R.id.SignOut_tv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.Back_iv:
				finish();
				break;
			case R.id.EditPassWord_tv:
				Intent intent = new Intent(SellerSetUpActivity.this, EditPassWordActivity.class);
				startActivity(intent);
				break;
			case R.id.ClearCache_ll:
				// Only the two buttons can close this dialog, since touching outside and the back
				// key are both turned off. Only confirm clears anything; cancel does nothing.
				new MessageDialog.Builder(SellerSetUpActivity.this).setTitle("清除所有缓存？")
						.setMessage("1")
						.setMessageVOG(false)
						.setConfirm(getString(R.string.common_confirm))
						.setCancel(getString(R.string.common_cancel))
						.setCanceledOnTouchOutside(false)
						.setCancelable(false)
						.setListener(new MessageDialog.OnListener() {
							
							@Override
							public void onConfirm(BaseDialog dialog) {
								DataCleanManagerUtils.clearAllCache(SellerSetUpActivity.this);
								// The label is set to a fixed zero text rather than being read
								// again after the clear.
								CacheSizeTv.setText("0.0MB");
							}
							
							@Override
							public void onCancel(BaseDialog dialog) {
							
							}
						})
						
						.show();
				break;
			case R.id.SignOut_tv:
				// LoginNo is read before ClearData wipes the preferences and is written back
				// afterwards, so it survives the wipe. Reversing these steps would lose the value.
				String LoginNo=ChySpUtils.getInstance(this).getStringParams("LoginNo");
				ChySpUtils.getInstance(this).ClearData();
				ChySpUtils.getInstance(this).setStringParams("LoginNo",LoginNo);
				// LoginActivity is started before the tracked activities are closed, so a screen
				// is already on its way while this one and the others close.
				Intent intent1 = new Intent(this, LoginActivity.class);
				startActivity(intent1);
				ActivityUtil.getInstance().closeAllActivity();
				// All three logout callbacks are empty, so neither success nor failure changes
				// anything on this screen.
				ChatClient.getInstance().logout(true,new Callback() {
					@Override
					public void onSuccess() {
					
					}
					
					@Override
					public void onError(int i, String s) {
					
					}
					
					@Override
					public void onProgress(int i, String s) {
					
					}
				});
				break;
		}
	}
}
