/*
 * Shows the countdown in its own text, one tick a second posted to this view, and brings back the
 * original text when the count runs out or resetState is called.
 */
package com.welvetor.heart.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvetor.heart.R;

/**
 * "Get code" button. A click starts a 60 second countdown, during which further clicks are
 * ignored, and then reaches the click listener; resetState() ends the countdown early, e.g. when
 * the code could not be sent.
 */
public class CountdownView extends AppCompatTextView {
    private static final int SECONDS = 60;
    private CharSequence idleText;
    private int remaining;
    /**
     * Each run lowers remaining by one and posts itself again. Starting from 60, the text reads
     * 60, then 59 down to 1, and the run that reaches 0 resets, about 60 seconds after the click.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining <= 0) {
                resetState();
            } else {
                setText(getContext().getString(R.string.user_code_countdown, remaining));
                postDelayed(this, 1000);
            }
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Captured once at construction, so text set later from code is not what resetState brings
        // back.
        idleText = getText();
    }

    @Override
    public boolean performClick() {
        // Returning false skips super.performClick, so the click listener does not run while
        // counting.
        if (remaining > 0) {
            return false;
        }
        // Started before the listener runs, so a resetState() from the listener wins.
        remaining = SECONDS;
        setText(getContext().getString(R.string.user_code_countdown, remaining));
        postDelayed(tick, 1000);
        return super.performClick();
    }

    public void resetState() {
        // Removing the pending tick keeps a countdown that was ended early from ticking on.
        removeCallbacks(tick);
        remaining = 0;
        setText(idleText);
    }
}
