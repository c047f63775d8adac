/*
 * Shows the main grid of emoji pack tiles, marks which paid packs are still locked, and sends each
 * tap to the gallery, the about screen or a purchase dialog. Free tiles always store their pack
 * name in StateHolder and open EmojiGallery. Paid tiles do the same only when their unlocked flag
 * is true; otherwise showLockedDialog offers buy-one, buy-all and restore buttons. Purchase and
 * restore results come back through the a(...) and b() overrides, which write per-pack booleans
 * into shared preferences under PrefKeys. The lock icons are then redrawn from the unlocked flags
 * by the same if/else pattern in initViews, a() and onResume, and no tile responds until b() has
 * set billingInitialized.
 */
package com.brarilia.adultemoji.gallery;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import utils.PrefKeys;
import utils.PrefsHelper;
import utils.StateHolder;
import utils.ToastUtils;

/**
 * One onClick serves the settings row and every tile because each of them registers this activity
 * as its listener in initViews, and the switch there tells them apart by view id. The same
 * instance is also handed twice to the billing object's constructor in onCreate: as the first
 * argument and as the last. The unlocked booleans, context, TAG and loadFlags used throughout are
 * not declared here, so they come from BaseActivity or one of its ancestors.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, com.b.a.a.a.e {

    /**
     * Each of the 28 pack ids below is used in two places. a() passes it to billingProcessor.a,
     * and a(String, ...) compares it with equalsIgnoreCase against the incoming productId. Each id
     * pairs with exactly one PrefKeys flag, so a new pack needs an id here, a branch in both of
     * those methods, a lock view, a tile case in onClick and a title in showLockedDialog.
     */
    static String activityProductId = "product_activity_emoji";
    static String weirdProductId = "product_weird_emoji";
    static String sportsProductId = "product_sports_emoji";
    static String happyProductId = "product_happy_emoji";
    static String crazyProductId = "product_crazy_emoji";
    static String expressionProductId = "product_expression_emoji";
    static String blueProductId = "product_blue_emoji";
    static String blueCuteProductId = "product_bluecute_emoji";
    static String brownMonsterProductId = "product_brownmonster_emoji";
    static String popoEmojisProductId = "product_popoemojis_emoji";
    static String theBlackProductId = "product_theblack_emoji";
    static String flirtyProductId = "product_flirty_emoji";
    static String gambleProductId = "product_gamble_emoji";
    static String gangsterProductId = "product_gangster_emoji";
    static String inLoveProductId = "product_inlove_emoji";
    static String stickersProductId = "product_sticker_emoji";
    static String zombieProductId = "product_zombie_emoji";
    static String horrorProductId = "product_horror_emoji";
    static String squareProductId = "product_square_emoji";
    static String specialProductId = "product_special_emoji";
    static String marijuanaProductId = "product_marijuana_emoji";
    static String dirtyProductId = "product_dirty_emoji";
    static String romanticProductId = "product_romantic_emoji";
    static String actionProductId = "product_action_emoji";
    static String smileyProductId = "product_smiley_emoji";
    static String censoredProductId = "product_censored_emoji";
    static String costumeProductId = "product_costume_emoji";
    static String halloweenProductId = "product_halloween_emoji";
    /**
     * The bundle id. In both a() and a(String, ...) it sets all 28 pack flags at once instead of a
     * single flag.
     */
    static String allProductId = "product_all";
    /**
     * There are 41 tiles: 13 free ones (basic through whiteEmojis), which have no lock icon and
     * open the gallery directly, and 28 paid ones, each paired with a lock ImageView of the same
     * name below.
     */
    RelativeLayout basicLayout, loveLayout, aquaLayout, devilLayout, classyEmojisLayout, orangeEmojisLayout, emoticonsLayout,
            chatBubbleLayout, flatEmojisLayout, flatSmiliesLayout, foodDrinksLayout, funLayout, whiteEmojisLayout,
            activityLayout, weirdLayout, sportsLayout, happyLayout, crazyLayout, expressionLayout,
            blueLayout, blueCuteLayout, brownMonsterLayout, popoEmojisLayout, theBlackLayout, flirtyLayout,
            gambleLayout, gangsterLayout, inLoveLayout, stickersLayout, zombieLayout, horrorLayout, squareLayout,
            specialLayout, marijuanaLayout, dirtyLayout, romanticLayout, actionLayout, smileyLayout, censoredLayout,
            costumeLayout, halloweenLayout;
    /**
     * Each lock icon is VISIBLE while its pack's unlocked flag is false and GONE once it is true,
     * so a GONE lock also frees its space in the tile's layout.
     */
    ImageView activityLock, weirdLock, sportsLock, smileyLock, happyLock, crazyLock, expressionLock,
            blueLock, blueCuteLock, brownMonsterLock, popoEmojisLock, theBlackLock, flirtyLock,
            gambleLock, gangsterLock, inLoveLock, stickersLock, zombieLock, horrorLock, squareLock,
            specialLock, marijuanaLock, dirtyLock, romanticLock, actionLock, censoredLock,
            costumeLock, halloweenLock;
    /**
     * This is the only row that opens AboutActivity rather than the gallery, and it still sits
     * behind the billingInitialized guard in onClick.
     */
    LinearLayout settingsLayout;
    MainActivity mainActivity;
    /**
     * This stays null until the last step of onCreate, which is why onDestroy checks it before
     * use. onClick can call into it only after b() has set billingInitialized.
     */
    com.b.a.a.a.c_2 billingProcessor;
    /**
     * It starts false and is set to true only by b(), and nothing here resets it. While it is
     * false, onClick shows a toast and ignores every tap, including free tiles and settings.
     */
    private boolean billingInitialized = false;

    /**
     * It must run after setContentView, because every findViewById here searches the activity
     * layout. Called earlier, the lookups would return null and the first setOnClickListener would
     * throw. It also reads the unlocked fields, so they must already hold their stored values when
     * onCreate calls it.
     */
    private void initViews() {
        settingsLayout = (LinearLayout) findViewById(R.id.ll_settings);
        //locks
        censoredLock = (ImageView) findViewById(R.id.img_censored_lock);
        costumeLock = (ImageView) findViewById(R.id.img_costume_lock);
        activityLock = (ImageView) findViewById(R.id.img_activity_lock);
        weirdLock = (ImageView) findViewById(R.id.img_weird_lock);
        sportsLock = (ImageView) findViewById(R.id.img_sports_lock);
        smileyLock = (ImageView) findViewById(R.id.img_smiley_lock);
        happyLock = (ImageView) findViewById(R.id.img_happy_lock);
        crazyLock = (ImageView) findViewById(R.id.img_crazy_lock);
        expressionLock = (ImageView) findViewById(R.id.img_expressions_lock);
        blueLock = (ImageView) findViewById(R.id.img_blue_lock);
        blueCuteLock = (ImageView) findViewById(R.id.img_bluecute_lock);
        brownMonsterLock = (ImageView) findViewById(R.id.img_brownmonster_lock);
        popoEmojisLock = (ImageView) findViewById(R.id.img_popoemojis_lock);
        theBlackLock = (ImageView) findViewById(R.id.img_theblack_lock);
        flirtyLock = (ImageView) findViewById(R.id.img_flirty_lock);
        gambleLock = (ImageView) findViewById(R.id.img_gamble_lock);
        gangsterLock = (ImageView) findViewById(R.id.img_gangster_lock);
        inLoveLock = (ImageView) findViewById(R.id.img_inlove_lock);
        stickersLock = (ImageView) findViewById(R.id.img_stickers_lock);
        zombieLock = (ImageView) findViewById(R.id.img_zombie_lock);
        horrorLock = (ImageView) findViewById(R.id.img_horror_lock);
        squareLock = (ImageView) findViewById(R.id.img_square_lock);
        specialLock = (ImageView) findViewById(R.id.img_special_lock);
        marijuanaLock = (ImageView) findViewById(R.id.img_marijuana_lock);
        dirtyLock = (ImageView) findViewById(R.id.img_dirty_lock);
        romanticLock = (ImageView) findViewById(R.id.img_romantic_lock);
        actionLock = (ImageView) findViewById(R.id.img_action_lock);
        halloweenLock = (ImageView) findViewById(R.id.img_halloween_lock);
        //layouts
        halloweenLayout = (RelativeLayout) findViewById(R.id.rl_halloween);
        costumeLayout = (RelativeLayout) findViewById(R.id.rl_costume);
        censoredLayout = (RelativeLayout) findViewById(R.id.rl_censored);
        basicLayout = (RelativeLayout) findViewById(R.id.rl_basic);
        loveLayout = (RelativeLayout) findViewById(R.id.rl_love);
        aquaLayout = (RelativeLayout) findViewById(R.id.rl_aqua);
        devilLayout = (RelativeLayout) findViewById(R.id.rl_devil);
        classyEmojisLayout = (RelativeLayout) findViewById(R.id.rl_classyemojis);
        orangeEmojisLayout = (RelativeLayout) findViewById(R.id.rl_orangeemoji);
        emoticonsLayout = (RelativeLayout) findViewById(R.id.rl_emoticons);
        chatBubbleLayout = (RelativeLayout) findViewById(R.id.rl_chatbubble);
        flatEmojisLayout = (RelativeLayout) findViewById(R.id.rl_flatemojis);
        flatSmiliesLayout = (RelativeLayout) findViewById(R.id.rl_flatsmilies);
        foodDrinksLayout = (RelativeLayout) findViewById(R.id.rl_fooddrinks);
        funLayout = (RelativeLayout) findViewById(R.id.rl_fun);
        whiteEmojisLayout = (RelativeLayout) findViewById(R.id.rl_whiteemojis);
        activityLayout = (RelativeLayout) findViewById(R.id.rl_activity);
        weirdLayout = (RelativeLayout) findViewById(R.id.rl_weird);
        sportsLayout = (RelativeLayout) findViewById(R.id.rl_sports);
        happyLayout = (RelativeLayout) findViewById(R.id.rl_happy);
        crazyLayout = (RelativeLayout) findViewById(R.id.rl_crazy);
        expressionLayout = (RelativeLayout) findViewById(R.id.rl_expression);
        blueLayout = (RelativeLayout) findViewById(R.id.rl_blue);
        blueCuteLayout = (RelativeLayout) findViewById(R.id.rl_bluecute);
        brownMonsterLayout = (RelativeLayout) findViewById(R.id.rl_brownmonster);
        popoEmojisLayout = (RelativeLayout) findViewById(R.id.rl_popoemojis);
        theBlackLayout = (RelativeLayout) findViewById(R.id.rl_theblack);
        flirtyLayout = (RelativeLayout) findViewById(R.id.rl_flirty);
        gambleLayout = (RelativeLayout) findViewById(R.id.rl_gamble);
        gangsterLayout = (RelativeLayout) findViewById(R.id.rl_gangster);
        inLoveLayout = (RelativeLayout) findViewById(R.id.rl_inlove);
        stickersLayout = (RelativeLayout) findViewById(R.id.rl_stickers);
        zombieLayout = (RelativeLayout) findViewById(R.id.rl_zombie);
        horrorLayout = (RelativeLayout) findViewById(R.id.rl_horror);
        squareLayout = (RelativeLayout) findViewById(R.id.rl_square);
        specialLayout = (RelativeLayout) findViewById(R.id.rl_special);
        marijuanaLayout = (RelativeLayout) findViewById(R.id.rl_marijuana);
        dirtyLayout = (RelativeLayout) findViewById(R.id.rl_dirty);
        romanticLayout = (RelativeLayout) findViewById(R.id.rl_romantic);
        actionLayout = (RelativeLayout) findViewById(R.id.rl_action);
        smileyLayout = (RelativeLayout) findViewById(R.id.rl_smiley);

        //click listeners
        halloweenLayout.setOnClickListener(this);
        costumeLayout.setOnClickListener(this);
        censoredLayout.setOnClickListener(this);
        basicLayout.setOnClickListener(this);
        loveLayout.setOnClickListener(this);
        aquaLayout.setOnClickListener(this);
        devilLayout.setOnClickListener(this);
        classyEmojisLayout.setOnClickListener(this);
        orangeEmojisLayout.setOnClickListener(this);
        emoticonsLayout.setOnClickListener(this);
        chatBubbleLayout.setOnClickListener(this);
        flatEmojisLayout.setOnClickListener(this);
        flatSmiliesLayout.setOnClickListener(this);
        foodDrinksLayout.setOnClickListener(this);
        funLayout.setOnClickListener(this);
        whiteEmojisLayout.setOnClickListener(this);
        activityLayout.setOnClickListener(this);
        weirdLayout.setOnClickListener(this);
        sportsLayout.setOnClickListener(this);
        happyLayout.setOnClickListener(this);
        crazyLayout.setOnClickListener(this);
        expressionLayout.setOnClickListener(this);
        blueLayout.setOnClickListener(this);
        blueCuteLayout.setOnClickListener(this);
        brownMonsterLayout.setOnClickListener(this);
        popoEmojisLayout.setOnClickListener(this);
        theBlackLayout.setOnClickListener(this);
        flirtyLayout.setOnClickListener(this);
        gambleLayout.setOnClickListener(this);
        gangsterLayout.setOnClickListener(this);
        inLoveLayout.setOnClickListener(this);
        stickersLayout.setOnClickListener(this);
        zombieLayout.setOnClickListener(this);
        horrorLayout.setOnClickListener(this);
        squareLayout.setOnClickListener(this);
        specialLayout.setOnClickListener(this);
        marijuanaLayout.setOnClickListener(this);
        dirtyLayout.setOnClickListener(this);
        romanticLayout.setOnClickListener(this);
        actionLayout.setOnClickListener(this);
        smileyLayout.setOnClickListener(this);
        settingsLayout.setOnClickListener(this);

        // The 28-branch lock refresh starts here and is repeated verbatim in a() and in onResume.
        // For example, with halloweenUnlocked true, halloweenLock becomes GONE; with it false, the
        // icon stays VISIBLE. A pack added to only one of the three copies would show a stale lock
        // after a restore or on return to this screen.
        if (halloweenUnlocked) {
            halloweenLock.setVisibility(View.GONE);
        } else {
            halloweenLock.setVisibility(View.VISIBLE);
        }
        if (censoredUnlocked) {
            censoredLock.setVisibility(View.GONE);
        } else {
            censoredLock.setVisibility(View.VISIBLE);
        }
        if (costumeUnlocked) {
            costumeLock.setVisibility(View.GONE);
        } else {
            costumeLock.setVisibility(View.VISIBLE);
        }
        if (activityUnlocked) {
            activityLock.setVisibility(View.GONE);
        } else {
            activityLock.setVisibility(View.VISIBLE);
        }
        if (weirdUnlocked) {
            weirdLock.setVisibility(View.GONE);
        } else {
            weirdLock.setVisibility(View.VISIBLE);
        }
        if (sportsUnlocked) {
            sportsLock.setVisibility(View.GONE);
        } else {
            sportsLock.setVisibility(View.VISIBLE);
        }
        // The branches run in a different order from the field declarations. Each one touches only
        // its own view, so the order has no effect on the result.
        if (smileyUnlocked) {
            smileyLock.setVisibility(View.GONE);
        } else {
            smileyLock.setVisibility(View.VISIBLE);
        }
        if (happyUnlocked) {
            happyLock.setVisibility(View.GONE);
        } else {
            happyLock.setVisibility(View.VISIBLE);
        }
        if (crazyUnlocked) {
            crazyLock.setVisibility(View.GONE);
        } else {
            crazyLock.setVisibility(View.VISIBLE);
        }
        if (expressionUnlocked) {
            expressionLock.setVisibility(View.GONE);
        } else {
            expressionLock.setVisibility(View.VISIBLE);
        }
        if (blueUnlocked) {
            blueLock.setVisibility(View.GONE);
        } else {
            blueLock.setVisibility(View.VISIBLE);
        }
        if (blueCuteUnlocked) {
            blueCuteLock.setVisibility(View.GONE);
        } else {
            blueCuteLock.setVisibility(View.VISIBLE);
        }
        if (brownMonsterUnlocked) {
            brownMonsterLock.setVisibility(View.GONE);
        } else {
            brownMonsterLock.setVisibility(View.VISIBLE);
        }
        if (popoEmojisUnlocked) {
            popoEmojisLock.setVisibility(View.GONE);
        } else {
            popoEmojisLock.setVisibility(View.VISIBLE);
        }
        if (theBlackUnlocked) {
            theBlackLock.setVisibility(View.GONE);
        } else {
            theBlackLock.setVisibility(View.VISIBLE);
        }
        if (flirtyUnlocked) {
            flirtyLock.setVisibility(View.GONE);
        } else {
            flirtyLock.setVisibility(View.VISIBLE);
        }
        if (gambleUnlocked) {
            gambleLock.setVisibility(View.GONE);
        } else {
            gambleLock.setVisibility(View.VISIBLE);
        }
        if (gangsterUnlocked) {
            gangsterLock.setVisibility(View.GONE);
        } else {
            gangsterLock.setVisibility(View.VISIBLE);
        }
        if (inLoveUnlocked) {
            inLoveLock.setVisibility(View.GONE);
        } else {
            inLoveLock.setVisibility(View.VISIBLE);
        }
        if (stickersUnlocked) {
            stickersLock.setVisibility(View.GONE);
        } else {
            stickersLock.setVisibility(View.VISIBLE);
        }
        if (zombieUnlocked) {
            zombieLock.setVisibility(View.GONE);
        } else {
            zombieLock.setVisibility(View.VISIBLE);
        }
        if (horrorUnlocked) {
            horrorLock.setVisibility(View.GONE);
        } else {
            horrorLock.setVisibility(View.VISIBLE);
        }
        if (squareUnlocked) {
            squareLock.setVisibility(View.GONE);
        } else {
            squareLock.setVisibility(View.VISIBLE);
        }
        if (specialUnlocked) {
            specialLock.setVisibility(View.GONE);
        } else {
            specialLock.setVisibility(View.VISIBLE);
        }
        if (marijuanaUnlocked) {
            marijuanaLock.setVisibility(View.GONE);
        } else {
            marijuanaLock.setVisibility(View.VISIBLE);
        }
        if (dirtyUnlocked) {
            dirtyLock.setVisibility(View.GONE);
        } else {
            dirtyLock.setVisibility(View.VISIBLE);
        }
        if (romanticUnlocked) {
            romanticLock.setVisibility(View.GONE);
        } else {
            romanticLock.setVisibility(View.VISIBLE);
        }
        if (actionUnlocked) {
            actionLock.setVisibility(View.GONE);
        } else {
            // The action lock is the last of the 28 checks. The 13 free tiles have no lock, so
            // they get no branch here.
            actionLock.setVisibility(View.VISIBLE);
        }

    }

    /**
     * EmojiGallery receives no extras. The pack to show travels only through StateHolder, so a
     * caller must call StateHolder.setValue before this. When a(String, ...) calls it after a
     * purchase, the gallery gets whatever value the most recent setValue stored, which onClick
     * sets when a locked tile is tapped.
     */
    private void openGallery() {
        Intent intent = new Intent(context, EmojiGallery.class);
        startActivity(intent);
    }

    /**
     * The about screen is started with a plain Intent and no extras, and nothing in this class
     * waits for a result from it.
     */
    private void openAbout() {
        Intent intent = new Intent(context, AboutActivity.class);
        startActivity(intent);
    }

    /**
     * Builds a modal prompt for one locked pack. The category string selects the title text, and
     * category_id carries the same string into GenreClickListener. A category with no matching
     * branch leaves the title at whatever the locked_dialog layout defines. Only locked paid tiles
     * in onClick call this method.
     */
    private void showLockedDialog(String category) {
        final String category_id = category;
        final Dialog dialog = new Dialog(context);
        // The platform requires window features to be requested before content is set, so this
        // line must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with the next line, this means neither the back key nor a tap outside closes
        // the dialog. The only way out is one of the four buttons wired below.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Making the window background transparent means only the background drawn by
        // locked_dialog itself is seen, with no default dialog frame around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.locked_dialog);
        // This lookup only works after setContentView above, because it searches the dialog's own
        // view tree, not the activity's.
        TextView tv_title = ((TextView) dialog.findViewById(R.id.tv_category));
        // Matching ignores case, so the values onClick stores, such as "BrownMonster" or the
        // lower-case "censored", still hit their branch. For example, "BrownMonster" matches
        // "brownmonster" and the title becomes "Brown Monster Is Locked".
        if (category.equalsIgnoreCase("activity")) {
            tv_title.setText("Activity Is Locked");
        } else if (category.equalsIgnoreCase("weird")) {
            tv_title.setText("Weird Is Locked");
        } else if (category.equalsIgnoreCase("sports")) {
            tv_title.setText("Sports Is Locked");
        } else if (category.equalsIgnoreCase("happy")) {
            tv_title.setText("Happy Is Locked");
        } else if (category.equalsIgnoreCase("crazy")) {
            tv_title.setText("Crazy Is Locked");
        } else if (category.equalsIgnoreCase("expression")) {
            tv_title.setText("Expression Is Locked");
        } else if (category.equalsIgnoreCase("blue")) {
            tv_title.setText("Blue Is Locked");
        } else if (category.equalsIgnoreCase("bluecute")) {
            tv_title.setText("Blue Cute Is Locked");
        } else if (category.equalsIgnoreCase("brownmonster")) {
            tv_title.setText("Brown Monster Is Locked");
        } else if (category.equalsIgnoreCase("popoemojis")) {
            tv_title.setText("Popo Emojis Is Locked");
        } else if (category.equalsIgnoreCase("theblack")) {
            tv_title.setText("The Black Is Locked");
        } else if (category.equalsIgnoreCase("flirty")) {
            tv_title.setText("Flirty Is Locked");
        } else if (category.equalsIgnoreCase("gamble")) {
            tv_title.setText("Gamble Is Locked");
        } else if (category.equalsIgnoreCase("gangster")) {
            tv_title.setText("Gangster Is Locked");
        } else if (category.equalsIgnoreCase("inlove")) {
            // The display texts do not all follow the stored names. "InLove" stays as "InLove Is
            // Locked", and "Stickers" becomes "Sticker Is Locked".
            tv_title.setText("InLove Is Locked");
        } else if (category.equalsIgnoreCase("stickers")) {
            tv_title.setText("Sticker Is Locked");
        } else if (category.equalsIgnoreCase("zombie")) {
            tv_title.setText("Zombie Is Locked");
        } else if (category.equalsIgnoreCase("horror")) {
            tv_title.setText("Horror Is Locked");
        } else if (category.equalsIgnoreCase("square")) {
            tv_title.setText("Square Is Locked");
        } else if (category.equalsIgnoreCase("special")) {
            tv_title.setText("Special Is Locked");
        } else if (category.equalsIgnoreCase("marijuana")) {
            tv_title.setText("Marijuana Is Locked");
        } else if (category.equalsIgnoreCase("dirty")) {
            tv_title.setText("Dirty Is Locked");
        } else if (category.equalsIgnoreCase("romantic")) {
            tv_title.setText("Romantic Is Locked");
        } else if (category.equalsIgnoreCase("action")) {
            tv_title.setText("Action Is Locked");
        } else if (category.equalsIgnoreCase("smiley")) {
            tv_title.setText("Smiley Is Locked");
        } else if (category.equalsIgnoreCase("censored")) {
            tv_title.setText("Censored Is Locked");
        } else if (category.equalsIgnoreCase("costume")) {
            tv_title.setText("Costume Is Locked");
        } else if (category.equalsIgnoreCase("halloween")) {
            tv_title.setText("Halloween Is Locked");
        }

        ((LinearLayout) dialog.findViewById(R.id.ll_cancel)).setOnClickListener(new CancelClickListener(this, dialog));
        ((LinearLayout) dialog.findViewById(R.id.ll_unlockpack)).setOnClickListener(new GenreClickListener(this, category_id, dialog));
        ((LinearLayout) dialog.findViewById(R.id.ll_unlockall)).setOnClickListener(new UnlockAllClickListener(this, dialog));
        ((LinearLayout) dialog.findViewById(R.id.ll_restorepurchase)).setOnClickListener(new RestorePurchaseClickListener(this, dialog));
        // The dialog is shown last, after the title and all four listeners are in place, so no
        // button can be tapped before it has a handler.
        dialog.show();
    }

    /**
     * Walks all 28 pack ids and, for each one where billingProcessor.a returns true, saves its
     * flag as true and shows the toast. The toast therefore appears once per owned pack, so owning
     * three packs gives three toasts. The method only ever writes true: a pack that is not
     * reported keeps whatever flag it already had. After the writes, loadFlags and the lock
     * refresh make the screen match the saved values.
     */
    @Override
    public void a() {
        if (billingProcessor.a(activityProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isActivity, true);
        }
        if (billingProcessor.a(weirdProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isWeird, true);
        }
        if (billingProcessor.a(sportsProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isSports, true);
        }
        if (billingProcessor.a(happyProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isHappy, true);
        }
        if (billingProcessor.a(crazyProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isCrazy, true);
        }
        if (billingProcessor.a(expressionProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isExpression, true);
        }
        if (billingProcessor.a(blueProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isBlue, true);
        }
        // From blueCute onward, several PrefKeys names drop the "is" prefix, for example blueCute,
        // brownMonster and popoEmoji. The key used here must be the same one used in a(String,
        // ...), or a restore and a purchase would set different flags.
        if (billingProcessor.a(blueCuteProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.blueCute, true);
        }
        if (billingProcessor.a(brownMonsterProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.brownMonster, true);
        }
        if (billingProcessor.a(popoEmojisProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.popoEmoji, true);
        }
        if (billingProcessor.a(theBlackProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.theBlack, true);
        }
        if (billingProcessor.a(flirtyProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.flirty, true);
        }
        if (billingProcessor.a(gambleProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.gamble, true);
        }
        if (billingProcessor.a(gangsterProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.gangster, true);
        }
        if (billingProcessor.a(inLoveProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.inLove, true);
        }
        if (billingProcessor.a(stickersProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.sticker, true);
        }
        if (billingProcessor.a(zombieProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.zombie, true);
        }
        if (billingProcessor.a(horrorProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.horror, true);
        }
        if (billingProcessor.a(squareProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.square, true);
        }
        if (billingProcessor.a(specialProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isSpecial, true);
        }
        if (billingProcessor.a(marijuanaProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.marijuana, true);
        }
        if (billingProcessor.a(dirtyProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isDirty, true);
        }
        if (billingProcessor.a(romanticProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isRomantic, true);
        }
        if (billingProcessor.a(actionProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isAction, true);
        }
        if (billingProcessor.a(smileyProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isSmiley, true);
        }
        // The last three single-pack checks are costume, censored and halloween. They are checked
        // in a different order than in a(String, ...), but each check is independent, so the order
        // does not change the result.
        if (billingProcessor.a(costumeProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.costume, true);
        }
        if (billingProcessor.a(censoredProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.censored, true);
        }
        if (billingProcessor.a(halloweenProductId)) {
            ToastUtils.show(context, "All Packs Restored");
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.halloween, true);

        }
        // Owning the bundle sets all 28 flags. Unlike the single-pack checks above, it shows only
        // one toast, after all the writes. This block may set flags that were already set by the
        // single-pack checks above; writing true twice leaves the same value.
        if (billingProcessor.a(allProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.halloween, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.costume, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.censored, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isActivity, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isWeird, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isSports, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isHappy, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isCrazy, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isExpression, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isBlue, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.blueCute, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.brownMonster, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.popoEmoji, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.theBlack, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.flirty, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.gamble, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.gangster, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.inLove, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.sticker, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.zombie, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.horror, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.square, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isSpecial, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.marijuana, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isDirty, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isRomantic, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isAction, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isSmiley, true);
            ToastUtils.show(context, "All Packs Restored");
        }
        // The flags were just saved: read them before the locks are refreshed.
        loadFlags();
        // This is the same lock refresh as in initViews. It runs right after loadFlags, so a
        // restored pack loses its lock icon without leaving the screen.
        if (halloweenUnlocked) {
            halloweenLock.setVisibility(View.GONE);
        } else {
            halloweenLock.setVisibility(View.VISIBLE);
        }
        if (censoredUnlocked) {
            censoredLock.setVisibility(View.GONE);
        } else {
            censoredLock.setVisibility(View.VISIBLE);
        }
        if (costumeUnlocked) {
            costumeLock.setVisibility(View.GONE);
        } else {
            costumeLock.setVisibility(View.VISIBLE);
        }
        if (activityUnlocked) {
            activityLock.setVisibility(View.GONE);
        } else {
            activityLock.setVisibility(View.VISIBLE);
        }
        if (weirdUnlocked) {
            weirdLock.setVisibility(View.GONE);
        } else {
            weirdLock.setVisibility(View.VISIBLE);
        }
        if (sportsUnlocked) {
            sportsLock.setVisibility(View.GONE);
        } else {
            sportsLock.setVisibility(View.VISIBLE);
        }
        if (smileyUnlocked) {
            smileyLock.setVisibility(View.GONE);
        } else {
            smileyLock.setVisibility(View.VISIBLE);
        }
        if (happyUnlocked) {
            happyLock.setVisibility(View.GONE);
        } else {
            happyLock.setVisibility(View.VISIBLE);
        }
        if (crazyUnlocked) {
            crazyLock.setVisibility(View.GONE);
        } else {
            crazyLock.setVisibility(View.VISIBLE);
        }
        if (expressionUnlocked) {
            expressionLock.setVisibility(View.GONE);
        } else {
            expressionLock.setVisibility(View.VISIBLE);
        }
        if (blueUnlocked) {
            blueLock.setVisibility(View.GONE);
        } else {
            blueLock.setVisibility(View.VISIBLE);
        }
        if (blueCuteUnlocked) {
            blueCuteLock.setVisibility(View.GONE);
        } else {
            blueCuteLock.setVisibility(View.VISIBLE);
        }
        if (brownMonsterUnlocked) {
            brownMonsterLock.setVisibility(View.GONE);
        } else {
            brownMonsterLock.setVisibility(View.VISIBLE);
        }
        if (popoEmojisUnlocked) {
            popoEmojisLock.setVisibility(View.GONE);
        } else {
            popoEmojisLock.setVisibility(View.VISIBLE);
        }
        if (theBlackUnlocked) {
            theBlackLock.setVisibility(View.GONE);
        } else {
            theBlackLock.setVisibility(View.VISIBLE);
        }
        if (flirtyUnlocked) {
            flirtyLock.setVisibility(View.GONE);
        } else {
            flirtyLock.setVisibility(View.VISIBLE);
        }
        if (gambleUnlocked) {
            gambleLock.setVisibility(View.GONE);
        } else {
            gambleLock.setVisibility(View.VISIBLE);
        }
        if (gangsterUnlocked) {
            gangsterLock.setVisibility(View.GONE);
        } else {
            gangsterLock.setVisibility(View.VISIBLE);
        }
        if (inLoveUnlocked) {
            inLoveLock.setVisibility(View.GONE);
        } else {
            inLoveLock.setVisibility(View.VISIBLE);
        }
        if (stickersUnlocked) {
            stickersLock.setVisibility(View.GONE);
        } else {
            stickersLock.setVisibility(View.VISIBLE);
        }
        if (zombieUnlocked) {
            zombieLock.setVisibility(View.GONE);
        } else {
            zombieLock.setVisibility(View.VISIBLE);
        }
        if (horrorUnlocked) {
            horrorLock.setVisibility(View.GONE);
        } else {
            horrorLock.setVisibility(View.VISIBLE);
        }
        if (squareUnlocked) {
            squareLock.setVisibility(View.GONE);
        } else {
            squareLock.setVisibility(View.VISIBLE);
        }
        if (specialUnlocked) {
            specialLock.setVisibility(View.GONE);
        } else {
            specialLock.setVisibility(View.VISIBLE);
        }
        if (marijuanaUnlocked) {
            marijuanaLock.setVisibility(View.GONE);
        } else {
            marijuanaLock.setVisibility(View.VISIBLE);
        }
        if (dirtyUnlocked) {
            dirtyLock.setVisibility(View.GONE);
        } else {
            dirtyLock.setVisibility(View.VISIBLE);
        }
        if (romanticUnlocked) {
            romanticLock.setVisibility(View.GONE);
        } else {
            romanticLock.setVisibility(View.VISIBLE);
        }
        if (actionUnlocked) {
            actionLock.setVisibility(View.GONE);
        } else {
            actionLock.setVisibility(View.VISIBLE);
        }

    }

    // Asks the store again for what it owns, then a() saves the flag of each owned product.
    void restorePurchases() {
        // The order matters: a() only reads the answers from billingProcessor.a. If b() ran
        // second, the checks would run before it. Because a() also calls loadFlags and redraws the
        // locks, a caller of this method gets updated icons as well.
        billingProcessor.b();
        a();
    }

    /**
     * The code is only written to the log and the throwable is ignored. The user sees no message,
     * and billingInitialized is not changed, so clicks stay allowed or blocked exactly as before.
     */
    @Override
    public void a(int errorCode, Throwable throwable) {
        Log.d(TAG, "Billing Error, Code: " + errorCode);
    }

    /**
     * Compares productId case-insensitively with each id in turn, saves the one matching flag as
     * true and opens the gallery. For example, "product_zombie_emoji" sets PrefKeys.zombie and
     * starts EmojiGallery. An id that matches nothing does nothing. This method does not call
     * loadFlags or redraw the locks, so the unlocked fields that onClick reads keep their earlier
     * values until something else reloads them.
     */
    @Override
    public void a(String productId, com.b.a.a.a.i details) {
        // This log line uses the literal tag "EmojiSticker" rather than the TAG used by the other
        // billing callbacks, so filtering the log by TAG will not show purchases.
        Log.d("EmojiSticker", "ProductPuchased: id=" + productId);
        if (productId.equalsIgnoreCase(activityProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isActivity, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(weirdProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isWeird, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(sportsProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isSports, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(happyProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isHappy, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(crazyProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isCrazy, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(expressionProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isExpression, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(blueProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isBlue, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(blueCuteProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.blueCute, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(brownMonsterProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.brownMonster, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(popoEmojisProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.popoEmoji, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(theBlackProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.theBlack, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(flirtyProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.flirty, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(gambleProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.gamble, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(gangsterProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.gangster, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(inLoveProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.inLove, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(stickersProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.sticker, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(zombieProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.zombie, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(horrorProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.horror, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(squareProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.square, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(specialProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isSpecial, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(marijuanaProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.marijuana, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(dirtyProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isDirty, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(romanticProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isRomantic, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(actionProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isAction, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(smileyProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isSmiley, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(censoredProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.censored, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(costumeProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.costume, true);
            openGallery();
        } else if (productId.equalsIgnoreCase(halloweenProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.halloween, true);
            openGallery();

        } else if (productId.equalsIgnoreCase(allProductId)) {
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isActivity, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isWeird, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isSports, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isHappy, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isCrazy, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isExpression, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isBlue, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.blueCute, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.brownMonster, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.popoEmoji, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.theBlack, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.flirty, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.gamble, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.gangster, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.inLove, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.sticker, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.zombie, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.horror, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.square, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isSpecial, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.marijuana, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isDirty, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isRomantic, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isAction, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.isSmiley, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.costume, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.censored, true);
            PrefsHelper.setBoolean(context, PrefKeys.prefsName, PrefKeys.halloween, true);
            openGallery();
        }
    }

    /**
     * This is the only place billingInitialized becomes true. From then on, onClick goes past its
     * guard and handles taps.
     */
    @Override
    public void b() {
        Log.d(TAG, "Billing Initialized");
        billingInitialized = true;
    }

    /**
     * The result is offered to billingProcessor.a first. Only when that call returns false does
     * the activity's normal onActivityResult run. Removing this override would mean
     * billingProcessor never sees any result delivered to this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingProcessor.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Handles every registered tap. Free tiles store their pack name and open the gallery. Paid
     * tiles store their name, then open either the locked dialog or the gallery depending on their
     * unlocked flag. For example, a tap on rl_weird with weirdUnlocked false stores "Weird" and
     * calls showLockedDialog("Weird"), which sets the title "Weird Is Locked".
     */
    @Override
    public void onClick(View v) {
        // The guard runs before the switch, so until b() has run, even the free tiles and the
        // settings row only show this toast and return.
        if (!billingInitialized) {
            ToastUtils.show(context, "Billing is Not Initialized");
            return;
        }
        switch (v.getId()) {
            // The settings row is the only case that leaves StateHolder unchanged.
            case R.id.ll_settings:
                openAbout();
                break;
            // The 13 free cases need no unlocked check. Each stores a fixed name and opens the
            // gallery, and the gallery reads that name back from StateHolder.
            case R.id.rl_basic:
                StateHolder.setValue("Basic");
                openGallery();
                break;
            case R.id.rl_love:
                StateHolder.setValue("Love");
                openGallery();
                break;
            case R.id.rl_aqua:
                StateHolder.setValue("Aqua");
                openGallery();
                break;
            case R.id.rl_devil:
                StateHolder.setValue("Devil");
                openGallery();
                break;
            case R.id.rl_classyemojis:
                StateHolder.setValue("ClassyEmojis");
                openGallery();
                break;
            case R.id.rl_orangeemoji:
                StateHolder.setValue("OrangeEmojis");
                openGallery();
                break;
            case R.id.rl_emoticons:
                StateHolder.setValue("Emoticons");
                openGallery();
                break;
            case R.id.rl_chatbubble:
                StateHolder.setValue("ChatBubble");
                openGallery();
                break;
            case R.id.rl_flatemojis:
                StateHolder.setValue("FlatEmojis");
                openGallery();
                break;
            case R.id.rl_flatsmilies:
                StateHolder.setValue("FlatSmilies");
                openGallery();
                break;
            case R.id.rl_fooddrinks:
                StateHolder.setValue("FoodDrinks");
                openGallery();
                break;
            case R.id.rl_fun:
                StateHolder.setValue("Fun");
                openGallery();
                break;
            case R.id.rl_whiteemojis:
                StateHolder.setValue("WhiteEmojis");
                openGallery();
                break;
            // Each paid case stores the name first and then reads it back through getValue for the
            // dialog. The dialog title and the later gallery selection therefore come from the
            // same stored string.
            case R.id.rl_activity:
                StateHolder.setValue("Activity");
                if (!activityUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_weird:
                StateHolder.setValue("Weird");
                if (!weirdUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_sports:
                StateHolder.setValue("Sports");
                if (!sportsUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_smiley:
                StateHolder.setValue("Smiley");
                if (!smileyUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_happy:
                StateHolder.setValue("Happy");
                if (!happyUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_crazy:
                StateHolder.setValue("Crazy");
                if (!crazyUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_expression:
                StateHolder.setValue("Expression");
                if (!expressionUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_blue:
                StateHolder.setValue("Blue");
                if (!blueUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_bluecute:
                StateHolder.setValue("BlueCute");
                if (!blueCuteUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_brownmonster:
                StateHolder.setValue("BrownMonster");
                if (!brownMonsterUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_popoemojis:
                StateHolder.setValue("PopoEmojis");
                if (!popoEmojisUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_theblack:
                StateHolder.setValue("TheBlack");
                if (!theBlackUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_flirty:
                StateHolder.setValue("Flirty");
                if (!flirtyUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_gamble:
                StateHolder.setValue("Gamble");
                if (!gambleUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_gangster:
                StateHolder.setValue("Gangster");
                if (!gangsterUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_inlove:
                StateHolder.setValue("InLove");
                if (!inLoveUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_stickers:
                StateHolder.setValue("Stickers");
                if (!stickersUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_zombie:
                StateHolder.setValue("Zombie");
                if (!zombieUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_horror:
                StateHolder.setValue("Horror");
                if (!horrorUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_square:
                StateHolder.setValue("Square");
                if (!squareUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_special:
                StateHolder.setValue("Special");
                if (!specialUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_marijuana:
                StateHolder.setValue("Marijuana");
                if (!marijuanaUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_dirty:
                StateHolder.setValue("Dirty");
                if (!dirtyUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_romantic:
                StateHolder.setValue("Romantic");
                if (!romanticUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_action:
                StateHolder.setValue("Action");
                if (!actionUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            // This name is stored in lower case, unlike the other paid packs. The dialog still
            // matches it, because showLockedDialog compares with equalsIgnoreCase.
            case R.id.rl_censored:
                StateHolder.setValue("censored");
                if (!censoredUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_costume:
                StateHolder.setValue("costume");
                if (!costumeUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                break;
            case R.id.rl_halloween:
                StateHolder.setValue("halloween");
                if (!halloweenUnlocked) {
                    showLockedDialog(StateHolder.getValue());
                } else {
                    openGallery();
                }
                // A view id with no case here, such as a newly added tile, falls out of the switch
                // without any effect.
                break;
        }
    }

    /**
     * Runs in a fixed order: the layout is set, then initViews looks up and wires the views, then
     * the billing availability check runs, and finally billingProcessor is created. Until b()
     * later sets billingInitialized, the guard in onClick keeps taps away from billingProcessor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainActivity = this;
        initViews();
        // When this static check returns false, the only result is a toast. onCreate still goes on
        // and constructs billingProcessor on the next line.
        if (!com.b.a.a.a.c_2.a(this)) {
            ToastUtils.show(context, "In-app billing service is unavailable, please upgrade Android Market/Play");
        }
        // The activity is passed as the first argument and again as the last one. The last
        // argument is accepted as this class's own type, which implements com.b.a.a.a.e.
        billingProcessor = new com.b.a.a.a.c_2(this, "YOUR_LICENSE_KEY", "YOUR_MERCHANT_ID", this);
    }

    /**
     * billingProcessor.c is called before super.onDestroy. The null check covers the case where
     * onCreate stopped before the billing object was created.
     */
    @Override
    public void onDestroy() {
        if (billingProcessor != null) {
            billingProcessor.c();
        }
        super.onDestroy();
    }

    /**
     * Redraws the 28 locks from the values the unlocked fields hold at this moment. This method
     * does not call loadFlags itself, so it shows whatever values were last loaded into those
     * fields.
     */
    @Override
    protected void onResume() {
        if (halloweenUnlocked) {
            halloweenLock.setVisibility(View.GONE);
        } else {
            halloweenLock.setVisibility(View.VISIBLE);
        }
        if (censoredUnlocked) {
            censoredLock.setVisibility(View.GONE);
        } else {
            censoredLock.setVisibility(View.VISIBLE);
        }
        if (costumeUnlocked) {
            costumeLock.setVisibility(View.GONE);
        } else {
            costumeLock.setVisibility(View.VISIBLE);
        }
        if (activityUnlocked) {
            activityLock.setVisibility(View.GONE);
        } else {
            activityLock.setVisibility(View.VISIBLE);
        }
        if (weirdUnlocked) {
            weirdLock.setVisibility(View.GONE);
        } else {
            weirdLock.setVisibility(View.VISIBLE);
        }
        if (sportsUnlocked) {
            sportsLock.setVisibility(View.GONE);
        } else {
            sportsLock.setVisibility(View.VISIBLE);
        }
        if (smileyUnlocked) {
            smileyLock.setVisibility(View.GONE);
        } else {
            smileyLock.setVisibility(View.VISIBLE);
        }
        if (happyUnlocked) {
            happyLock.setVisibility(View.GONE);
        } else {
            happyLock.setVisibility(View.VISIBLE);
        }
        if (crazyUnlocked) {
            crazyLock.setVisibility(View.GONE);
        } else {
            crazyLock.setVisibility(View.VISIBLE);
        }
        if (expressionUnlocked) {
            expressionLock.setVisibility(View.GONE);
        } else {
            expressionLock.setVisibility(View.VISIBLE);
        }
        if (blueUnlocked) {
            blueLock.setVisibility(View.GONE);
        } else {
            blueLock.setVisibility(View.VISIBLE);
        }
        if (blueCuteUnlocked) {
            blueCuteLock.setVisibility(View.GONE);
        } else {
            blueCuteLock.setVisibility(View.VISIBLE);
        }
        if (brownMonsterUnlocked) {
            brownMonsterLock.setVisibility(View.GONE);
        } else {
            brownMonsterLock.setVisibility(View.VISIBLE);
        }
        if (popoEmojisUnlocked) {
            popoEmojisLock.setVisibility(View.GONE);
        } else {
            popoEmojisLock.setVisibility(View.VISIBLE);
        }
        if (theBlackUnlocked) {
            theBlackLock.setVisibility(View.GONE);
        } else {
            theBlackLock.setVisibility(View.VISIBLE);
        }
        if (flirtyUnlocked) {
            flirtyLock.setVisibility(View.GONE);
        } else {
            flirtyLock.setVisibility(View.VISIBLE);
        }
        if (gambleUnlocked) {
            gambleLock.setVisibility(View.GONE);
        } else {
            gambleLock.setVisibility(View.VISIBLE);
        }
        if (gangsterUnlocked) {
            gangsterLock.setVisibility(View.GONE);
        } else {
            gangsterLock.setVisibility(View.VISIBLE);
        }
        if (inLoveUnlocked) {
            inLoveLock.setVisibility(View.GONE);
        } else {
            inLoveLock.setVisibility(View.VISIBLE);
        }
        if (stickersUnlocked) {
            stickersLock.setVisibility(View.GONE);
        } else {
            stickersLock.setVisibility(View.VISIBLE);
        }
        if (zombieUnlocked) {
            zombieLock.setVisibility(View.GONE);
        } else {
            zombieLock.setVisibility(View.VISIBLE);
        }
        if (horrorUnlocked) {
            horrorLock.setVisibility(View.GONE);
        } else {
            horrorLock.setVisibility(View.VISIBLE);
        }
        if (squareUnlocked) {
            squareLock.setVisibility(View.GONE);
        } else {
            squareLock.setVisibility(View.VISIBLE);
        }
        if (specialUnlocked) {
            specialLock.setVisibility(View.GONE);
        } else {
            specialLock.setVisibility(View.VISIBLE);
        }
        if (marijuanaUnlocked) {
            marijuanaLock.setVisibility(View.GONE);
        } else {
            marijuanaLock.setVisibility(View.VISIBLE);
        }
        if (dirtyUnlocked) {
            dirtyLock.setVisibility(View.GONE);
        } else {
            dirtyLock.setVisibility(View.VISIBLE);
        }
        if (romanticUnlocked) {
            romanticLock.setVisibility(View.GONE);
        } else {
            romanticLock.setVisibility(View.VISIBLE);
        }
        if (actionUnlocked) {
            actionLock.setVisibility(View.GONE);
        } else {
            actionLock.setVisibility(View.VISIBLE);
        }
        // super.onResume runs after the redraw, so any change it makes to the unlocked fields is
        // not shown until the next lock refresh in a() or the next onResume.
        super.onResume();
    }
}
