package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.token.MAPCookie;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a cookie list. Built either with the secure-only flag, or with a name list, a string value
 * and a single MAPCookie. The lists are stored by reference, not copied.
 */
final public class CookieBundle {
   public final List cookies;
   public final boolean secureOnly;
   public final ArrayList names;
   public final String value;
   public final MAPCookie cookie;

   public CookieBundle(List cookies, boolean secureOnly) {
      this.cookies = cookies;
      this.secureOnly = secureOnly;
      this.names = null;
      this.value = null;
      this.cookie = null;
   }

   public CookieBundle(final ArrayList cookies, final ArrayList names, final String value, final MAPCookie cookie) {
      this.cookies = cookies;
      this.secureOnly = false;
      this.names = names;
      this.value = value;
      this.cookie = cookie;
   }

   /**
    * Returns the stored list as is, possibly null or empty.
    */
   public final List getCookies() {
      if (CollectionUtils.isEmpty(this.cookies)) {
         // Only the log tag is resolved; nothing is logged for an empty list.
         LogTags.getTag("MAPCookieManager");
      }

      return this.cookies;
   }
}
