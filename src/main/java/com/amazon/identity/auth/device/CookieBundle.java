package com.amazon.identity.auth.device;

import java.util.List;

final public class CookieBundle {
   public final List cookies;
   public final boolean secureOnly;

   public CookieBundle(List cookies, boolean secureOnly) {
      this.cookies = cookies;
      this.secureOnly = secureOnly;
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
