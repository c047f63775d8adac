/*
 * Click handler that uses PrefsHelper to store true under PrefKeys.firstTime in the
 * PrefKeys.prefsName preferences file, using the splash context, and then cancels the dialog.
 */
package com.brarilia.adultemoji.gallery;

import android.app.Dialog;
import android.view.View;

import utils.PrefKeys;
import utils.PrefsHelper;

class SaveFirstTimeClickListener implements View.OnClickListener {

  final Splash splash;
  final Dialog dialog;

  SaveFirstTimeClickListener(Splash splash, Dialog dialog) {
    this.splash = splash;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    PrefsHelper.setBoolean(splash.context,
        PrefKeys.prefsName, PrefKeys.firstTime, true);
    dialog.cancel();
  }

}
