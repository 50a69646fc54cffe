/*
 * Picks one interactive-ad extension out of a list of VAST extensions. parse keeps extensions
 * whose attributes pass the EXPECTED_EXTENSION_ATTRIBUTES check and takes each one's ActionableAd
 * child. It hands that child to IvaExtensionUnifiedParser, sorts the results into "2.0" and "4.0"
 * groups, and then resolves them to a single result or an error. getFirstActionableAdNode uses the
 * same attribute filter but only reads each node's version, returning the raw node of the first
 * match. Neither method keeps state between calls.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.api.Extension;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class IvaVastExtensionsParser {
    private static final String ACTIONABLE_AD = "ActionableAd";
    private static final String V2 = "2.0";
    private static final String V4 = "4.0";
    /**
     * Both scan loops pass this map, with an empty list, to IvaParserUtils.isValidAttributes; an
     * extension that fails the check is skipped, not reported.
     */
    public static final Map<String, String> EXPECTED_EXTENSION_ATTRIBUTES = ImmutableMap.of("type", "ava.amazon.com/actionable");

    /**
     * Fixes the wanted version to "4.0" and returns null when no extension matches, including for
     * an empty list.
     */
    public static ElementNode getFirstActionableAdNode(List<Extension> extensions) {
        return getFirstActionableAdNode(extensions, V4);
    }

    public static IvaVastExtension parse(List<Extension> extensions)
            throws IvaVastException {
        final ImmutableList.Builder<IvaVastExtension> ivaExtensionsBuilder = ImmutableList.builder();
        for (final Extension extension : extensions) {
            // Null entries and extensions whose attributes fail the check are passed over
            // silently.
            if (extension != null && IvaParserUtils.isValidAttributes(extension.getAttributes(), EXPECTED_EXTENSION_ATTRIBUTES, Collections.emptyList())) {
                if (extension.getChildren().isEmpty()) {
                    // A matching extension with no children aborts the whole parse, even if a
                    // later extension in the list would be valid.
                    throw new IvaVastException(IVAErrorCode.NO_ACTIONABLE_AD, "NO_ACTIONABLE_AD", "No <ActionableAd> XML tag was found in IVA Extension.", null);
                }
                final ElementNode actionableAdNode = IvaParserUtils.getElementNode(extension.getChildren(), ACTIONABLE_AD);
                // Children without an ActionableAd element are not an error; that extension simply
                // adds nothing.
                if (actionableAdNode != null) {
                    final IvaVastExtension ivaVastExtension = IvaExtensionUnifiedParser.parseElementNode(actionableAdNode, null);
                    ivaExtensionsBuilder.add(ivaVastExtension);
                }
            }
        }

        final List<IvaVastExtension> ivaV2Extensions = new ArrayList<>();
        final List<IvaVastExtension> ivaV4Extensions = new ArrayList<>();
        // Versions other than "2.0" and "4.0" land in neither list and are dropped.
        for (IvaVastExtension ivaExtension: ivaExtensionsBuilder.build()) {
            if (V2.equals(ivaExtension.getActionableAd().getVersion())) {
                ivaV2Extensions.add(ivaExtension);
            } else if (V4.equals(ivaExtension.getActionableAd().getVersion())) {
                ivaV4Extensions.add(ivaExtension);
            }
        }

        // A single v2 extension wins over a single v4 extension.
        if (ivaV2Extensions.size() == 1) {
            return ivaV2Extensions.get(0);
        } else if (ivaV4Extensions.size() == 1) {
            return ivaV4Extensions.get(0);
        } else if (ivaV2Extensions.size() > 1) {
            throw new IvaVastException(IVAErrorCode.TOO_MANY_IVA_V2_EXTENSIONS, "TOO_MANY_IVA_V2_EXTENSIONS", "Too many IVA V2 <Extension>(s) found.", null);
        } else if (ivaV4Extensions.size() > 1) {
            throw new IvaVastException(IVAErrorCode.TOO_MANY_IVA_V4_EXTENSIONS, "TOO_MANY_IVA_V4_EXTENSIONS", "Too many IVA V4 <Extension>(s) found.", null);
        }
        // Reached only when both lists are empty, for example for an empty input or when every
        // extension was filtered out.
        return null;
    }

    /**
     * Unlike parse, a matching extension with no children is skipped rather than throwing. The
     * version is read straight from the node without parsing the whole extension.
     */
    private static ElementNode getFirstActionableAdNode(List<Extension> extensions, String expectedVersion) {
        for (final Extension extension : extensions) {
            if (extension != null && IvaParserUtils.isValidAttributes(extension.getAttributes(), EXPECTED_EXTENSION_ATTRIBUTES, Collections.emptyList()) && !extension.getChildren().isEmpty()) {
                final ElementNode actionableAdNode = IvaParserUtils.getElementNode(extension.getChildren(), ACTIONABLE_AD);
                final String extensionVersion = IvaExtensionUnifiedParser.getVersion(actionableAdNode);
                if (extensionVersion != null && extensionVersion.equals(expectedVersion)) {
                    return actionableAdNode;
                }
            }
        }
        return null;
    }
}
