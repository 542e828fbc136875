/*
 * Holds bundle key names and int constants for a page's ranking kind (wealth 1, charm 2) and its
 * source (all 0, room 4); the source-only IntDef annotations limit annotated int parameters to
 * those two sets.
 */
package com.beltetec.walnut.ui.chatroom.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PageType {

    /**
     * 获取page的标志
     */
    String INDEX = "index";
    String TYPE = "type";
    int TYPE_WEALTH =1;
    int TYPE_CHARM =2;

    String FROM = "from";
    int FROM_ALL = 0;
    int FROM_ROOM = 4;

    @IntDef({TYPE_WEALTH, TYPE_CHARM})
    @Retention(RetentionPolicy.SOURCE)
    @interface WEALTHTYPE {
    }

    @IntDef({FROM_ALL, FROM_ROOM})
    @Retention(RetentionPolicy.SOURCE)
    @interface WEALTHFROM {
    }
}
