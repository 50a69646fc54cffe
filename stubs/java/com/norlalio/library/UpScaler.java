package com.norlalio.library;

import java.nio.ByteBuffer;

/** Stand-in: part of the Fovea upscaler library that the tree lacks. The upscaling engine. */
interface UpScaler {
    void onFrameDropped();

    void onPlaybackStart();

    void onPlaybackStop();

    void setDbEnabled(boolean enabled);

    boolean upscale(ByteBuffer frameData, int width, int height, int widthStride, int sliceHeight,
            int colorFormat, boolean shouldUpscale, FoveaSurfaceView surfaceView);
}
