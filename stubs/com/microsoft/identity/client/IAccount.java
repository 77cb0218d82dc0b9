package com.microsoft.identity.client;

/** Stand-in for MSAL (the sign-in service can't be had here): the signed-in account. */
public interface IAccount {
    String getUsername();

    String getIdToken();
}
