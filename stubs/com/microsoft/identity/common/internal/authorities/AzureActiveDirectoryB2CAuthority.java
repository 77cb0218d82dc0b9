package com.microsoft.identity.common.internal.authorities;

/** Stand-in for MSAL's common library (the sign-in service can't be had here): an Azure AD B2C authority. */
public class AzureActiveDirectoryB2CAuthority extends Authority {
    public AzureActiveDirectoryB2CAuthority(String authorityUrl) {
        super(authorityUrl);
    }
}
