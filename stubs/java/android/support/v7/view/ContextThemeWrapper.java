// Stands in for the support library's android.support.v7.view.ContextThemeWrapper, which
// JiaoZiVideoPlayer 7.0.5 (built before AndroidX) unwraps when looking for its activity; see
// android.support.v7.app.AppCompatActivity here.
package android.support.v7.view;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
}
