/*
 * Rounds a number half up to a given count of decimal places by converting it to BigDecimal and
 * back to double.
 */
package com.beltetec.walnut.utils;

import java.math.BigDecimal;

public class NumberUtils {

    public static double getBigDecimalValueScale(int scale, double value) {
        // String.valueOf gives the shortest decimal text, so 2.675 at scale 2 becomes 2.68 rather
        // than following the binary value just below 2.675.
        return getBigDecimalValueScale(scale, String.valueOf(value));
    }

    public static double getBigDecimalValueScale(int scale, String value) {
        return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
