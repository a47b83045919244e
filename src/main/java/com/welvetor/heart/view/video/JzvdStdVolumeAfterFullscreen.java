/*
 * Plays video with the JZVD standard player, keeping it muted in normal screen mode and turning
 * the sound on only in fullscreen. The volume is set when playback is prepared, from the current
 * screen mode, and again on each switch to fullscreen or back. The state callbacks log each
 * transition and maintain the isStatePlaying flag. When playback completes, every player is
 * released.
 */
package com.welvetor.heart.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.tencent.mm.opensdk.utils.Log;

public class JzvdStdVolumeAfterFullscreen extends JzvdStd {
    /**
     * Starts true, is set to true again in onStateNormal and to false in onStatePlaying; pause,
     * error and preparing leave it unchanged.
     */
    public boolean isStatePlaying = true;
    public JzvdStdVolumeAfterFullscreen(Context context) {
        super(context);
    }

    public JzvdStdVolumeAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // 1.0 on both channels is full volume and 0.0 is silence, chosen from the screen mode at
        // the moment playback is prepared.
        if (screen == SCREEN_FULLSCREEN) {
            mediaInterface.setVolume(1.0f, 1.0f);
        } else {
            mediaInterface.setVolume(0.0f, 0.0f);
        }
    }

    private void initTouchUnableView(Context context) {
        View mTouchView = new View(context);
        FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mTouchView.setLayoutParams(vlp);
        // The listener returns true for every event, so this full-size view, added last and
        // therefore on top, consumes all touches.
        mTouchView.setOnTouchListener((v, event) -> true);
        addView(mTouchView);
    }

    public boolean getIsStatePlaying() {
        return isStatePlaying;
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        isStatePlaying = true;
        Log.d("JZVD", "Auto onStateNormal");
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        Log.d("JZVD", "Auto onStatePreparing");
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        isStatePlaying = false;
        Log.d("JZVD", "Auto onStatePlaying");
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        Log.d("JZVD", "Auto onStatePause");
    }
    @Override
    public void onStateError() {
        super.onStateError();
        Log.d("JZVD", "Auto onStateError");
    }

    @Override
    public void gotoScreenFullscreen() {
        super.gotoScreenFullscreen();
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // The volume is changed only when a media interface exists; otherwise onPrepared later
        // picks it from the screen mode.
        if (mediaInterface != null) {
            mediaInterface.setVolume(1.0f, 1.0f);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Log.d("JZVD", "Auto complete");
        // releaseAllVideos is static, so completing this clip releases every JZVD player, not only
        // this one.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        // Leaving fullscreen mutes the clip again, mirroring the choice onPrepared makes for
        // normal mode.
        if (mediaInterface != null) {
            mediaInterface.setVolume(0.0f, 0.0f);
        }
    }
}
