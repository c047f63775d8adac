/*
 * Wraps an ImageView for the image loader. Size and scale type come from the view while it is
 * still alive, and decoded bitmaps or drawables are set straight into it. getWrappedView and
 * getImageView return the same view.
 */
package com.c.a.b.e;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ViewAware;
import com.nostra13.universalimageloader.utils.L;

import java.lang.reflect.Field;

/**
 * ImageView form of ViewAware. When the base size is not positive, it falls back to the view's max
 * width or height.
 */
public class ImageViewAware extends ViewAware {

    public ImageViewAware(ImageView paramImageView) {
        super(paramImageView);
    }

    // Reads a positive int field declared on ImageView by reflection, 0 if unavailable.
    private static int getImageViewFieldValue(Object paramObject, String fieldName) {
        // The field is looked up on ImageView itself, so fields declared by subclasses are not
        // found. Any exception, such as a missing field, is logged and gives 0.
        try {
            Field localField = ImageView.class.getDeclaredField(fieldName);
            localField.setAccessible(true);
            int intValue = ((Integer) localField.get(paramObject)).intValue();
            // Integer.MAX_VALUE counts as no limit, so it gives 0, as do values of 0 or below.
            // Example: an mMaxWidth of 300 gives 300.
            if ((intValue > 0) && (intValue < Integer.MAX_VALUE))
                return intValue;
        } catch (Exception localException) {
            L.e(localException);
        }
        return 0;
    }

    @Override
    public int getWidth() {
        // Example: with a base width of 0 and an mMaxWidth of 300, this reports 300. With no max
        // set, it stays 0.
        int width = super.getWidth();
        if (width <= 0) {
            ImageView localImageView = (ImageView) this.viewRef.get();
            if (localImageView != null)
                width = getImageViewFieldValue(localImageView, "mMaxWidth");
        }
        return width;
    }

    @Override
    protected void setImageBitmapInto(Bitmap paramBitmap, View view) {
        ((ImageView) view).setImageBitmap(paramBitmap);
    }

    @Override
    protected void setImageDrawableInto(Drawable paramDrawable, View view) {
        ((ImageView) view).setImageDrawable(paramDrawable);
    }

    @Override
    public int getHeight() {
        int height = super.getHeight();
        if (height <= 0) {
            ImageView localImageView = (ImageView) this.viewRef.get();
            if (localImageView != null)
                height = getImageViewFieldValue(localImageView, "mMaxHeight");
        }
        return height;
    }

    @Override
    public ViewScaleType getScaleType() {
        // The reference can be cleared once the view is gone, hence the null check before reading
        // the view's scale type.
        ImageView localImageView = (ImageView) this.viewRef.get();
        if (localImageView != null)
            return ViewScaleType.fromImageView(localImageView);
        return super.getScaleType();
    }

    @Override
    public View getWrappedView() {
        // getImageView calls the superclass method, so this override does not recurse.
        return getImageView();
    }

    public ImageView getImageView() {
        return (ImageView) super.getWrappedView();
    }
}
