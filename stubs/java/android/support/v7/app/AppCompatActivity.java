// Stands in for the support library's android.support.v7.app.AppCompatActivity, which
// JiaoZiVideoPlayer 7.0.5 (built before AndroidX, normally mended by Jetifier) tests a context
// against before using it. This app's activities are AndroidX ones, so none is an instance of this
// class and the player takes its plain Activity path (full screen, orientation, window flags).
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
