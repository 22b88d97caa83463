package com.fenrotra.component_base.utils;

import java.util.regex.Pattern;

/**
 * Checks of user input and server text by regular expression. null never matches.
 */
public class RegexUtils {
    /**
     * A mainland mobile number: 11 digits, 1 then 3 to 9, e.g. 13812345678.
     */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    /**
     * Digits with an optional decimal part, e.g. 3, 95, 4.5.
     */
    private static final String REGEX_NUMBER = "^\\d+(\\.\\d+)?$";

    public static boolean isMobileExact(CharSequence input) {
        return isMatch(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isNumber(CharSequence input) {
        return isMatch(REGEX_NUMBER, input);
    }

    private static boolean isMatch(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }
}
