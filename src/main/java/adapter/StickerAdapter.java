package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.c.a.b.d_2;
import com.c.a.b.e.b_2;
import com.c.a.b.f.a_2;
import com.c.a.b.g_2;

import model.StickerItem;

import java.util.ArrayList;

/**
 * One grid cell a sticker, its image loaded through the image loader.
 */
public class StickerAdapter extends BaseAdapter {

  private final Context context;
  private final ArrayList items;
  private final g_2 imageLoader;
  private final d_2 displayOptions;
  private final a_2 listener;

  public StickerAdapter(Context context, ArrayList items, g_2 imageLoader, d_2 displayOptions,
      a_2 listener) {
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
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ImageView imageView = (ImageView) convertView;
    if (imageView == null) {
      imageView = new ImageView(context);
      int size = (int) (96 * context.getResources().getDisplayMetrics().density);
      imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
    }
    imageLoader.a(((StickerItem) items.get(position)).getUrl(), new b_2(imageView),
        displayOptions, listener);
    return imageView;
  }
}
