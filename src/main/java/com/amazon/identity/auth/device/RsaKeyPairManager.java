/*
 * Opens the Android key store when constructed, then on request creates a 2048-bit RSA key pair
 * under one fixed alias. The pair is for encryption and decryption with OAEP padding and SHA-256
 * or SHA-512 digests. Construction failures are logged with a metric name built from the exception
 * class and then rethrown, so an instance exists only after its key store has loaded. Generation
 * logs an info metric at each stage and records a separate metric when it retries.
 */
package com.amazon.identity.auth.device;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.security.auth.x500.X500Principal;

/**
 * Manages the RSA key pair kept in the Android key store.
 */
public final class RsaKeyPairManager {

    public static RsaKeyPairManager instance;
    public final KeyStore keyStore;

    public RsaKeyPairManager() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        try {
            // The Android key store takes no stream or password, so load(null) is how it is
            // initialised.
            this.keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
        } catch (final Exception e) {
            // The metric name ends with the exception's simple class name, e.g.
            // LocalDataStorageV2RSAKeyPairManager:InitializationFailed:KeyStoreException.
            LogTags.logException("LocalDataStorageV2RSAKeyPairManager", "Encountered error creating LocalDataStorageV2EncryptionKeyCryptoManager", e, "LocalDataStorageV2RSAKeyPairManager:InitializationFailed:" + e.getClass().getSimpleName());
            // Precise rethrow lets this compile: only the constructor's declared checked
            // exceptions and unchecked ones can reach here, and callers see the original exception
            // type.
            throw e;
        }
    }

    /**
     * Generates the RSA key pair unless the key store already holds it; a failed generation is retried once.
     */
    public final void generateRsaKeyPairIfAbsent() throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        final String TAG = "LocalDataStorageV2RSAKeyPairManager";
        LogTags.logInfo(TAG, "Generating RSA key pair", TAG + ":GenerateRSAKeyPairIfAbsentInvoked");

        if (keyStore == null) {
            LogTags.logError(TAG, "Keystore is null! This should not happen!", TAG + ":NullKeyStore");
            return;
        }

        // The alias check keeps an existing pair from being overwritten by a new generation under
        // the same alias. containsAlias may itself throw KeyStoreException, which propagates to
        // the caller.
        if (keyStore.containsAlias("IDENTITY_V2_STORAGE_KEYSTORE_ALIAS")) {
            // Fast fail in case the keypair is already present.
            LogTags.logInfo(TAG, "RSA key pair already exists, fast returning", TAG + ":RSAKeyPairAlreadyExists");
            return;
        }

        // The purpose bits allow both encryption and decryption. The pair's self-signed
        // certificate gets a subject built from the alias and a serial number of 10.
        final KeyGenParameterSpec rsaSpec =
                new KeyGenParameterSpec.Builder("IDENTITY_V2_STORAGE_KEYSTORE_ALIAS",
                        KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                        .setCertificateSubject(new X500Principal("CN=IDENTITY_V2_STORAGE_KEYSTORE_ALIAS"))
                        .setCertificateSerialNumber(BigInteger.TEN)
                        .setKeySize(2048)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        .build();

        try {
            // Naming the AndroidKeyStore provider makes the generated pair persist in the key
            // store under the spec's alias.
            final KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            rsa.initialize(rsaSpec);
            rsa.generateKeyPair();
            LogTags.logInfo(TAG, "Successfully generated RSA Key pair", TAG + ":SuccessfulRSAKeyPairGeneration");
        } catch (final InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException generationFailed) {
            Log.w(LogTags.getTag(TAG), "Generating RSA key pair failed with " + generationFailed.getClass().getSimpleName() + ", retrying once", generationFailed);
            MetricsHelper.recordMetric(TAG + ":RSAKeyPairGenerationRetryAttempt");

            // The retry builds a new generator from the same spec, with no delay and no second
            // alias check.
            final KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            rsa.initialize(rsaSpec);
            rsa.generateKeyPair();
            LogTags.logInfo(TAG, "Successfully retried key pair generation", TAG + ":SuccessfulRSAKeyPairGenerationRetry");
        }

        // Reached only after the first attempt or the retry has generated the pair.
        LogTags.logInfo(TAG, "Completed RSA Key pair generation successfully", TAG + ":OverallSuccessfulRSAKeyPairGeneration");
    }
}
