/*
 * Builds a POST to /auth/create/code, sent with the caller's access token as a bearer header.
 * getUrl starts from the base-class URL and may swap its host for another form, depending on the
 * host and on weblab treatments. The JSON body puts device and app details under code_data and the
 * OpenID return target, association handle and server domain under par. Host and domain header
 * come from UrlBuilder using the stored domain.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.amazon.identity.auth.device.api.AppFeatureAccessManager;
import com.amazon.identity.auth.device.api.AppFeatureProvider;
import com.amazon.identity.auth.device.api.AuthenticationMethod;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class PandaPushedAuthorizationRequest
  extends BaseApiCall
{
  public final String domain;
  public final String accessToken;
  public final String returnTo;
  public final String assocHandle;
  public final String deviceType;
  public final String deviceSerial;
  public final String serverDomain;
  
  public PandaPushedAuthorizationRequest(Context context, String domain, String accessToken, String returnTo, String assocHandle, String deviceType, String deviceSerial, String serverDomain) {
    super(AppContext.from(context));
    this.domain = domain;
    this.accessToken = accessToken;
    this.returnTo = returnTo;
    this.assocHandle = assocHandle;
    this.deviceType = deviceType;
    this.deviceSerial = deviceSerial;
    this.serverDomain = serverDomain;
  }
  
  // Rewrites the Panda host depending on the marketplace and weblab treatments.
  @Override
  public final URL getUrl() {
    URL panda = super.getUrl();
    try {
      String host = panda.getHost();
      String newhost = host;
      // The exact .com API host always moves to its ipv6. form, with no weblab check.
      if ("api.amazon.com".equals(host)) {
        newhost = "ipv6.api.amazon.com";
      } else if ("api.amazon.in".equals(host)) {
        if(isWeblabTreatmentEnabled("IRIS_MSHOP_ANDROID_IP_MISMATCH_1334494")) {
          newhost = "www.amazon.in";
        }
      } else { 
        if (host.startsWith("api.amazon.") && isWeblabTreatmentEnabled("MAP_ANDROID_MSHOP_LINKOUT_SSO_USE_IPV6_PANDA_1454928")) {
          newhost = "www.amazon." + host.substring(11);
        }
      }
      // A new URL is built only when the host actually changed; otherwise the base URL is returned
      // as is.
      if (!newhost.equals(host)) {
        LogTags.tag("PandaPushedAuthorizationRequestApiCall");
        // Only the host is replaced; protocol, port and file (path plus query) are carried over.
        URL newurl = new URL(panda.getProtocol(), newhost, panda.getPort(), panda.getFile());
        return newurl;
      }
    } catch (Exception e) {
      // Any failure here, such as a malformed rebuilt URL, is logged and falls back to the
      // untouched base URL.
      Log.e(LogTags.tag("PandaPushedAuthorizationRequestApiCall"), "Error transforming Panda URL host", e);
    }
    return panda;
  }
  
  @Override
  public final Map getHeaders() {
    final HashMap headers = new HashMap();
    headers.put("Authorization", "Bearer " + this.accessToken);
    return headers;
  }
  
  @Override
  public final String getHttpMethod() {
    return "POST";
  }
  
  @Override
  public final AuthenticationMethod getAuthenticationMethod() {
    // No authentication method is declared; the credential travels only in the Authorization
    // header from getHeaders.
    return null;
  }
  
  @Override
  public final String getPath() {
    return "/auth/create/code";
  }
  
  @Override
  public final JSONObject buildRequestBody(final RequestContext3 requestcontext) throws JSONException {
    final JSONObject body = new JSONObject();
    
    String appversion = null;
    try {
      // Flag 0 asks for no extra package data; if the package is not found, app_version stays
      // null, and JSONObject.put with null removes that key.
      PackageInfo packageinfo = this.appContext.getPackageManager().getPackageInfo(this.appContext.getPackageName(), 0);
      appversion = packageinfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(LogTags.tag("PandaPushedAuthorizationRequestApiCall"), "Failed to get app version name, returning null", e);
    }
    
    // A null serial or device type becomes an empty string, so those keys are always present;
    // domain is fixed to Device.
    final JSONObject codedata = new JSONObject().put("device_model", Build.MODEL).put("device_serial", Objects.toString(this.deviceSerial, "")).put("device_type", Objects.toString(this.deviceType, "")).put("domain", "Device");
    // software_version is the library's version code turned into a string, and os_version is the
    // Android release name.
    codedata.put("app_version", appversion).put("software_version", String.valueOf(MapLibraryVersion.getInstance().versionCode)).put("app_name", this.appContext.getPackageName()).put("os_version", Build.VERSION.RELEASE);
    body.put("code_data", codedata);
    
    // openid_mode is fixed to checkid_immediate; returnTo and assocHandle default to empty
    // strings, while a null serverDomain drops that key.
    final JSONObject par = new JSONObject().put("openid_mode", "checkid_immediate").put("openid_return_to", Objects.toString(this.returnTo, "")).put("openid_assoc_handle", Objects.toString(this.assocHandle, "")).put("openid_server_domain", this.serverDomain);
    body.put("par", par);
    
    return body;
  }
  
  @Override
  public final String getDomainHeader() {
    return UrlBuilder.getDomainHeader(this.appContext, this.domain);
  }
  
  @Override
  public final String getHost() {
    return UrlBuilder.getHost(this.appContext, this.domain);
  }
  
  @Override
  public final String parseErrorIndex(final JSONObject testjson) {
    return JsonErrorParser.getString("error_index", null, testjson);
  }
  
  // True only when the weblab returns treatment "T1".
  public static boolean isWeblabTreatmentEnabled(final String s) {
    try {
      final AppFeatureProvider.WeblabFeatureProvider wlp = AppFeatureAccessManager.getWeblabFeatureProvider();
      if (wlp != null) {
        // Queried without triggering and with C as the fallback; any answer other than T1, C
        // included, counts as off.
        final boolean enabled = "T1".equals(wlp.getTreatmentWithoutTrigger(s, "C"));
        LogTags.tag("PandaPushedAuthorizationRequestApiCall");
        return enabled;
      }
    }
    catch (Exception e) {
      Log.w(LogTags.tag("PandaPushedAuthorizationRequestApiCall"), "Error checking WWW routing weblab", e);
    }
    // A missing provider and any exception both yield false.
    return false;
  }
}
