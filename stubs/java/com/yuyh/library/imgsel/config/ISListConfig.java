// Stands in for ISListConfig of the ImageSelector library (com.yuyh.library.imgsel, not served
// here): how the image picker looks and what it returns.
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

public class ISListConfig implements Serializable {

    public boolean multiSelect;
    public boolean rememberSelected;
    public int btnBgColor;
    public int btnTextColor;
    public int statusBarColor;
    public int backResId;
    public String title;
    public int titleColor;
    public int titleBgColor;
    public int aspectX = 1;
    public int aspectY = 1;
    public int outputX = 400;
    public int outputY = 400;
    public boolean needCrop;
    public boolean needCamera;
    public int maxNum = 9;

    public static class Builder {

        private final ISListConfig mConfig = new ISListConfig();

        public Builder multiSelect(boolean multiSelect) {
            mConfig.multiSelect = multiSelect;
            return this;
        }

        /** Whether the last selection is ticked again when the picker reopens. */
        public Builder rememberSelected(boolean rememberSelected) {
            mConfig.rememberSelected = rememberSelected;
            return this;
        }

        public Builder btnBgColor(int color) {
            mConfig.btnBgColor = color;
            return this;
        }

        public Builder btnTextColor(int color) {
            mConfig.btnTextColor = color;
            return this;
        }

        public Builder statusBarColor(int color) {
            mConfig.statusBarColor = color;
            return this;
        }

        public Builder backResId(int resId) {
            mConfig.backResId = resId;
            return this;
        }

        public Builder title(String title) {
            mConfig.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            mConfig.titleColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            mConfig.titleBgColor = color;
            return this;
        }

        /** Crop to aspectX:aspectY, then scale to outputX x outputY pixels (with needCrop). */
        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            mConfig.aspectX = aspectX;
            mConfig.aspectY = aspectY;
            mConfig.outputX = outputX;
            mConfig.outputY = outputY;
            return this;
        }

        /** Single selection only: the picked image is cropped (see cropSize). */
        public Builder needCrop(boolean needCrop) {
            mConfig.needCrop = needCrop;
            return this;
        }

        /** A first tile that takes a photo with the camera. */
        public Builder needCamera(boolean needCamera) {
            mConfig.needCamera = needCamera;
            return this;
        }

        public Builder maxNum(int maxNum) {
            mConfig.maxNum = maxNum;
            return this;
        }

        public ISListConfig build() {
            return mConfig;
        }
    }
}
