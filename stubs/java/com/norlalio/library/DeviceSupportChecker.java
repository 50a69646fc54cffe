package com.norlalio.library;

import android.content.Context;
import android.util.Size;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: the Fovea library's device check. The library's native upscaling runtime and models are
 * not in the tree, so no chipset is supported and no resolution can be upscaled.
 */
final class DeviceSupportChecker implements SupportChecker {
    private final Context context;

    DeviceSupportChecker(Context context) {
        this.context = context;
    }

    @Override
    public UpScalerStatus checkSupport() {
        return UpScalerStatus.CHIPSET_UNSUPPORTED;
    }

    @Override
    public List<Size> getSupportedResolutions() {
        return new ArrayList<>();
    }
}
