package com.c.a.b.e;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.c.a.b.a.i;
import com.app.loader.util.e;

import java.lang.reflect.Field;

/**
 * ImageView form of d. When the base size is not positive, it falls back to the view's max width
 * or height.
 */
public class b_2 extends d {

    public b_2(ImageView paramImageView) {
        super(paramImageView);
    }

    // Reads a positive int field declared on ImageView by reflection, 0 if unavailable.
    private static int a(Object paramObject, String fieldName) {
        // Any failure here, such as a missing field or a value that is not an Integer, is logged
        // and gives 0.
        try {
            Field localField = ImageView.class.getDeclaredField(fieldName);
            localField.setAccessible(true);
            int intValue = ((Integer) localField.get(paramObject)).intValue();
            // 0 and Integer.MAX_VALUE are both treated as unset, so callers only ever get a usable
            // positive size or 0.
            if ((intValue > 0) && (intValue < 2147483647))
                return intValue;
        } catch (Exception localException) {
            e.a(localException);
        }
        return 0;
    }

    @Override
    public int a() {
        int width = super.a();
        // The fallback runs only for a non-positive width. If the view has been collected, the
        // non-positive value is returned unchanged.
        if (width <= 0) {
            ImageView localImageView = (ImageView) this.a.get();
            if (localImageView != null)
                width = a(localImageView, "mMaxWidth");
        }
        return width;
    }

    @Override
    protected void a(Bitmap paramBitmap, View view) {
        ((ImageView) view).setImageBitmap(paramBitmap);
    }

    @Override
    protected void a(Drawable paramDrawable, View view) {
        ((ImageView) view).setImageDrawable(paramDrawable);
    }

    @Override
    public int b() {
        int height = super.b();
        if (height <= 0) {
            ImageView localImageView = (ImageView) this.a.get();
            if (localImageView != null)
                height = a(localImageView, "mMaxHeight");
        }
        return height;
    }

    @Override
    public i c() {
        // The referenced view may already be cleared, in which case the base result is used.
        ImageView localImageView = (ImageView) this.a.get();
        if (localImageView != null)
            return i.a(localImageView);
        return super.c();
    }

    @Override
    public View d() {
        return g();
    }

    public ImageView g() {
        return (ImageView) super.d();
    }
}
