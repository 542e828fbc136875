/*
 * Keeps call sites for debug, error, info and warning logging, and for parameter dumps, compiling,
 * while every method discards its arguments.
 */
package com.beltetec.walnut.utils;

import java.util.Map;

/**
 * 日志工具类，当前所有方法均为空实现，不输出任何日志。
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    /**
     * The private constructor blocks instantiation, so only the static methods are used.
     */
    private LogUtil() {
    }

    public static void d(String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void e(String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void i(String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void printParams(Map<String, String> params) {
    }

    public static void w(String msg) {
    }

    public static void w(String tag, String msg) {
    }
}
