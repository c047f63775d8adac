/*
 * Click handler that starts MainActivity from the splash and then finishes the splash, so Back
 * does not return to it.
 */
package com.brarilia.adultemoji.gallery;

import android.content.Intent;
import android.view.View;

class StartMainClickListener implements View.OnClickListener {

  final Splash splash;

  StartMainClickListener(Splash splash) {
    this.splash = splash;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(splash.context,
        MainActivity.class);
    splash.startActivity(intent);
    splash.finish();
  }

}
