package com.norlalio.library;

import android.util.Size;
import java.util.List;

/** Stand-in: part of the Fovea upscaler library that the tree lacks. Says whether the device can upscale. */
interface SupportChecker {
    UpScalerStatus checkSupport();

    List<Size> getSupportedResolutions();
}
