package com.amazon.avod.json;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Map;

import javax.annotation.Nonnull;

import static com.amazon.avod.util.json.JsonValidator.isInsideObject;
import static com.fasterxml.jackson.core.JsonToken.START_OBJECT;

/**
 * A very simple json receiver which takes any key input (in its raw form) and places it string
 * form in parser's output. It will deal with nested objects by concatenating with an underscore
 * the output. It will deal with arrays by simply outputting "fieldName_value=true".
 */
public class SimpleMapParser implements JacksonJsonStreamParser<ImmutableMap<String, String>>  {
    private final Function<String, String> mValueTransform;

    public SimpleMapParser(
            @Nonnull final Function<String, String> valueTransform) {
        Preconditions.checkNotNull(valueTransform, "valueTransform");
        mValueTransform = valueTransform;
    }

    @Nonnull
    @Override
    public ImmutableMap<String, String> parse(@Nonnull final JsonParser parser) throws IOException, JsonContractException {
        // The parser must be on START_OBJECT; the same method is called again for nested objects,
        // which flattens them one level at a time.
        JsonToken token = JsonValidator.checkEqual(START_OBJECT, parser.getCurrentToken(), parser);
        final ImmutableMap.Builder<String, String> simpleBuilder = ImmutableMap.builder();
        final ImmutableMap.Builder<String, ImmutableMap<String, String>> nestedBuilder = ImmutableMap.builder();

        while (isInsideObject(token = parser.nextToken())) {
            if (token != JsonToken.FIELD_NAME) {
                continue;
            }

            // Parse the inner object.
            final String name = parser.getCurrentName().intern();
            token = parser.nextToken();
            if (token == JsonToken.START_OBJECT) {
                // The recursive call returns that object already flattened, so
                // {"a":{"b":{"c":"x"}}} becomes a_b_c=x.
                final ImmutableMap<String, String> nestedMap = parse(parser);
                nestedBuilder.put(name, nestedMap);
            } else if (token == JsonToken.START_ARRAY) {
                //Handle array of strings
                String textValue;
                // Only string elements are read; the loop ends at the first non-string token,
                // including END_ARRAY. Example: "tags":["x","y"] gives tags_x=true and
                // tags_y=true.
                while ((textValue = parser.nextTextValue()) != null) {
                    simpleBuilder.put(name + "_" + textValue, "true");
                }
                // Any elements after that are skipped, so the parser ends on this array's END_ARRAY.
                token = parser.getCurrentToken();
                while (token != null && token != JsonToken.END_ARRAY) {
                    parser.skipChildren();
                    token = parser.nextToken();
                }
            } else {
                // Add to builder.
                final String text = mValueTransform.apply(parser.getText());
                // A transform may return null to drop a value, since ImmutableMap rejects null
                // values.
                if (text == null) {
                    DLog.warnf("Skipping over null value for key %s", name);
                } else {
                    simpleBuilder.put(name, text);
                }
            }

        }

        // Put the results in the top level as well.
        final ImmutableMap.Builder<String, String> outputBuilder = ImmutableMap.builder();
        final ImmutableMap<String, String> simpleEntries = simpleBuilder.build();
        outputBuilder.putAll(simpleEntries);
        final ImmutableMap<String, ImmutableMap<String, String>> nestedEntries = nestedBuilder.build();
        for (final Map.Entry<String, ImmutableMap<String, String>> nestedEntry : nestedEntries.entrySet()) {
            final String key = nestedEntry.getKey();
            for (final Map.Entry<String, String> entry : nestedEntry.getValue().entrySet()) {
                final String mergedKey = new StringBuilder(key).append("_").append(entry.getKey()).toString();
                // A flat key takes priority over a flattened nested key with the same name.
                // Duplicate flat keys, though, still make build() throw.
                if (!simpleEntries.containsKey(mergedKey)) {
                    outputBuilder.put(mergedKey, entry.getValue());
                }
            }
        }

        return outputBuilder.build();
    }
}
