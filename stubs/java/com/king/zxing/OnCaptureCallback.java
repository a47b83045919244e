// Stands in for zxing-lite 1.x's OnCaptureCallback (com.king.zxing), which no registry serves.
package com.king.zxing;

public interface OnCaptureCallback {

    /** Receives the text of a scanned code; true when the callback has handled it. */
    boolean onResultCallback(String result);
}
