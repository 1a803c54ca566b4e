/*
 * Converts dip to whole pixels, where adding 0.5f before truncation rounds, so 1.3 dip at density
 * 2 gives 3.
 */
package com.selvovel.mars.util;

import android.content.Context;

public class Util {

    /**
     * dip 转为像素，四舍五入
     */
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
