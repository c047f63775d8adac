package com.b.a.a.a;

/**
 * Stand-in for the billing library's transaction details (obfuscated). The app reads none of
 * them.
 */
public class i {
}
