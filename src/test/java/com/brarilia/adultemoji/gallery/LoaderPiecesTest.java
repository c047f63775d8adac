/*
 * Tests the image pieces on their own: the fade listener, the size lookup in ImageViewAware, and
 * the stream helpers in IoUtils. The cache test starts the shared ImageLoader singleton with a
 * default configuration and seeds its memory and disk caches. It therefore depends on the listener
 * reaching that same instance. Each test builds its own views and streams from the Robolectric
 * application, and the 4 by 4 bitmap is only a payload.
 */
package com.brarilia.adultemoji.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.c.a.b.e.ImageViewAware;
import com.c.a.c.IoUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.FailReason.FailType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoaderPiecesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

    @Test
    public void anImageFadesInOnItsFirstDisplayOnly() {
        ImageFadeListener fade = new ImageFadeListener();
        ImageView first = new ImageView(context);
        ImageView again = new ImageView(context);
        // The listener remembers the URI, so a second completion for the same URI starts no
        // animation, even on a different view.
        fade.onLoadingComplete("assets://stickers/fade-test.png", first, bitmap);
        assertNotNull(first.getAnimation());
        fade.onLoadingComplete("assets://stickers/fade-test.png", again, bitmap);
        assertNull(again.getAnimation());
    }

    @Test
    public void onlyAnOutOfMemoryFailureClearsTheCaches() throws IOException {
        ImageLoader loader = ImageLoader.getInstance();
        loader.init(ImageLoaderConfiguration.createDefault(context));
        // Seeds one entry in each cache so the test can see whether a failure wipes them.
        loader.getMemoryCache().put("kept", bitmap);
        loader.getDiskCache().save("assets://kept.png", bitmap);
        ImageFadeListener fade = new ImageFadeListener();

        // An I/O failure leaves both caches intact, and a null view is accepted here.
        fade.onLoadingFailed("any", null, new FailReason(FailType.IO_ERROR, null));
        assertNotNull(loader.getMemoryCache().get("kept"));
        assertTrue(loader.getDiskCache().get("assets://kept.png").exists());

        // Only the out-of-memory type empties both the memory and the disk cache.
        fade.onLoadingFailed("any", null, new FailReason(FailType.OUT_OF_MEMORY, null));
        assertNull(loader.getMemoryCache().get("kept"));
        assertFalse(loader.getDiskCache().get("assets://kept.png").exists());
    }

    @Test
    public void aViewWithoutASizeFallsBackToItsMaxSize() {
        ImageView view = new ImageView(context);
        // With no layout params the view reports no size, so the max width and height are used:
        // 120 by 80.
        view.setMaxWidth(120);
        view.setMaxHeight(80);
        ImageViewAware aware = new ImageViewAware(view);
        assertEquals(120, aware.getWidth());
        assertEquals(80, aware.getHeight());
        // Once layout params give explicit sizes, those sizes win over the max values.
        view.setLayoutParams(new ViewGroup.LayoutParams(50, 60));
        assertEquals(50, aware.getWidth());
        assertEquals(60, aware.getHeight());
    }

    @Test
    public void aCopyRunsToTheEndUnlessStoppedBeforeThreeQuarters() throws IOException {
        byte[] data = new byte[1000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        // With a null listener nothing can stop the copy, so all 1000 bytes arrive through a
        // 100-byte buffer and the call returns true.
        assertTrue(IoUtils.copyStream(new ByteArrayInputStream(data), whole, null, 100));
        assertArrayEquals(data, whole.toByteArray());

        ByteArrayOutputStream stopped = new ByteArrayOutputStream();
        // The listener is asked after each 100-byte chunk and asks to stop at 600. That is below
        // three quarters of 1000 (750), so the copy ends at 600 bytes and returns false.
        assertFalse(IoUtils.copyStream(new ByteArrayInputStream(data), stopped, (current, total) -> current < 600, 100));
        assertEquals(600, stopped.size());

        ByteArrayOutputStream late = new ByteArrayOutputStream();
        // This listener would stop at 800, but that is past 750, so the request is ignored: all
        // 1000 bytes are copied and the call returns true.
        assertTrue(IoUtils.copyStream(new ByteArrayInputStream(data), late, (current, total) -> current < 800, 100));
        assertEquals(1000, late.size());

        // A stream that cannot tell its length reports 0: a stop request still stops the copy.
        ByteArrayOutputStream unknown = new ByteArrayOutputStream();
        // The output stays empty, so the listener's answer is taken before the first chunk is
        // written.
        assertFalse(IoUtils.copyStream(new FilterInputStream(new ByteArrayInputStream(data)) {
            @Override
            public int available() {
                return 0;
            }
        }, unknown, (current, total) -> false, 100));
        assertEquals(0, unknown.size());
    }

    @Test
    public void aStreamIsDrainedAndClosedAndClosingIsQuiet() {
        boolean[] closed = {false};
        // The override records close() so the test can check that the helper closes the stream
        // after draining it.
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[70000]) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // Afterwards available() is 0, which shows every one of the 70000 bytes was read.
        IoUtils.readAndCloseStream(in);
        assertEquals(0, in.available());
        assertTrue(closed[0]);

        // An IOException from close is swallowed and a null closeable is accepted; if either
        // threw, the test would fail.
        IoUtils.closeSilently(() -> {
            throw new IOException("already closed");
        });
        IoUtils.closeSilently(null);
    }
}
