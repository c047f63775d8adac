package com.brarilia.adultemoji.gallery;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.b.q;

import com.c.a.b.d_2;
import com.c.a.b.f_2;
import com.c.a.b.g_2;
import utils.PrefKeys;
import utils.PrefsHelper;

/**
 * Base for every screen. It sets up the image loader and display options, and copies stored
 * preference flags into static fields shared by all activities.
 */
public class BaseActivity extends q {

    public static boolean halloween;
    public static boolean costume;
    public static boolean censored;
    public static boolean marijuana;
    public static boolean isSports;
    public static boolean isSpecial;
    public static boolean firstTime;
    public static boolean horror;
    public static boolean square;
    public static boolean zombie;
    public static boolean sticker;
    public Context context;
    public static boolean inLove;
    public static boolean gangster;
    public static boolean gamble;
    public static boolean flirty;
    public static boolean theBlack;
    public static boolean popoEmoji;
    public static boolean isHappy;
    public static boolean isSmiley;
    public static boolean brownMonster;
    public static boolean blueCute;
    public static boolean isAction;
    public static boolean isActivity;
    public static boolean isWeird;
    public static boolean isCrazy;
    public static boolean isRomantic;
    public static boolean isDirty;
    public static boolean isExpression;
    public static boolean isBlue;
    public String appTag;
    public com.c.a.b.f.a_2 cacheKeyGenerator;
    public g_2 imageLoader;
    public d_2 displayOptions;

    public BaseActivity() {
       // Assigned in the constructor, so it exists before onCreate and before any subclass adapter
       // is built.
       cacheKeyGenerator = new ImageFadeListener();
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // This must precede setContentView. Subclasses call that only after super.onCreate
        // returns, so this order has to be kept.
        requestWindowFeature(1);
        this.appTag = "EmojiSticker";
        // Subclasses use context as the activity itself, for dialogs, adapters and intents.
        this.context = this;
        // The loader and display options are set here, before subclasses pass them to adapters in
        // their own onCreate.
        this.imageLoader = g_2.a();
        this.imageLoader.a(com.c.a.b.h.a(context));
        // All three drawable slots use the same platform gallery_thumb image.
        this.displayOptions = new f_2().a(android.R.drawable.gallery_thumb).b(android.R.drawable.gallery_thumb).c(android.R.drawable.gallery_thumb).a(true).b(true).c(true).a(new com.c.a.b.c.c_2()).a();
        // These flags are static and are re-read from the same preference file on every activity
        // creation. A flag changed in preferences reaches the statics only at the next onCreate of
        // any screen.
        halloween = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.halloween);
        costume = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.costume);
        censored = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.censored);
        // Splash reads firstTime right after this call returns, so it must be loaded here.
        firstTime = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.firstTime);
        popoEmoji = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.popoEmoji);
        theBlack = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.theBlack);
        flirty = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.flirty);
        gamble = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.gamble);
        gangster = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.gangster);
        inLove = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.inLove);
        sticker = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.sticker);
        zombie = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.zombie);
        horror = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.horror);
        marijuana = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.marijuana);
        isAction = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isAction);
        isActivity = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isActivity);
        isCrazy = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isCrazy);
        isDirty = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isDirty);
        isExpression = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isExpression);
        isHappy = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isHappy);
        isSpecial = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isSpecial);
        isSports = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isSports);
        square = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.square);
        isWeird = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isWeird);
        isRomantic = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isRomantic);
        isBlue = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isBlue);
        blueCute = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.blueCute);
        brownMonster = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.brownMonster);
        isSmiley = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isSmiley);
    }
}
