// Stand-in for the Hyphenate helpdesk ContentFactory: makes the visitor info the app fills in.
package com.hyphenate.helpdesk.model;

public class ContentFactory {

    /** The given info, or a new empty one when null. */
    public static VisitorInfo createVisitorInfo(VisitorInfo info) {
        return info != null ? info : new VisitorInfo();
    }
}
