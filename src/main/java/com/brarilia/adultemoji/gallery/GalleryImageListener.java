/*
 * Image-loading callback for an EmojiGallery: when a load completes it hands the bitmap to the
 * gallery and then notifies it, while start, failure and cancel events are ignored.
 */
package com.brarilia.adultemoji.gallery;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class GalleryImageListener implements ImageLoadingListener {

  final EmojiGallery gallery;

  GalleryImageListener(EmojiGallery gallery) {
    this.gallery = gallery;
  }

  @Override
  public void onLoadingStarted(String imageUri, View view) {
  }

  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    // The bitmap is set before onImageLoaded runs, so the gallery can use it in that notification.
    gallery.setBitmap(loadedImage);
    gallery.onImageLoaded();
  }

  @Override
  public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
  }

  @Override
  public void onLoadingCancelled(String imageUri, View view) {
  }

}
