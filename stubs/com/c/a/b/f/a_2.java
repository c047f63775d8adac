package com.c.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.c.a.b.a.b_2;

/**
 * Replacement for the image loader's loading listener (obfuscated).
 */
public interface a_2 {

    /** Loading started. */
    void a(String imageUri, View view);

    /** Loaded. */
    void a(String imageUri, View view, Bitmap loadedImage);

    /** Failed. */
    void a(String imageUri, View view, b_2 failReason);

    /** Cancelled. */
    void b(String imageUri, View view);
}
