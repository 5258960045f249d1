/*
 * Stand-in for org.feezu.liuli.timeselector.Utils.TextUtil (the timeselector library is not
 * served by any registry reachable here).
 */
package org.feezu.liuli.timeselector.Utils;

public class TextUtil {

    /** True for null, for "" and for text of only whitespace. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
