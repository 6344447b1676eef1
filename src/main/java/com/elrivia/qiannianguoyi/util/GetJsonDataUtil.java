package com.elrivia.qiannianguoyi.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a text file from assets; callers run it off the main thread.
 */
public class GetJsonDataUtil {

    /**
     * The whole file as UTF-8 text; what was read before an error is returned, logged.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            L.e("GetJsonDataUtil", "getJson " + fileName + ": " + e);
        }
        return sb.toString();
    }
}
