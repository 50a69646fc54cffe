/*
 * Reads device attributes through MAP and Android settings for DeviceInfo. id and model ask the
 * CustomerAttributeStore for a package-specific key under the current account and block on the
 * returned future. Both return "" when the lookup fails or yields an empty value.
 * centralDeviceTypeId reads the DeviceDataStore instead and returns null on failure.
 * getDeviceAdInfo joins the advertising id and the limit-ad-tracking flag into a single string.
 */
package com.amazon.music;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.amazon.identity.auth.device.api.CustomerAttributeKeys;
import com.amazon.identity.auth.device.api.CustomerAttributeStore;
import com.amazon.identity.auth.device.api.DefaultCallback;
import com.amazon.identity.auth.device.api.DeviceDataStore;
import com.amazon.identity.auth.device.api.DeviceDataStoreException;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPFuture;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DevicePlatformInfo {

  private static final String DSN_KEY = "deviceSerialNumber";
  private static final String FIREOS_VERSION_PROPERTY = "ro.build.mktg.fireos";
  private static final String UUID_KEY = "deviceUUID";
  private final Context context;
  private final Logger logger = LoggerFactory.getLogger(DevicePlatformInfo.class.getSimpleName());

  public DevicePlatformInfo(Context context) {
    this.context = context;
  }

  /**
   * Builds "<advertising id>_<flag>". If the limit-ad-tracking setting is missing, getInt throws,
   * and the flag stays true while the id already read is kept. For example, a stored value of 0
   * gives "<id>_false".
   */
  private String getFireTVDeviceAdInfo() {
    String devID = "00000000-0000-0000-0000-000000000000";
    boolean limitAdTrackingFlag = true;
    try {
      ContentResolver contentResolver = context.getContentResolver();
      devID = Settings.Secure.getString(contentResolver, "advertising_id");
      int lat = Settings.Secure.getInt(contentResolver, "limit_ad_tracking");
      limitAdTrackingFlag = lat != 0;
    } catch (Settings.SettingNotFoundException e) {
      logger.warn("Cannot get Limit Ad Tracking value.");
    }
    return devID + "_" + limitAdTrackingFlag;
  }

  /**
   * Unlike id and model, this returns null rather than "" when MAP fails.
   */
  public String centralDeviceTypeId() {
    try {
      return DeviceDataStore.getInstance(context).getValue("DeviceType");
    } catch (DeviceDataStoreException e) {
      logger.error("Failed to fetch deviceTypeId from MAP", e);
      return null;
    }
  }

  public String getDeviceAdInfo() {
    return getFireTVDeviceAdInfo();
  }

  /**
   * get() has no timeout, so this blocks until MAP answers. An exception or an empty result leaves
   * the "" default.
   */
  public String id() {
    String dsn = "";

    MAPAccountManager account = new MAPAccountManager(context);
    CustomerAttributeStore customerAttributeStore = CustomerAttributeStore.getInstance(context);
    String dsnKey = CustomerAttributeKeys.getDsnKeyForPackage(context.getPackageName());
    MAPFuture<Bundle> getAttributeFuture = customerAttributeStore.getAttribute(account.getAccount(), dsnKey, new DefaultCallback());

    try {
      Bundle result = getAttributeFuture.get();
      String dsnResult = CustomerAttributeStore.getValueOrAttributeDefault(result);
      if (StringUtils.isNotEmpty(dsnResult)) {
        dsn = dsnResult;
      }
    } catch (Exception e) {
      logger.error("Error retrieving device id from MAP", e);
    }

    return dsn;
  }

  /**
   * Follows the same pattern as id, using the device-type key, and returns "" on failure or an
   * empty result.
   */
  public String model() {
    String model = "";

    MAPAccountManager account = new MAPAccountManager(context);
    CustomerAttributeStore customerAttributeStore = CustomerAttributeStore.getInstance(context);
    String modelKey = CustomerAttributeKeys.getDeviceTypeKeyForPackage(context.getPackageName());
    MAPFuture<Bundle> getAttributeFuture = customerAttributeStore.getAttribute(account.getAccount(), modelKey, new DefaultCallback());

    try {
      Bundle result = getAttributeFuture.get();
      String modelResult = CustomerAttributeStore.getValueOrAttributeDefault(result);
      if (StringUtils.isNotEmpty(modelResult)) {
        model = modelResult;
      }
    } catch (Exception e) {
      logger.error("Error retrieving device type from MAP", e);
    }

    return model;
  }
}
