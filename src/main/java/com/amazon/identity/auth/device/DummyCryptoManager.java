/*
 * Fills in CryptoManager's encode and decode pair with plain Base64 through Base64Helper and no
 * key, so decodeToBytes reverses encodeBytes.
 */
package com.amazon.identity.auth.device;

import android.os.Build;

public final class DummyCryptoManager extends CryptoManager {
   @Override
   public final String encodeBytes(byte[] data) {
      LogTags.tag("DummyEncryptionKeyCryptoManager");
      "user".equalsIgnoreCase(Build.TYPE);
      return Base64Helper.encode(data);
   }

   @Override
   public final byte[] decodeToBytes(String text) {
      LogTags.tag("DummyEncryptionKeyCryptoManager");
      "user".equalsIgnoreCase(Build.TYPE);
      return Base64Helper.decode(text);
   }
}
