/*
 * Exposes an immutable one-element list of expected attribute names containing only "version".
 */
package com.amazon.avod.ads.parser.parsers;

import java.util.Collections;
import java.util.List;

public final class IvaVastExtensionParser {
    public static final List<String> EXPECTED_ATTRIBUTE_NAMES = Collections.singletonList("version");
}
