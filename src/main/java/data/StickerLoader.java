package data;

import android.content.Context;

import model.StickerItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the stickers shipped with the app: assets/stickers/<set>-<n>.png.
 */
public class StickerLoader {

  private static final String FOLDER = "stickers";

  private final Map<String, ArrayList<StickerItem>> sets = new HashMap<>();

  public StickerLoader(Context context) throws IOException {
    // Each asset file lands in the list of its set, in the order list() returns the files.
    for (String file : context.getAssets().list(FOLDER)) {
      // The set name is everything before the last '-': "fun-1.png" gives "fun". A file name
      // without '-' makes substring throw, and the constructor fails.
      String set = file.substring(0, file.lastIndexOf('-'));
      sets.computeIfAbsent(set, key -> new ArrayList<>())
          .add(new StickerItem("assets://" + FOLDER + "/" + file));
    }
  }

  // The stickers of a set; none for a set that is not shipped.
  public ArrayList loadStickers(String set) {
    // A new list is returned, so callers can change it without altering the loaded set.
    return new ArrayList<>(sets.getOrDefault(set, new ArrayList<>()));
  }
}
