package com.app.loader.util;

import com.nostra13.universalimageloader.utils.L;

/**
 * Replacement for the image loader's bundled logger (obfuscated), handing on to Universal Image
 * Loader's.
 */
public final class e {

    public static void a(Throwable throwable) {
        L.e(throwable);
    }
}
