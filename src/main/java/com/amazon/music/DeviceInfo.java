package com.amazon.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.amazon.music.app.WeblabPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.StringUtils;

/**
 * Reports device attributes such as ids, model, locale and screen size, plus a User-Agent that may
 * be cached.
 */
public class DeviceInfo {
  static final String KEY_USER_AGENT = "cached_user_agent";
  static final String KEY_WEBVIEW_VERSION = "cached_webview_version";
  static final String PREF_NAME = "device_info_cache";

  private static final String FIREOS_VERSION_PROPERTY = "ro.build.mktg.fireos";
  // Process-wide in-memory cache of the User-Agent; SharedPreferences
  // keeps a copy on disk across process restarts.
  private static final AtomicReference<String> CACHED_USER_AGENT = new AtomicReference<>(null);

  private final Context context;

  private final DevicePlatformInfo devicePlatformInfo;
  private final DisplayMetrics displayMetrics;

  public DeviceInfo(Context context) {
    this.context = context;
    this.devicePlatformInfo = new DevicePlatformInfo(context);
    this.displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
  }

  /**
   * Returns the currently active WebView package and version as
   * "package:version", or null when no WebView package is available.
   */
  private static String currentWebViewVersion(Context context) {
    PackageInfo info = WebView.getCurrentWebViewPackage();
    if (info == null) {
      return null;
    }
    return info.packageName + ":" + info.versionName;
  }

  /**
   * Get a system property
   */
  public static String getSystemProperty(String key, String defaultValue) {
    String value = defaultValue;

    try {
      // SystemProperties is a hidden API, so it is reached through reflection. Any reflection
      // failure falls back to the default value.
      @SuppressLint("PrivateApi") Class<?> c = Class.forName("android.os.SystemProperties");
      Method get = c.getMethod("get", String.class, String.class);
      // The static method is invoked with a null default, so a missing property comes back blank
      // and the caller's default is used instead.
      value = (String) (get.invoke(c, key, null));

      if (StringUtils.isNotBlank(value)) {
        return value;
      }
    } catch (ClassNotFoundException ignored) {
      //Do nothing
    } catch (NoSuchMethodException e) {
      //Do nothing
    } catch (IllegalAccessException e) {
      //Do nothing
    } catch (InvocationTargetException e) {
      //Do nothing
    }
    return defaultValue;
  }

  /**
   * Clears only the memory copy. The User-Agent in SharedPreferences survives and will be reloaded
   * if the stored WebView version still matches.
   */
  public static void resetUserAgentCacheForTest() {
    CACHED_USER_AGENT.set(null);
  }

  public String centralDeviceTypeId() {
    return devicePlatformInfo.centralDeviceTypeId();
  }

  public String family() {
    return "FireTV";
  }

  public Context getContext() {
    return context.getApplicationContext();
  }

  public String getDeviceAdInfo() {
    return devicePlatformInfo.getDeviceAdInfo();
  }

  /**
   * Returns the User-Agent string for this process.
   *
   * <p>Unless the AMAZON_MUSIC_FIRETV_COLD_START_1413106 weblab is in
   * treatment {@code T1}, this simply returns
   * {@link WebSettings#getDefaultUserAgent(Context)}. In {@code T1} the
   * value is cached in memory and in SharedPreferences, together with the
   * active WebView package version, so that a WebView upgrade invalidates
   * the stored value.
   */
  public String getUserAgent() {
    Context ctx = context.getApplicationContext();

    // Outside treatment T1, no caching is used.
    if (!WeblabPreferences.isT1(
        ctx,
        "AMAZON_MUSIC_FIRETV_COLD_START_1413106")) {
      return WebSettings.getDefaultUserAgent(ctx);
    }

    final AtomicReference<String> memCache = DeviceInfo.CACHED_USER_AGENT;

    // 1) Process-static cache (hot path).
    String cached = memCache.get();
    if (cached != null) {
      return cached;
    }

    SharedPreferences prefs =
        ctx.getSharedPreferences(DeviceInfo.PREF_NAME, Context.MODE_PRIVATE);

    // 2) Resolve the currently-active WebView package + version.  Used
    //    as part of the cache key so a WebView APK upgrade invalidates
    //    the cached UA.
    String currentWebViewVersion = DeviceInfo.currentWebViewVersion(ctx);

    String persistedUA = prefs.getString(DeviceInfo.KEY_USER_AGENT, null);
    String persistedVersion = prefs.getString(DeviceInfo.KEY_WEBVIEW_VERSION, null);

    // A null current WebView version never matches, so without an active WebView package the
    // User-Agent is fetched again on every call until the memory cache is filled.
    if (persistedUA != null
        && persistedVersion != null
        && persistedVersion.equals(currentWebViewVersion)) {
      // 3) Disk cache hit.  Populate the in-memory cache for subsequent
      //    callers in this process; if another caller already set it,
      //    leave that value in place.
      while (!memCache.compareAndSet(null, persistedUA)) {
        String raced = memCache.get();
        if (raced != null) {
          break;
        }
      }
      return persistedUA;
    }

    // 4) Miss — resolve via the Android API, then persist it.
    String freshUA = WebSettings.getDefaultUserAgent(ctx);
    while (!memCache.compareAndSet(null, freshUA)) {
      if (memCache.get() != null) {
        break;
      }
    }
    // The User-Agent and the WebView version are written in one edit so they stay paired. A later
    // WebView upgrade changes the version and forces a miss.
    prefs.edit()
        .putString(DeviceInfo.KEY_USER_AGENT, freshUA)
        .putString(DeviceInfo.KEY_WEBVIEW_VERSION, currentWebViewVersion)
        .apply();
    return freshUA;
  }

  public String id() {
    return devicePlatformInfo.id();
  }

  public String is24HourFormat() {
    return String.valueOf(DateFormat.is24HourFormat(context));
  }

  public String locale() {
    return Resources.getSystem().getConfiguration().getLocales().get(0).toString();
  }

  public String manufacturer() {
    return com.amazon.music.tv.BuildConfig.MANUFACTURER;
  }

  public String model() {
    return devicePlatformInfo.model();
  }

  /**
   * For example, "Fire OS 7.6.2" becomes "7.6.2". Without the FireOS property,
   * Build.VERSION.RELEASE is used.
   */
  public String osVersion() {
    // Strip a leading "Fire OS" label from the version string, if present.
    String version = DeviceInfo.getSystemProperty(FIREOS_VERSION_PROPERTY, Build.VERSION.RELEASE);

    if (!StringUtils.isEmpty(version) && !StringUtils.isEmpty("Fire OS")) {
      version = StringUtils.replace(version, "Fire OS", "");
    }
    return version.trim();
  }

  public String screenHeight() {
    return String.valueOf(displayMetrics.heightPixels);
  }

  public String screenWidth() {
    return String.valueOf(displayMetrics.widthPixels);
  }

  public String timeZone() {
    return new GregorianCalendar().getTimeZone().getID();
  }
}
