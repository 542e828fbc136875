/*
 * Source-only int constants for payment types. @IntDef lets lint flag any int other than 10, 20 or
 * 30 where this annotation is applied.
 */
package com.beltetec.walnut.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({RechargeType.TYPE_ALI,RechargeType.TYPE_WX, RechargeType.TYPE_APPLE})
@Retention(RetentionPolicy.SOURCE)
public @interface RechargeType {
    int TYPE_ALI = 10;
    int  TYPE_WX = 20;
    int  TYPE_APPLE= 30;
}
