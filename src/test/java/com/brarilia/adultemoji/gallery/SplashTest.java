/*
 * Covers the splash screen's first-run agreement and the shortcut on later runs. The first build
 * shows an agreement dialog that neither back nor an outside touch can dismiss. Agreeing stores
 * "FIRSTTIME" in "APPSPREF", and proceed opens the main screen and finishes the splash. A second
 * build in the same test reads that flag and goes straight to the main screen.
 */
package com.brarilia.adultemoji.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void firstRunAgreesThenProceedsAndLaterRunsGoStraightToMain() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());

        // Neither back nor a touch outside closes it.
        agreement.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both key events are sent because a dialog acts on back when the key is released, and the
        // dialog must still be showing afterwards.
        agreement.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(agreement.isShowing());
        assertFalse(shadowOf(agreement).isCancelableOnTouchOutside());

        agreement.findViewById(R.id.agree).performClick();
        assertFalse(agreement.isShowing());
        // The agreement is stored in shared preferences, and the second launch below relies on it.
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("APPSPREF", Context.MODE_PRIVATE).getBoolean("FIRSTTIME", false));

        splash.findViewById(R.id.proceed).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Splash later = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
        // Only one dialog was ever shown, so the second launch skipped the agreement.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
