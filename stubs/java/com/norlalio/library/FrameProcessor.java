package com.norlalio.library;

/**
 * Stand-in: the Fovea library's GL frame processor (its shaders are not in the tree). It tracks the
 * surface size and draws nothing beyond the clear FoveaSurfaceView does.
 */
class FrameProcessor {
    private int width;
    private int height;

    void setWidth(int width) {
        this.width = width;
    }

    void setHeight(int height) {
        this.height = height;
    }

    void reset() {
        width = 0;
        height = 0;
    }

    void process(Frame frame) {
    }
}
