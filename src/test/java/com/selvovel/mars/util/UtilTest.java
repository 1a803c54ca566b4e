/*
 * Plain JUnit tests, without Android, of the app's AES, SHA and string helpers, pinning each
 * helper's output and its fallback on bad input.
 */
package com.selvovel.mars.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UtilTest {

    @Test
    public void aesWithBuiltInKeyRoundTrips() {
        String encrypted = AES.encrypt("火星 text");

        assertEquals("火星 text", AES.decrypt(encrypted));
        // Undecryptable input gives null rather than throwing.
        assertNull(AES.decrypt("not a cipher"));
    }

    @Test
    public void shaGivesSha384Hex() {
        // Output is lowercase hex of SHA-384, 96 characters, while empty input gives an empty
        // string, not a digest.
        assertEquals("cb00753f45a35e8bb5a03d699ac65007272c32ab0eded1631a8b605a43ff5bed"
                + "8086072ba1e7cc2358baeca134c825a7", SHA_Util.sha("abc"));
        assertEquals("", SHA_Util.sha(""));
    }

    @Test
    public void stringUtilRules() {
        assertEquals("12", StringUtil.getFormatPriceString(12.0));
        assertEquals("12.5", StringUtil.getFormatPriceString(12.5));
        // Rounds to two places and drops trailing zeros.
        assertEquals("12.35", StringUtil.getFormatPriceString(12.345));
        assertEquals("12.5", StringUtil.getFormatCentPrice(1250));
        assertEquals("3.142", StringUtil.getFormatDecimalString("3.14159", 3));
        assertEquals("0", StringUtil.getFormatDecimalString(null, 2));
        assertEquals("abc", StringUtil.getFormatDecimalString("abc", 2));

        assertEquals("2小时5分", StringUtil.getFormatTime("125"));
        assertEquals("2小时", StringUtil.getFormatTime("120"));
        assertEquals("45分", StringUtil.getFormatTime("45"));

        // With two characters per column, row one is "a", a space and "(" turned vertical, and row
        // two pads the short column with a full-width space.
        assertEquals("a ︵\nb 　\n", StringUtil.getTextHtoV("ab(", 2));
        assertEquals("", StringUtil.getTextHtoV("null", 2));

        assertEquals("十一", StringUtil.ServerMonthFormatToUpperMonth("201911"));
        assertEquals("", StringUtil.ServerMonthFormatToUpperMonth("2019ab"));
        assertEquals("5", StringUtil.ServerMonthFormatToArabicNumeral("201905"));
        assertEquals("", StringUtil.ServerMonthFormatToArabicNumeral("201"));

        assertEquals("ABC 1", StringUtil.toDBC("ＡＢＣ　１"));
        assertEquals("ＡＢ　１", StringUtil.ToSBC("AB 1"));
        assertEquals("a,,b", StringUtil.join(",", "a", null, "b"));

        assertEquals(12, StringUtil.parseInt("12", 0));
        assertEquals(7, StringUtil.parseInt("x", 7));
        // Each part takes one byte, so 1<<16 + 2<<8 + 3 = 66051, while two parts or a non-number
        // gives the default.
        assertEquals(66051, StringUtil.ver2Num("1.2.3", -1));
        assertEquals(-1, StringUtil.ver2Num("1.2", -1));
        assertEquals(-1, StringUtil.ver2Num("1.x.3", -1));

        assertEquals("a", StringUtil.minString("a", "b"));
        assertEquals("a", StringUtil.minString("b", "a"));
        // A null argument counts as absent, so the other string is returned.
        assertEquals("a", StringUtil.minString(null, "a"));
        assertEquals("a", StringUtil.minString("a", null));
    }
}
