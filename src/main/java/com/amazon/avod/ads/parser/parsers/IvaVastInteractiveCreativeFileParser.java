/*
 * Validates an InteractiveCreativeFile element and turns its text into an
 * IvaVastInteractiveCreativeFile. The checks run in order: the node must be present, its
 * attributes must match the required type and apiFramework, and its text node must be valid. Any
 * failure throws IvaVastException, whose message carries the impression and creative ids and whose
 * URI is the wrapper URI.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.api.TextNode;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.ads.parser.vast.IvaVastInteractiveCreativeFile;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaInteractiveCreativeFramework;
import com.google.common.collect.ImmutableMap;

import java.net.URI;
import java.util.Collections;
import java.util.Map;

public class IvaVastInteractiveCreativeFileParser {
    /**
     * The two attributes the element must carry. They are checked with an empty list as the third
     * argument.
     */
    private static final Map<String, String> INTERACTIVE_CREATIVE_FILE_ATTRIBUTES = ImmutableMap.of("type", "text/html", "apiFramework", "SIMID");

    public static IvaVastInteractiveCreativeFile parse(ElementNode interactiveCreativeFileNode, URI wrapperVastUri, String impressionId, String creativeId) throws IvaVastException {
        if (interactiveCreativeFileNode == null) {
            throw new IvaVastException(IVAErrorCode.NO_INTERACTIVE_CREATIVE_FILE, "NO_INTERACTIVE_CREATIVE_FILE", "No <InteractiveCreativeFile> XML tag found for impressionId: " + impressionId + " and creativeId: " + creativeId + ".", wrapperVastUri);
        }
        if (!IvaParserUtils.isValidAttributes(interactiveCreativeFileNode.getAttributes(), INTERACTIVE_CREATIVE_FILE_ATTRIBUTES, Collections.emptyList())) {
            throw new IvaVastException(IVAErrorCode.INVALID_INTERACTIVE_CREATIVE_FILE, "INVALID_INTERACTIVE_CREATIVE_FILE", "Invalid <InteractiveCreativeFile> XML tag found: " + IvaParserUtils.stringifyElementNode(interactiveCreativeFileNode) + " for impressionId: " + impressionId + " and creativeId: " + creativeId + ".", wrapperVastUri);
        }

        final TextNode textNode = interactiveCreativeFileNode.getTextNode();
        // Runs after the attribute check. An element with correct attributes but unusable text
        // gets the same INVALID_INTERACTIVE_CREATIVE_FILE code, with the stringified node in the
        // message.
        if(!IvaParserUtils.isValidTextNode(textNode)) {
            throw new IvaVastException(IVAErrorCode.INVALID_INTERACTIVE_CREATIVE_FILE, "INVALID_INTERACTIVE_CREATIVE_FILE", "Invalid <InteractiveCreativeFile> XML tag found: " + IvaParserUtils.stringifyElementNode(interactiveCreativeFileNode) + " for impressionId: " + impressionId + " and creativeId: " + creativeId + ".", wrapperVastUri);
        }

        // Only the text value comes from the node. The framework and type are constants, which
        // match what the attribute check above already required.
        return new IvaVastInteractiveCreativeFile(textNode.getValue(), IvaInteractiveCreativeFramework.SIMID, "text/html");
    }
}
