/*
 * Shows text in one shared Toast whose centered TextView is built on first use from App's context
 * and the bg_toast, second_text and white resources. Every later call reuses that Toast, only
 * setting its text and duration before showing it. If any step throws, the shared Toast is
 * dropped, the call returns null, and the next call builds a new one.
 */
package com.selvovel.mars.util;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.selvovel.mars.App;
import com.selvovel.mars.R;

public class ToastUtil {

	private static Toast sToast;

	/**
	 * show with duration
	 * 
	 * @param msg
	 *            which will be displayed
	 * @param duration
	 *            which controls how long the toast should show
	 * @return
	 */
	public static Toast show(String msg, int duration) {

		try {

			if (sToast == null) {
				// Built only while sToast is null, so styling is applied once and kept for every
				// later message.
				sToast = new Toast(App.getContext());
				TextView view = new TextView(App.getContext());
				view.setBackgroundResource(R.drawable.bg_toast);
				view.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.getContext()
						.getResources().getDimension(R.dimen.second_text));
				view.setTextColor(App.getContext().getResources()
						.getColor(R.color.white));
				view.setGravity(Gravity.CENTER);
				// Padding of 20 on each side, converted through Util.dipToPx.
				int padding = Util.dipToPx(App.getContext(), 20.0F);
				view.setPadding(padding, padding, padding, padding);
				sToast.setView(view);
				sToast.setGravity(Gravity.CENTER, 0, 0);
			}

			((TextView) sToast.getView()).setText(msg);
			sToast.setDuration(duration);
			sToast.show();

		} catch (Exception e) {

			e.printStackTrace();
			// Clearing sToast makes the next call rebuild the view from scratch instead of reusing
			// a broken one.
			sToast = null;
		}

		return sToast;
	}

	/**
	 * show with duration
	 * 
	 * @param resId
	 *            which will be displayed
	 * @param duration
	 *            which controls how long the toast should show
	 * @return
	 */
	public static Toast show(int resId, int duration) {

		// getString runs outside show's try, so an unknown resId throws
		// Resources.NotFoundException to the caller.
		return show(App.getContext().getString(resId), duration);
	}

	/**
	 * Display the forms.
	 * 
	 * @param msg
	 *            which will be displayed
	 * @return
	 */
	public static Toast showLong(String msg) {

		return show(msg, Toast.LENGTH_LONG);
	}

	/**
	 * Display the forms.
	 * 
	 * @param msg
	 *            which will be displayed
	 * @return
	 */
	public static Toast showShort(String msg) {

		return show(msg, Toast.LENGTH_SHORT);
	}

	/**
	 * show with duration
	 * 
	 * @param resId
	 *            which will be displayed
	 * @return
	 */
	public static Toast showLong(int resId) {

		return show(resId, Toast.LENGTH_LONG);
	}

	/**
	 * show with duration
	 * 
	 * @param resId
	 *            which will be displayed
	 * @return
	 */
	public static Toast showShort(int resId) {

		return show(resId, Toast.LENGTH_SHORT);
	}
}
