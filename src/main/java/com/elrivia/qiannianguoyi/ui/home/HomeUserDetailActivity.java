/*
 * Shows one stored user profile passed in as a Parcelable "userinfo" extra: name, phone, height,
 * weight, sex, age, avatar and a BMI category computed from height and weight. onCreate binds the
 * views, sets the title, then fills them in initData, which is the only place userinfo and bmi are
 * assigned. Click handling reads that state back: the BMI view opens a dialog built from the same
 * fields, and the history row passes the same userinfo on to UsageRecordActivity. Without the
 * extra, the profile views keep their layout contents and a BMI click does nothing.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.base.BaseActivity;
import com.elrivia.qiannianguoyi.util.AgeByBirthdayUtil;
import com.elrivia.qiannianguoyi.view.RoundImageView;
import com.elrivia.qiannianguoyi.view.dialog.BaseDialog;

import java.math.BigDecimal;
import java.text.ParseException;

public class HomeUserDetailActivity extends BaseActivity {
    @BindView(R.id.Back_iv)
    ImageView BackIv;
    @BindView(R.id.Title_tv)
    TextView TitleTv;
    @BindView(R.id.Avatar_iv)
    RoundImageView AvatarIv;
    @BindView(R.id.SelectAvatar_ll)
    LinearLayout SelectAvatarLl;
    @BindView(R.id.UserName_tv)
    TextView UserNameTv;
    @BindView(R.id.UserPhoneNum_tv)
    TextView UserPhoneNumTv;
    @BindView(R.id.Sex_tv)
    TextView SexTv;
    @BindView(R.id.Age_tv)
    TextView AgeTv;
    @BindView(R.id.DeviceName_tv)
    TextView DeviceNameTv;
    @BindView(R.id.Height_tv)
    TextView HeightTv;
    @BindView(R.id.Historical_ll)
    LinearLayout HistoricalLl;
    @BindView(R.id.BodyWeight_tv)
    TextView BodyWeightTv;
    @BindView(R.id.BMI_tv)
    TextView BMITv;
    /**
     * Read from the intent in initData; it is null when the intent carries no such extra, and both
     * click cases must allow for that.
     */
    private BossHomeUserBean.LsListBean userinfo;
    /**
     * BMI at scale 1, or null when initData could not compute it; the dialog branch checks for
     * this null.
     */
    private BigDecimal bmi;
    private BigDecimal heightBD;
    private BigDecimal weightBD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        setContentView(R.layout.activity_homeuserdetail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        userinfo = getIntent().getParcelableExtra("userinfo");
        if (userinfo != null) {
            // An empty avatar path skips loading and leaves the layout's image; a load that fails
            // shows default_userimg instead.
            if (!TextUtils.isEmpty(userinfo.getAvatar())) {
                Glide.with(this).load("http://web.sample-host.example" + userinfo.getAvatar()).apply(
                        new RequestOptions().placeholder(R.drawable.default_userimg).error(R.drawable.default_userimg)
                ).into(AvatarIv);
            }
            UserNameTv.setText(userinfo.getUserName());
            UserPhoneNumTv.setText(userinfo.getTelPhone());
            HeightTv.setText(userinfo.getHeight() + "cm");
            BodyWeightTv.setText(userinfo.getWeight0() + "kg");
            try {
                // Height is taken as centimetres and weight as kilograms. Example: height 170 and
                // weight 65 give 65.00 / (28900 / 10000) = 65.00 / 2.89 = 22.49..., which
                // ROUND_DOWN cuts to 22.4, landing in the second band.
                heightBD = new BigDecimal(userinfo.getHeight());
                weightBD = new BigDecimal(userinfo.getWeight0()).setScale(2, BigDecimal.ROUND_HALF_UP);
                // BMI = weight(kg) / height(m)^2, height is given in cm
                bmi = weightBD.divide(heightBD.multiply(heightBD).divide(new BigDecimal(10000))
                        , 1, BigDecimal.ROUND_DOWN);
                // The bands are half-open: below 18.5, [18.5, 24), [24, 27), [27, 30), [30, 35),
                // and 35 upward, so every bmi value gets exactly one label.
                if (bmi.compareTo(new BigDecimal(18.5)) == -1) {
                    BMITv.setText("体重过轻");
                } else if (bmi.compareTo(new BigDecimal(18.5)) != -1 && bmi.compareTo(new BigDecimal(24)) == -1) {
                    BMITv.setText("正常");
                } else if (bmi.compareTo(new BigDecimal(24)) != -1 && bmi.compareTo(new BigDecimal(27)) == -1) {
                    BMITv.setText("过重");
                } else if (bmi.compareTo(new BigDecimal(27)) != -1 && bmi.compareTo(new BigDecimal(30)) == -1) {
                    BMITv.setText("轻度肥胖");
                } else if (bmi.compareTo(new BigDecimal(30)) != -1 && bmi.compareTo(new BigDecimal(35)) == -1) {
                    BMITv.setText("中度肥胖");
                } else if (bmi.compareTo(new BigDecimal(35)) != -1) {
                    BMITv.setText("重度肥胖");
                }
            } catch (NumberFormatException | ArithmeticException e) {
                e.printStackTrace();
            }
            // Sex is shown as the stored text; an empty value leaves the layout text in place.
            if (!TextUtils.isEmpty(userinfo.getSexNo())) {
                SexTv.setText(userinfo.getSexNo());
            }
            String age = userinfo.getAge();
            if (!TextUtils.isEmpty(age)) {
                // longer values are birth dates, shorter ones the age itself
                if (age.length() > 3) {
                    try {
                        int ageByBirth = AgeByBirthdayUtil.getAgeByBirth(AgeByBirthdayUtil.parse(age));
                        if (ageByBirth != -1) {
                            AgeTv.setText(ageByBirth + "");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    AgeTv.setText(age);
                }
            }
        }
    }

    private void initView() {
        // The title and back button are set before initData, so they appear even when no userinfo
        // extra arrives.
        TitleTv.setText("详情");
        BackIv.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.Back_iv, R.id.SelectAvatar_ll, R.id.Historical_ll, R.id.BMI_tv})
    public void onViewClicked(View view) {
        // Dispatch goes by view id, because one method serves every click bound through the
        // annotation.
        switch (view.getId()) {
            case R.id.BMI_tv:
                if (userinfo != null && bmi != null) {
                    // This branch runs only when userinfo is set and bmi has been
                    // computed. The category label is read back from BMITv. setScale(1) has no
                    // rounding mode and works only because bmi already has scale 1. A higher scale
                    // in the divide would make it throw.
                    new BaseDialog.Builder<>(this)
                            .setContentView(R.layout.dialog_bmi)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(true)
                            .setText(R.id.BMI_tv, "体重" + userinfo.getWeight0() + "kg" + "    身高" + userinfo.getHeight() + "cm" + "   您属于" + BMITv.getText().toString() + "，BMI为 " + bmi.setScale(1).toString())
                            .setOnClickListener(R.id.IKnow_tv, (dialog, v) -> {
                                dialog.dismiss();
                            }).show();
                }
                break;
            case R.id.Historical_ll:
                // userinfo may be null here, and then the extra passed on holds null.
                startActivity(new Intent(this, UsageRecordActivity.class).putExtra("userinfo", userinfo));
                break;
            case R.id.Back_iv:
                finish();
                break;
        }
    }
}
