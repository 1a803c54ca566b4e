/*
 * Keeps the running Application in a static field at startup and starts the Umeng analytics SDK,
 * so any code can later reach the application context through getContext.
 */
package com.selvovel.mars;

import android.app.Application;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class App extends Application {

    private final String appkey = "";
    private static Application mApplication;

    @Override
    public void onCreate() {
        super.onCreate();

        mApplication = this;
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "0",
                2, "");


    }

    /**
     * Reads the static set in onCreate; before the Application has been created it is still null,
     * so calling this earlier throws NullPointerException.
     */
    public static Context getContext() {
        return mApplication.getApplicationContext();
    }

}
