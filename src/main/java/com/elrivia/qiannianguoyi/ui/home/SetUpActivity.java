/*
 * Settings screen. It shows the cache size and app version, and one handler takes clicks on six
 * bound views. The handler closes the screen, opens EditPassWordActivity, IdeaActivity or
 * AboutUsActivity, asks before clearing all cache, or signs out. Sign-out wipes the stored
 * preferences, then writes back the saved "LoginNo" and sets "AgreeProtocol" to true. It then
 * opens LoginActivity, closes the activities tracked by ActivityUtil and logs out of ChatClient.
 * ButterKnife must bind the fields in onCreate before initView uses them.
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
 * @描述 设置
 */
public class SetUpActivity extends BaseActivity {
	@BindView(R.id.Back_iv)
	ImageView BackIv;
	@BindView(R.id.Title_tv)
	TextView TitleTv;
	@BindView(R.id.EditPassWord_tv)
	TextView EditPassWordTv;
	@BindView(R.id.Idea_tv)
	TextView IdeaTv;
	@BindView(R.id.AboutUs_tv)
	TextView AboutUsTv;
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
		setContentView(R.layout.activity_setup);
		ButterKnife.bind(this);
		initView();
	}
	
	private void initView() {
		TitleTv.setText("设置");
		BackIv.setVisibility(View.VISIBLE);
		// The cache size is read once, when the screen opens. Only the confirm path of the
		// clear-cache dialog updates this label later.
		CacheSizeTv.setText(DataCleanManagerUtils.getTotalCacheSize(this));
		NowVersionTv.setText(PackageUtils.getVersionName(this));
	}
	
	@OnClick({R.id.Back_iv, R.id.EditPassWord_tv, R.id.Idea_tv, R.id.AboutUs_tv, R.id.ClearCache_ll, R.id.SignOut_tv})
	public void onViewClicked(View view) {
		// The switch works only because every view listed in @OnClick has a matching case. A view
		// added to the annotation without a case would be clicked with no effect.
		switch (view.getId()) {
			case R.id.Back_iv:
				finish();
				break;
			case R.id.EditPassWord_tv:
				Intent intent = new Intent(SetUpActivity.this, EditPassWordActivity.class);
				startActivity(intent);
				break;
			case R.id.Idea_tv:
				Intent intent2 = new Intent(SetUpActivity.this, IdeaActivity.class);
				startActivity(intent2);
				break;
			case R.id.AboutUs_tv:
				Intent intent3 = new Intent(SetUpActivity.this, AboutUsActivity.class);
				startActivity(intent3);
				break;
			case R.id.ClearCache_ll:
				// Outside touches and the back key are turned off, so the user has to pick one of
				// the two buttons. Cancel is left empty on purpose and does nothing.
				new MessageDialog.Builder(SetUpActivity.this).setTitle("清除所有缓存？")
						.setMessage("1")
						.setMessageVOG(false)
						.setConfirm(getString(R.string.common_confirm))
						.setCancel(getString(R.string.common_cancel))
						.setCanceledOnTouchOutside(false)
						.setCancelable(false)
						.setListener(new MessageDialog.OnListener() {
							
							@Override
							public void onConfirm(BaseDialog dialog) {
								DataCleanManagerUtils.clearAllCache(SetUpActivity.this);
								// The label is set to a fixed zero text rather than being measured
								// again after clearing.
								CacheSizeTv.setText("0.0MB");
							}
							
							@Override
							public void onCancel(BaseDialog dialog) {
							
							}
						})
						
						.show();
				break;
			case R.id.SignOut_tv:
				// LoginNo is read before ClearData and written back after it. If the order were
				// reversed, the wipe would erase the saved value.
				String LoginNo=ChySpUtils.getInstance(this).getStringParams("LoginNo");
				ChySpUtils.getInstance(this).ClearData();
				ChySpUtils.getInstance(this).setStringParams("LoginNo",LoginNo);
				// AgreeProtocol is written after the wipe as well. Otherwise ClearData would have
				// removed it along with everything else.
				ChySpUtils.getInstance(this).setBooleanParams("AgreeProtocol",true);
				// LoginActivity is started before closeAllActivity runs, so a screen is already on
				// its way as the tracked activities close.
				Intent intent1 = new Intent(this, LoginActivity.class);
				startActivity(intent1);
				ActivityUtil.getInstance().closeAllActivity();
				// The logout callbacks are all empty, so whatever the result, the sign-out flow
				// carries on the same way.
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
