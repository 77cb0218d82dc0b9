package com.microsoft.identity.client;

import android.content.Context;

import com.microsoft.identity.common.internal.authorities.Authority;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MSAL (the sign-in service can't be had here): the app's registration and authorities. */
public class PublicClientApplicationConfiguration {
    final Context context;
    final String clientId;
    final String redirectUri;
    private final List<Authority> authorities = new ArrayList<>();

    PublicClientApplicationConfiguration(Context context, String clientId, String redirectUri) {
        this.context = context;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public List<Authority> getAuthorities() {
        return authorities;
    }

    /** The authority marked default, else the first one. */
    Authority getDefaultAuthority() {
        for (Authority authority : authorities) if (authority.getDefault()) return authority;
        return authorities.isEmpty() ? null : authorities.get(0);
    }
}
