/*
 * Reads an ActionableAd element's id and version attributes and, for version 2.0 with an id,
 * gathers its Error, Identifiers, InteractiveCreativeFile, AdParameters and BlockList children
 * into an IvaVastActionableAd. The error URI and the identifiers are parsed first because later
 * steps use them: the URI is passed to the AdParameters and InteractiveCreativeFile parsers, and
 * the creative id from the identifiers goes into their error messages. Any IvaVastException from
 * those child parsers propagates to the caller.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.api.Attribute;
import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.parser.vast.IvaVastActionableAd;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.ads.parser.vast.IvaVastIdentifiers;

import java.net.URI;

/**
 * Only version 2.0 ActionableAds have their child elements parsed;
 * other versions produce an ActionableAd holding only the version.
 */
public class IvaVastActionableAdParser {
    /**
     * Names of the child elements and attributes looked up in the ActionableAd element; V2 is the
     * only version whose children are read.
     */
    private static final String INTERACTIVE_CREATIVE_FILE = "InteractiveCreativeFile";
    private static final String AD_PARAMETERS = "AdParameters";
    private static final String IDENTIFIERS = "Identifiers";
    private static final String ERROR = "Error";
    private static final String BLOCKLIST = "BlockList";
    private static final String ID = "id";
    private static final String VERSION = "version";
   private static final String V2 = "2.0";

    /**
     * Create {@link IvaVastActionableAd} from {@link ElementNode}
     */
    public static IvaVastActionableAd parse(final ElementNode actionableAdNode)
            throws IvaVastException {
                // The id attribute supplies the impression id. If an attribute name repeats, the
                // last value wins because the loop never stops early.
                String impressionId = null;
                String version = null;
                for (Attribute attr : actionableAdNode.getAttributes()) {
                    final String name = attr.getName();
                    final String value = attr.getValue();
                    if (ID.equals(name)) {
                        impressionId = value;
                    }
                    if (VERSION.equals(name)) {
                        version = value;
                    }
                }

        // The comparison is exact, so a version of 2 or 2.00 does not match and gets the bare
        // ActionableAd built below.
        if (V2.equals(version) && impressionId != null) {
            // IvaVastErrorParser returns null when the Error child is missing or invalid, so error
            // may be null here and in the builder.
            final URI error = IvaVastErrorParser
                    .parse(IvaParserUtils.getElementNode(actionableAdNode.getChildren(), ERROR));
            final IvaVastIdentifiers identifiers = IvaVastIdentifiersParser
                    .parse(IvaParserUtils.getElementNode(actionableAdNode.getChildren(), IDENTIFIERS));
            // This creative id only labels error messages from the AdParameters and
            // InteractiveCreativeFile parsers.
            final String creativeId = identifiers.getCreativeId();
            // Child lookups happen up front; each child parser decides for itself how to handle a
            // missing node.
            final ElementNode interactiveCreativeFileNode = IvaParserUtils
                    .getElementNode(actionableAdNode.getChildren(), INTERACTIVE_CREATIVE_FILE);
            final ElementNode adParametersNode = IvaParserUtils
                    .getElementNode(actionableAdNode.getChildren(), AD_PARAMETERS);
            final ElementNode blockListNode = IvaParserUtils
                    .getElementNode(actionableAdNode.getChildren(), BLOCKLIST);

            // The builder arguments are evaluated in order, so if the AdParameters element is
            // invalid, its exception is thrown before the InteractiveCreativeFile is parsed.
            return new IvaVastActionableAd.IvaVastActionableAdBuilder(version)
                    .adParameters(IvaVastAdParametersParser.parse(
                            adParametersNode,
                            error,
                            impressionId,
                            creativeId))
                    .interactiveCreativeFile(IvaVastInteractiveCreativeFileParser.parse(
                            interactiveCreativeFileNode,
                            error,
                            impressionId,
                            creativeId))
                    .impressionId(impressionId)
                    .identifiers(identifiers)
                    .errorUrl(error)
                    .blocklist(IvaVastBlockListParser.parse(blockListNode))
                    .build();
        }

        // A missing version, or version 2.0 without an id, is invalid; any other version gets a bare ActionableAd
        if (version == null || V2.equals(version)) {
            // Reached when the version attribute is missing, or when the version is 2.0 but no id
            // attribute was found.
            throw new IvaVastException(
                    IVAErrorCode.INVALID_ACTIONABLE_AD,
                    "INVALID_ACTIONABLE_AD",
                    "Invalid <ActionableAd> XML tag found: " + IvaParserUtils.stringifyElementNode(actionableAdNode) + ".",
                    null);
        }
        // Any other version, for example 1.0, returns an ActionableAd with only the version and
        // skips all children.
        return new IvaVastActionableAd.IvaVastActionableAdBuilder(version).build();
    }
}
