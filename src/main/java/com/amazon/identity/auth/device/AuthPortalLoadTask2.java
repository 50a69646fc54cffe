/*
 * Loads the sign-in page into the activity's WebView on the first run, and on later runs, once the
 * view already has a URL, only asks it to lay out again. On first load it fills the session
 * builder's debug parameters from the app's manifest meta-data and then asks the builder for the
 * sign-in URL. It adds a third-party access token header when a federated config is present and
 * starts timed metrics when the activity has a request context. It then records the URL on the
 * activity and loads it.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.amazon.identity.auth.device.api.FederatedAuthConfig;

import java.util.HashMap;

public final class AuthPortalLoadTask2 implements Runnable {

   public final AuthPortalUIActivity activity;
   public final WebView webView;
   public final OpenIdRequestBuilder session;


   public AuthPortalLoadTask2(AuthPortalUIActivity activity, WebView webView, OpenIdRequestBuilder session) {
      this.activity = activity;
      this.webView = webView;
      this.session = session;
   }

   @Override
   public final void run() {
      // A null or empty URL means nothing has been loaded yet, which is the only case that builds
      // and loads the sign-in URL.
      if(TextUtils.isEmpty(this.webView.getUrl())) {
         OpenIdRequestBuilder builder = this.session;
         Context context = this.activity;
         int initFlag = AuthPortalUIActivity.INIT_FLAG;
         HashMap debugParams = new HashMap();

         // Parses "debugParams" meta-data of the form key=value,key=value
         try {
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled in;
            // when the app has no meta-data the map stays empty.
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if(metaData != null) {
               String paramsString = metaData.getString("debugParams");
               if(!TextUtils.isEmpty(paramsString)) {
                  TextUtils.SimpleStringSplitter pairSplitter = new TextUtils.SimpleStringSplitter(',');
                  pairSplitter.setString(paramsString);

                  while(pairSplitter.hasNext()) {
                     String pair = pairSplitter.next();
                     TextUtils.SimpleStringSplitter keyValueSplitter = new TextUtils.SimpleStringSplitter('=');
                     keyValueSplitter.setString(pair);
                     // A pair with no '=' gives only a key and is skipped, and for "a=1=2" only
                     // "1" is stored because the remaining parts are never read.
                     if(keyValueSplitter.hasNext()) {
                        String key = keyValueSplitter.next();
                        if(keyValueSplitter.hasNext()) {
                           debugParams.put(key, keyValueSplitter.next());
                        }
                     }
                  }
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup is only logged, and loading continues with an empty debug
            // map since the exception comes before any parsing.
            Log.e(LogTags.tag("AuthPortalUIActivity"), "No meta found for this package", e);
         }

         // Assigned before getSignInUrl is called, so the builder already holds the debug
         // parameters when it produces the URL.
         builder.debugParameters = debugParams;
         String signInUrl = this.session.getSignInUrl();
         OpenIdRequestBuilder requestBuilder = this.session;
         HashMap<String, String> headers = new HashMap<>();
         // With no federated config the headers map stays empty and the URL loads with no extra
         // header.
         FederatedAuthConfig federatedAuthConfig = (FederatedAuthConfig)requestBuilder.options.getParcelable("federated_auth_config");
         if(federatedAuthConfig != null) {
            headers.put("3p_access_token", federatedAuthConfig.getAccessToken());
         }

         LogTags.formatLog("Loading AuthPortal Signin Url: %s", new Object[]{signInUrl});
         // All four timers are tagged with a hash of the sign-in URL and are created only when the
         // activity has a request context.
         if(AuthPortalUIActivity.getRequestContext(this.activity) != null) {
            AuthPortalUIActivity startedActivity = this.activity;
            AuthPortalUIActivity.setFirstOnPageStartedTimer(startedActivity, MetricsHelper.createTimedMetricEvent("AuthPortalUIActivity_FirstOnPageStarted", UrlHasher.hash(signInUrl)));
            AuthPortalUIActivity loadActivity = this.activity;
            AuthPortalUIActivity.setFirstPageLoadTimer(loadActivity, MetricsHelper.createTimedMetricEvent("AuthPortalUIActivity_FirstPageLoad", UrlHasher.hash(signInUrl)));
            AuthPortalUIActivity renderActivity = this.activity;
            AuthPortalUIActivity.setFirstPageRenderTimer(renderActivity, MetricsHelper.createTimedMetricEvent("AuthPortalUIActivity_FirstPageRender", UrlHasher.hash(signInUrl)));
            AuthPortalUIActivity backActivity = this.activity;
            AuthPortalUIActivity.setBackPressedTimer(backActivity, MetricsHelper.createTimedMetricEvent("AuthPortalUIActivity_BackPressedInWebView", UrlHasher.hash(signInUrl)));
         }

         // The URL is recorded on the activity before the WebView starts loading it.
         AuthPortalUIActivity.setSignInUrl(this.activity, signInUrl);
         this.webView.loadUrl(signInUrl, headers);
      } else {
         this.webView.requestLayout();
      }
   }
}
