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

import com.c.a.b.e.b_2;
import com.c.a.b.g_2;
import com.c.a.b.h;
import com.c.a.c.c_2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason.FailType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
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
        fade.a("assets://stickers/fade-test.png", first, bitmap);
        assertNotNull(first.getAnimation());
        fade.a("assets://stickers/fade-test.png", again, bitmap);
        assertNull(again.getAnimation());
    }

    @Test
    public void onlyAnOutOfMemoryFailureClearsTheCaches() throws IOException {
        g_2.a().a(h.a(context));
        ImageLoader loader = ImageLoader.getInstance();
        loader.getMemoryCache().put("kept", bitmap);
        loader.getDiskCache().save("assets://kept.png", bitmap);
        ImageFadeListener fade = new ImageFadeListener();

        fade.a("any", null, new com.c.a.b.a.b_2(FailType.IO_ERROR));
        assertNotNull(loader.getMemoryCache().get("kept"));
        assertTrue(loader.getDiskCache().get("assets://kept.png").exists());

        fade.a("any", null, new com.c.a.b.a.b_2(FailType.OUT_OF_MEMORY));
        assertNull(loader.getMemoryCache().get("kept"));
        assertFalse(loader.getDiskCache().get("assets://kept.png").exists());
    }

    @Test
    public void aViewWithoutASizeFallsBackToItsMaxSize() {
        ImageView view = new ImageView(context);
        view.setMaxWidth(120);
        view.setMaxHeight(80);
        b_2 aware = new b_2(view);
        assertEquals(120, aware.a());
        assertEquals(80, aware.b());
        view.setLayoutParams(new ViewGroup.LayoutParams(50, 60));
        assertEquals(50, aware.a());
        assertEquals(60, aware.b());
    }

    @Test
    public void aCopyRunsToTheEndUnlessStoppedBeforeThreeQuarters() throws IOException {
        byte[] data = new byte[1000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        assertTrue(c_2.a(new ByteArrayInputStream(data), whole, null, 100));
        assertArrayEquals(data, whole.toByteArray());

        ByteArrayOutputStream stopped = new ByteArrayOutputStream();
        assertFalse(c_2.a(new ByteArrayInputStream(data), stopped, (current, total) -> current < 600, 100));
        assertEquals(600, stopped.size());

        ByteArrayOutputStream late = new ByteArrayOutputStream();
        assertTrue(c_2.a(new ByteArrayInputStream(data), late, (current, total) -> current < 800, 100));
        assertEquals(1000, late.size());

        // A stream that cannot tell its length reports 0: a stop request still stops the copy.
        ByteArrayOutputStream unknown = new ByteArrayOutputStream();
        assertFalse(c_2.a(new FilterInputStream(new ByteArrayInputStream(data)) {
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
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[70000]) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        c_2.a(in);
        assertEquals(0, in.available());
        assertTrue(closed[0]);

        c_2.a((Closeable) () -> {
            throw new IOException("already closed");
        });
        c_2.a((Closeable) null);
    }
}
