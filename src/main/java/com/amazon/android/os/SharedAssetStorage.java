/*
 * Declares four static storage operations whose bodies each call one helper that throws
 * UnsupportedOperationException, so calling any of them through this class fails.
 */
package com.amazon.android.os;

import android.content.Context;

import com.amazon.avod.shadows.ShadowsSystemClass;

import java.io.File;

@ShadowsSystemClass
public class SharedAssetStorage {
  public static boolean forceFixPermissions(Context context) {
    return aivImplementationUnsupported();
  }

  public static File getSecuredStorageDirectory(Context context) {
    aivImplementationUnsupported();
    return null;
  }

  public static boolean setGidForDirectory(String fileOrDirectory, boolean setGroupId) {
    return aivImplementationUnsupported();
  }

  public static boolean shareFileOrDirectory(String fileOrDirectory, boolean readPermission, boolean writePermission, boolean executePermission) {
    return aivImplementationUnsupported();
  }

  /**
   * Never returns normally, so the public methods above never return a value, and the null after
   * the call in getSecuredStorageDirectory is unreachable.
   */
  private static boolean aivImplementationUnsupported() {
    throw new UnsupportedOperationException("Expected to use system version of class");
  }
}
