package com.amazon.avod.content.image;

/**
 * Download order direction
 */
public enum DownloadDirection {
    /** Downloads chunks from start to end */
    FORWARD,

    /** Downloads chunks from end to start */
    BACKWARD,
}
