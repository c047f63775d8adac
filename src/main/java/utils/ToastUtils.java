package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class ToastUtils {

  /**
   * The toast is short and needs no reference kept.
   */
  public static void show(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  // Opens this app's page in the store.
  public static void rateApp(Context context) {
    // startActivity throws ActivityNotFoundException when no installed app handles the market:
    // scheme.
    context.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + context.getPackageName())));
  }

  // Opens an e-mail to write; the address is left to the user.
  public static void openContact(Activity activity) {
    activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
  }
}
