/*
 * Accepts authentication context that other apps push through a content provider, and forwards it
 * by namespace to a registered store. onCreate publishes the provider as a static instance and
 * registers the transition store under "p2a_transition". insert first checks who the caller is,
 * then caps the serialized payload size, looks up the store by the namespace value, and merges a
 * record built from the values while holding that store's lock. The caller check compares the
 * signing-certificate fingerprints of the calling packages with a normalized set read from a
 * string-array resource. Every other provider operation throws UnsupportedOperationException.
 */
package com.amazon.identity.auth.device.api;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;

import com.amazon.identity.auth.device.CrossAppStore;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.P2ATransitionStore2;
import com.amazon.identity.auth.device.SecurityHelpers;
import com.amazon.identity.auth.device.StringUtils2;
import com.amazon.identity.auth.device.TransitionRecord;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Receives cross-application authentication context via
 * {@link #insert(Uri, ContentValues)}. {@code insert()} routes on a
 * {@code "namespace"} field embedded in {@code ContentValues}.
 *
 * <p>Callers other than this app must be signed by a certificate listed in the
 * {@code cross_app_trusted_certs} string array resource. All other operations
 * are unsupported.
 */
public class CrossAppContextProvider extends ContentProvider {
    public static final String AUTHORITY_PREFIX = "com.amazon.identity.auth.device.CrossAppContextProvider.";
    public static final String ACTION = "com.amazon.identity.action.CROSS_APP_CONTEXT_PROVIDER";
    public static final String FIELD_NAMESPACE = "namespace";
    /**
     * Keys are namespace strings and values are stores; it is filled in onCreate and read in
     * insert. insert casts every store it finds to P2ATransitionStore2, so a store of another type
     * registered here would fail there with ClassCastException.
     */
    private final ConcurrentHashMap storesByNamespace = new ConcurrentHashMap();

    /**
     * Assigned in onCreate and volatile, so other threads see the assignment once it is made.
     */
    private static volatile CrossAppContextProvider instance;

    /**
     * Returns null until the system has run onCreate on this provider.
     */
    public static CrossAppContextProvider getInstance() {
        return instance;
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        throw new UnsupportedOperationException(
                "delete() is not supported. Cross-app context data is append/overwrite-only.");
    }

    @Override
    public String getType(final Uri uri) {
        throw new UnsupportedOperationException(
                "getType() is not supported. No MIME type defined for push-only delivery.");
    }

    /**
     * Routes the {@code ContentValues} payload to the registered store for the
     * {@code "namespace"} field. Only this app or callers signed by a certificate in
     * {@code cross_app_trusted_certs} may write.
     */
    @Override
    @SuppressLint("NewApi")
    public Uri insert(final Uri uri, final ContentValues values) {
        // Verify the caller is a trusted app that is expected to use the
        // cross-app context provider.
        verifyCallerIsTrusted(getContext(), getCallingPackage());

        // This check comes after the caller check, so an untrusted caller gets a SecurityException
        // even when it passes null values.
        if (values == null) {
            throw new IllegalArgumentException("ContentValues must not be null");
        }

        // Enforce the max payload size limit
        final Parcel parcel = Parcel.obtain();
        try {
            // The size counts the whole ContentValues serialized into a Parcel, keys included, not
            // just the raw lengths of the values.
            values.writeToParcel(parcel, 0);
            final int serializedSize = parcel.dataSize();
            if (serializedSize > 1048576) {
                throw new IllegalArgumentException(
                        "Payload exceeds max size of " + 1048576 + " bytes");
            }
        } finally {
            // Recycled in finally so the pooled parcel is returned even when the size check
            // throws.
            parcel.recycle();
        }

        // getAsString turns a non-string value into its string form, so a namespace stored as
        // another type can still match a key with the same text.
        final String namespace = values.getAsString("namespace");
        if (namespace == null) {
            throw new IllegalArgumentException(
                    "ContentValues must contain a 'namespace' field");
        }
        final CrossAppStore store = (CrossAppStore) this.storesByNamespace.get(namespace);
        // A store is missing when registration in onCreate threw, or when the namespace is
        // anything other than "p2a_transition". For example, "foo" leads to an
        // IllegalStateException.
        if (store == null) {
            throw new IllegalStateException(
                    "Received insert for unregistered namespace: " + namespace);
        }

        // Debug logging is stripped; only the tag lookup and build type check remain.
        getCallingPackage();
        LogTags.tag("CrossAppContextProvider");
        final String buildType = Build.TYPE;
        "user".equalsIgnoreCase(buildType);
        final P2ATransitionStore2 transitionStore = (P2ATransitionStore2) store;
        // The merge runs under the store's own lock, so it is atomic with respect to any other
        // code that synchronizes on that lock. The request URI is returned unchanged.
        synchronized (transitionStore.lock) {
            transitionStore.mergeTransitionRecord(TransitionRecord.fromContentValues(values));
            LogTags.tag("P2ATransitionStore");
            "user".equalsIgnoreCase(buildType);
            return uri;
        }
    }

    /**
     * Accepts the caller if it runs as this app, otherwise requires one of its packages
     * to be signed by a certificate listed in {@code cross_app_trusted_certs}.
     */
    private static void verifyCallerIsTrusted(final Context context, final String callingPackage) {
        final char[] hexChars = SecurityHelpers.HEX_CHARS;
        // With no context there is no package manager or resources to check against, so the call
        // is rejected rather than let through.
        if (context == null) {
            Log.e(LogTags.tag("SecurityHelpers"), "Cross-app caller verification failed: null context.");
            throw new SecurityException("Unable to identify cross-app caller");
        }
        final int callingUid = Binder.getCallingUid();
        // A caller with the same UID or the same package name returns at once. No resource or
        // signature lookup happens in that case, so this app can write even when no certificates
        // are configured.
        if (callingUid == android.os.Process.myUid() || context.getPackageName().equals(callingPackage)) {
            LogTags.tag("SecurityHelpers");
            "user".equalsIgnoreCase(Build.TYPE);
            return;
        }

        // Holds the reported calling package plus every package that shares the calling UID; a
        // fingerprint match on any one of them grants access.
        final HashSet<String> callerPackages = new HashSet<>();
        if (callingPackage != null) {
            callerPackages.add(callingPackage);
        }
        final String[] packagesForUid = context.getPackageManager().getPackagesForUid(callingUid);
        if (packagesForUid != null) {
            Collections.addAll(callerPackages, packagesForUid);
        }

        // Normalize configured fingerprints: drop colons and filtered characters, upper-case.
        final HashSet<String> trustedFingerprints = new HashSet<>();
        final int identifier = context.getResources()
                .getIdentifier("cross_app_trusted_certs", "array", context.getPackageName());
        // An identifier of 0 means no such resource exists. The set then stays empty and the
        // caller is rejected below.
        if (identifier != 0) {
            for (final String cert : context.getResources().getStringArray(identifier)) {
                String normalized;
                // Colons are removed first, then whatever FINGERPRINT_FILTER matches, and the rest
                // is upper-cased in English locale so locale-specific case rules cannot change the
                // letters. Entries that are null or end up empty are skipped.
                if (cert == null || (normalized = SecurityHelpers.FINGERPRINT_FILTER.matcher(cert.replace(":", ""))
                        .replaceAll("").toUpperCase(Locale.ENGLISH)).isEmpty()) {
                    normalized = null;
                }
                if (normalized != null) {
                    trustedFingerprints.add(normalized);
                }
            }
        }
        // Checked before the caller packages, so a missing configuration is reported even when the
        // caller cannot be resolved.
        if (trustedFingerprints.isEmpty()) {
            Log.e(LogTags.tag("SecurityHelpers"),
                    "Cross-app caller verification failed: no trusted certificates configured.");
            throw new SecurityException("No trusted certificates configured for cross-app access");
        }
        if (callerPackages.isEmpty()) {
            Log.e(LogTags.tag("SecurityHelpers"),
                    "Cross-app caller verification failed: unable to resolve the calling package.");
            throw new SecurityException("Unable to identify cross-app caller");
        }

        for (final String packageName : callerPackages) {
            final HashSet<String> fingerprints;
            try {
                // A package whose signatures cannot be read is logged and skipped, not treated as
                // fatal, and the remaining packages for the UID are still tried.
                fingerprints = SecurityHelpers.getSignatureFingerprints(context, packageName);
            } catch (Exception e) {
                final String message = StringUtils2.concat("Unable to read signatures for ", packageName);
                Log.e(LogTags.tag("SecurityHelpers"), message, e);
                continue;
            }
            fingerprints.toString();
            Objects.toString(trustedFingerprints);
            LogTags.tag("SecurityHelpers");
            "user".equalsIgnoreCase(Build.TYPE);
            for (final String fingerprint : fingerprints) {
                // Matching is exact string equality, so the fingerprints read from the package
                // must be in the same upper-case, colon-free form as the configured ones.
                if (trustedFingerprints.contains(fingerprint)) {
                    LogTags.tag("SecurityHelpers");
                    "user".equalsIgnoreCase(Build.TYPE);
                    return;
                }
            }
        }

        // Reached when no package matched, including the case where reading the signatures failed
        // for every package.
        final String message = "Unauthorized cross-app caller: " + callerPackages
                + " is not signed by a certificate in cross_app_trusted_certs.";
        Log.e(LogTags.tag("SecurityHelpers"), message);
        throw new SecurityException("Untrusted cross-app caller: " + callerPackages);
    }

    @Override
    public boolean onCreate() {
        // Set before the stores are registered, so getInstance returns this provider even if
        // registration fails.
        instance = this;
        try {
            this.storesByNamespace.put(
                    "p2a_transition",
                    P2ATransitionStore2.getInstance(this.getContext()));
        } catch (Exception e) {
            // On failure the map stays empty and every insert that passes the caller check then
            // fails with IllegalStateException. onCreate still returns true, so the provider
            // remains published.
            LogTags.logError("CrossAppContextProvider", "Error when registering necessary cross app stores", e, "CrossAppContextProvider:NecessaryStoresRegistrationFailed");
        }
        return true;
    }

    @Override
    public Cursor query(
            final Uri uri,
            final String[] projection,
            final String selection,
            final String[] selectionArgs,
            final String sortOrder) {
        throw new UnsupportedOperationException(
                "query() is not supported. Read data directly from the store's backing.");
    }

    @Override
    public int update(
            final Uri uri,
            final ContentValues values,
            final String selection,
            final String[] selectionArgs) {
        throw new UnsupportedOperationException(
                "update() is not supported. Cross-app context data is append/overwrite-only.");
    }

}
