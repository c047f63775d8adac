package com.b.a.a.a;

/**
 * Stand-in for the billing library's handler (obfuscated): the callbacks a store sends back.
 */
public interface e {

    /** Owned purchases were restored. */
    void a();

    void a(int errorCode, Throwable error);

    void a(String productId, i details);

    /** The store is connected and ready. */
    void b();
}
