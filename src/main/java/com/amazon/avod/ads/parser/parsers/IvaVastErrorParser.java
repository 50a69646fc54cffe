/*
 * Turns the text of an Error element into a URI. None of its failure cases throw: a missing node,
 * invalid text or a URI syntax error each log a warning and end with a null return, so callers
 * must accept a null error URL.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.util.DLog;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Parses the {@link URI} from the provided 'ERROR' {@link ElementNode}.
 */
public class IvaVastErrorParser {

    /**
     * Parses and returns the {@link URI} from the provided {@link ElementNode}.
     */
    public static URI parse(final ElementNode errorNode)
            throws IvaVastException {
        // No URI can be produced without the node, so this case only logs.
        if (errorNode == null) {
            DLog.warnf("NO_ERROR: No <ERROR> XML tag found.");
        } else if (errorNode.getTextNode() == null || !IvaParserUtils.isValidTextNode(errorNode.getTextNode())) {
            DLog.warnf("INVALID_ERROR: Invalid <ERROR> XML tag found: %s", IvaParserUtils.stringifyElementNode(errorNode));
        } else {
            try {
                return new URI(errorNode.getTextNode().getValue());
            } catch (final URISyntaxException e) {
                // The warning uses the same INVALID_ERROR label as the invalid-text case, so
                // malformed URIs and bad text look alike in logs.
                DLog.warnf("INVALID_ERROR: Invalid <ERROR> XML tag found: %s", IvaParserUtils.stringifyElementNode(errorNode));
            }
        }

        // Shared fallback for all three failure branches.
        return null;
    }
}
