/*
 * Computes the set of SHA-256 fingerprints of a package's signing certificates. It reads them
 * through SigningInfo on API 28 and later, or through the older signatures field before that. Each
 * digest is then formatted by toHex as two upper-case hex digits per byte.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.regex.Pattern;

/**
 * Signing-certificate fingerprints of installed packages: the SHA-256 digest of each certificate
 * as upper-case hex without separators, the form trusted fingerprints are normalised to.
 */
public abstract class SecurityHelpers {
    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();
    /** Blanks are dropped from a configured fingerprint (colons are dropped by the caller). */
    public static final Pattern FINGERPRINT_FILTER = Pattern.compile("\\s+");

    public static HashSet<String> getSignatureFingerprints(final Context context, final String packageName)
            throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        final PackageManager packageManager = context.getPackageManager();
        final Signature[] signatures;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            final SigningInfo signingInfo = info.signingInfo;
            if (signingInfo == null) {
                signatures = null;
            } else if (signingInfo.hasMultipleSigners()) {
                signatures = signingInfo.getApkContentsSigners();
            } else {
                signatures = signingInfo.getSigningCertificateHistory();
            }
        } else {
            signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        }
        final HashSet<String> fingerprints = new HashSet<>();
        // A package without signing data gives an empty set rather than an error; a missing
        // package throws NameNotFoundException instead.
        if (signatures == null) {
            return fingerprints;
        }
        for (final Signature signature : signatures) {
            // A new digest per certificate; identical certificates collapse into one set entry.
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            fingerprints.add(toHex(digest.digest(signature.toByteArray())));
        }
        return fingerprints;
    }

    public static String toHex(final byte[] bytes) {
        final char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask undoes sign extension: byte 0xAB is -85, shifting gives -6, masking gives
            // 10 and so 'A', and the low nibble gives 11 and so 'B', making "AB".
            out[2 * i] = HEX_CHARS[(bytes[i] >> 4) & 0xF];
            out[2 * i + 1] = HEX_CHARS[bytes[i] & 0xF];
        }
        return new String(out);
    }
}
