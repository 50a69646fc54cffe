/*
 * License type names the rights parser accepts, compared ignoring case.
 */
package com.amazon.avod.drm.widevine;

public class WidevineLicenseType {
    public static final String LICENSE_TYPE_OFFLINE = "Offline";
    public static final String LICENSE_TYPE_STREAMING = "Streaming";
}
