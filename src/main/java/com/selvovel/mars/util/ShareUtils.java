package com.selvovel.mars.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareUtils {

	private static final String SP_NAME = "mars";

	public static String getNew(Context ctx) {
		try {
			return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString("new", "");
		} catch (Exception localException) {
			return "";
		}
	}

	public static boolean setNew(Context ctx, String paramString) {
		SharedPreferences.Editor localEditor = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
		localEditor.putString("new", paramString);
		return localEditor.commit();
	}

	public static String getMsg(Context ctx, String paramString1) {
		try {
			return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(paramString1, "");
		} catch (Exception localException) {
			return "";
		}
	}

	public static String getMsgByDefault(Context ctx, String paramString1, String paramString2) {
		try {
			return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(paramString1, paramString2);
		} catch (Exception localException) {
			return paramString2;
		}
	}

	public static boolean setMsg(Context ctx, String paramString1, String paramString2) {
		SharedPreferences.Editor localEditor = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
		localEditor.putString(paramString1, paramString2);
		return localEditor.commit();
	}

	public static boolean setMsg(Context ctx, String key, int value) {
		SharedPreferences.Editor localEditor = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
		localEditor.putInt(key, value);
		return localEditor.commit();
	}

	public static String getMsg(Context ctx, String pref, String key) {
		try {
			return ctx.getSharedPreferences(pref, Context.MODE_PRIVATE).getString(key, "");
		} catch (Exception localException) {
			return "";
		}
	}

	public static int getInt(Context ctx, String key) {
		try {
			return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(key, 0);
		} catch (Exception localException) {
			return 0;
		}
	}

	public static boolean setMsg(Context ctx, String paramString1, String paramString2, String paramString3) {
		SharedPreferences.Editor localEditor = ctx.getSharedPreferences(paramString1, Context.MODE_PRIVATE).edit();
		localEditor.putString(paramString2, paramString3);
		return localEditor.commit();
	}

	public static boolean getBoolean(Context ctx, String key) {
		try {
			return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
		} catch (Exception localException) {
			return false;
		}
	}

	public static boolean setBoolean(Context context, String key, boolean value) {
		SharedPreferences.Editor localEditor = context
				.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
		localEditor.putBoolean(key, value);
		return localEditor.commit();
	}

}
