package com.microsoft.identity.common.internal.authorities;

/** Stand-in for MSAL's common library (the sign-in service can't be had here): where accounts sign in. */
public abstract class Authority {
    private final String authorityUrl;
    private boolean isDefault;

    protected Authority(String authorityUrl) {
        this.authorityUrl = authorityUrl;
    }

    public String getAuthorityURL() {
        return authorityUrl;
    }

    public boolean getDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
