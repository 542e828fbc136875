/*
 * Holds one shared set of chat emoji tables, read once from app array resources looked up by name.
 * There is a normal table and an exclusive table, and each entry pairs an id string with an image
 * resource id and a description resource id. The first getInstance call fills both tables through
 * init. After that, callers read the lists or map an id and a type code to an image resource id.
 */
package com.beltetec.walnut.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import io.rong.callkit.util.BlurBitmapUtil;

import java.util.ArrayList;
import java.util.List;

public class EmojiManager {
    /**
     * The lists are static but are filled only by the constructor, so they stay null until
     * getInstance has run once.
     */
    private static EmojiManager sInstance;
    private static List<EmojiInfo> emojiInfos;
    private static List<EmojiInfo> emojiExclusive;

    private EmojiManager(Context context) {
        emojiInfos = new ArrayList<>();
        emojiExclusive = new ArrayList<>();
        init(context);
    }

    /**
     * Only the first caller's context is used to read resources; later calls return the same
     * instance and ignore their context.
     */
    public static synchronized EmojiManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BlurBitmapUtil.class) {
                if (sInstance == null) {
                    sInstance = new EmojiManager(context);
                }
            }
        }
        return sInstance;
    }
    

    private void init(Context context) {
        initNormalEmoji(context);
        initExclusiveEmoji(context);
    }

    private void initNormalEmoji(Context context) {

        Resources resources = context.getResources();

        // getIdentifier returns 0 for a missing name, and reading array 0 then throws, so all
        // three arrays must exist in the app package.
        int idIds = resources.getIdentifier("chatroom_emoji_id", "array", context.getPackageName());
        int idRes = resources.getIdentifier("chatroom_emoji_res", "array", context.getPackageName());
        int idStrIds = resources.getIdentifier("chatroom_emoji_description", "array", context.getPackageName());

        String[] ids = resources.getStringArray(idIds);
        TypedArray typedArray = resources.obtainTypedArray(idRes);
        TypedArray typeStr = resources.obtainTypedArray(idStrIds);

        // Only the id array and the image array are checked against each other; a mismatch stops
        // the whole load.
        if (ids.length != typedArray.length()) {
            throw new RuntimeException("Emoji resource init fail.");
        }

        // This walks i from 0 to length−1. An entry that is not a resource reference is stored
        // with −1.
        for (int i = -1; ++i < ids.length; ) {
            EmojiInfo emojiInfo = new EmojiInfo(ids[i], typedArray.getResourceId(i, -1), typeStr.getResourceId(i, -1));
            emojiInfos.add(emojiInfo);
        }
        // Both typed arrays are released after the loop, so no reads may follow.
        typedArray.recycle();
        typeStr.recycle();
    }

    /**
     * Works like initNormalEmoji, reading the arrays whose names end in "_private".
     */
    private void initExclusiveEmoji(Context context) {
        Resources resources = context.getResources();

        int idIds = resources.getIdentifier("chatroom_emoji_id_private", "array", context.getPackageName());
        int idRes = resources.getIdentifier("chatroom_emoji_res_private", "array", context.getPackageName());
        int idStrIds = resources.getIdentifier("chatroom_emoji_description_private", "array", context.getPackageName());

        String[] ids = resources.getStringArray(idIds);
        TypedArray typedArray = resources.obtainTypedArray(idRes);
        TypedArray typeStr = resources.obtainTypedArray(idStrIds);

        if (ids.length != typedArray.length()) {
            throw new RuntimeException("Emoji resource init fail.");
        }

        for (int i = -1; ++i < ids.length; ) {
            EmojiInfo emojiInfo = new EmojiInfo(ids[i], typedArray.getResourceId(i, -1), typeStr.getResourceId(i, -1));
            emojiExclusive.add(emojiInfo);
        }
        typedArray.recycle();
        typeStr.recycle();
    }


    public List<EmojiInfo> getNormalEmojiList() {
        return emojiInfos;
    }

    public List<EmojiInfo> getExclusiveList() {
        return emojiExclusive;
    }

    /**
     * Type 0 looks in the normal table and type 2 in the exclusive table; type 1 and any other
     * value give −1.
     */
    public int getLocalResId(int addedType, String ids) {
        if (addedType == 0)
            return getNormalResIdById(ids);
        else if (addedType == 1)
            return -1;
        else if (addedType == 2)
            return getExclusiveResIdById(ids);
        return -1;
    }

    /**
     * −1 means the table is empty. An unknown id falls back to the first entry; e.g. with [a→10,
     * b→20], id "c" gives 10.
     */
    private int getNormalResIdById(String id) {
        if (emojiInfos.isEmpty()) return -1;
        for (EmojiInfo emojiInfo : emojiInfos) {
            if (emojiInfo.ids.equals(id)) {
                return emojiInfo.resId;
            }
        }
        return emojiInfos.get(0).resId;
    }

    /**
     * Same lookup and fallback as getNormalResIdById, over the exclusive table.
     */
    private int getExclusiveResIdById(String id) {
        if (emojiExclusive.isEmpty()) return -1;
        for (EmojiInfo emojiInfo : emojiExclusive) {
            if (emojiInfo.ids.equals(id)) {
                return emojiInfo.resId;
            }
        }
        return emojiExclusive.get(0).resId;
    }

    /**
     * One table row. With the two-argument constructor, strId stays 0.
     */
    public static class EmojiInfo {
        public String ids;
        public int resId;
        public int strId;

        public EmojiInfo(String ids, int resId) {
            this.ids = ids;
            this.resId = resId;
        }

        public EmojiInfo(String ids, int resId, int strId) {
            this.ids = ids;
            this.resId = resId;
            this.strId = strId;
        }
    }

}
