/*
 * Reads and writes single values in the app's private SharedPreferences, by default in the file
 * named by SP_NAME, with one getter and one setter taking another file name. Getters catch any
 * exception and return a default: "", 0, false or the caller's value. Setters do not catch: a null
 * ctx throws, and commit writes synchronously and returns whether the write succeeded. A key must
 * be read with the getter matching the type it was stored with.
 */
package com.selvovel.mars.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareUtils {

	private static final String SP_NAME = "mars";

	public static String getNew(Context ctx) {
		try {
			// Reads the fixed key "new", paired with setNew.
			return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString("new", "");
		} catch (Exception e) {
			return "";
		}
	}

	public static boolean setNew(Context ctx, String value) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
		editor.putString("new", value);
		// commit blocks until the value is written and returns false if it was not.
		return editor.commit();
	}

	public static String getMsg(Context ctx, String key) {
		try {
			return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, "");
		} catch (Exception e) {
			return "";
		}
	}

	public static String getMsgByDefault(Context ctx, String key, String defValue) {
		try {
			return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, defValue);
		} catch (Exception e) {
			return defValue;
		}
	}

	public static boolean setMsg(Context ctx, String key, String value) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		return editor.commit();
	}

	/**
	 * A key stored as int here makes the String getters throw ClassCastException on read, which
	 * they catch and turn into "".
	 */
	public static boolean setMsg(Context ctx, String key, int value) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
		editor.putInt(key, value);
		return editor.commit();
	}

	/**
	 * Reads from the file named pref instead of SP_NAME; it pairs with the four-argument setMsg.
	 */
	public static String getMsg(Context ctx, String pref, String key) {
		try {
			return ctx.getSharedPreferences(pref, Context.MODE_PRIVATE).getString(key, "");
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Returns 0 both for a missing key and for one stored with another type.
	 */
	public static int getInt(Context ctx, String key) {
		try {
			return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(key, 0);
		} catch (Exception e) {
			return 0;
		}
	}

	public static boolean setMsg(Context ctx, String pref, String key, String value) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(pref, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		return editor.commit();
	}

	public static boolean getBoolean(Context ctx, String key) {
		try {
			return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean setBoolean(Context context, String key, boolean value) {
		SharedPreferences.Editor editor = context
				.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, value);
		return editor.commit();
	}

}
