/*
 * Exercises the main screen's tiles, the locked-pack dialog and the purchase flows, under
 * Robolectric. Before each test, c_2.reset() runs, the main activity is set up and the main looper
 * is idled so work posted at startup has run. Tests call c_2.markBought with a product id where a
 * purchase should succeed. Opened screens are read from the next started intent, and locked tiles
 * from the latest dialog. Unlocks are read from the "APPSPREF" preferences and from the visibility
 * of the lock icons.
 */
package com.brarilia.adultemoji.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.b.a.a.a.c_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import utils.StateHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so that comeBack can take this same activity through pause and resume.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMainWithStoreReady() {
        c_2.reset();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent tap(int tileId) {
        main.findViewById(tileId).performClick();
        // Returns null when the tap started nothing, which lockedDialogFor relies on.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // The started intent names its target component, so the check compares class names.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private Dialog lockedDialogFor(int tileId, String title) {
        // A locked tile starts no activity and instead shows a dialog titled after its pack.
        assertNull(tap(tileId));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_category)).getText().toString());
        return dialog;
    }

    private static SharedPreferences prefs() {
        // The preference file the tests read unlock flags from, such as "ISWEIRD".
        return RuntimeEnvironment.getApplication().getSharedPreferences("APPSPREF", Context.MODE_PRIVATE);
    }

    /** Back from the gallery: the main screen pauses for it and resumes. */
    private void comeBack() {
        // The lock icons are checked after this resume, so the tests expect the main screen to
        // refresh them when it resumes.
        Robolectric.buildActivity(EmojiGallery.class).setup().destroy();
        controller.pause().resume();
    }

    @Test
    public void everyKindOfTileOpensWhatItShould() {
        assertOpens(EmojiGallery.class, tap(R.id.rl_basic));
        // Opening a free tile also records its category in StateHolder, where the gallery reads
        // it.
        assertEquals("Basic", StateHolder.getValue());
        assertOpens(EmojiGallery.class, tap(R.id.rl_fun));
        assertEquals("Fun", StateHolder.getValue());

        // Weird starts out locked, so its lock icon shows.
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_weird_lock).getVisibility());
        lockedDialogFor(R.id.rl_weird, "Weird Is Locked").cancel();
        lockedDialogFor(R.id.rl_stickers, "Sticker Is Locked").cancel();

        assertOpens(AboutActivity.class, tap(R.id.ll_settings));
    }

    @Test
    public void aTapBeforeBillingIsInitializedOpensNothing() {
        // Only create() runs, so the activity never finishes setup: the tap shows a toast and
        // starts nothing.
        MainActivity early = Robolectric.buildActivity(MainActivity.class).create().get();
        early.findViewById(R.id.rl_basic).performClick();
        assertEquals("Billing is Not Initialized", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(early).getNextStartedActivity());
    }

    @Test
    public void cancelClosesTheLockedDialogAndBuysNothing() {
        Dialog dialog = lockedDialogFor(R.id.rl_weird, "Weird Is Locked");
        dialog.findViewById(R.id.ll_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel must not reach the purchase flow, so no "Billing Error" is logged under the
        // "EmojiSticker" tag.
        assertTrue(ShadowLog.getLogsForTag("EmojiSticker").stream().noneMatch(l -> l.msg.contains("Billing Error")));
        assertFalse(prefs().getBoolean("ISWEIRD", false));
    }

    @Test
    public void anUnpaidPurchaseUnlocksNothingAndLogsTheError() {
        Dialog dialog = lockedDialogFor(R.id.rl_weird, "Weird Is Locked");
        // No bought mark was set for this product, so the purchase fails. The dialog still closes,
        // the error is logged, and nothing is saved or opened.
        dialog.findViewById(R.id.ll_unlockpack).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowLog.getLogsForTag("EmojiSticker").stream().anyMatch(l -> l.msg.contains("Billing Error")));
        assertFalse(prefs().getBoolean("ISWEIRD", false));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aBoughtPackUnlocksOpensItsGalleryAndLosesItsLock() {
        c_2.markBought(MainActivity.weirdProductId);
        lockedDialogFor(R.id.rl_weird, "Weird Is Locked").findViewById(R.id.ll_unlockpack).performClick();
        // A successful purchase writes the pack's flag and opens its gallery straight away.
        assertTrue(prefs().getBoolean("ISWEIRD", false));
        assertOpens(EmojiGallery.class, shadowOf(main).getNextStartedActivity());

        comeBack();
        assertEquals(View.GONE, main.findViewById(R.id.img_weird_lock).getVisibility());
        // Buying one pack leaves the others locked, sports among them.
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_sports_lock).getVisibility());
        assertOpens(EmojiGallery.class, tap(R.id.rl_weird));
        assertEquals("Weird", StateHolder.getValue());
    }

    @Test
    public void theStickersPackCanBeBought() {
        c_2.markBought(MainActivity.stickersProductId);
        lockedDialogFor(R.id.rl_stickers, "Sticker Is Locked").findViewById(R.id.ll_unlockpack).performClick();
        assertTrue(prefs().getBoolean("STICKER", false));
    }

    @Test
    public void unlockAllBuysEveryPack() {
        c_2.markBought(MainActivity.allProductId);
        // The unlock-all button sits in every locked dialog, here the horror one. Buying the all
        // product opens a gallery and clears every lock checked below.
        lockedDialogFor(R.id.rl_horror, "Horror Is Locked").findViewById(R.id.ll_unlockall).performClick();
        assertOpens(EmojiGallery.class, shadowOf(main).getNextStartedActivity());
        comeBack();
        for (int lock : new int[] {R.id.img_activity_lock, R.id.img_stickers_lock, R.id.img_smiley_lock,
                R.id.img_expressions_lock, R.id.img_halloween_lock, R.id.img_popoemojis_lock}) {
            assertEquals(View.GONE, main.findViewById(lock).getVisibility());
        }
    }

    @Test
    public void restoreSavesEveryPackTheStoreOwnsAndLiftsTheLocksAtOnce() {
        c_2.markBought(MainActivity.gangsterProductId);
        c_2.markBought(MainActivity.romanticProductId);
        // Restore saves a flag for each product marked bought and leaves weird locked, since it
        // was never marked.
        lockedDialogFor(R.id.rl_weird, "Weird Is Locked").findViewById(R.id.ll_restorepurchase).performClick();
        assertTrue(prefs().getBoolean("GANGSTER", false));
        assertTrue(prefs().getBoolean("ISROMANTIC", false));
        assertTrue(ShadowToast.showedToast("All Packs Restored"));
        // Two toasts appear: the restore message, then "Getting Old Packs", which ends up as the
        // latest.
        assertEquals("Getting Old Packs", ShadowToast.getTextOfLatestToast());
        // Unlike after a purchase, the locks lift here without a pause and resume.
        assertEquals(View.GONE, main.findViewById(R.id.img_gangster_lock).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.img_romantic_lock).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_weird_lock).getVisibility());
        assertOpens(EmojiGallery.class, tap(R.id.rl_romantic));
    }
}
