package com.amazon.avod.ads.parser.vast;

/**
 * The VAST &lt;AdSystem&gt; element: the name of the ad server that returned the ad, and its version.
 */
public class VastAdSystem {
    private final String mAdServer;
    private final String mVersion;

    /**
     * Neither value is checked, so either may be null.
     */
    public VastAdSystem(final String adServer, final String version) {
        mAdServer = adServer;
        mVersion = version;
    }

    public String getAdServer() {
        return mAdServer;
    }

    public String getVersion() {
        return mVersion;
    }
}
