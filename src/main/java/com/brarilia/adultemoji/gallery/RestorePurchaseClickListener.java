/*
 * Click handler that calls the activity's restorePurchases, cancels the dialog, and then shows a
 * toast reading "Getting Old Packs" through the activity's context.
 */
package com.brarilia.adultemoji.gallery;

import android.app.Dialog;
import android.view.View;

import utils.ToastUtils;

class RestorePurchaseClickListener implements View.OnClickListener {

  final MainActivity activity;
  final Dialog dialog;

  RestorePurchaseClickListener(MainActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    activity.restorePurchases();
    dialog.cancel();
    ToastUtils.show(activity.context, "Getting Old Packs");
  }

}
