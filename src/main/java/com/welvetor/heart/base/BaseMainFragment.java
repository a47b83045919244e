/*
 * Abstract SupportFragment that adds only a drawer-request callback type.
 */
package com.welvetor.heart.base;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the pages hosted by MainActivity, which opens its drawer when a page asks through
 * OnFragmentOpenDrawerListener.
 */
public abstract class BaseMainFragment extends SupportFragment {

    public interface OnFragmentOpenDrawerListener {
        /**
         * Takes no arguments, so the page only signals the request and the host decides how to
         * open the drawer.
         */
        void onOpenDrawer();
    }
}
