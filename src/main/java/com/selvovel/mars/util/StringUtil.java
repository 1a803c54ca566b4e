/*
 * Static string helpers: empty and blank tests, price, distance and time formatting, month
 * parsing, full- and half-width conversion, vertical text layout, and joining and parsing with
 * defaults. Price formatting runs from getFormatCentPrice through getFormatPriceString to
 * getFormatDecimalString, which rounds half-up with BigDecimal; formatKm and getFormatTime reuse
 * that rounding. isEmpty treats only null and zero length as empty, isBlank adds whitespace-only
 * text, and isEmptyString also treats the literal text "null" as empty.
 */
package com.selvovel.mars.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

public class StringUtil {
	

	/**
	 * 判断字符是否是有意义的字符串
	 * 
	 * @param s
	 * @return
	 */
	public static boolean isEmptyString(String s) {
		// The literal text "null" counts as empty too, unlike in isEmpty.
		if (s == null || "".equals(s) || "null".equals(s)) {
			return true;
		}
		return false;
	}

	/**
	 * 判断字符串是否为空
	 * 
	 * @param s
	 * @return
	 */
	public static boolean isEmpty(String s) {
		if (s == null || s.length() <= 0) {
			return true;
		}
		return false;
	}

	/**
	 * 获取格式化后的价格(四舍五入)
	 * 
	 * @param price
	 * @return （格式化后的金额）
	 */
	public static String getFormatCentPrice(double price) {
		// Input is in cents: 1999 becomes 19.99 and formats as "19.99".
		return getFormatPriceString(price / 100.0);
	}

	/**
	 * 获取格式化后的价格
	 * 
	 * @param price
	 * @return （格式化后的金额字符串）
	 */
	public static String getFormatPriceString(double price) {
		String strPrice;
		// Whole values skip rounding: 12.0 gives "12".
		if ((price - (int) price) == 0) {
			strPrice = "" + (int) price;
		} else {
			// Rounds to two places, then trims trailing zeros and a bare point: 0.001 rounds to
			// "0.00", trims to "0.", and ends as "0"; 12.5 gives "12.50" and then "12.5".
			strPrice = getFormatDecimalString("" + price, 2);
			while (strPrice != null && strPrice.length() > 1 && strPrice.endsWith("0")) {
				strPrice = strPrice.substring(0, strPrice.length() - 1);
			}
			if (strPrice != null && strPrice.endsWith(".")) {
				strPrice = strPrice.substring(0, strPrice.length() - 1);
			}
		}
		return strPrice;
	}

	/**
	 * 获取格式化后的价格(四舍五入，自定义精度)
	 * 
	 * @param f
	 * @return （格式化之后的字符串）
	 */
	public static String getFormatDecimalString(String f, int precision) {
		if (isEmptyString(f)) {
			return "0";
		}
		try {
			BigDecimal b = new BigDecimal(f);
			// HALF_UP rounds ties away from zero, so "2.5" gives "3" and "-2.5" gives "-3";
			// unparsable input is returned unchanged.
			return b.setScale(precision, BigDecimal.ROUND_HALF_UP).toString();
		} catch (Exception e) {
			e.printStackTrace();
			return f;
		}
	}
	
	/**
	 *  
	 * @param t 单位是分钟
	 * @return
	 */
	public static String getFormatTime(String t){
		String time = "";
		// t is in minutes, rounded to whole: 135 gives "2小时15分", 120 gives "2小时", 45 gives "45分".
		// Non-numeric t comes back unchanged and parseInt throws NumberFormatException to the
		// caller.
		int ti = Integer.parseInt(getFormatDecimalString(t, 0));
		if(ti > 59){
			time = ti/60 + "小时";
			if(ti%60>0)
			time +=(ti%60)+"分";
		}else{
			time = ti +"分";
		}
		return time ;
	}


	/**
	 * 把数字转化成字符串，前位补零.例如，frontCompWithZore(2,3)得到字符串"002"
	 * @param srcNum
	 * @param size
	 * @return (返回格式化后的字符串)
	 */
	public static String frontCompWithZore(int srcNum, int size)
	{
		// Longer numbers are not cut: (1234, 3) gives "1234".
		return String.format("%0" + size + "d",srcNum);
	}
	
