/*
 * Divides a cent amount by 100 and formats it with exactly two decimals.
 */
package xyz.belnenix.cloudpos.pub.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyFormat {
    public static String centsToYuan(double cents) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Example: 5.5 becomes 0.055, which HALF_UP rounds to "0.06".
        BigDecimal amount = new BigDecimal(Double.toString(cents));
        BigDecimal hundred = new BigDecimal(Double.toString(100));
        BigDecimal result = amount.divide(hundred, 2, BigDecimal.ROUND_HALF_UP);
        return decimalFormat.format(result);
    }
}
