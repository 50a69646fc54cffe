package com.norlalio.library;

import android.content.Context;
import java.nio.ByteBuffer;

/**
 * Stand-in: the Fovea library's upscaling engine (a native model runtime, not in the tree). It
 * upscales only where the support check allows it, which on this host it never does, so every
 * frame is reported as not upscaled and is left to the normal video path.
 */
final class DefaultUpScaler implements UpScaler {
    private final Context context;
    private final SupportChecker supportChecker;
    private final DbServiceHelper dbServiceHelper;
    private boolean playing;
    private long droppedFrames;

    DefaultUpScaler(Context context, SupportChecker supportChecker, DbServiceHelper dbServiceHelper) {
        this.context = context;
        this.supportChecker = supportChecker;
        this.dbServiceHelper = dbServiceHelper;
    }

    @Override
    public void onFrameDropped() {
        droppedFrames++;
    }

    @Override
    public void onPlaybackStart() {
        playing = true;
        droppedFrames = 0;
    }

    @Override
    public void onPlaybackStop() {
        playing = false;
    }

    @Override
    public void setDbEnabled(boolean enabled) {
        dbServiceHelper.setEnabled(enabled);
    }

    @Override
    public boolean upscale(ByteBuffer frameData, int width, int height, int widthStride, int sliceHeight,
            int colorFormat, boolean shouldUpscale, FoveaSurfaceView surfaceView) {
        UpScalerStatus status = supportChecker.checkSupport();
        boolean supported = status == UpScalerStatus.SUPPORTED_DSP || status == UpScalerStatus.SUPPORTED_GPU;
        return playing && shouldUpscale && supported;
    }
}
