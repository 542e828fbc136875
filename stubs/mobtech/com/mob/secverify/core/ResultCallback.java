/*
 * Stand-in for MobTech SecVerify (com.mob.secverify): a one-value answer, e.g. from the SDK's dialogs.
 */
package com.mob.secverify.core;

public abstract class ResultCallback<T> {
    public abstract void onResult(T data);
}
