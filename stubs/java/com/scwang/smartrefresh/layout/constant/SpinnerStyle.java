// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.constant.SpinnerStyle (not
// served here): how a header sits against the content.
package com.scwang.smartrefresh.layout.constant;

/**
 * The library's SpinnerStyle also has Scale, FixedBehind and MatchLayout.
 */
public enum SpinnerStyle {
    Translate,
    FixedFront
}
