/*
 * Checks that an AdParameters element exists and has valid text, and wraps that text unchanged in
 * IvaVastAdParameters, without parsing it as JSON. Both failure cases throw IvaVastException
 * carrying the given error URL, which may be null.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.parser.vast.IvaVastAdParameters;
import com.amazon.avod.ads.parser.vast.IvaVastException;

import java.net.URI;

/**
 * Parses the {@link IvaVastAdParameters} from the provided 'AdParameters' {@link ElementNode}.
 * The 'AdParameters' node must contain a valid text payload.
 */
public class IvaVastAdParametersParser {

    /**
     * Parses and returns the {@link IvaVastAdParameters} from the provided {@link ElementNode}.
     */
    public static IvaVastAdParameters parse(
            final ElementNode adParametersNode,
            final URI errorUrl,
            final String impressionId,
            final String creativeId)
            throws IvaVastException{
        // A missing element and an element with bad text get different error codes:
        // NO_AD_PARAMETERS here, INVALID_AD_PARAMETERS below.
        if (adParametersNode == null) {
            throw new IvaVastException(
                    IVAErrorCode.NO_AD_PARAMETERS,
                    "NO_AD_PARAMETERS",
                    "No <AdParameters> XML tag found for impressionId: " + impressionId  + " and creativeId: " + creativeId,
                    errorUrl);
        } else if (adParametersNode.getTextNode() == null || !IvaParserUtils.isValidTextNode(adParametersNode.getTextNode())) {
            // The explicit null check runs before isValidTextNode is called; the message includes
            // the whole element as a string to help diagnosis.
            throw new IvaVastException(
                    IVAErrorCode.INVALID_AD_PARAMETERS,
                    "INVALID_AD_PARAMETERS",
                    "Invalid <AdParameters> XML tag found: " + IvaParserUtils.stringifyElementNode(adParametersNode) +
                            " for impressionId: " + impressionId + " and creativeId: " + creativeId,
                    errorUrl);
        }

        // Both checks above passed, so the text node is present and valid here.
        return new IvaVastAdParameters(adParametersNode.getTextNode().getValue());
    }
}
