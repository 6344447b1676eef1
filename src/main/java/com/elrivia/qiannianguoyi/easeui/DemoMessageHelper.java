package com.elrivia.qiannianguoyi.easeui;

import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.VisitorInfo;

/**
 * 客服会话的访客信息
 */
public class DemoMessageHelper {

    /**
     * The visitor shown to the service: the user's name as nick name and name, the login number
     * as phone.
     */
    public static VisitorInfo createVisitorInfo(String userName, String loginNo) {
        return ContentFactory.createVisitorInfo(null)
                .nickName(userName)
                .name(userName)
                .phone(loginNo);
    }
}
