package android.support.v4.b;

import android.app.Activity;

/**
 * Stand-in for the support library's activity, which the app bundled under this obfuscated name.
 * The app uses only Activity's own members, so this is a plain Activity.
 */
public class q extends Activity {
}
