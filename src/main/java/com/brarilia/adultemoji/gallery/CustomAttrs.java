package com.brarilia.adultemoji.gallery;

/**
 * The styleables that custom views read, as aapt generates them in R.
 */
public final class CustomAttrs {

    /**
     * This is the same array as R.styleable.MyTextView, so attribute indexes read through it line
     * up with the generated ones.
     */
    public static final int[] MyTextView = R.styleable.MyTextView;
}