	/**
	 * 横转竖着
	 * */
	public static String getTextHtoV(String text,int num){
	
		if (isEmptyString(text)) {
			return "";
		}

		String txt  = text;

		// Brackets become vertical presentation forms and dashes become "|" so they read correctly
		// when stacked.
		txt = txt.replace("（", "︵").replace("）", "︶").replace("(", "︵").replace(")", "︶");
		txt = txt.replace("【", "︻").replace("】", "︼");
		txt = txt.replace("-", "|");
		txt = txt.replace("——", "|");


		// l is the ceiling of length / num, for example 7 characters with num 3 give 3 columns; a
		// num of 0 throws ArithmeticException.
		int l = txt.length() / num ;//控制列数
		if (txt.length() % num != 0) {
			l += 1;
		}
		String s[] = new String[ l];
		int i = 0;
		// Cuts full chunks of num characters; the remainder, at most num long, becomes the last
		// column.
		while (txt.length() > num) { // 控制每列字数 利用String 的substring
			s[i] = txt.substring(0, num);
			txt = txt.substring(num);
			i++;
		}
		if (txt.length() > 0) {
			s[i] = txt;
		}

		int l2 = s.length; //数组长度

		char str [][] = new char[l2][];

		int m = 0;
		for (int j = 0; j < l2; j++) {
			int c[] = new int[l2];
			c[j] = s[j].length();
			if (c[j] > m) {
				m = c[j];
			}
			str[j] = s[j].toCharArray();
		}

		String data2 = "";

		for (int i2 = 0; i2 < m; i2++) { // 控制行数
			for (int j2 = 0; j2 < l2; j2++) { // 控制列数
				data2 += (i2 < str[j2].length) ? str[j2][i2] : "　"; // 垂直取值
				if (j2 < s.length - 1) {
					data2 += " ";
				}
			}
			data2 += "\n";
		}

		return data2;
	}
	
	public static String ServerMonthFormatToUpperMonth(String month){
		String upperMonth = "";
		try {
			if(!TextUtils.isEmpty(month)){
				// Parses everything after the first four characters, so a value ending in "07"
				// gives 7; shorter input throws and returns "", and numbers outside 1–12 return
				// "".
				month = month.substring(4, month.length());
				int number = Integer.parseInt(month);
				switch (number) {
				case 1 :
					upperMonth = "一";
					break;
				case 2 :
					upperMonth = "二";
					break;
				case 3 :
					upperMonth = "三";
					break;
				case 4 :
					upperMonth = "四";
					break;
				case 5 :
					upperMonth = "五";
					break;
				case 6 :
					upperMonth = "六";
					break;
				case 7 :
					upperMonth = "七";
					break;
				case 8 :
					upperMonth = "八";
					break;
				case 9 :
					upperMonth = "九";
					break;
				case 10 :
					upperMonth = "十";
					break;
				case 11 :
					upperMonth = "十一";
					break;
				case 12 :
					upperMonth = "十二";
					break;
				}
			}
		} catch (Exception e) {
			return "";
		}
		return upperMonth;
	}

	public static String ServerMonthFormatToArabicNumeral(String month){
		try {
			if(!TextUtils.isEmpty(month)){
				// Same parsing as above, but returns the number without leading zeros, so "07"
				// gives "7".
				month = month.substring(4, month.length());
				int number = Integer.parseInt(month);
				return number + "";
			}
		} catch (Exception e) {
			return "";
		}
		return "";
	}
	
	/** 
     * 全角转半角 
     * @param input String. 
     * @return 半角字符串 
     */  
    public static String toDBC(String input) {  
  
        char[] c = input.toCharArray();  
  
        for (int i = 0; i < c.length; i++) {  
  
            // 12288 is the full-width space; it maps to the ASCII space 32.
            if (c[i] == 12288) {// 全角空格  
  
                c[i] = (char) 32;  
  
                continue;  
            }  
  
            // Full-width forms 65281–65374 shift down by 65248 to ASCII 33–126, so 65281 becomes
            // '!'; a null input throws.
            if (c[i] > 65280 && c[i] < 65375){ 
            	c[i] = (char) (c[i] - 65248);  
            }
            
        }  
  
        return new String(c);  
    }  
      
	/** 
     * 半角转全角 
     * @param input String. 
     * @return 全角字符串 
     */  
    public static String ToSBC(String input) {  
  
        char[] c = input.toCharArray();  
  
        for (int i = 0; i < c.length; i++) {  
  
            if (c[i] == 32) {// 半角空格  
  
                c[i] = (char) 12288;  
  
                continue;  
            }  
  
            // The reverse shift: ASCII 33–126 move up by 65248, so '!' (33) becomes 65281.
            if (c[i] < 127 && c[i] > 32){ 
            	c[i] = (char) (c[i] + 65248); 
            }
              
        }  
        return new String(c);  
    }  
    
	public static String formatKm(double num) {
		String result = "";
		try {
			result = num + "";
			// rint rounds ties to even, so 2.5 gives 2.0 and then "2", while 3.5 gives "4"; NaN
			// makes BigDecimal fail and returns "NaN".
			result = Math.rint(num) + "";
			return StringUtil.getFormatDecimalString(result, 0);
		} catch (Throwable e) {
		}
		return result;
	}

	public static boolean equals(String str1, String str2) {
		return str1 == null ? str2 == null : str1.equals(str2);
	}

	public static String minString(String str1, String str2) {
		// A null counts as larger: if either argument is null the other is returned.
		return str1 == null || (str2 != null && str1.compareTo(str2) > 0) ? str2 : str1;
	}

