// Stand-in for the Umeng analytics SDK, which no registry here serves: it sends nothing and only
// logs the calls, so that MainActivity's onResume and onPause run. Only the members the app calls
// are here.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    /**
     * No session is started here, unlike Umeng's SDK.
     */
    public static void onResume(Context context) {
        Log.d("MobclickAgent", "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d("MobclickAgent", "onPause " + context.getClass().getSimpleName());
    }

}
