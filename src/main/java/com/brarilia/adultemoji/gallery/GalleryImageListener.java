package com.brarilia.adultemoji.gallery;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Hands a loaded bitmap to the gallery; start, failure and cancel callbacks do nothing.
 */
class GalleryImageListener implements com.c.a.b.f.a_2 {

  final EmojiGallery gallery;

  GalleryImageListener(EmojiGallery gallery) {
    this.gallery = gallery;
  }

  @Override
  public void a(String imageUri, View view) {
  }

  @Override
  public void a(String imageUri, View view, Bitmap loadedImage) {
    // The bitmap is stored before onImageLoaded runs, so that callback can read it.
    gallery.setBitmap(loadedImage);
    gallery.onImageLoaded();
  }

  @Override
  public void a(String imageUri, View view, com.c.a.b.a.b_2 failReason) {
  }

  @Override
  public void b(String imageUri, View view) {
  }

}
