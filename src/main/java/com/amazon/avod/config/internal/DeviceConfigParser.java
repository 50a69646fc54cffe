package com.amazon.avod.config.internal;

import com.amazon.avod.json.KeyValueEntryParser;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * A Jackson streaming JSON Object parser that processes the JSON Object value for the
 * {@code deviceConfig} field of the app startup config response and returns an
 * {@link ImmutableMap} of name-value pairs read from its {@code additionalConfig} field.
 * An empty map is returned if that field is absent.
 *
 * <p>The JSON Object is expected to look as follows:
 *
 * <source>
 * deviceConfig = {
 *   "additionalConfig": "json X_JSON_SCHEMA_KEYVALUE_ENTRY"
 * }
 * </source>
 *
 * Where,
 *
 * <source>
 * X_JSON_SCHEMA_KEYVALUE_ENTRY = {
 *   "key": "json String",
 *   "value": "json String"
 * }
 * </source>
 *
 * @see KeyValueEntryParser
 */
public class DeviceConfigParser implements JacksonJsonStreamParser<ImmutableMap<String, String>> {

    /**
     * Shared empty fallback, returned when the object has no additionalConfig field, so callers
     * never receive null.
     */
    private static final ImmutableMap<String, String> EMPTY_MAP = ImmutableMap.of();

    private final KeyValueEntryParser mMapParser;

    public DeviceConfigParser() {
        mMapParser = new KeyValueEntryParser();
    }

    @Override
    public ImmutableMap<String, String> parse(@Nonnull final JsonParser parser)
            throws IOException, JsonContractException {
        // Precondition: the parser must already sit on the object's START_OBJECT token; any other
        // token fails with a contract exception before anything is read.
        JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);

        ImmutableMap<String, String> additionalConfigMap = null;
        JsonToken token;
        while (JsonValidator.isInsideObject(token = parser.nextToken())) {
            // Skip everything that isn't a top-level field name.
            if (token != JsonToken.FIELD_NAME) {
                continue;
            }

            final String currentFieldName = parser.getCurrentName();
            // Advance to the value token.
            parser.nextToken();

            // Every non-matching field is skipped with skipChildren so nested objects or arrays
            // under unknown names are consumed whole and the loop resumes at the next sibling
            // field.
            switch (currentFieldName) {
                case "additionalConfig":
                    // If additionalConfig appears more than once, the last occurrence wins.
                    additionalConfigMap = mMapParser.parse(parser);
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }

        // A null map here means additionalConfig never appeared; the empty map is substituted.
        return MoreObjects.firstNonNull(additionalConfigMap, EMPTY_MAP);
    }
}
