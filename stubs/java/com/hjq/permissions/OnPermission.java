// Stands in for OnPermission of the com.hjq.permissions XXPermissions library, old (<= 9.x) API
// (not served here): the outcome of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** Some permissions are granted; all is true when every requested one is. */
    void hasPermission(List<String> granted, boolean all);

    /** Some permissions are denied; quick is true when one of them is denied for good. */
    void noPermission(List<String> denied, boolean quick);
}
