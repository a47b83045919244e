/*
 * Shows a progress bar with a text label over it, styled from XML attributes and then updated
 * through an inner Builder. Construction reads text color, size, style and background attributes,
 * inflates view_progress_button and applies them. Afterwards the view's setters only store values
 * in the single shared Builder and return it; nothing changes on screen until Builder.invalidate()
 * is called, which pushes each set value to the label and bar. Builder values persist between
 * invalidate calls, so each later invalidate reapplies them.
 */
package com.welvetor.heart.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvetor.commonsdk.utils.UIUtils;
import com.welvetor.heart.R;

/**
 * 自定义download button
 */
public class CirProgressButton extends RelativeLayout {
    private RelativeLayout viewRoot;
    private TextView progressTv;
    private ProgressBar progressBar;
    private Builder builder;
    private int mTextColor;
    private float mTextSize;
    private int mTextStyle;
    private int mProgressBg;
    private int mDownloadProgressBg;


    public CirProgressButton(Context context) {
        this(context, null);
    }

    public CirProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        builder = new Builder();
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CirProgressButton);
        try {
            mTextColor = ta.getColor(R.styleable.CirProgressButton_progressTextColor, Color.parseColor("#1E1E1E"));
            // An unset size defaults to 12 sp converted to pixels with the display metrics, which
            // is why it is applied below with COMPLEX_UNIT_PX.
            mTextSize = ta.getDimension(R.styleable.CirProgressButton_progressTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            // Only BOLD is honored below; any other style value renders as normal.
            mTextStyle = ta.getInt(R.styleable.CirProgressButton_progressTextStyle, Typeface.NORMAL);
            mProgressBg = ta.getResourceId(R.styleable.CirProgressButton_progressBg, R.drawable.shape_download_bg_r13);
            mDownloadProgressBg = ta.getResourceId(R.styleable.CirProgressButton_downloadProgressBg, R.drawable.progress_btn_r13);

        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            ta.recycle();
        }

        // Inflated without a parent, so the root's XML layout params are dropped and replaced by
        // MATCH_PARENT in both directions when added.
        viewRoot = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_progress_button, null);
        addView(viewRoot, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        progressBar = viewRoot.findViewById(R.id.view_progress_button_pb);
        progressTv = viewRoot.findViewById(R.id.view_progress_button_tv);
        progressTv.setTextColor(mTextColor);
        progressTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);

        progressTv.setTypeface(mTextStyle == Typeface.BOLD ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        // The builder was created above with progress and drawable resource both 0, so
        // construction applies mProgressBg, the progressBg attribute or its default drawable.
        if (builder.progress == 0 && builder.progressDrawableRes == 0) {
            progressBar.setProgressDrawable(getContext().getResources().getDrawable(mProgressBg));
        } else {
            progressBar.setProgressDrawable(getContext().getResources().getDrawable(builder.progressDrawableRes));
        }
        progressTv.setText(builder.text);
        // A fresh builder holds progress 0 and the default download text, so the bar starts empty
        // under that label.
        progressBar.setProgress(builder.progress);
        // This is the view's own invalidate, requesting a redraw; it is not Builder.invalidate.
        invalidate();
    }

    /**
     * Being an inner class, it reaches the outer view's resources and children; its field
     * initializer reads the default text from resources when the builder is created.
     */
    public class Builder {
        private String text = getResources().getString(R.string.update_download);
        /**
         * Zero means unset for these ints, so 0 is never pushed as a progress, drawable or size.
         */
        private int progress, progressDrawableRes, textSize;
        private Drawable progressDrawable;
        private int textColor = 0;
        private String textColorHex = "";

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextColorHex(String textColorHex) {
            this.textColorHex = textColorHex;
            return this;
        }

        public Builder setProgress(int progress) {
            this.progress = progress;
            return this;
        }

        public Builder setProgressDrawableRes(int progressDrawableRes) {
            this.progressDrawableRes = progressDrawableRes;
            return this;
        }

        public Builder setProgressDrawable(Drawable progressDrawable) {
            this.progressDrawable = progressDrawable;
            return this;
        }

        /**
         * The value is later passed to TextView.setTextSize(float), which reads it as sp, unlike
         * the pixel size used at construction.
         */
        public Builder setTextSize(int textSizeSp) {
            this.textSize = textSizeSp;
            return this;
        }

        /**
         * Stores shape_download_bg_r13, the same drawable used as the progressBg default, as the
         * bar drawable for the next invalidate.
         */
        public Builder finish() {
            return finish(R.drawable.shape_download_bg_r13);
        }

        public Builder finish(int progressDrawableRes) {
            this.progressDrawableRes = progressDrawableRes;
            return this;
        }

        /**
         * Applies only fields that differ from their unset value. Order settles conflicts: a color
         * resource id overrides a hex color, and a Drawable overrides a drawable resource id,
         * because each is applied after the other.
         */
        public void invalidate() {
            if (text != null) {
                progressTv.setText(text);
            }
            if (textSize != 0) {
                progressTv.setTextSize(textSize);
            }

            if (!textColorHex.isEmpty()) {
                // The hex string must be in a format Color.parseColor accepts, or it throws
                // IllegalArgumentException.
                progressTv.setTextColor(Color.parseColor(textColorHex));
            }
            if (textColor != 0) {
                // textColor is treated as a color resource id and resolved, not used as a color
                // value.
                progressTv.setTextColor(UIUtils.getResources().getColor(textColor));
            }
            if (progress != 0) {
                progressBar.setProgress(progress);
                // A non-zero progress also makes the bar visible; progress 0 changes neither the
                // bar nor its visibility.
                if (progressBar.getVisibility() != VISIBLE) {
                    progressBar.setVisibility(VISIBLE);
                }
            }
            if (progressDrawableRes != 0) {
                progressBar.setProgressDrawable(getContext().getResources().getDrawable(progressDrawableRes));
            }
            if (progressDrawable != null) {
                progressBar.setProgressDrawable(progressDrawable);
            }
        }
    }

    /**
     * Every setter here returns this same builder instance, so chained calls end with invalidate()
     * to take effect.
     */
    public Builder getBuilder() {
        return builder;
    }

    /**
     * Like the setters below, this only records the value; setProgress(40).invalidate() fills the
     * bar to 40 and shows it.
     */
    public Builder setText(String s) {
        builder.setText(s);
        return builder;
    }

    public Builder setTextColor(int textColor) {
        builder.setTextColor(textColor);
        return builder;
    }

    public Builder setTextColorHex(String textColorHex) {
        builder.setTextColorHex(textColorHex);
        return builder;
    }

    public Builder setProgress(int progress) {
        builder.setProgress(progress);
        return builder;
    }

    public Builder setProgressDrawable(int progressDrawableRes) {
        builder.setProgressDrawableRes(progressDrawableRes);
        return builder;
    }

    public Builder setProgressDrawable(Drawable progressDrawable) {
        builder.setProgressDrawable(progressDrawable);
        return builder;
    }

    public Builder setTextSize(int textSizeSp) {
        builder.setTextSize(textSizeSp);
        return builder;
    }
}
