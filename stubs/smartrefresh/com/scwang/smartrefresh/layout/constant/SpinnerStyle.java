/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): how a header or footer
 * moves relative to the content. */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
