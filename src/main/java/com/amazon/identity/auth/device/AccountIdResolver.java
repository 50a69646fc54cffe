package com.amazon.identity.auth.device;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The metadata the sign-in pages get in the "map-md" cookie: which app asks (its package and
 * version) and which version of this library it runs, as Base64 of a JSON object. For example,
 * {"app_identifier":{"package":"com.example","app_version":"12"},"map_version":"130050002"}.
 */
public final class AccountIdResolver {
    private AccountIdResolver() {
    }

    /**
     * Null (no cookie is set) when the metadata cannot be built; the failure is counted on the
     * request's trace.
     */
    public static String resolve(final AppContext appContext, final String packageName, final RequestContext3 requestContext) {
        try {
            final JSONObject appIdentifier = new JSONObject();
            appIdentifier.put("package", packageName);
            // With no version code, app_version is left out instead of being written as "null".
            final Long versionCode = PackageInfoUtils.getVersionCode(appContext, packageName);
            if (versionCode != null) {
                appIdentifier.put("app_version", String.valueOf(versionCode));
            }
            final JSONObject metadata = new JSONObject();
            metadata.put("app_identifier", appIdentifier);
            metadata.put("map_version", String.valueOf(MapLibraryVersion.getInstance().versionCode));
            // Base64 of the UTF-8 JSON, so the cookie value holds no quotes, braces or commas.
            return Base64Helper.encode(metadata.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            Log.e(LogTags.tag("AccountIdResolver"), "Could not build the MAP metadata", e);
            if (requestContext != null) {
                requestContext.incrementCounter("MAPMetadataError");
            }
            return null;
        }
    }
}
