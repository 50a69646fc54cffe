package com.amazon.avod.content.image;

/**
 * ImageDownloadStrategy contains a list of strategies that can be applied to downloading trickplay images.
 */
public enum ImageDownloadStrategy {
    /**
     * Downloads the trickplay images in multiple passes.
     */
    MULTIPASS,
    /**
     * Downloads the trickplay images serially.
     */
    SERIAL,
    /**
     * No image download strategy is available.
     */
    UNSUPPORTED
}
