// Stands in for Transferee of the Transferee library (com.hitomi.tilibrary, not served here): a
// full-screen image preview, a Dialog paging through the configured images, which the config's
// ImageLoader loads. A tap closes it, and so does a long drag when drag-close is on.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class Transferee {

    private final Context mContext;
    private TransferConfig mConfig;

    private Transferee(Context context) {
        mContext = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        mConfig = config;
        return this;
    }

    public void show() {
        TransferConfig config = mConfig;
        List<String> urls = new ArrayList<>(config.sourceImageList);
        Drawable placeholder = config.originImageView != null ? config.originImageView.getDrawable() : null;
        // Unlike the real library, which animates the image out of and back into originImageView,
        // this stub opens and closes a plain full-screen dialog with no transition and no page
        // indicator.
        Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(mContext);
        pager.setBackgroundColor(Color.BLACK);
        if (!config.justLoadHitImage && urls.size() > 1) {
            pager.setOffscreenPageLimit(urls.size() - 1);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                config.imageLoader.showImage(urls.get(position), imageView, placeholder);
                if (config.enableDragClose) {
                    imageView.setOnTouchListener(new DragCloseListener(dialog));
                } else {
                    imageView.setOnClickListener(v -> dialog.dismiss());
                }
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        dialog.setContentView(pager);
        dialog.show();
    }

    /** Moves the image with a vertical drag; closes on a tap or a drag longer than a quarter of it. */
    private static class DragCloseListener implements View.OnTouchListener {

        private final Dialog mDialog;
        private float mDownY;
        private boolean mMoved;

        DragCloseListener(Dialog dialog) {
            mDialog = dialog;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float dy = event.getRawY() - mDownY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownY = event.getRawY();
                    mMoved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    mMoved |= Math.abs(dy) > 10;
                    // The real drag-close also shrinks the image and fades the background as it is
                    // dragged; here the image only moves.
                    v.setTranslationY(dy);
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!mMoved || Math.abs(dy) > v.getHeight() / 4f) {
                        mDialog.dismiss();
                    } else {
                        v.setTranslationY(0);
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    v.setTranslationY(0);
                    return true;
                default:
                    return false;
            }
        }
    }
}
