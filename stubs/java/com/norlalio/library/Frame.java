package com.norlalio.library;

/** Stand-in: part of the Fovea upscaler library that the tree lacks. An upscaled frame queued for drawing. */
class Frame {
    private boolean released;

    void release() {
        released = true;
    }

    boolean isReleased() {
        return released;
    }
}
