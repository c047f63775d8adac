/*
 * Click handler that cancels the dialog it was built with whenever the view is tapped, and does
 * nothing else.
 */
package com.brarilia.adultemoji.gallery;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {

  final MainActivity activity;
  final Dialog dialog;

  CancelClickListener(MainActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.cancel();
  }

}
