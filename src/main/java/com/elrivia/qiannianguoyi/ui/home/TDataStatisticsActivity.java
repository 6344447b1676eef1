/*
 * An activity that only inflates the activity_tdatastatistics layout; it binds no views and loads
 * no data.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.os.Bundle;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;

public class TDataStatisticsActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tdatastatistics);
	}
}
