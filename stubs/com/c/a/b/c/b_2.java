package com.c.a.b.c;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Replacement for the image loader's fade-in animation (obfuscated), handing on to Universal
 * Image Loader's.
 */
public final class b_2 {

    public static void a(ImageView imageView, int durationMillis) {
        FadeInBitmapDisplayer.animate(imageView, durationMillis);
    }
}
