/*
 * Declares an empty public final class with no fields or methods.
 */
package com.brarilia.adultemoji.gallery;

public final class Placeholder {}
