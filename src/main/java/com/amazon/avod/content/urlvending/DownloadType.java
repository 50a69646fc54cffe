package com.amazon.avod.content.urlvending;

/**
 * What a download from a content url fetched.
 */
public enum DownloadType {
    MANIFEST,
    FRAGMENT
}
