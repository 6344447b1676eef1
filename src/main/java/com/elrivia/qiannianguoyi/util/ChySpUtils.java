package com.elrivia.qiannianguoyi.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and session, in one SharedPreferences file. A missing string reads
 * as "", a missing int as 0 and a missing boolean as false.
 */
public class ChySpUtils {

    private static final String FILE_NAME = "qngy_sp";
    private static final String USER_TOKEN = "UserToken";
    private static final String USER_NAME = "UserName";
    private static final String ROLE_NAME = "RoleName";
    private static final String ROLE_NO = "RoleNo";
    private static final String SORT = "Sort";

    private static ChySpUtils instance;
    private final Context appContext;
    private final SharedPreferences sp;

    private ChySpUtils(Context appContext) {
        this.appContext = appContext;
        sp = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application; a new application (as in each test) gets a new one.
     */
    public static synchronized ChySpUtils getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new ChySpUtils(appContext);
        }
        return instance;
    }

    public String getStringParams(String key) {
        return sp.getString(key, "");
    }

    public void setStringParams(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public int getIntParams(String key) {
        return sp.getInt(key, 0);
    }

    public void setIntParams(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public boolean getBooleanParams(String key) {
        return sp.getBoolean(key, false);
    }

    public void setBooleanParams(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * An empty token means nobody is signed in.
     */
    public String getUserToken() {
        return getStringParams(USER_TOKEN);
    }

    public void setUserToken(String token) {
        setStringParams(USER_TOKEN, token);
    }

    public String getUserName() {
        return getStringParams(USER_NAME);
    }

    public void setUserName(String userName) {
        setStringParams(USER_NAME, userName);
    }

    public String getRoleName() {
        return getStringParams(ROLE_NAME);
    }

    public void setRoleName(String roleName) {
        setStringParams(ROLE_NAME, roleName);
    }

    /**
     * "ShopManager", "Salesman" or another role such as "Clerk".
     */
    public String getRoleNo() {
        return getStringParams(ROLE_NO);
    }

    public void setRoleNo(String roleNo) {
        setStringParams(ROLE_NO, roleNo);
    }

    public void setSort(int sort) {
        setIntParams(SORT, sort);
    }

    /**
     * Wipes every stored value, the session included.
     */
    public void ClearData() {
        sp.edit().clear().apply();
    }
}
