/*
 * Defines a two-level model, a Title that holds one Stream and a list of Quality values, and a
 * parser for each type. Every parser reads the same JSON in two ways: from a streaming JsonParser
 * token by token, and from an already built JsonNode tree. The tests run both ways on the same
 * input and expect equal results and the same JsonContractException failures. TitleParser builds
 * its own StreamParser from the shared mapper and hands the nested "main" value to it. On both
 * paths the required fields are checked only after every field has been read, so a missing field
 * fails at the end of its object.
 */
package com.amazon.avod.util.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

import org.junit.Test;

/**
 * Parses a response the way the generated service parsers do: a parser per type on
 * JacksonJsonParserBase, enum fields through EnumParser, lists through ListParser and required
 * fields checked with JsonParsingUtils.
 */
public class JsonParsingBaseTest {
    /**
     * The tests expect the wire strings "sd" and "hd" to come back as SD and HD. Any other string,
     * such as "uhd", has no constant here.
     */
    enum Quality implements NamedEnum {
        SD("sd"), HD("hd");

        private final String mValue;

        Quality(final String value) {
            mValue = value;
        }

        @Override
        public String getValue() {
            return mValue;
        }
    }

    /**
     * A plain holder filled one field at a time. A field left null means it was absent from the
     * JSON, and the parser enforces only url.
     */
    static final class Stream {
        String url;
        Quality quality;
    }

    /**
     * Only id is required. main and offered stay null when their fields are absent, as the last
     * assertion of the contract test shows for main.
     */
    static final class Title {
        String id;
        Stream main;
        ImmutableList<Quality> offered;
    }

    static final class StreamParser extends JacksonJsonParserBase<Stream> {
        /**
         * Each StreamParser owns its own enum parser. The contract test expects a single unknown
         * value here to throw, not to become null.
         */
        private final EnumParser<Quality> mQualityParser = EnumParser.newParser(Quality.class);

        StreamParser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public Stream parse(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "Stream");
            final Stream stream = new Stream();
            // The has() checks keep an absent field at null instead of handing a missing node to
            // the sub-parser. quality stays optional because only url is checked afterwards.
            stream.url = node.has("url") ? SimpleParsers.StringParser.INSTANCE.parse(node.get("url")) : null;
            stream.quality = node.has("quality") ? mQualityParser.parse(node.get("quality")) : null;
            JsonParsingUtils.checkNotNull(stream.url, this, "url");
            return stream;
        }

