// Stands in for the ImageLoader of the ImageSelector library (com.yuyh.library.imgsel, not
// served here): shows the picture at a file path in an ImageView of the picker.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
