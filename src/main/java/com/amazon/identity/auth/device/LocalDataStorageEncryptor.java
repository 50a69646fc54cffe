/*
 * Encrypts and decrypts strings for local storage with an AES key. That key is kept in a
 * preference namespace, wrapped by an RSA key pair in the Android Keystore. Construction, reached
 * through the synchronized singleton getInstance, first makes sure the RSA pair exists. It then
 * unwraps or creates the AES key and builds the AES cipher, recording success or failure metrics.
 * If the RSA pair is missing while a wrapped AES key is still stored, the namespace and a local
 * database are wiped before a new pair is made. Encrypted values carry an "AES-GCM+" prefix, which
 * decrypt uses to tell them apart from values stored without it.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.HashSet;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.security.auth.x500.X500Principal;

public final class LocalDataStorageEncryptor implements StringCodec {
    /**
     * Set only inside the synchronized getInstance and only after the constructor succeeds.
     */
    public static LocalDataStorageEncryptor instance;
    public final Context context;
    public final KeyStore keyStore;
    public final AesCipher aesCipher;
    public final PreferenceStore dataStore;

    /**
     * The context from the first successful call is kept; contexts passed on later calls are
     * ignored.
     */
    public static synchronized LocalDataStorageEncryptor getInstance(Context context) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException {
        if (instance == null) {
            LogTags.tag("LocalDataStorageEncryptor");
            instance = new LocalDataStorageEncryptor(context);
            LogTags.tag("LocalDataStorageEncryptor");
        }
        return instance;
    }

    public LocalDataStorageEncryptor(Context context) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException {
        // Finished in the finally block, so the metric is closed on both success and failure.
        MetricsContext requestContext = new MetricsContext("LocalDataStorageEncryptor:InitiatingLocalDataStorageEncryptor");
        try {
            this.context = context;
            this.dataStore = PreferenceStore.open(context, "LOCAL_DS_ENCRYPTION_KEY_NAMESPACE");
            this.keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android Keystore must be loaded before aliases or keys can be read from it.
            this.keyStore.load(null);
            // Order matters: the RSA pair must exist before the AES key is unwrapped or wrapped
            // with it.
            generateRsaKeyIfNotExists(context, requestContext);
            byte[] aesKeyBytes = getOrCreateAesKey(requestContext);
            this.aesCipher = new AesCipher(aesKeyBytes);
            requestContext.metrics.success = Boolean.TRUE;
            MetricsHelper.recordMetric("LocalDataStorageEncryptor:Initiation:Success");
        } catch (Exception e) {
            requestContext.addEvent("CreateFail:" + e.getClass().getSimpleName());
            requestContext.metrics.success = Boolean.FALSE;
            MetricsHelper.recordMetric("LocalDataStorageEncryptor:Initiation:Failed:" + e.getClass().getSimpleName());
            // Rethrowing means getInstance never stores a half-built instance, so a later call
            // tries construction again.
            throw e;
        } finally {
            requestContext.finish();
        }
    }

    public final void generateRsaKeyIfNotExists(Context context, MetricsContext requestContext) throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        requestContext.addEvent("generateRSAKeyIfNotExists");
        if (this.keyStore == null) {
            requestContext.addEvent("NullKeystore");
            throw new IllegalArgumentException("Keystore is null! This should not happen");
        } else if (this.keyStore.containsAlias("IDENTITY_MAP_KEYSTORE_ALIAS")) {
            LogTags.tag("LocalDataStorageEncryptor");
            requestContext.addEvent("RSAKeyPairGenerated");
        } else {
            LogTags.tag("LocalDataStorageEncryptor");
            // A wrapped AES key with no RSA pair to unwrap it cannot be recovered, so data tied to
            // it is discarded.
            if (!TextUtils.isEmpty(this.dataStore.prefs.getString("AES_ENCRYPTION_KEY", null))) {
                LogTags.tag("LocalDataStorageEncryptor");
                // Clears the whole key namespace, including the stored wrapped AES key, so
                // getOrCreateAesKey will create a fresh one.
                this.dataStore.clear();
                if (this.context != null) {
                    this.context.deleteDatabase("map_data_storage.db");
                }
                HashSet values = AccountStorageHolder.VALUES;
                // Marks the distributed datastore as not initialized; commit writes synchronously
                // and a false result is only logged.
                if (!this.context.getSharedPreferences("distributed.datastore.info.store", Context.MODE_PRIVATE).edit().putBoolean("distributed.datastore.init.key", false).commit()) {
                    Log.e(LogTags.tag("LocalKeyValueStore"), "Failed to set key distributed.datastore.init.key in the local key value store distributed.datastore.info.store");
                }
                requestContext.addEvent("DeleteExistAESKeyRegenerateRSAKey");
            }
            // Reached both on first run and after the wipe above.
            generateRsaKeyPair(context, requestContext);
            MetricsHelper.recordMetric("RSAKeyPairGeneration:Success:Overall");
        }
    }

    public static void generateRsaKeyPair(Context context, MetricsContext requestContext) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        // Purpose 3 is encrypt plus decrypt (1 | 2). The spec asks for a 2048-bit key with PKCS#1
        // encryption padding under the fixed alias.
        KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder("IDENTITY_MAP_KEYSTORE_ALIAS", 3).setCertificateSubject(new X500Principal("CN=IDENTITY_MAP_KEYSTORE_ALIAS")).setCertificateSerialNumber(BigInteger.TEN).setKeySize(2048).setEncryptionPaddings("PKCS1Padding").build();
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            kpg.initialize(keyGenParameterSpec);
            kpg.generateKeyPair();
            requestContext.addEvent("RSAKeyPairGeneration:Success");
        } catch (Exception e) {
            requestContext.addEvent("RSAKeyPairGeneration:Retry");
            Log.w(LogTags.tag("LocalDataStorageEncryptor"), "Generating RSA key pair failed, retry once");
            KeyPairGenerator regenKpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            regenKpg.initialize(keyGenParameterSpec);
            regenKpg.generateKeyPair();
            requestContext.addEvent("RSAKeyPairGeneration:Retry:Success");
        }
    }

    /**
     * Uses one of three paths. A stored key is unwrapped with PKCS#1. If the private key rejects
     * PKCS#1, the key is unwrapped with OAEP and then rewrapped under a new PKCS#1 pair. With no
     * stored key, a new AES key is generated and wrapped.
     */
    public final byte[] getOrCreateAesKey(MetricsContext requestContext) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] decryptBytes;
        byte[] aesKeyBytes;
        String encryptedAESKey = this.dataStore.prefs.getString("AES_ENCRYPTION_KEY", null);
        if (!TextUtils.isEmpty(encryptedAESKey)) {
            LogTags.tag("LocalDataStorageEncryptor");
            try {
                // The private key unwraps the stored key, which was Base64-encoded after RSA
                // encryption.
                Cipher rsaCipher = RsaCipherFactory.createCipher(2, "RSA/ECB/PKCS1Padding", (PrivateKey) this.keyStore.getKey("IDENTITY_MAP_KEYSTORE_ALIAS", null));
                LogTags.tag("LocalDataStorageEncryptor");
                decryptBytes = Base64Helper.decode(encryptedAESKey);
                return rsaCipher.doFinal(decryptBytes);
            } catch (InvalidKeyException invalidKeyException) {
                LogTags.tag("LocalDataStorageEncryptor");
                decryptBytes = Base64Helper.decode(encryptedAESKey);
                aesKeyBytes = RsaCipherFactory.createCipher(2, "RSA/ECB/OAEPWithSHA-256AndMGF1Padding", (PrivateKey) this.keyStore.getKey("IDENTITY_MAP_KEYSTORE_ALIAS", null)).doFinal(decryptBytes);
                if (aesKeyBytes != null) {
                    // The AES key is unwrapped before this step because generating under the same
                    // alias replaces the old pair and its private key.
                    generateRsaKeyPair(this.context, requestContext);
                    LogTags.tag("LocalDataStorageEncryptor");
                    PublicKey publicKey = this.keyStore.getCertificate("IDENTITY_MAP_KEYSTORE_ALIAS").getPublicKey();
                    Cipher downgradeRSACipher = RsaCipherFactory.createCipher(1, "RSA/ECB/PKCS1Padding", publicKey);
                    // Stores the key wrapped with PKCS#1 under the new pair, so the next startup
                    // takes the first path.
                    this.dataStore.setString("AES_ENCRYPTION_KEY", Base64Helper.encode(downgradeRSACipher.doFinal(aesKeyBytes)));
                    requestContext.addEvent("AESKeyPaddingDowngrade:Success");
                    LogTags.tag("LocalDataStorageEncryptor");
                    boolean isUser = "user".equalsIgnoreCase(Build.TYPE);
                    return aesKeyBytes;
                }
                Log.e(LogTags.tag("LocalDataStorageEncryptor"), "aesKeyBytes are null, which should never happen.", invalidKeyException);
                // The original InvalidKeyException is rethrown and construction fails.
                throw invalidKeyException;
            }
        }
        LogTags.tag("LocalDataStorageEncryptor");
        // The byte array now holds the newly generated AES key rather than decrypted data.
        decryptBytes = AesCipher.generateKey(AesCipher.KEY_SIZE);
        LogTags.tag("LocalDataStorageEncryptor");
        // Wrapping uses the public key from the alias's certificate; only the matching private key
        // in the Keystore can unwrap it.
        Cipher rsaCipher2 = RsaCipherFactory.createCipher(1, "RSA/ECB/PKCS1Padding", this.keyStore.getCertificate("IDENTITY_MAP_KEYSTORE_ALIAS").getPublicKey());
        String encryptedKey = Base64Helper.encode(rsaCipher2.doFinal(decryptBytes));
        // The key is saved before it is returned, so later startups unwrap this same key instead
        // of creating another.
        this.dataStore.setString("AES_ENCRYPTION_KEY", encryptedKey);
        requestContext.addEvent("AESKeyGeneration:Success");
        return decryptBytes;
    }

    @Override
    public final String encrypt(String plainText) {
        // A null input gives a null result, with no prefix added.
        if (plainText == null) {
            return null;
        }
        LogTags.tag("LocalDataStorageEncryptor");
        boolean isUser = "user".equalsIgnoreCase(Build.TYPE);
        byte[] bytes = Base64Helper.toBytes(plainText);
        String encryptedString = Base64Helper.encode(this.aesCipher.encrypt(bytes));
        LogTags.tag("LocalDataStorageEncryptor");
        boolean isUser2 = "user".equalsIgnoreCase(Build.TYPE);
        // Result form is "AES-GCM+" followed by the Base64 of the AES output.
        return StringConcat.concat("AES-GCM+", encryptedString);
    }

    @Override
    public final String decrypt(String storedValue) {
        if (storedValue == null) {
            return null;
        }
        LogTags.tag("LocalDataStorageEncryptor");
        boolean isUser = "user".equalsIgnoreCase(Build.TYPE);
        // Values without the prefix are returned unchanged, so entries stored unencrypted can
        // still be read.
        if (!storedValue.startsWith("AES-GCM+")) {
            return storedValue;
        }
        try {
            // The prefix is 8 characters, so for "AES-GCM+xyz" the Base64 part decoded is "xyz".
            byte[] bytes = this.aesCipher.decrypt(Base64Helper.decode(storedValue.substring("AES-GCM+".length())));
            String decrypted;
            // A null AES result becomes a null string rather than an exception.
            if (bytes == null) {
                decrypted = null;
            } else {
                try {
                    decrypted = new String(bytes, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    Log.e(LogTags.tag("StringUtil"), "System failure! UTF-8 unsupported from byte to String! This shouldn't happen!", e);
                    decrypted = null;
                }
            }
            LogTags.tag("LocalDataStorageEncryptor");
            boolean isUser2 = "user".equalsIgnoreCase(Build.TYPE);
            return decrypted;
        } catch (BadPaddingException e) {
            LogTags.log("LocalDataStorageEncryptor", "Bad padding shouldn't happen, just return null.", "LocalDataStorageEncryptor:decryptData:BadPadding");
            return null;
        }
    }
}
