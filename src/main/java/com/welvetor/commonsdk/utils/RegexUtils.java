/*
 * Checks phone and e-mail text with regexes that must match the whole input.
 */
package com.welvetor.commonsdk.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$";

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileExact(CharSequence input) {
        // Pattern.matches compiles the pattern on every call and matches only when the entire
        // input fits.
        return input != null && Pattern.matches(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && Pattern.matches(REGEX_EMAIL, input);
    }
}
