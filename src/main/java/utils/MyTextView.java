/*
 * TextView that, outside the layout editor, reads a font file name from its XML attributes and
 * applies a typeface loaded from the fonts/ folder of the app's assets. A view built in code
 * without attributes keeps the default typeface.
 */
package utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brarilia.adultemoji.gallery.CustomAttrs;

public class MyTextView extends TextView {

  public MyTextView(Context context) {
    super(context);
    if (!isInEditMode()) {
      applyFont(null);
    }
  }

  public MyTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      applyFont(attrs);
    }
  }

  public MyTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      applyFont(attrs);
    }
  }

  private void applyFont(AttributeSet attrs) {
    if (attrs != null) {
      // Index 0 is the first entry of the CustomAttrs.MyTextView array, and the array is recycled
      // whether or not a font was given.
      TypedArray a = getContext().obtainStyledAttributes(attrs, CustomAttrs.MyTextView);
      String fontName = a.getString(0);
      if (fontName != null) {
        // For example, a value of "bold.ttf" loads assets/fonts/bold.ttf; if the file is missing,
        // createFromAsset throws during inflation.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
        setTypeface(tf);
      }
      a.recycle();
    }
  }

}
