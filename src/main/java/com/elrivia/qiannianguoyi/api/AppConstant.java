/*
 * Groups app-wide constants; each is a static final literal, so javac copies its value into every
 * class that reads it, and changing one means recompiling those readers.
 */
package com.elrivia.qiannianguoyi.api;

public class AppConstant {

    public static final String BaseUrl = "https://api.example";

    public static final String uploadImage = "/api/common/upload";

    //图片选择
    public static final int INTENT_CODE_IMG_SELECTED_DEFAULT = 0;
    public static final String INTENT_CODE_IMG_SELECTED_KEY = "img_selected";

    public static final String FileName = "qngy_android";

    /**
     * 常用正则表达式
     */
    //电话号
    public static final String IS_PHONENUMBer = "^1[3-9]\\d{9}$";

    // IM 服务相关参数
    public static final String DEFAULT_TENANT_ID = "YOUR_TENANT_ID"; // 租户ID
    public static final String DEFAULT_CUSTOMER_APPKEY = "YOUR_CUSTOMER_APPKEY";
    public static final String DEFAULT_CUSTOMER_ACCOUNT = "YOUR_CUSTOMER_ACCOUNT";


    public static final String APP_ID = "YOUR_WECHAT_APP_ID"; //appid
    public static final String WXXCX_ID = "YOUR_MINI_PROGRAM_ID"; //原始id

}