	public static String replaceCharAt(String src, int pos, char c) {
		// Empty src or an out-of-range pos returns src unchanged.
		if (isEmpty(src) || pos < 0 || pos >= src.length()) {
			return src;
		}

		StringBuilder sb = new StringBuilder(src);
		return sb.deleteCharAt(pos).insert(pos, c).toString();
	}

	public static boolean testCharAt(String src, int pos, char c) {
		if (isEmpty(src) || pos < 0 || pos >= src.length()) {
			return false;
		}
		return src.charAt(pos) == c;
	}

	/**
	 * Null values are skipped entirely, so concat("a", null, "b") gives "ab".
	 */
	public static String concat(Object firstObj, Object... objs) {
		StringBuilder sb = new StringBuilder();
		if (firstObj != null) {
			sb.append(firstObj);
		}

		for (Object obj : objs) {
			if (obj == null) {
				continue;
			}
			sb.append(obj);
		}
		return sb.toString();
	}

	public static String concat(List<?> objs) {
		StringBuilder sb = new StringBuilder();
		for (Object obj : objs) {
			if (obj == null) {
				continue;
			}
			sb.append(obj);
		}
		return sb.toString();
	}

	public static String concat(Set<?> objs) {
		StringBuilder sb = new StringBuilder();
		for (Object obj : objs) {
			if (obj == null) {
				continue;
			}
			sb.append(obj);
		}
		return sb.toString();
	}

	public static String join(Object delimiter, Object... objs) {
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		for (Object obj : objs) {
			if (first) {
				first = false;
			} else {
				// The delimiter is added before every element after the first, even a null one:
				// join(",", "a", null, "b") gives "a,,b".
				sb.append(delimiter);
			}
			if (obj == null) {
				continue;
			}
			sb.append(obj);
		}
		return sb.toString();
	}

	public static String join(Object delimiter, List<?> objs) {
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		for (Object obj : objs) {
			if (first) {
				first = false;
			} else {
				sb.append(delimiter);
			}
			if (obj == null) {
				continue;
			}
			sb.append(obj);
		}
		return sb.toString();
	}

	public static String join(Object delimiter, Set<?> objs) {
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		for (Object obj : objs) {
			if (first) {
				first = false;
			} else {
				sb.append(delimiter);
			}
			if (obj == null) {
				continue;
			}
			sb.append(obj);
		}
		return sb.toString();
	}

	public static String trim(String str) {
		return str == null ? null : str.trim();
	}

	public static boolean isAnyEmpty(String... strs) {
		for (String str : strs) {
			if (isEmpty(str))
				return true;
		}

		return false;
	}

	public static boolean isNotEmpty(String str) {
		return str != null && !str.isEmpty();
	}

	public static boolean isBlank(String str) {
		// trim also strips control characters, so text of only tabs and newlines is blank.
		return str == null || str.isEmpty() || trim(str).isEmpty();
	}

	public static boolean isAnyBlank(String... strs) {
		for (String str : strs) {
			if (isBlank(str))
				return true;
		}

		return false;
	}

	public static boolean isNotBlank(String str) {
		return str != null && !str.isEmpty() && !trim(str).isEmpty();
	}

	public static String reverse(String str) {
		// A null str throws NullPointerException.
		return new StringBuilder(str).reverse().toString();
	}

	public static String toString(Object obj) {
		return obj == null ? "" : obj.toString();
	}

	public static int parseInt(String str, int defValue) {
		if (isEmpty(str)) {
			return defValue;
		}
		try {
			// Signs are accepted but spaces are not: " 5" returns defValue.
			return Integer.parseInt(str);
		} catch (NumberFormatException e) {
			return defValue;
		}
	}
	
	public static double parseDouble(String str, double defValue) {
		if (isEmpty(str)) {
			return defValue;
		}
		try {
			return Double.parseDouble(str);
		} catch (Exception e) {
			return defValue;
		}
	}
	
	public static long parseLong(String str, long defValue) {
		if (isEmpty(str)) {
			return defValue;
		}
		try {
			return Long.parseLong(str);
		} catch (Exception e) {
			return defValue;
		}
	}

	public static int ver2Num(String ver, int defValue) {
		if (isBlank(ver)) {
			return defValue;
		}

		// The version needs exactly three dot-separated non-negative integers, else defValue is
		// returned.
		String[] verNum = ver.split("\\.");
		if (verNum.length != 3) {
			return defValue;
		}

		int num = 0;
		for (String n : verNum) {
			int tN = parseInt(n, -1);
			if (tN < 0) {
				return defValue;
			}

			// Packs each part into 8 bits: "1.2.3" gives (1 << 16) + (2 << 8) + 3 = 66051; parts
			// above 255 spill into the next part's bits, so ordering holds only for parts 0–255.
			num <<= 8;
			num += tN;
		}
		return num;
	}
}
