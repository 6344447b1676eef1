/*
 * Pins the rules behind the profile and add screens by launching each screen directly with a
 * hand-built user bean instead of going through the list. bmiClass opens the profile for a 170 cm
 * user and returns the class shown. The add-screen test clears fields and taps confirm again and
 * again, expecting each missing field to be named in a fixed order.
 */
package com.elrivia.qiannianguoyi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.stubserver.Store;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.elrivia.qiannianguoyi.ui.home.HomeAddUserActivity;
import com.elrivia.qiannianguoyi.ui.home.HomeUserDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules the user screens rest on: BMI classes and age on the profile, the add screen's checks in order. */
public class UserRulesTest extends PeopleScreens {

    /**
     * Besides the given height, weight and age, the bean has fixed guid mem-1, an avatar path, and
     * family and public flags set to 1. So the add screen treats it as editing mem-1 with an
     * avatar already chosen.
     */
    private static BossHomeUserBean.LsListBean user(int height, double weight, String age) {
        BossHomeUserBean.LsListBean b = new BossHomeUserBean.LsListBean();
        b.setUserName("测试");
        b.setHeight(height);
        b.setWeight0(weight);
        b.setAge(age);
        b.setGuid("mem-1");
        b.setAvatar("/upload/a.jpg");
        b.setIsFamilyMember(1);
        b.setIsPublic(1);
        return b;
    }

    private static String bmiClass(double weight) {
        // The profile reads the bean from the extra key userinfo; every case below uses height
        // 170, so 1.70² = 2.89.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeUserDetailActivity.class).putExtra("userinfo", user(170, weight, "45"));
        HomeUserDetailActivity detail = launch(HomeUserDetailActivity.class, i);
        assertEquals("45", text(detail, R.id.Age_tv)); // a short Age is the age itself
        return text(detail, R.id.BMI_tv);
    }

    /** At 170 cm: BMI = weight / 2.89, cut (not rounded) to one decimal; each band includes its lower bound. */
    @Test
    public void bmiClasses_cutToOneDecimal_lowerBoundsIncluded() {
        assertEquals("体重过轻", bmiClass(53.4));  // 18.47
        assertEquals("正常", bmiClass(53.5));      // 18.51 -> 18.5
        assertEquals("过重", bmiClass(69.4));      // 24.01
        assertEquals("过重", bmiClass(78.0));      // 26.99 -> 26.9, not 27.0
        assertEquals("轻度肥胖", bmiClass(78.1));  // 27.02
        assertEquals("中度肥胖", bmiClass(86.7));  // 30.0
        assertEquals("重度肥胖", bmiClass(101.2)); // 35.01
    }

    private static void refused(HomeAddUserActivity add, String toast) {
        click(add, R.id.Confirm_tv);
        // The assertion message is the expected toast, so a failure names the check that did not
        // fire.
        assertTrue(toast, toastShown(toast));
    }

    /** Editing a user (extra UserInfo, with an avatar): each empty field is named in turn; no family means no relation. */
    @Test
    public void addUserChecksInOrder_nonFamilySendsNoRelation() {
        // Height 0, weight 0 and a null age, plus the cleared fields below, leave everything but
        // the avatar missing, so the first refusal is the name.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeAddUserActivity.class).putExtra("UserInfo", user(0, 0, null));
        HomeAddUserActivity add = launch(HomeAddUserActivity.class, i);
        type(add, R.id.UserName_et, "");
        type(add, R.id.Height_et, "");
        type(add, R.id.BodyWeight_et, "");
        refused(add, "请输入姓名");
        type(add, R.id.UserName_et, "刘阿姨");
        refused(add, "请输入正确手机号");
        type(add, R.id.UserPhoneNum_et, "13900000001");
        refused(add, "请选择生日");
        click(add, R.id.Birthday_tv);
        // Finishing the date dialog without turning a wheel takes the date it shows.
        click(dialog().findViewById(R.id.tv_finish)); // as shown: 1998-8-7
        refused(add, "请输入身高");
        type(add, R.id.Height_et, "158");
        refused(add, "请输入体重");
        type(add, R.id.BodyWeight_et, "56.5");
        // While the family option is set, a blank relation is refused. Choosing NoFamily removes
        // that check, and Memo is then stored empty with IsFamilyMember 0.
        refused(add, "请填写家庭关系");
        click(add, R.id.NoFamily_rb);
        click(add, R.id.Confirm_tv);
        assertTrue(toastShown("添加成功"));
        // The result is written back to mem-1, not added as a new member.
        Row m = Store.find(server.store.members, "Guid", "mem-1");
        assertEquals("刘阿姨 1998-08-07 00:00:00 158 56.5 0 ", m.s("UserName") + " " + m.s("Age") + " " + m.s("Height") + " "
                + m.s("Weight0") + " " + m.s("IsFamilyMember") + " " + m.s("Memo"));
    }
}
