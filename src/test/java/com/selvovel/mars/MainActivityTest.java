/*
 * Robolectric tests of the main screen, plus the small helpers the chooser tests reuse. The input
 * field converts live: text wrapped in )( marks is decrypted, other text is encrypted with the
 * selected key, and the tests read the result right after typing. They also cover the clear and
 * paste buttons, copying the result by tapping it, and the back key.
 */
package com.selvovel.mars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovel.mars.config.Config;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Clicks the view that shows this text, as a user taps a button, and lets the looper run. */
    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Only the first match is clicked, and no match throws IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    static void click(View view) {
        // performClick returns true only when a click listener ran, so this also checks that the
        // view is wired.
        assertTrue(view.performClick());
        // Idling runs work the click posted to the main looper before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void startsAppThenMainScreenWithBuiltInKey() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(View.VISIBLE, main.findViewById(R.id.Password1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.Password).getVisibility());
    }

    @Test
    public void encryptsAndDecryptsLive() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        type(main, R.id.Edit_Text, "火星 hello");
        String result = text(main, R.id.Edit_Result);
        assertTrue(result.startsWith(")(") && result.endsWith(")("));
        // The key is rebuilt outside the app: SHA-384 of the built-in key gives 48 bytes, the
        // first 32 an AES-256 key and the last 16 the CBC IV.
        byte[] digest = MessageDigest.getInstance("SHA-384").digest(Config.DEFULTKEY.getBytes());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(digest, 32), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(digest, 32, 48)));
        // The MIME decoder skips characters outside the Base64 alphabet, such as the )( marks and
        // line breaks.
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(result));
        assertEquals("火星 hello", new String(plain, "UTF-8"));

        type(main, R.id.Edit_Text, result);
        assertEquals("火星 hello", text(main, R.id.Edit_Result));
        type(main, R.id.Edit_Text, ")(not a cipher)(");
        assertEquals("转换失败", text(main, R.id.Edit_Result));
        // Whitespace-only input yields an empty result rather than ciphertext or the failure text.
        type(main, R.id.Edit_Text, "   ");
        assertEquals("", text(main, R.id.Edit_Result));
    }

    @Test
    public void clearEmptiesBothFields() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(main, R.id.Edit_Text, "text");

        click(main, "清空");

        assertEquals("", text(main, R.id.Edit_Text));
        assertEquals("", text(main, R.id.Edit_Result));
    }

    @Test
    public void pasteAppendsClipboardTextAndConverts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText input = main.findViewById(R.id.Edit_Text);
        type(main, R.id.Edit_Text, "ab");

        // With an empty clipboard, paste leaves the input unchanged.
        click(main, "粘贴");
        assertEquals("ab", input.getText().toString());

        main.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "cd"));
        click(main, "粘贴");
        assertEquals("abcd", input.getText().toString());
        // The cursor ends after the pasted text, at 4 in "abcd".
        assertEquals(4, input.getSelectionStart());
        assertTrue(text(main, R.id.Edit_Result).startsWith(")("));
    }

    @Test
    public void tappingResultCopiesItWithToast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);

        // With nothing in the result, tapping it copies nothing and shows no toast.
        click(main.findViewById(R.id.Edit_Result));
        assertFalse(clipboard.hasPrimaryClip());
        assertEquals(0, ShadowToast.shownToastCount());

        type(main, R.id.Edit_Text, "copy me");
        click(main.findViewById(R.id.Edit_Result));
        assertEquals(text(main, R.id.Edit_Result), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast uses a custom TextView as its view, and its text and white colour are checked.
        TextView toast = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals("已复制", toast.getText().toString());
        assertEquals(Color.WHITE, toast.getCurrentTextColor());
    }

    @Test
    public void backKeyMovesTaskBackWithoutFinishing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        // Back moves the task behind others while the activity stays alive.
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }
}
