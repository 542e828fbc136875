/*
 * Stand-in for MobTech SecVerify (com.mob.secverify): where the authorisation page laid out its
 * views (name -> x, y, w, h). The page never opens here, so nothing is recorded.
 */
package com.mob.secverify;

import java.util.HashMap;
import java.util.List;

public class UiLocationHelper {
    private static final UiLocationHelper INSTANCE = new UiLocationHelper();
    private final HashMap<String, List<Integer>> locations = new HashMap<>();

    public static UiLocationHelper getInstance() {
        return INSTANCE;
    }

    public synchronized HashMap<String, List<Integer>> getViewLocations() {
        return new HashMap<>(locations);
    }
}
