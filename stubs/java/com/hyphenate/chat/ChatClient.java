// Stand-in for the Hyphenate customer-service ChatClient: a local sign-in (accounts kept in memory, signed-in state in SharedPreferences); callbacks run at once.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class ChatClient {

    /** Code for an account that is already registered. */
    public static final int USER_ALREADY_EXIST = 203;
    /** Code for an unknown account or a wrong password. */
    public static final int USER_AUTHENTICATION_FAILED = 202;

    private static final ChatClient INSTANCE = new ChatClient();

    /** The service account settings the app passes to init. */
    public static class Options {
        private String appKey;
        private String tenantId;

        public Options setAppkey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public String getAppkey() {
            return appKey;
        }

        public Options setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public String getTenantId() {
            return tenantId;
        }
    }

    private final Map<String, String> accounts = new HashMap<>();
    private SharedPreferences prefs;
    private Options options;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, Options options) {
        this.prefs = context.getApplicationContext().getSharedPreferences("chat_client", Context.MODE_PRIVATE);
        this.options = options;
        return true;
    }

    public Options getOptions() {
        return options;
    }

    /** Whether an account is signed in (kept across restarts); false before init. */
    public boolean isLoggedInBefore() {
        return prefs != null && prefs.getString("user", null) != null;
    }

    public void register(String username, String password, Callback callback) {
        synchronized (accounts) {
            if (accounts.containsKey(username)) {
                callback.onError(USER_ALREADY_EXIST, "用户已存在");
                return;
            }
            accounts.put(username, password);
        }
        callback.onSuccess();
    }

    public void login(String username, String password, Callback callback) {
        String stored;
        synchronized (accounts) {
            stored = accounts.get(username);
        }
        if (stored == null || !stored.equals(password)) {
            callback.onError(USER_AUTHENTICATION_FAILED, "用户名或密码错误");
            return;
        }
        if (prefs != null) {
            prefs.edit().putString("user", username).apply();
        }
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, Callback callback) {
        if (prefs != null) {
            prefs.edit().remove("user").apply();
        }
        callback.onSuccess();
    }
}
