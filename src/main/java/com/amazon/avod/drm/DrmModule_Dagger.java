package com.amazon.avod.drm;

import com.amazon.avod.drm.playready.DrmSystemImpl;
import com.amazon.avod.media.framework.MediaComponent;

/**
 * Dependency module for injecting Dagger dependencies for DRM components.
 */
public class DrmModule_Dagger {
  /**
   * Exposes the license cleaner as a MediaComponent so it gets initialized along with the other
   * media components.
   */
  public MediaComponent provideLicenseCleaner(final DrmLicenseCleaner licenseCleaner) {
    return licenseCleaner;
  }

  /**
   * Binds the BaseDrmSystem interface to the PlayReady DrmSystemImpl.
   */
  public BaseDrmSystem provideBaseDrmSystem(final DrmSystemImpl drmSystem) {
    return drmSystem;
  }
}
