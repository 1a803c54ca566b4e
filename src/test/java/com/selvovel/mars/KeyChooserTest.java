/*
 * Robolectric tests of choosing between the built-in key and an own password. The main screen's
 * key row starts the chooser for a result, each test taps in it, and the result is fed back to the
 * main screen by hand. They check when the chooser closes and which type it returns (0 built-in, 1
 * own password). They also check how the two password fields swap, that the own password changes
 * the cipher, and that the choice survives a restart.
 */
package com.selvovel.mars;

import static com.selvovel.mars.MainActivityTest.click;
import static com.selvovel.mars.MainActivityTest.text;
import static com.selvovel.mars.MainActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KeyChooserTest {

    /** Opens the chooser from the key row, runs the given tap there and hands its result back. */
    private static SelectPasswordKeyActivity choose(MainActivity main, Object tap) {
        click(main.findViewById(R.id.key_select));
        // Robolectric does not launch the chooser itself, so the recorded intent is taken and the
        // chooser built from it, seeing whatever extras the main screen put in.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        SelectPasswordKeyActivity chooser =
                Robolectric.buildActivity(SelectPasswordKeyActivity.class, started.intent).setup().get();
        // A String tap clicks the first view showing that text, an Integer clicks the view with
        // that id.
        if (tap instanceof String) {
            click(chooser, (String) tap);
        } else {
            click(chooser.findViewById((Integer) tap));
        }
        // The result is passed back even when the tap left the chooser open, so the main screen
        // must then keep its state.
        shadowOf(main).receiveResult(started.intent, shadowOf(chooser).getResultCode(),
                shadowOf(chooser).getResultIntent());
        return chooser;
    }

    private static int resultType(SelectPasswordKeyActivity chooser) {
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        return shadowOf(chooser).getResultIntent().getIntExtra("type", -1);
    }

    private static boolean ownPasswordShown(MainActivity main) {
        boolean shown = main.findViewById(R.id.Password).getVisibility() == View.VISIBLE;
        // Password and Password1 must always switch together: one is visible exactly when the
        // other is gone.
        assertEquals(shown, main.findViewById(R.id.Password1).getVisibility() == View.GONE);
        return shown;
    }

    @Test
    public void rowsSwitchBetweenBuiltInKeyAndOwnPassword() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Tapping the row that is already chosen leaves the chooser open, and only a change of
        // choice closes it at once.
        SelectPasswordKeyActivity chooser = choose(main, R.id.Defualt);
        assertFalse(chooser.isFinishing());
        assertFalse(ownPasswordShown(main));

        chooser = choose(main, R.id.Self);
        assertTrue(chooser.isFinishing());
        assertEquals(1, resultType(chooser));
        assertTrue(ownPasswordShown(main));
        // Picking the own password also focuses its field and raises the soft keyboard.
        assertTrue(main.findViewById(R.id.Password).isFocused());
        assertTrue(shadowOf(main.getSystemService(InputMethodManager.class)).isSoftInputVisible());

        assertFalse(choose(main, R.id.Self).isFinishing());
        chooser = choose(main, R.id.Defualt);
        assertEquals(0, resultType(chooser));
        assertFalse(ownPasswordShown(main));
    }

    @Test
    public void okConfirmsTheCheckedKeyAndBackChangesNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        SelectPasswordKeyActivity chooser = choose(main, "返回");
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());
        assertFalse(ownPasswordShown(main));

        assertEquals(0, resultType(choose(main, "确定")));
        assertFalse(ownPasswordShown(main));

        choose(main, R.id.Self);
        assertEquals(1, resultType(choose(main, "确定")));
        assertTrue(ownPasswordShown(main));
    }

    @Test
    public void ownPasswordKeysTheCipher() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        choose(main, R.id.Self);
        // Text typed before the password shows that setting a password empties both fields.
        type(main, R.id.Edit_Text, "secret");

        type(main, R.id.Password, "pw");
        assertEquals("", text(main, R.id.Edit_Text));
        assertEquals("", text(main, R.id.Edit_Result));
        type(main, R.id.Edit_Text, "secret");
        String encrypted = text(main, R.id.Edit_Result);
        type(main, R.id.Edit_Text, encrypted);
        assertEquals("secret", text(main, R.id.Edit_Result));

        choose(main, R.id.Defualt);
        type(main, R.id.Edit_Text, encrypted);
        // Text encrypted with the own password fails under the built-in key and shows the failure
        // text.
        assertEquals("转换失败", text(main, R.id.Edit_Result));
    }

    @Test
    public void ownPasswordModeIsKeptForTheNextStart() throws Exception {
        // The controller is kept so the first activity can be paused, stopped and destroyed like a
        // closed app.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        choose(first.get(), R.id.Self);
        type(first.get(), R.id.Password, "pw");
        first.pause().stop().destroy();
        // A new process: the preferences are read from their file, not from memory.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(ownPasswordShown(next));
        // The password itself is restored, not only the mode.
        assertEquals("pw", text(next, R.id.Password));
    }
}
