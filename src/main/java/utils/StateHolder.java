/*
 * Stores one String in a static field, which is null until setValue is called.
 */
package utils;

public class StateHolder {

  private static String value;

  public static String getValue() {
    return value;
  }

  public static void setValue(String value) {
    StateHolder.value = value;
  }
}
