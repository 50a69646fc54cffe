/*
 * Creates a PKCE code verifier and its SHA-256 challenge; the fields stay null until generate
 * runs.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class PkceChallenge {
    public static final SecureRandom SECURE_RANDOM = new SecureRandom();
    public String codeVerifier;
    public String challengeMethod;
    public String challenge;

    public PkceChallenge() {
    }

    public final void generate() {
        try {
            byte[] bArr = new byte[32];
            SECURE_RANDOM.nextBytes(bArr);
            // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING, so 32 random bytes give a
            // 43-character verifier with no '=' or line break.
            this.codeVerifier = Base64.encodeToString(bArr, 11);
            this.challengeMethod = "SHA-256";
            // The 32-byte digest likewise encodes to 43 characters.
            this.challenge = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(this.codeVerifier.getBytes()), 11);
            LogTags.getTag("CodeChallengeUtil");
            "user".equalsIgnoreCase(Build.TYPE);
        } catch (NoSuchAlgorithmException e) {
            Log.e(LogTags.getTag("CodeChallengeUtil"), "Your JRE does not support the required SHA-256 algorithm.", e);
        }
    }
}
