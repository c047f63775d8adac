/*
 * Drives the sticker gallery end to end. openFromMain taps a main-screen tile, takes the intent it
 * started and builds the gallery from it. idleUntil pumps the main looper while the image loader's
 * threads finish. One test checks each title and that both stickers of each set are drawn. The
 * other taps stickers and checks the PNG that is written, shared through a chooser, overwritten
 * and finally deleted when the gallery is destroyed.
 */
package com.brarilia.adultemoji.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EmojiGalleryTest {

    /** Runs the main looper until the image loader's threads have handed their work back. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds, run before the assertion below fails
        // the test.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            // Idling runs the callbacks the loader posted to the main thread, and the sleep gives
            // its workers time to post them.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps a tile of the main screen and opens the gallery it asks for. */
    private static ActivityController<EmojiGallery> openFromMain(int tileId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work posted during the main screen's setup run before the tile is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(tileId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(EmojiGallery.class, intent).setup();
    }

    private static boolean showsSticker(ImageView cell) {
        // A cell counts as loaded once the loader has set a BitmapDrawable on it.
        return cell.getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void showsTheTitleAndEveryStickerOfTheCategorySet() throws Exception {
        for (int tile : new int[] {R.id.rl_basic, R.id.rl_aqua}) {
            EmojiGallery gallery = openFromMain(tile).get();
            String title = tile == R.id.rl_basic ? "Basic" : "Aqua";
            assertEquals(title, ((TextView) gallery.findViewById(R.id.tv_category)).getText().toString());
            GridView grid = gallery.findViewById(R.id.gv_photoItems);
            // Each of these category sets is expected to ship exactly two stickers.
            assertEquals(2, grid.getAdapter().getCount());
            idleUntil(() -> grid.getChildCount() == 2
                    && showsSticker((ImageView) grid.getChildAt(0)) && showsSticker((ImageView) grid.getChildAt(1)));
            gallery.findViewById(R.id.ll_back).performClick();
            assertTrue(gallery.isFinishing());
        }
    }

    @Test
    public void aTappedStickerIsSavedAsPngAndSharedUntilTheGalleryCloses() throws Exception {
        ActivityController<EmojiGallery> controller = openFromMain(R.id.rl_fun);
        EmojiGallery gallery = controller.get();
        GridView grid = gallery.findViewById(R.id.gv_photoItems);
        File saved = new File(Environment.getExternalStorageDirectory(), "EmojiLife/emojilife.png");

        // Clicks cell 0 with id 0, which matches StickerAdapter's use of the position as the id.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The click does not start the share synchronously, so the test waits for the chooser to
        // appear before reading it.
        idleUntil(() -> shadowOf(gallery).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The shared stream is the file URI of one fixed path, so every tapped sticker is written
        // to the same file.
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
        Bitmap first = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(first);

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        idleUntil(() -> shadowOf(gallery).peekNextStartedActivity() != null);
        Bitmap second = BitmapFactory.decodeFile(saved.getPath());
        // The file now holds the second sticker: the pixel at (24, 24) differs, which shows the
        // file was overwritten.
        assertNotEquals(first.getPixel(24, 24), second.getPixel(24, 24));

        // Destroying the gallery must also remove the shared file.
        controller.pause().stop().destroy();
        assertFalse(saved.exists());
    }
}
