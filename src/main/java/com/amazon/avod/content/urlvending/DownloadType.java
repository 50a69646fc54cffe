package com.amazon.avod.content.urlvending;

/**
 * What a download from a content url fetched.
 */
public enum DownloadType {
    /**
     * FailoverMap reads a rule without a downloadType as FRAGMENT.
     */
    MANIFEST,
    FRAGMENT,
    /** The initialization fragment of a stream; failover rules for fragments also apply to it. */
    INIT_FRAGMENT
}
