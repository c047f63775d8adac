package com.c.a.b;

import android.graphics.Bitmap;
import android.view.View;

import com.c.a.b.f.a_2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Replacement for the image loader (obfuscated), handing the work on to Universal Image Loader.
 */
public class g_2 {

    private static final g_2 instance = new g_2();

    private final ImageLoader loader = ImageLoader.getInstance();

    public static g_2 a() {
        return instance;
    }

    /** Sets the configuration; later calls leave the first one in place. */
    public void a(h configuration) {
        loader.init(configuration.configuration);
    }

    /** Loads an image by URI and tells the listener. */
    public void a(String uri, a_2 listener) {
        loader.loadImage(uri, new Listener(listener));
    }

    /** Loads an image by URI into a view. */
    public void a(String uri, com.c.a.b.e.d view, d_2 options, a_2 listener) {
        loader.displayImage(uri, view, options.options, new Listener(listener));
    }

    public void b() {
        loader.clearDiskCache();
    }

    public void c() {
        loader.clearMemoryCache();
    }

    private static final class Listener implements ImageLoadingListener {

        private final a_2 listener;

        Listener(a_2 listener) {
            this.listener = listener;
        }

        @Override
        public void onLoadingStarted(String imageUri, View view) {
            listener.a(imageUri, view);
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            listener.a(imageUri, view, new com.c.a.b.a.b_2(failReason.getType()));
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            listener.a(imageUri, view, loadedImage);
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            listener.b(imageUri, view);
        }
    }
}
