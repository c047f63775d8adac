/*
 * Base for the app's screens. Each creation hides the title bar, points context at the activity,
 * sets up the shared image loader and its display options, and then copies every stored unlock
 * flag into static fields. The flags are static, so all screens read the same values, and each
 * screen's creation refreshes them from preferences. Splash, for example, reads firstTime to
 * choose between the agreement dialog and the main screen. Subclasses call super.onCreate before
 * setContentView, which the title request needs.
 */
package com.brarilia.adultemoji.gallery;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import utils.PrefKeys;
import utils.PrefsHelper;

public class BaseActivity extends FragmentActivity {

    /**
     * Static, so every screen shares one copy. A value stays as last loaded until loadFlags runs
     * again.
     */
    public static boolean halloweenUnlocked;
    public static boolean costumeUnlocked;
    public static boolean censoredUnlocked;
    public static boolean marijuanaUnlocked;
    public static boolean sportsUnlocked;
    public static boolean specialUnlocked;
    public static boolean firstTime;
    public static boolean horrorUnlocked;
    public static boolean squareUnlocked;
    public static boolean zombieUnlocked;
    public static boolean stickersUnlocked;
    /**
     * Set to the activity itself in onCreate. It is null until then, so it can't be used from the
     * constructor.
     */
    public Context context;
    public static boolean inLoveUnlocked;
    public static boolean gangsterUnlocked;
    public static boolean gambleUnlocked;
    public static boolean flirtyUnlocked;
    public static boolean theBlackUnlocked;
    public static boolean popoEmojisUnlocked;
    public static boolean happyUnlocked;
    public static boolean smileyUnlocked;
    public static boolean brownMonsterUnlocked;
    public static boolean blueCuteUnlocked;
    public static boolean actionUnlocked;
    public static boolean activityUnlocked;
    public static boolean weirdUnlocked;
    public static boolean crazyUnlocked;
    public static boolean romanticUnlocked;
    public static boolean dirtyUnlocked;
    public static boolean expressionUnlocked;
    public static boolean blueUnlocked;
    public String TAG;
    /**
     * Made in the constructor so it is ready before a subclass's onCreate passes it to an adapter,
     * as EmojiGallery does.
     */
    public ImageLoadingListener imageLoadingListener;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;

    public BaseActivity() {
       imageLoadingListener = new ImageFadeListener();
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Must come before the subclass's setContentView, which is why subclasses call
        // super.onCreate first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.TAG = "EmojiSticker";
        this.context = this;
        // getInstance returns one loader for the whole process, so every screen shares the same
        // caches. init runs on each creation with the default configuration.
        this.imageLoader = ImageLoader.getInstance();
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        // Shows the same platform thumbnail while loading, for an empty URI and on failure.
        // Results are kept in memory and on disk, so revisiting a gallery reuses them.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(android.R.drawable.gallery_thumb).showImageForEmptyUri(android.R.drawable.gallery_thumb).showImageOnFail(android.R.drawable.gallery_thumb).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).displayer(new SimpleBitmapDisplayer()).build();
        // Runs after context is set, since every read below uses it.
        loadFlags();
    }

    /**
     * Copies the stored flags into the statics. Every activity creation calls it, and so does any
     * screen that changes a flag and shows it at once.
     */
    void loadFlags() {
        // Each flag is read from the one preferences file named by PrefKeys.prefsName, under its
        // own key. A new flag needs a static field, a key and a read here, or its static keeps its
        // Java default of false.
        halloweenUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.halloween);
        costumeUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.costume);
        censoredUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.censored);
        firstTime = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.firstTime);
        popoEmojisUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.popoEmoji);
        theBlackUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.theBlack);
        flirtyUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.flirty);
        gambleUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.gamble);
        gangsterUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.gangster);
        inLoveUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.inLove);
        stickersUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.sticker);
        zombieUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.zombie);
        horrorUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.horror);
        marijuanaUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.marijuana);
        actionUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isAction);
        activityUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isActivity);
        crazyUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isCrazy);
        dirtyUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isDirty);
        expressionUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isExpression);
        happyUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isHappy);
        specialUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isSpecial);
        sportsUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isSports);
        squareUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.square);
        weirdUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isWeird);
        romanticUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isRomantic);
        blueUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isBlue);
        blueCuteUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.blueCute);
        brownMonsterUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.brownMonster);
        smileyUnlocked = PrefsHelper.getBoolean(context, PrefKeys.prefsName, PrefKeys.isSmiley);
    }
}
