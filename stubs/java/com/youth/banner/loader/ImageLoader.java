// Stands in for ImageLoader of the Banner 1.x library (com.youth.banner, not served here): fills
// the ImageView of a banner page from one of the objects given to Banner.setImages.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
