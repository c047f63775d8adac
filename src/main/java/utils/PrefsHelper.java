/*
 * Static helpers that write and read one boolean in a named, app-private SharedPreferences file.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
  public static final void setBoolean(Context context,
      String prefsName, String prefsKey, boolean prefsValue) {
    SharedPreferences preferences = context.getSharedPreferences(prefsName,
        Context.MODE_PRIVATE);
    SharedPreferences.Editor editPrefs = preferences.edit();
    editPrefs.putBoolean(prefsKey, prefsValue);
    // commit writes synchronously, so the value is stored before setBoolean returns.
    editPrefs.commit();
  }

  public static final boolean getBoolean(Context context,
      String prefsName, String prefsKey) {
    SharedPreferences p = context
        .getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    // A key that was never written, or a file that does not exist yet, reads as false.
    return p.getBoolean(prefsKey, false);
  }
}
