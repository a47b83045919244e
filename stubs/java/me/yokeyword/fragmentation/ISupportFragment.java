// Stands in for Fragmentation's me.yokeyword.fragmentation.ISupportFragment (not served here):
// the launch modes, result codes and callbacks the app and this stand-in use.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    int STANDARD = 0;
    /** Pops back to an instance of the same class already in the stack instead of adding one. */
    int SINGLETASK = 2;

    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    void onSupportVisible();

    void onSupportInvisible();

    /** @return true when the fragment handled the back press itself */
    boolean onBackPressedSupport();

    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
