/*
 * Fixed integer ids for data-binding layout variables; bindModelFromXml binds only ids above zero.
 */
package com.welvetor.commonsdk;

public class BR {
    public static final int _all = 0;

    public static final int model = 1;

    public static final int viewModel = 2;
}
