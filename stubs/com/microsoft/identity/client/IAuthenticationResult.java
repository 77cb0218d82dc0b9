package com.microsoft.identity.client;

/** Stand-in for MSAL (the sign-in service can't be had here): the outcome of a sign-in. */
public interface IAuthenticationResult {
    String getAccessToken();

    IAccount getAccount();
}
