/*
 * Click handler for one genre button in a dialog: it compares the stored genre name, ignoring
 * case, with a fixed set of names. On a match it calls billingProcessor.a with the activity's
 * mainActivity field and the MainActivity constant tied to that name. Both the product ids and the
 * billing object are read from MainActivity, so this class only routes a name to an id. After the
 * comparison chain the dialog is cancelled in every case, so a name outside the set closes the
 * dialog with no billing call.
 */
package com.brarilia.adultemoji.gallery;

import android.app.Dialog;
import android.view.View;

class GenreClickListener implements View.OnClickListener {

  /**
   * Source of both billingProcessor and mainActivity; onClick reads only these two fields from it.
   */
  final MainActivity activity;
  /**
   * Compared with equalsIgnoreCase against the whole string, so a null genre throws on the first
   * comparison.
   */
  final String genre;
  final Dialog dialog;

  GenreClickListener(MainActivity activity, String genre, Dialog dialog) {
    this.activity = activity;
    this.genre = genre;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // The first match wins, but each name appears once and equality covers the full string, so
    // order never changes the result. For example, "BlueCute" fails the "blue" test, reaches the
    // "bluecute" branch and passes blueCuteProductId.
    if (genre.equalsIgnoreCase("activity")) {
      // Every branch passes the same first argument; only the product constant differs between
      // branches.
      activity.billingProcessor.a(activity.mainActivity, MainActivity.activityProductId);
    } else if (genre.equalsIgnoreCase("weird")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.weirdProductId);
    } else if (genre.equalsIgnoreCase("sports")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.sportsProductId);
    } else if (genre.equalsIgnoreCase("happy")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.happyProductId);
    } else if (genre.equalsIgnoreCase("crazy")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.crazyProductId);
    } else if (genre.equalsIgnoreCase("expression")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.expressionProductId);
    } else if (genre.equalsIgnoreCase("blue")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.blueProductId);
    } else if (genre.equalsIgnoreCase("bluecute")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.blueCuteProductId);
    } else if (genre.equalsIgnoreCase("brownmonster")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.brownMonsterProductId);
    } else if (genre.equalsIgnoreCase("popoemojis")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.popoEmojisProductId);
    } else if (genre.equalsIgnoreCase("theblack")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.theBlackProductId);
    } else if (genre.equalsIgnoreCase("flirty")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.flirtyProductId);
    } else if (genre.equalsIgnoreCase("gamble")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.gambleProductId);
    } else if (genre.equalsIgnoreCase("gangster")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.gangsterProductId);
    } else if (genre.equalsIgnoreCase("inlove")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.inLoveProductId);
    } else if (genre.equalsIgnoreCase("stickers")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.stickersProductId);
    } else if (genre.equalsIgnoreCase("zombie")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.zombieProductId);
    } else if (genre.equalsIgnoreCase("horror")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.horrorProductId);
    } else if (genre.equalsIgnoreCase("square")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.squareProductId);
    } else if (genre.equalsIgnoreCase("special")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.specialProductId);
    } else if (genre.equalsIgnoreCase("marijuana")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.marijuanaProductId);
    } else if (genre.equalsIgnoreCase("dirty")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.dirtyProductId);
    } else if (genre.equalsIgnoreCase("romantic")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.romanticProductId);
    } else if (genre.equalsIgnoreCase("action")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.actionProductId);
    } else if (genre.equalsIgnoreCase("smiley")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.smileyProductId);
    } else if (genre.equalsIgnoreCase("censored")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.censoredProductId);
    } else if (genre.equalsIgnoreCase("costume")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.costumeProductId);
    } else if (genre.equalsIgnoreCase("halloween")) {
      activity.billingProcessor.a(activity.mainActivity, MainActivity.halloweenProductId);
    }
    // This sits outside the chain, so it runs after a billing call and after no match alike.
    dialog.cancel();
  }

}
