/*
 * Stand-in for MobTech SecVerify (com.mob.secverify): why a pre-verify or verify failed - a code,
 * a message, and a cause whose message carries the detail.
 */
package com.mob.secverify.exception;

public class VerifyException extends Exception {
    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public VerifyException(VerifyErr err) {
        this(err.getCode(), err.getMessage());
    }

    public VerifyException(VerifyErr err, Throwable cause) {
        super(err.getMessage(), cause);
        this.code = err.getCode();
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "VerifyException{code=" + code + ", message=" + getMessage()
                + (getCause() != null ? ", cause=" + getCause().getMessage() : "") + '}';
    }
}
