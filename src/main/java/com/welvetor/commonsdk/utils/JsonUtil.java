/*
 * Converts between objects and JSON with one shared Gson instance.
 */
package com.welvetor.commonsdk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String parseBeanToJson(Object bean) {
        // A null bean gives the text "null".
        return GSON.toJson(bean);
    }

    /**
     * @return the bean, or null when the text is null or not JSON of that class
     */
    public static Object parseJsonToBean(String json, Class<?> clazz) {
        try {
            // Null or empty input gives null. JsonSyntaxException extends JsonParseException, so
            // malformed text is caught as well.
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
