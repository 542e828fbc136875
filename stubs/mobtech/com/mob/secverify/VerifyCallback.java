/*
 * Stand-in for MobTech SecVerify (com.mob.secverify): the answer to SecVerify.verify - success with a
 * VerifyResult, failure, the user choosing another way to sign in, or cancelling.
 */
package com.mob.secverify;

import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;

public abstract class VerifyCallback {
    public abstract void onComplete(VerifyResult data);

    public abstract void onFailure(VerifyException e);

    public void onOtherLogin() {
    }

    public void onUserCanceled() {
    }
}