        @Override
        public Stream parse(final JsonParser parser) throws IOException, JsonContractException {
            // The caller must already stand on the START_OBJECT token. parseStream advances one
            // token for the top-level call, and TitleParser has already advanced onto the value
            // before it delegates here.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            final Stream stream = new Stream();
            // At the start of each pass the parser stands on a field name. After the value is
            // consumed the parser rests on the value's last token, so the next call reaches the
            // following name or the object's end, where isInsideObject stops the loop.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                final String name = parser.getCurrentName();
                parser.nextToken();
                if ("url".equals(name)) {
                    stream.url = SimpleParsers.StringParser.INSTANCE.parse(parser);
                } else if ("quality".equals(name)) {
                    stream.quality = mQualityParser.parse(parser);
                } else {
                    // skipChildren jumps over a nested object or array, such as the "extra" object
                    // in RESPONSE, to its matching end token. On a scalar value it does nothing,
                    // which is correct because the parser already stands on that value.
                    parser.skipChildren();
                }
            }
            JsonParsingUtils.checkNotNull(stream.url, this, "url");
            return stream;
        }
    }

    static final class TitleParser extends JacksonJsonParserBase<Title> {
        private final StreamParser mStreamParser;
        /**
         * Unlike the single enum field, an unknown entry in this list does not fail: the tests
         * expect "uhd" to be dropped while "sd" and "hd" keep their order.
         */
        private final ListParser<Quality> mQualityListParser = ListParser.newParser(EnumParser.newParser(Quality.class));

        TitleParser(final ObjectMapper mapper) {
            super(mapper);
            mStreamParser = new StreamParser(mapper);
        }

        /**
         * The tree path needs no skipping: names that are not id, main or offered simply match no
         * branch.
         */
        @Override
        public Title parse(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "Title");
            final Title title = new Title();
            for (final Iterator<String> names = node.fieldNames(); names.hasNext(); ) {
                final String name = names.next();
                if ("id".equals(name)) {
                    title.id = SimpleParsers.StringParser.INSTANCE.parse(node.get(name));
                } else if ("main".equals(name)) {
                    title.main = mStreamParser.parse(node.get(name));
                } else if ("offered".equals(name)) {
                    title.offered = mQualityListParser.parse(node.get(name));
                }
            }
            JsonParsingUtils.checkNotNull(title.id, this, "id");
            return title;
        }

        @Override
        public Title parse(final JsonParser parser) throws IOException, JsonContractException {
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            final Title title = new Title();
            // Same token pattern as StreamParser. A nested "main" object is consumed entirely by
            // the nested parser before the loop reads the next name.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                final String name = parser.getCurrentName();
                parser.nextToken();
                if ("id".equals(name)) {
                    title.id = SimpleParsers.StringParser.INSTANCE.parse(parser);
                } else if ("main".equals(name)) {
                    title.main = mStreamParser.parse(parser);
                } else if ("offered".equals(name)) {
                    title.offered = mQualityListParser.parse(parser);
                } else {
                    parser.skipChildren();
                }
            }
            JsonParsingUtils.checkNotNull(title.id, this, "id");
            return title;
        }
    }

    /**
     * "extra" comes before "main" and holds a nested array, so the streaming path must skip a
     * whole subtree and still find the later fields. The list mixes known and unknown enum
     * strings.
     */
    private static final String RESPONSE =
            "{\"id\":\"t1\",\"extra\":{\"a\":[1,2]},\"main\":{\"url\":\"https://x/m\",\"quality\":\"hd\"},"
            + "\"offered\":[\"sd\",\"uhd\",\"hd\"]}";

    private final ObjectMapper mMapper = new ObjectMapper();
    private final TitleParser mParser = new TitleParser(mMapper);

    private Title parseStream(final String json) throws Exception {
        final JsonParser parser = mMapper.getFactory().createParser(json);
        // Moves onto the first token, START_OBJECT, which the streaming parse checks for.
        parser.nextToken();
        return mParser.parse(parser);
    }

    @Test
    public void nestedObjectWithEnumsParsesFromStreamAndTree() throws Exception {
        // Parses once by stream and once by tree, then runs the same assertions on each result.
        for (final Title title : new Title[] {parseStream(RESPONSE), mParser.parse(mMapper.readTree(RESPONSE))}) {
            assertEquals("t1", title.id);
            assertEquals("https://x/m", title.main.url);
            assertEquals(Quality.HD, title.main.quality);
            // the unknown "uhd" entry is dropped from the list, the others keep their order
            assertEquals(ImmutableList.of(Quality.SD, Quality.HD), title.offered);
        }
    }

    @Test
    public void missingRequiredFieldOrUnknownEnumBreaksTheContract() throws Exception {
        // Three failing inputs, in order: the title has no id, the nested stream has no url, and
        // the single quality value is unknown. Each must fail on both paths.
        for (final String json : new String[] {
                "{\"main\":{\"url\":\"u\"}}",
                "{\"id\":\"t1\",\"main\":{\"quality\":\"hd\"}}",
                "{\"id\":\"t1\",\"main\":{\"url\":\"u\",\"quality\":\"uhd\"}}"}) {
            try {
                parseStream(json);
                fail("expected JsonContractException for " + json);
            } catch (final JsonContractException expected) {
                // expected
            }
            try {
                mParser.parse(mMapper.readTree(json));
                fail("expected JsonContractException for " + json);
            } catch (final JsonContractException expected) {
                // expected
            }
        }
        // A title with only an id parses. The absent "main" stays null, so the nested object is
        // optional.
        assertNull(parseStream("{\"id\":\"t1\"}").main);
    }
}
