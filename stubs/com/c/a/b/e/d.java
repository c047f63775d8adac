package com.c.a.b.e;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.c.a.b.a.i;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Replacement for the image loader's view wrapper (obfuscated): the view an image is shown in,
 * held weakly, as Universal Image Loader's ImageAware.
 */
public abstract class d implements ImageAware {

    protected Reference<View> a;

    public d(View view) {
        this.a = new WeakReference<>(view);
    }

    /** The view's width, else its layout width; 0 or less when neither is known. */
    public int a() {
        View view = a.get();
        if (view == null)
            return 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = view.getWidth();
        return width <= 0 && params != null ? params.width : width;
    }

    /** The view's height, else its layout height; 0 or less when neither is known. */
    public int b() {
        View view = a.get();
        if (view == null)
            return 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int height = view.getHeight();
        return height <= 0 && params != null ? params.height : height;
    }

    public i c() {
        return i.CROP;
    }

    public View d() {
        return a.get();
    }

    protected abstract void a(Bitmap bitmap, View view);

    protected abstract void a(Drawable drawable, View view);

    @Override
    public int getWidth() {
        return a();
    }

    @Override
    public int getHeight() {
        return b();
    }

    @Override
    public ViewScaleType getScaleType() {
        return ViewScaleType.valueOf(c().name());
    }

    @Override
    public View getWrappedView() {
        return d();
    }

    @Override
    public boolean isCollected() {
        return a.get() == null;
    }

    @Override
    public int getId() {
        View view = a.get();
        return view == null ? super.hashCode() : view.hashCode();
    }

    @Override
    public boolean setImageDrawable(Drawable drawable) {
        View view = a.get();
        if (view == null)
            return false;
        a(drawable, view);
        return true;
    }

    @Override
    public boolean setImageBitmap(Bitmap bitmap) {
        View view = a.get();
        if (view == null)
            return false;
        a(bitmap, view);
        return true;
    }
}
