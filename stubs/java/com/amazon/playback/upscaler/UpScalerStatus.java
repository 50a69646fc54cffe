package com.amazon.playback.upscaler;

/**
 * Stand-in: the result of the device support check of the native video upscaler library (which
 * is not part of this build). The values are the ones the player maps (avod.upscaler.UpscalerStatus);
 * only the two SUPPORTED values say that upscaling can run.
 */
public enum UpScalerStatus {
    SUPPORTED_DSP,
    SUPPORTED_GPU,
    CHIPSET_UNSUPPORTED,
    LIBRARY_LOAD_ERROR,
    LIBRARY_FILE_NOT_FOUND,
    MODEL_FILE_NOT_FOUND,
    POOR_PERFORMANCE_DISABLED,
    MODEL_FILE_ERROR_FOUND
}
