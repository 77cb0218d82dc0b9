package com.microsoft.identity.client;

import android.content.Context;

import com.microsoft.identity.common.internal.authorities.AzureActiveDirectoryB2CAuthority;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for MSAL (the sign-in service can't be had here): reads the app's JSON configuration
 * resource (client_id, redirect_uri and the authorities with their authority_url and default).
 */
public class PublicClientApplicationConfigurationFactory {
    public static PublicClientApplicationConfiguration initializeConfiguration(Context context, int configFileResourceId) {
        try (InputStream in = context.getResources().openRawResource(configFileResourceId)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) bytes.write(buffer, 0, read);
            JSONObject json = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            PublicClientApplicationConfiguration configuration = new PublicClientApplicationConfiguration(
                    context.getApplicationContext(), json.optString("client_id"), json.optString("redirect_uri"));
            JSONArray authorities = json.optJSONArray("authorities");
            for (int i = 0; authorities != null && i < authorities.length(); i++) {
                JSONObject entry = authorities.getJSONObject(i);
                // Every entry becomes a B2C authority in this stub, whatever its type field says,
                // while MSAL picks the authority class from that type field.
                AzureActiveDirectoryB2CAuthority authority = new AzureActiveDirectoryB2CAuthority(entry.optString("authority_url"));
                authority.setDefault(entry.optBoolean("default"));
                configuration.getAuthorities().add(authority);
            }
            return configuration;
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException("Unable to read the MSAL configuration", e);
        }
    }
}
