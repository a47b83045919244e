// Stands in for the image loader type of the Transferee library (com.hitomi.tilibrary, not
// served here): loads one image URL into an ImageView of the preview.
package com.hitomi.tilibrary.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageLoader {

    /** Loads url into imageView, showing placeholder (may be null) until it is there. */
    void showImage(String url, ImageView imageView, Drawable placeholder);
}
