package com.microsoft.identity.client.exception;

/** Stand-in for MSAL (the sign-in service can't be had here): a failed sign-in or sign-out. */
public class MsalException extends Exception {
    private final String errorCode;

    public MsalException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
