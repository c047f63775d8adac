package com.brarilia.adultemoji.gallery;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.c.a.b.g_2;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class ImageFadeListener extends com.c.a.b.f.c_2 {

  /**
   * Holds every URL already faded in, shared across all instances; it is never cleared, so an
   * image animates only on its first successful display per process.
   */
  static final List animatedUrls = Collections.synchronizedList(new LinkedList<>());

  @Override
  public void a(String imageUrl, View view, Bitmap loadedImage) {
    if (loadedImage != null) {
      ImageView imageView = (ImageView) view;
      // contains and add are two separate locked calls, so two threads could both see a URL as new
      // and both animate it.
      boolean firstDisplay = !animatedUrls.contains(imageUrl);
      if (firstDisplay) {
        com.c.a.b.c.b_2.a(imageView, 500);
        animatedUrls.add(imageUrl);
      }
    }
  }

  @Override
  public void a(String imageUri, View view, com.c.a.b.a.b_2 failReason) {
    super.a(imageUri, view, failReason);
    // Only an out-of-memory failure triggers cache clearing; every other failure reason is ignored
    // after the superclass call.
    switch (failReason.a()) {
      case OUT_OF_MEMORY:
        g_2.a().c();
        g_2.a().b();
        break;
      default:
        break;
    }
  }
}
