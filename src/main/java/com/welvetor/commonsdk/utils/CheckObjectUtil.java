/*
 * One null-or-empty test that covers several kinds of object.
 */
package com.welvetor.commonsdk.utils;

import java.util.Collection;
import java.util.Map;

public class CheckObjectUtil {

    /**
     * True for null, an empty text, an empty collection or an empty map; any other object is not
     * empty.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            // Whitespace counts as content: " " has length 1, so it is not empty.
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        // Arrays also land here, so even an empty array is reported as not empty.
        return false;
    }
}
