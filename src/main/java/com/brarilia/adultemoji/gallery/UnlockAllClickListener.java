/*
 * Click handler that passes the activity's mainActivity and MainActivity.allProductId to
 * billingProcessor.a, then cancels the dialog; it involves no genre lookup.
 */
package com.brarilia.adultemoji.gallery;

import android.app.Dialog;
import android.view.View;

class UnlockAllClickListener implements View.OnClickListener {

  final MainActivity activity;
  final Dialog dialog;

  UnlockAllClickListener(MainActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    activity.billingProcessor.a(activity.mainActivity, MainActivity.allProductId);
    dialog.cancel();
  }

}
