/*
 * Checks an InteractiveCreativeFile element's apiFramework and type attributes against a fixed
 * table of allowed pairs, then builds an IvaVastInteractiveCreativeFile from it. Frameworks whose
 * allowed type is empty (JSON and SFX) carry no text content, except that SFX reads an
 * IvaTemplateId from the element's JSON text. Frameworks with a non-empty type (SIMID with
 * text/html, JS_IDF with text/javascript) must have valid text, which becomes the file content.
 * Every rejection throws IvaVastException with the impression and creative ids in its message and
 * a null error URL.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.api.TextNode;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.ads.parser.vast.IvaVastInteractiveCreativeFile;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaInteractiveCreativeFramework;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaTemplateId;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.util.DLog;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Map;

/**
 * Parses the {@link IvaVastInteractiveCreativeFile} from the provided 'InteractiveCreativeFile' {@link ElementNode}.
 */
class IvaV4VastInteractiveCreativeFileParser {

    /**
     * Supported media type for each API framework
     */
    private static final Map<String, String> SUPPORTED_TYPE_PER_FRAMEWORK = ImmutableMap.of(
            IvaInteractiveCreativeFramework.SIMID.getValue(), "text/html",
            IvaInteractiveCreativeFramework.JS_IDF.getValue(), "text/javascript",
            IvaInteractiveCreativeFramework.JSON.getValue(), "",
            IvaInteractiveCreativeFramework.SFX.getValue(), ""
    );

    /**
     * The class holds no state; parse is static and shares only the read-only framework table.
     */
    public IvaV4VastInteractiveCreativeFileParser() { }

    /**
     * Parses and returns the {@link IvaVastInteractiveCreativeFile} from the provided {@link ElementNode}.
     */
    public static IvaVastInteractiveCreativeFile parse(
            final ElementNode interactiveCreativeFileNode,
            final String impressionId,
            final String creativeId)
            throws IvaVastException {
        // A missing element is reported with its own error code, NO_INTERACTIVE_CREATIVE_FILE,
        // rather than as an invalid element.
        if (interactiveCreativeFileNode == null) {
            throw new IvaVastException(
                    IVAErrorCode.NO_INTERACTIVE_CREATIVE_FILE,
                    "NO_INTERACTIVE_CREATIVE_FILE",
                    "No <InteractiveCreativeFile> XML tag found for impressionId: " + impressionId
                            + " and creativeId: " + creativeId + ".",
                    null);
        }

        // An absent type attribute becomes the empty string, so it matches the empty type required
        // for JSON and SFX.
        final String type = IvaParserUtils.getAttributeValue(interactiveCreativeFileNode.getAttributes(), "type", "");
        // No default here, so a missing apiFramework stays null and is rejected by the check
        // below.
        final String apiFramework = IvaParserUtils.getAttributeValue(interactiveCreativeFileNode.getAttributes(), "apiFramework");

        // Validate that the API Framework and the media type are supported
        if (apiFramework == null || !type.equals(SUPPORTED_TYPE_PER_FRAMEWORK.get(apiFramework))) {
            // This also catches unknown frameworks: the map lookup returns null and
            // type.equals(null) is false. For example, apiFramework SIMID with type
            // text/javascript fails, while SIMID with text/html passes.
            throw new IvaVastException(
                    IVAErrorCode.INVALID_INTERACTIVE_CREATIVE_FILE,
                    "INVALID_INTERACTIVE_CREATIVE_FILE",
                    "Invalid <InteractiveCreativeFile> XML tag found: " + IvaParserUtils.stringifyElementNode(interactiveCreativeFileNode)
                            + " for impressionId: " + impressionId + " and creativeId: " + creativeId + ".",
                    null);
        }

        // After the check, apiFramework is always one of the table's keys, so it is resolved to
        // one of the four framework constants.
        final IvaInteractiveCreativeFramework framework = IvaInteractiveCreativeFramework.fromValue(apiFramework);

        // The text node is only read in the branch for a non-empty type; the empty-type branches
        // ignore it.
        final TextNode value = interactiveCreativeFileNode.getTextNode();

        // After validation an empty type means the framework is JSON or SFX, the only keys mapped
        // to the empty string.
        if (type.isEmpty()) {
            // An SFX creative must carry its template id as JSON.
            if (IvaInteractiveCreativeFramework.SFX.getValue().equals(apiFramework)) {
                // IOException covers Jackson's parse and mapping errors, so malformed or
                // mismatched template JSON ends in the catch below.
                try {
                    IvaTemplateId templateId = JacksonCache.OBJECT_MAPPER.readValue(
                            IvaParserUtils.getValue(interactiveCreativeFileNode),
                            IvaTemplateId.class);
                    // The content is empty; for SFX the template id carries the creative's data.
                    return new IvaVastInteractiveCreativeFile("", framework, type, templateId);
                } catch (IOException e) {
                    final String message = "Invalid JSON template for IvaTemplateId";
                    // The cause is logged here and also attached to the thrown exception, so the
                    // Jackson error is not lost.
                    DLog.exceptionf(e, message);
                    // SFX template failures get their own code,
                    // INVALID_SFX_INTERACTIVE_CREATIVE_FILE, separate from the general
                    // invalid-file code.
                    throw new IvaVastException(
                            IVAErrorCode.INVALID_SFX_INTERACTIVE_CREATIVE_FILE,
                            "INVALID_SFX_INTERACTIVE_CREATIVE_FILE",
                            "Invalid <InteractiveCreativeFile> XML found: " + IvaParserUtils.stringifyElementNode(interactiveCreativeFileNode)
                                    + " for impressionId: " + impressionId + " and creativeId: " + creativeId + ".",
                            null,
                            e);
                }
            }
            // Other frameworks without a media type need no text content.
            return new IvaVastInteractiveCreativeFile("", framework, type);

        } else if (!IvaParserUtils.isValidTextNode(value)) {
            // A media type requires valid text content.
            throw new IvaVastException(
                    IVAErrorCode.INVALID_INTERACTIVE_CREATIVE_FILE,
                    "INVALID_INTERACTIVE_CREATIVE_FILE",
                    "Invalid <InteractiveCreativeFile> XML tag found: " + IvaParserUtils.stringifyElementNode(interactiveCreativeFileNode)
                            + " for impressionId: " + impressionId + " and creativeId: " + creativeId + ".",
                    null);
        }

        // Use the text content of the element.
        return new IvaVastInteractiveCreativeFile(value.getValue(), framework, type);
    }
}
