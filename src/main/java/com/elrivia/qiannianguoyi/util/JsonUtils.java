package com.elrivia.qiannianguoyi.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON checks.
 */
public class JsonUtils {

    private JsonUtils() {
    }

    /**
     * True when the text is neither a JSON object nor a JSON array.
     */
    public static boolean isBadJson(String json) {
        if (json == null) {
            return true;
        }
        try {
            new JSONObject(json);
            return false;
        } catch (JSONException e) {
            try {
                new JSONArray(json);
                return false;
            } catch (JSONException e1) {
                return true;
            }
        }
    }
}
