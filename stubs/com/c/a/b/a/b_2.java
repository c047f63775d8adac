package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Replacement for the image loader's failure reason (obfuscated), around Universal Image
 * Loader's.
 */
public class b_2 {

    private final FailReason.FailType type;

    public b_2(FailReason.FailType type) {
        this.type = type;
    }

    /** The kind of failure, OUT_OF_MEMORY among them. */
    public FailReason.FailType a() {
        return type;
    }
}
