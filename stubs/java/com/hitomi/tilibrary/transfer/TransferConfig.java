// Stands in for TransferConfig of the Transferee library (com.hitomi.tilibrary, not served here):
// what the full-screen preview shows and how.
package com.hitomi.tilibrary.transfer;

import android.widget.ImageView;

import com.hitomi.tilibrary.loader.ImageLoader;

import java.util.Collections;
import java.util.List;

public class TransferConfig {

    List<String> sourceImageList;
    ImageLoader imageLoader;
    boolean justLoadHitImage;
    boolean enableDragClose;
    /** The image the preview was opened from, if any: its picture shows while loading. */
    ImageView originImageView;

    public static Builder build() {
        return new Builder();
    }

    public static class Builder {

        private final TransferConfig mConfig = new TransferConfig();

        /** The URLs to page through; the list is read when the preview opens. */
        public Builder setSourceImageList(List<String> sourceImageList) {
            mConfig.sourceImageList = sourceImageList;
            return this;
        }

        public Builder setImageLoader(ImageLoader imageLoader) {
            mConfig.imageLoader = imageLoader;
            return this;
        }

        /** true: only the image on screen is loaded; false: all of them at once. */
        public Builder setJustLoadHitImage(boolean justLoadHitImage) {
            mConfig.justLoadHitImage = justLoadHitImage;
            return this;
        }

        /** true: dragging the image up or down closes the preview. */
        public Builder enableDragClose(boolean enableDragClose) {
            mConfig.enableDragClose = enableDragClose;
            return this;
        }

        public TransferConfig create() {
            return mConfig;
        }

        /** A preview of the one image url, opened from imageView. */
        public TransferConfig bindImageView(ImageView imageView, String url) {
            mConfig.originImageView = imageView;
            mConfig.sourceImageList = Collections.singletonList(url);
            return mConfig;
        }
    }
}
