// Stand-in for the Umeng analytics SDK, which no registry here serves: it sends nothing and only
// logs the call, so that App.onCreate runs. Only the member the app calls is here.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    /**
     * Ignores appkey and pushSecret, which the real SDK uses.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init " + channel + " " + deviceType);
    }

}
