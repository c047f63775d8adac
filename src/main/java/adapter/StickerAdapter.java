/*
 * Feeds a grid with one square ImageView per sticker. getCount and getItem read the list the
 * caller hands in, and getView reuses or builds a cell and asks the image loader to fill it from
 * that sticker's URL. The loader, display options and listener all come from the caller, so
 * loading, caching and the fade-in are handled outside this class.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.c.a.b.e.ImageViewAware;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import model.StickerItem;

import java.util.ArrayList;

/**
 * One grid cell a sticker, its image loaded through the image loader.
 */
public class StickerAdapter extends BaseAdapter {

  private final Context context;
  /**
   * Raw list: every element must be a StickerItem, because getView casts it.
   */
  private final ArrayList items;
  private final ImageLoader imageLoader;
  private final DisplayImageOptions displayOptions;
  private final ImageLoadingListener listener;

  public StickerAdapter(Context context, ArrayList items, ImageLoader imageLoader,
      DisplayImageOptions displayOptions, ImageLoadingListener listener) {
    this.context = context;
    this.items = items;
    this.imageLoader = imageLoader;
    this.displayOptions = displayOptions;
    this.listener = listener;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id, so an id holds only while the list keeps its order.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ImageView imageView = (ImageView) convertView;
    if (imageView == null) {
      imageView = new ImageView(context);
      // Cells are 96 dp square. On a screen with density 2.0 that is 192 pixels, and the cast
      // drops any fraction.
      int size = (int) (96 * context.getResources().getDisplayMetrics().density);
      imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
    }
    // This runs for new and recycled cells alike, so a recycled view is given the URL of its new
    // position.
    imageLoader.displayImage(((StickerItem) items.get(position)).getUrl(),
        new ImageViewAware(imageView), displayOptions, listener);
    return imageView;
  }
}
