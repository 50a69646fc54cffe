/*
 * Supplies a request body whose bytes AccountCreator.toBytes produces from the held string on each
 * call.
 */
package com.amazon.identity.auth.device;

public final class StringByteSource extends ByteRequestBody {
   public final String mBytes;

   public StringByteSource(String text) {
      this.mBytes = text;
   }

   @Override
   public final byte[] encodeBytes() {
      return AccountCreator.toBytes(this.mBytes);
   }
}
