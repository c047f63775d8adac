package model;

/**
 * One sticker: the URL the image loader opens it by.
 */
public class StickerItem {

  private final String url;

  public StickerItem(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
