// Stands in for Fragmentation's me.yokeyword.fragmentation.ISupportActivity (not served here).
package me.yokeyword.fragmentation;

public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    /** Called on back when the top fragment did not handle it. */
    void onBackPressedSupport();
}
