package com.amazon.avod.playbackclient.subtitle.internal;

import javax.annotation.Nullable;

/**
 * The valid namespaces that Subtitle data can take. The default namespace is sans
 * prefix whereas XML Namespace is prefixed with xml:
 */
enum Namespaces {
    /**
     * Both the current TTML namespaces and the older ttaf1 ones are listed, so documents using
     * either form are recognised.
     */
    DEFAULT_NS("http://www.w3.org/ns/ttml"), XML_NS("http://www.w3.org/XML/1998/namespace"), 
    TT_NS("http://www.w3.org/2006/10/ttaf1"), TTP_NS("http://www.w3.org/ns/ttml#parameter"),
    TTS_NS("http://www.w3.org/ns/ttml#styling"), TTS_NS_2("http://www.w3.org/2006/10/ttaf1#style"),
    TTSX_NS("http://www.w3.org/2006/10/ttaf1#style-extension"), TTM_NS("http://www.w3.org/ns/ttml#metadata"),
    TTMX_NS("http://www.w3.org/2006/10/ttaf1#metadata-extension"), SMPTE_NS("http://www.smpte-ra.org/schemas/2052-1/2010/smpte-tt"),
    /** It is possible that during the parsing stage, unrecognized namespaces will be encountered */
    UNRECOGNIZED(null);
    
    final String mNamespace;
    
    Namespaces(final String namespace) {
        mNamespace = namespace;
    }
    
    /**
     * Retrieves the Namespace that matches the given String in its string representation
     * @param namespaceAsString Namespace as a String
     * @return The Namespace corresponding to the String representation given, UNRECOGNIZED if there's no match
     */
    public static Namespaces findMatch(@Nullable final String namespaceAsString) {
        if (namespaceAsString == null) {
            return UNRECOGNIZED;
        }
        // Matching ignores case, and an unknown or null URI gives UNRECOGNIZED rather than an
        // error.
        for (final Namespaces namespace : Namespaces.values()) {
            if (namespaceAsString.equalsIgnoreCase(namespace.mNamespace)) {
                return namespace;
            }
        }
        
        return UNRECOGNIZED;
    }
}
