package com.amazon.avod.ads.parser.vmap;

import com.amazon.avod.ads.parser.parsers.VmapError;

import org.xmlpull.v1.XmlPullParserException;

/**
 * An error in the structure of a VMAP document, such as an AdSource with more than one child.
 */
public class VmapException extends XmlPullParserException {
    public VmapException(final VmapError vmapError) {
        // The error's toString() becomes the exception message; the error itself is not kept.
        super(vmapError.toString());
    }
}
