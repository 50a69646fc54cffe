package com.amazon.avod.ads.parser.vast;

import java.net.URI;
import java.util.List;

/**
 * The body of a VAST &lt;Ad&gt;: either an {@link VastInline InLine} ad or a {@link VastWrapper Wrapper}
 * that points at the next VAST document. Both carry an ad system, error and impression URIs and extensions.
 */
public interface VastAdData {
    VastAdSystem getAdSystem();

    List<URI> getErrors();

    List<VastExtension> getExtensions();

    List<URI> getImpressions();
}
