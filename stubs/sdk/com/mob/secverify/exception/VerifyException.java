// Stand-in for SecVerify's VerifyException (not served): why a one-key sign-in failed.
package com.mob.secverify.exception;

public class VerifyException extends Exception {
    public VerifyException(String message) {
        super(message);
    }
}
