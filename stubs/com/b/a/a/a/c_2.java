package com.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the billing library's processor (obfuscated). In-app billing is not rebuilt: this
 * store is always there and initializes, and owns nothing, so every purchase fails, unless a
 * test's own call marks a product bought with markBought.
 */
public class c_2 {

    /** What the store holds as bought. */
    private static final Set<String> bought = new HashSet<>();

    /** What this processor last heard from the store. */
    private final Set<String> owned = new HashSet<>();

    private final e handler;

    public c_2(Context context, String licenseKey, String merchantId, e handler) {
        this.handler = handler;
        b();
        // As the real one does once it has connected to the store, after the constructor returns.
        new Handler(Looper.getMainLooper()).post(handler::b);
    }

    /** For tests only: the store reports this product as bought from now on. */
    public static void markBought(String productId) {
        bought.add(productId);
    }

    /** For tests only: the store owns nothing again. */
    public static void reset() {
        bought.clear();
    }

    /** Whether the billing service is there. */
    public static boolean a(Context context) {
        return true;
    }

    /** Starts the purchase of a product. */
    public void a(Activity activity, String productId) {
        if (bought.contains(productId)) {
            handler.a(productId, new i());
        } else {
            handler.a(1, null);
        }
    }

    /** Whether the product is owned, as last heard from the store. */
    public boolean a(String productId) {
        return owned.contains(productId);
    }

    /** Asks the store again for the products it owns. */
    public void b() {
        owned.clear();
        owned.addAll(bought);
    }

    /** Handles an activity result of the purchase flow; this store starts none. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Releases the store connection. */
    public void c() {
    }
}
