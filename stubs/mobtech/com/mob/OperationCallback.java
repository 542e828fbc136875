/*
 * Stand-in for MobSDK (com.mob): the result of a MobSDK operation such as submitPolicyGrantResult.
 */
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
