package com.elrivia.qiannianguoyi.util;

/**
 * Fits server HTML to a phone screen.
 */
public class HtmlFormat {

    private HtmlFormat() {
    }

    /**
     * Wraps the fragment in a page with a device-width viewport, so that images and tables are no
     * wider than the screen.
     */
    public static String getNewContent(String html) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100% !important;height:auto !important;}"
                + "table{max-width:100% !important;}body{word-wrap:break-word;}</style>"
                + "</head><body>" + (html == null ? "" : html) + "</body></html>";
    }
}
