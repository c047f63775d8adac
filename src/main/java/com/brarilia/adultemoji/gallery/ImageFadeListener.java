/*
 * Image-loading callback that fades an image in only the first time its URL is shown, recording
 * shown URLs in a list that all instances share. When a load fails for lack of memory, it empties
 * the loader's memory and disk caches.
 */
package com.brarilia.adultemoji.gallery;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class ImageFadeListener extends SimpleImageLoadingListener {

  /**
   * Static and synchronized, so every instance and thread sees one record of animated URLs.
   */
  static final List animatedUrls = Collections.synchronizedList(new LinkedList<>());

  @Override
  public void onLoadingComplete(String imageUrl, View view, Bitmap loadedImage) {
    if (loadedImage != null) {
      ImageView imageView = (ImageView) view;
      boolean firstDisplay = !animatedUrls.contains(imageUrl);
      if (firstDisplay) {
        // A 500 ms fade; a URL already in the list is displayed without animation.
        FadeInBitmapDisplayer.animate(imageView, 500);
        animatedUrls.add(imageUrl);
      }
    }
  }

  @Override
  public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    super.onLoadingFailed(imageUri, view, failReason);
    switch (failReason.getType()) {
      case OUT_OF_MEMORY:
        // Other failure types go to the default branch and take no action.
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();
        break;
      default:
        break;
    }
  }
}
