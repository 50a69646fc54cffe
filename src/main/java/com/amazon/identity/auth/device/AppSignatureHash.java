package com.amazon.identity.auth.device;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app hash the SMS Retriever API matches messages by: the first 9 bytes of SHA-256 over
 * "<package name> <signature>", Base64 without padding or wrapping, cut to 11 characters.
 */
public final class AppSignatureHash {
    private AppSignatureHash() {
    }

    /** The hash of the package's first signature; "" when the package info holds no signature. */
    public static String compute(PackageInfo packageInfo) {
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        // Only the first signature is hashed, even when the package has several.
        String appInfo = packageInfo.packageName + " " + signatures[0].toCharsString();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashSignature = new byte[9];
            // Only 9 of SHA-256's 32 bytes are kept.
            System.arraycopy(messageDigest.digest(), 0, hashSignature, 0, 9);
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            // 9 bytes encode to exactly 12 Base64 characters (9 / 3 * 4). Only the first 11 are
            // kept.
            return base64Hash.substring(0, 11);
        } catch (NoSuchAlgorithmException e) {
            Log.e(LogTags.tag("SmsRetrieverManager"), "SHA-256 is not available for the app hash", e);
            // This is the same "" as the no-signature case, so callers cannot tell the two apart.
            return "";
        }
    }
}
