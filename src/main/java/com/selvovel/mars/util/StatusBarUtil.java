/*
 * Paints the activity's status bar an opaque colour and switches its icons to the dark variant so
 * they stay readable.
 */
package com.selvovel.mars.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * 状态栏设为不透明的 color，图标为深色，以便在浅色上看清
     */
    public static void setColorNoTranslucentLight1(Activity activity, int color) {
        Window window = activity.getWindow();
        // Translucent status has to be cleared and system bar backgrounds enabled, or
        // setStatusBarColor shows no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        // OR-ing keeps the other visibility flags already set on the decor view.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

}
