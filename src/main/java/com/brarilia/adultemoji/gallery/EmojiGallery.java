/*
 * Shows one sticker category in a grid and shares the sticker the user taps. On creation, the
 * category chosen elsewhere is read from StateHolder and matched to a heading and a name passed to
 * StickerLoader, and the resulting list feeds a StickerAdapter. A tap asks the shared image loader
 * for that sticker, with a GalleryImageListener holding this activity. setBitmap writes a bitmap
 * to one fixed PNG on external storage, and shareImage sends that same file through the system
 * chooser, so a save must come before a share. The file is removed when the screen is destroyed.
 */
package com.brarilia.adultemoji.gallery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.StickerAdapter;
import data.StickerLoader;
import model.StickerItem;
import utils.StateHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

public class EmojiGallery extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    StickerAdapter adapter;
    StickerLoader stickerLoader;
    String category;
    GridView gridView;
    LinearLayout backLayout;
    /**
     * Raw list of StickerItem. Its order is the grid's order, so onItemClick can use the grid
     * position as an index.
     */
    private ArrayList items;
    TextView categoryText;

    /**
     * Writes to one fixed file each time, so only the last saved sticker is on disk. The folder is
     * made on first use.
     */
    private void saveBitmap(Bitmap paramBitmap) {
        File localFile1 = new File(Environment.getExternalStorageDirectory() + "/EmojiLife");
        if (!localFile1.isDirectory())
            localFile1.mkdir();
        File localFile2 = new File(localFile1, "emojilife.png");
        if ((localFile2.isFile()) && (localFile2.exists()))
            localFile2.delete();
        try {
            FileOutputStream localFileOutputStream = new FileOutputStream(localFile2);
            // PNG is lossless, so the compressor ignores the quality value of 100. Any failure is
            // only printed, which leaves the earlier file deleted and the new one missing or
            // partial.
            paramBitmap.compress(Bitmap.CompressFormat.PNG, 100, localFileOutputStream);
            localFileOutputStream.close();
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    // Lets other classes of this package store a loaded bitmap for sharing.
    static void saveBitmapFor(EmojiGallery gallery, Bitmap bitmap) {
        gallery.saveBitmap(bitmap);
    }

    // Stores a loaded sticker as the file that shareImage sends.
    void setBitmap(Bitmap bitmap) {
        saveBitmapFor(this, bitmap);
    }

    /**
     * Shares whatever file is at the fixed path at that moment. Call it after setBitmap so that
     * the file holds the tapped sticker.
     */
    void onImageLoaded() {
        shareImage();
    }

    /**
     * Reads the chosen category, loads its stickers and wires the grid and the back row. An
     * SQLException from a load leaves this method before the grid is set up, so the screen then
     * shows no stickers and the back row does not respond.
     */
    private void setupGallery() throws SQLException {
        backLayout = (LinearLayout) findViewById(R.id.ll_back);
        // Starts as an empty list, so an unmatched category still gives the adapter a list, which
        // shows as an empty grid.
        items = new ArrayList();
        // The value must not be null, since the chain below calls equalsIgnoreCase on it.
        category = StateHolder.getValue();
        categoryText = (TextView) findViewById(R.id.tv_category);
        try {
            // If this throws IOException, stickerLoader stays null and no category is matched
            // below, so the grid is empty.
            stickerLoader = new StickerLoader(this);
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
            category = "";
        }
        // Matching ignores case, so "BASIC" and "basic" both pick this branch. The heading and the
        // loader name can differ: "Aqua" shows "Aqua" but loads "Aqua_Smiles". A value that
        // matches no branch leaves the heading as the layout has it and the list empty.
        if (category.equalsIgnoreCase("basic")) {
            categoryText.setText("Basic");
            items = stickerLoader.loadStickers("Basic");
        } else if (category.equalsIgnoreCase("love")) {
            categoryText.setText("Love");
            items = stickerLoader.loadStickers("Love");
        } else if (category.equalsIgnoreCase("Aqua")) {
            categoryText.setText("Aqua");
            items = stickerLoader.loadStickers("Aqua_Smiles");
        } else if (category.equalsIgnoreCase("Devil")) {
            categoryText.setText("Devil");
            items = stickerLoader.loadStickers("Devils");
        } else if (category.equalsIgnoreCase("ClassyEmojis")) {
            categoryText.setText("ClassyEmojis");
            items = stickerLoader.loadStickers("Classy");
        } else if (category.equalsIgnoreCase("OrangeEmojis")) {
            categoryText.setText("OrangeEmojis");
            items = stickerLoader.loadStickers("Emoticon_Orange");
        } else if (category.equalsIgnoreCase("Emoticons")) {
            categoryText.setText("Emoticons");
            items = stickerLoader.loadStickers("Emoticons");
        } else if (category.equalsIgnoreCase("ChatBubble")) {
            categoryText.setText("ChatBubble");
            items = stickerLoader.loadStickers("Emoticons_2s");
        } else if (category.equalsIgnoreCase("FlatEmojis")) {
            categoryText.setText("FlatEmojis");
            items = stickerLoader.loadStickers("Flat_Emoticons");
        } else if (category.equalsIgnoreCase("FlatSmilies")) {
            categoryText.setText("FlatSmilies");
            items = stickerLoader.loadStickers("Flat_Smiley");
        } else if (category.equalsIgnoreCase("FoodDrinks")) {
            categoryText.setText("FoodDrinks");
            items = stickerLoader.loadStickers("Food_And_Drink");
        } else if (category.equalsIgnoreCase("Fun")) {
            categoryText.setText("Fun");
            items = stickerLoader.loadStickers("Fun");
        } else if (category.equalsIgnoreCase("WhiteEmojis")) {
            categoryText.setText("WhiteEmojis");
            items = stickerLoader.loadStickers("White_Emoticons");
        } else if (category.equalsIgnoreCase("Activity")) {
            categoryText.setText("Activity");
            items = stickerLoader.loadStickers("Activity");
        } else if (category.equalsIgnoreCase("Weird")) {
            categoryText.setText("Weird");
            items = stickerLoader.loadStickers("Weird");
        } else if (category.equalsIgnoreCase("Sports")) {
            categoryText.setText("Sports");
            items = stickerLoader.loadStickers("Sports");
        } else if (category.equalsIgnoreCase("Smiley")) {
            categoryText.setText("Smiley");
            items = stickerLoader.loadStickers("Smiley");
        } else if (category.equalsIgnoreCase("Happy")) {
            categoryText.setText("Happy");
            items = stickerLoader.loadStickers("Happy");
        } else if (category.equalsIgnoreCase("Crazy")) {
            categoryText.setText("Crazy");
            items = stickerLoader.loadStickers("Crazy");
        } else if (category.equalsIgnoreCase("Expression")) {
            categoryText.setText("Expression");
            items = stickerLoader.loadStickers("Expressions");
        } else if (category.equalsIgnoreCase("Blue")) {
            categoryText.setText("Blue");
            items = stickerLoader.loadStickers("Blue_Emojis");
        } else if (category.equalsIgnoreCase("BlueCute")) {
            categoryText.setText("BlueCute");
            items = stickerLoader.loadStickers("BlueCute");
        } else if (category.equalsIgnoreCase("BrownMonster")) {
            categoryText.setText("BrownMonster");
            items = stickerLoader.loadStickers("Brown_Monster");
        } else if (category.equalsIgnoreCase("PopoEmojis")) {
            categoryText.setText("PopoEmojis");
            items = stickerLoader.loadStickers("Popo_Emoticons");
        } else if (category.equalsIgnoreCase("TheBlack")) {
            categoryText.setText("TheBlack");
            items = stickerLoader.loadStickers("The_Black");
        } else if (category.equalsIgnoreCase("Flirty")) {
            categoryText.setText("Flirty");
            items = stickerLoader.loadStickers("Flirty");
        } else if (category.equalsIgnoreCase("Gamble")) {
            categoryText.setText("Gamble");
            items = stickerLoader.loadStickers("Gamble");
        } else if (category.equalsIgnoreCase("Gangster")) {
            categoryText.setText("Gangster");
            items = stickerLoader.loadStickers("Gangster");
        } else if (category.equalsIgnoreCase("InLove")) {
            categoryText.setText("InLove");
            items = stickerLoader.loadStickers("InLove");
        } else if (category.equalsIgnoreCase("Stickers")) {
            categoryText.setText("Stickers");
            items = stickerLoader.loadStickers("Greetings_Text");
        } else if (category.equalsIgnoreCase("Zombie")) {
            categoryText.setText("Zombie");
            items = stickerLoader.loadStickers("Zombies");
        } else if (category.equalsIgnoreCase("Horror")) {
            categoryText.setText("Horror");
            items = stickerLoader.loadStickers("Horror");
        } else if (category.equalsIgnoreCase("Square")) {
            categoryText.setText("Square");
            items = stickerLoader.loadStickers("Square");
        } else if (category.equalsIgnoreCase("Special")) {
            categoryText.setText("Special");
            items = stickerLoader.loadStickers("Special");
        } else if (category.equalsIgnoreCase("Marijuana")) {
            categoryText.setText("Marijuana");
            items = stickerLoader.loadStickers("Marijuana");
        } else if (category.equalsIgnoreCase("Dirty")) {
            categoryText.setText("Dirty");
            items = stickerLoader.loadStickers("Dirty");
        } else if (category.equalsIgnoreCase("Romantic")) {
            categoryText.setText("Romantic");
            items = stickerLoader.loadStickers("Romantic");
        } else if (category.equalsIgnoreCase("Action")) {
            categoryText.setText("Action");
            items = stickerLoader.loadStickers("Action");
        } else if (category.equalsIgnoreCase("censored")) {
            categoryText.setText("Censored");
            items = stickerLoader.loadStickers("Censored");
        } else if (category.equalsIgnoreCase("costume")) {
            categoryText.setText("Costume");
            items = stickerLoader.loadStickers("Costume");
        } else if (category.equalsIgnoreCase("halloween")) {
            categoryText.setText("Halloween");
            items = stickerLoader.loadStickers("Halloween");
        }
        // Runs whether or not a category matched, so the grid always gets an adapter once the
        // loads above return.
        gridView = ((GridView) findViewById(R.id.gv_photoItems));
        // Gets the base screen's shared loader, options and listener, so grid images use the same
        // placeholder and caches as other screens.
        adapter = new StickerAdapter(context, items, imageLoader, displayOptions, imageLoadingListener);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gridView.setOnItemClickListener(this);
        backLayout.setOnClickListener(this);
    }

    /**
     * Called from onDestroy so the fixed file does not outlive the screen. If no file is there,
     * nothing is deleted.
     */
    private void deleteSavedImage() {
        File localFile1 = new File(Environment.getExternalStorageDirectory() + "/EmojiLife");
        if (!localFile1.isDirectory())
            localFile1.mkdir();
        File localFile2 = new File(localFile1, "emojilife.png");
        if ((localFile2.isFile()) && (localFile2.exists()))
            localFile2.delete();
    }

    /**
     * Points ACTION_SEND at the fixed PNG as a file Uri with type image/png. The receiving app
     * reads the file itself, so the file must already be written and must still be there when the
     * target opens it.
     */
    final void shareImage() {
        File localFile1 = new File(Environment.getExternalStorageDirectory() + "/EmojiLife");
        if (!localFile1.isDirectory())
            localFile1.mkdir();
        File localFile2 = new File(localFile1, "emojilife.png");
        Intent localIntent = new Intent(Intent.ACTION_SEND);
        localIntent.setType("image/png");
        localIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(localFile2));
        // The chooser lets the user pick the target app each time, with the given text as its
        // title.
        startActivity(Intent.createChooser(localIntent, "Emoji Stickers Dirty And Funny Emoji Collection"));
    }

    @Override
    public void onClick(View paramView) {
        // Only ll_back falls through to finish(), and any other id returns.
        switch (paramView.getId()) {
            default:
                return;
            case R.id.ll_back:
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_emoji_gallery);
        try {
            // The catch keeps a database failure from propagating out of onCreate. The failure is
            // only printed.
            setupGallery();
        } catch (SQLException localSQLException) {
            localSQLException.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the fixed PNG on every destroy, including the one that happens when the screen
        // is recreated.
        deleteSavedImage();
    }

    @Override
    public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
        // The position indexes items directly, because the adapter was built from this same list.
        // The load goes through the shared loader and its caches, and the result goes to a
        // GalleryImageListener holding this activity.
        imageLoader.loadImage(((StickerItem) items.get(paramInt)).getUrl(), new GalleryImageListener(this));
    }
}
