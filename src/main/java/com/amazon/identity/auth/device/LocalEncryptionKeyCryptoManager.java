/*
 * Wraps short secrets, such as a storage encryption key, with an RSA key pair kept in a key store
 * under one fixed alias, and unwraps them again. getInstance lazily creates one process-wide
 * manager, which holds the shared RsaKeyPairManager singleton. encrypt makes sure the key pair
 * exists, encrypts with the public key from the alias's certificate using OAEP, Base64-encodes the
 * result and prefixes a marker string. decrypt checks for that marker: if it is there, the rest is
 * decoded and decrypted with the private key; if not, the string is read as plain Base64.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * Handles RSA encryption using an asymmetric RSA key pair generated on the device.
 */
public final class LocalEncryptionKeyCryptoManager extends CryptoManager {
    /**
     * Shared with every other holder of the RsaKeyPairManager singleton; its key store supplies
     * both the public key for encrypt and the private key for decrypt.
     */
    public final RsaKeyPairManager keyPairManager;

    public static LocalEncryptionKeyCryptoManager instance;

    public LocalEncryptionKeyCryptoManager()
            throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException {
        try {
            RsaKeyPairManager manager;
            // Locking on the class object makes the null check and the creation one step, so
            // constructors running at the same time end up with the same manager.
            synchronized (RsaKeyPairManager.class) {
                if (RsaKeyPairManager.instance == null) {
                    LogTags.tag("LocalDataStorageV2RSAKeyPairManager");
                    RsaKeyPairManager.instance = new RsaKeyPairManager();
                }
                manager = RsaKeyPairManager.instance;
            }
            keyPairManager = manager;
        } catch (final Exception e) {
            // The metric name carries the exception's simple class name, and the same exception is
            // then rethrown to the caller.
            LogTags.logError("LocalDataStorageV2EncryptionKeyCryptoManager",
                    "Encountered error creating LocalDataStorageV2EncryptionKeyCryptoManager", e,
                    "LocalDataStorageV2EncryptionKeyCryptoManager:InitializationFailed:" + e.getClass().getSimpleName());
            throw e;
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static LocalEncryptionKeyCryptoManager getInstance()
            throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        if (null == instance) {
            LogTags.tag("LocalDataStorageV2EncryptionKeyCryptoManager");
            instance = new LocalEncryptionKeyCryptoManager();
        }
        return instance;
    }

    /**
     * Encrypts a raw set of bytes, for example an encryption key.
     *
     * @param valueToEncrypt The raw bytes that need to be encrypted.
     * @return The header followed by the base 64 encoded, encrypted value.
     */
    @Override
    public final String encrypt(final byte[] valueToEncrypt)
            throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, BadPaddingException, IllegalBlockSizeException {
        try {
            LogTags.tag("LocalDataStorageV2EncryptionKeyCryptoManager");

            // Runs first so that the certificate lookup finds a pair under the alias that decrypt
            // also reads.
            keyPairManager.generateRsaKeyPairIfAbsent();
            final PublicKey publicKey = keyPairManager.keyStore
                    .getCertificate("IDENTITY_V2_STORAGE_KEYSTORE_ALIAS").getPublicKey();

            // The explicit spec sets the MGF1 digest to SHA-1 while OAEP hashes with SHA-256; only
            // a cipher set up with the same digests can decrypt the result.
            final OAEPParameterSpec spec = new OAEPParameterSpec("SHA-256", "MGF1",
                    new MGF1ParameterSpec("SHA-1"), PSource.PSpecified.DEFAULT);
            final Cipher cipher;
            try {
                cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, publicKey, spec);
            } catch (final Exception e) {
                LogTags.logError("RSACipherHelper",
                        "Unable to create RSA cipher, this seems to be a system bug.", e,
                        "RSACipherWithAlgParamSpecCreationFailure");
                // The original cause is logged but is not attached to this exception.
                throw new IllegalStateException("Unable to create RSA cipher.");
            }

            // RSA with OAEP accepts only inputs shorter than the key size minus the padding
            // overhead, so this suits keys rather than bulk data; longer input throws.
            final byte[] encryptedValue = cipher.doFinal(valueToEncrypt);

            return "AES-ECB+" + Base64Helper.encode(encryptedValue);
        }
        catch (final Exception e) {
            Log.e(LogTags.tag("LocalDataStorageV2EncryptionKeyCryptoManager"),
                    "Encountered exception while encrypting encryption key", e);
            throw e;
        }
    }

    /**
     * Decrypts the encrypted encryption key stored on the device.
     *
     * @param key Base 64 encoded and encrypted value that was stored on the device.
     * @return The raw bytes of the encryption key for decrypting the local Identity data store
     */
    @Override
    public final byte[] decrypt(final String key)
            throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, BadPaddingException,
            IllegalBlockSizeException, InvalidKeyException {
        // For "AES-ECB+xyz", the 8-character marker is stripped, and "xyz" is Base64-decoded and
        // then RSA-decrypted; a string without the marker is only Base64-decoded, with no
        // decryption.
        if (key.startsWith("AES-ECB+")) {
            try {
                LogTags.tag("LocalDataStorageV2EncryptionKeyCryptoManager");
                final Cipher cipher = RsaCipherFactory.createCipher(Cipher.DECRYPT_MODE,
                        "RSA/ECB/OAEPWithSHA-256AndMGF1Padding",
                        (PrivateKey) keyPairManager.keyStore.getKey("IDENTITY_V2_STORAGE_KEYSTORE_ALIAS", null));
                return cipher.doFinal(Base64Helper.decode(key.substring(8)));
            }
            catch (final Exception e) {
                Log.e(LogTags.tag("LocalDataStorageV2EncryptionKeyCryptoManager"),
                        "Encountered exception while decrypting encryption key", e);
                throw e;
            }
        } else {
            return Base64Helper.decode(key);
        }
    }
}
