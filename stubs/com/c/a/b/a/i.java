package com.c.a.b.a;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * Replacement for the image loader's view scale type (obfuscated), read by Universal Image
 * Loader.
 */
public enum i {
    FIT_INSIDE, CROP;

    public static i a(ImageView imageView) {
        return valueOf(ViewScaleType.fromImageView(imageView).name());
    }
}
