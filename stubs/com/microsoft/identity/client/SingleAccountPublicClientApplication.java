package com.microsoft.identity.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Base64;
import android.widget.EditText;

import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.common.internal.authorities.Authority;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for MSAL's single-account app (Azure AD B2C and its browser sign-in can't be had
 * here). Sign-in asks for the account's e-mail in a plain dialog (or takes it from the system
 * property {@code msal.email}) and hands back an unsigned JWT ({@code alg: none}) whose payload
 * carries that {@code email}, for the backend stand-in's SSO endpoint. The signed-in account is
 * kept in shared preferences until sign-out; as with MSAL, a second sign-in fails until then.
 */
public class SingleAccountPublicClientApplication implements ISingleAccountPublicClientApplication {
    private static final String PREFERENCES = "com.microsoft.identity.client.account";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_TOKEN = "token";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final PublicClientApplicationConfiguration configuration;

    protected SingleAccountPublicClientApplication(PublicClientApplicationConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void signIn(final Activity activity, final String loginHint, final String[] scopes,
                       final AuthenticationCallback callback) {
        if (preferences().contains(KEY_EMAIL)) {
            MAIN.post(() -> callback.onError(new MsalException("invalid_parameter", "An account is already signed in.")));
            return;
        }
        String email = System.getProperty("msal.email");
        if (email != null && !email.isEmpty()) {
            MAIN.post(() -> complete(email, scopes, callback));
            return;
        }
        activity.runOnUiThread(() -> {
            final EditText input = new EditText(activity);
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            input.setHint("e-mail");
            if (loginHint != null && loginHint.contains("@")) input.setText(loginHint);
            Authority authority = configuration.getDefaultAuthority();
            new AlertDialog.Builder(activity)
                    .setTitle(authority != null ? authority.getAuthorityURL() : "Sign in")
                    .setView(input)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        String typed = input.getText().toString().trim();
                        if (typed.isEmpty()) callback.onCancel();
                        else complete(typed, scopes, callback);
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                    .setOnCancelListener(dialog -> callback.onCancel())
                    .show();
        });
    }

    @Override
    public void signOut(final SignOutCallback callback) {
        final boolean signedIn = preferences().contains(KEY_EMAIL);
        if (signedIn) preferences().edit().clear().apply();
        MAIN.post(() -> {
            if (signedIn) callback.onSignOut();
            else callback.onError(new MsalException("no_current_account", "There is no signed-in account."));
        });
    }

    private void complete(final String email, String[] scopes, AuthenticationCallback callback) {
        final String token;
        try {
            token = token(email, scopes);
        } catch (JSONException e) {
            callback.onError(new MsalException("unknown_error", e.getMessage()));
            return;
        }
        preferences().edit().putString(KEY_EMAIL, email).putString(KEY_TOKEN, token).apply();
        final IAccount account = new IAccount() {
            @Override
            public String getUsername() {
                return email;
            }

            @Override
            public String getIdToken() {
                return token;
            }
        };
        // This stub hands back the same unsigned token as both the access token and the account's
        // ID token, while MSAL returns an access token issued for the requested scopes, apart from
        // the ID token.
        callback.onSuccess(new IAuthenticationResult() {
            @Override
            public String getAccessToken() {
                return token;
            }

            @Override
            public IAccount getAccount() {
                return account;
            }
        });
    }

    private String token(String email, String[] scopes) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        Authority authority = configuration.getDefaultAuthority();
        // This stub makes the claims locally. Because sub is a name-based UUID of the lower-cased
        // e-mail, the same address always gets the same subject, and exp is fixed at one hour
        // after iat. With MSAL, the authority issues and signs them.
        JSONObject claims = new JSONObject()
                .put("iss", authority != null ? authority.getAuthorityURL() : "")
                .put("aud", configuration.getClientId())
                .put("sub", UUID.nameUUIDFromBytes(email.toLowerCase().getBytes(StandardCharsets.UTF_8)).toString())
                .put("email", email)
                .put("scp", scopes == null ? "" : String.join(" ", scopes))
                .put("iat", now)
                .put("exp", now + 3600);
        JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
        return encode(header) + "." + encode(claims) + ".";
    }

    private static String encode(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private SharedPreferences preferences() {
        return configuration.context.getSharedPreferences(PREFERENCES, android.content.Context.MODE_PRIVATE);
    }
}
