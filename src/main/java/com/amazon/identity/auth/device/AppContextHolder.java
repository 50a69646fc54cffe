/*
 * Wraps an Android Context in a placeholder object and rejects null at construction, so the public
 * context field is never null.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

final public class AppContextHolder extends AbstractPlaceholder {
   public final Context context;

   public AppContextHolder(Context context) {
      if (context == null) {
         throw new IllegalArgumentException("context is null");
      } else {
         this.context = context;
      }
   }
}
