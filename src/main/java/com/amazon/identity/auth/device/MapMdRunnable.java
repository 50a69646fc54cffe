/*
 * Sets a map-md cookie on the auth fragment's portal domain under both the /ap and /ax paths,
 * using metadata resolved for the app's package. The fragment's own cookieDomains set is updated
 * in place to record each domain that is done, so later runs for that domain do nothing.
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;

import com.amazon.identity.auth.device.fragment.AuthFragment;

import java.util.Set;

public final class MapMdRunnable implements Runnable {
   public final AuthFragment fragment;

   public MapMdRunnable(AuthFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      AuthFragment authFragment = this.fragment;
      AppContext context = authFragment.appContext;
      RequestContext3 requestContext = authFragment.authLogger;
      String domain = authFragment.authPortalUrl;
      Set cookieDomains = authFragment.cookieDomains;
      // Sets the "map-md" cookie once per domain.
      if(!cookieDomains.contains(domain)) {
         String metadata = AccountIdResolver.resolve(context, context.getPackageName(), requestContext);
         // When no metadata resolves, the domain is not recorded, so a later run tries again.
         if(!TextUtils.isEmpty(metadata)) {
            CookieUtils.setCookie(context, domain, "map-md", metadata, "/ap", (String)null, true);
            CookieUtils.setCookie(context, domain, "map-md", metadata, "/ax", (String)null, true);
            cookieDomains.add(domain);
         }
      }

   }
}
