/*
 * Shows a confirmation screen after a payment and reports through the activity result how the
 * screen was left. onCreate inflates the layout, binds the views, sets the title and back icon,
 * and then fills in the device, amount, payment type and current time from the launching intent.
 * onResume sets result 201, and the home button replaces it with 202 before finishing.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PaySuccessActivity extends BaseActivity {
  @BindView(R.id.Back_iv)
  ImageView BackIv;
  @BindView(R.id.Title_tv)
  TextView TitleTv;
  @BindView(R.id.PayType_tv)
  TextView PayTypeTv;
  @BindView(R.id.DeviceName_tv)
  TextView DeviceNameTv;
  @BindView(R.id.Money_tv)
  TextView MoneyTv;
  @BindView(R.id.Time_tv)
  TextView TimeTv;
  @BindView(R.id.GoHome_tv)
  TextView GoHome_tv;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_paysuccess);
    ButterKnife.bind(this);
    // Both helpers write to bound views, so they must run after ButterKnife.bind.
    initView();
    initData();
  }
  private void initData()
  {
    /*
    getData传过来的设备名称、金额及支付方式
     */
    Intent getData=getIntent();
    String Device=getData.getStringExtra("Device");
    String price=getData.getStringExtra("price");
    String paytype=getData.getStringExtra("paytype");
    // An extra that is missing or empty leaves its view showing whatever the layout defines.
    if(!TextUtils.isEmpty(Device))
    {
      DeviceNameTv.setText("充值设备："+Device);
    }
    if(!TextUtils.isEmpty(price))
    {
      MoneyTv.setText(price);
    }
    if(!TextUtils.isEmpty(paytype))
    {
      // Only the exact strings Ali and WeChat change the payment label; any other value leaves it
      // untouched.
      switch (paytype)
      {
        case "Ali": {
          PayTypeTv.setText("支付方式：支付宝支付");
        }
        break;
        case "WeChat": {
         PayTypeTv.setText("支付方式：微信支付");
        }
        break;
      }
    }
    /*
    获取当前时间
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
    String str = formatter.format(curDate);
    TimeTv.setText("支付时间："+str);
  }
  private void initView()
  {
    TitleTv.setText("充值成功");
    BackIv.setVisibility(View.VISIBLE);
  }

  @OnClick({R.id.Back_iv, R.id.GoHome_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.Back_iv:
        // Back finishes without setting a result here, so the caller sees the 201 set in onResume.
        finish();
        break;
      case R.id.GoHome_tv:
        // 202 overrides the 201 from onResume, which lets the caller tell a home exit from a back
        // exit.
        setResult(202);
        finish();
        break;
    }
  }
  @Override
  protected void onResume() {
    super.onResume();
    // This runs on every resume, so any exit other than the home button, including system back,
    // leaves result 201.
    setResult(201);

    }
}
