/*
 * Holds the parsed third-party profile setting, a map from profile name to a semicolon-separated
 * device model string, and supplies the Jackson parser that builds it.
 */
package com.amazon.avod.media.framework.config.profiles;

import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParser;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Map;

/**
 * An Object that represents a ThirdPartyProfile download.
 */
public class ThirdPartyProfile {

    private final Map<ThirdPartyProfileName, String> mProfileMap;

    /**
     * Parser for {@link ThirdPartyProfile}.
     */
    public static class Parser implements JacksonJsonParser<ThirdPartyProfile> {
        private final MapParser<ThirdPartyProfileName, String> mProfileMapParser;

        public Parser() {
            // Keys go through an enum parser for ThirdPartyProfileName and values through a plain
            // string parser.
            this.mProfileMapParser = MapParser.newParser(
                    EnumParser.newParser(ThirdPartyProfileName.class),
                    new SimpleParsers.StringParser());
        }

        @Override
        public ThirdPartyProfile parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            // Both overloads, the streaming JsonParser one and the JsonNode tree one, build the
            // profile the same way from the shared map parser.
            return new ThirdPartyProfile(mProfileMapParser.parse(jp));
        }

        @Override
        public ThirdPartyProfile parse(final JsonNode jp)
                throws IOException, JsonParseException, JsonContractException {
            return new ThirdPartyProfile(mProfileMapParser.parse(jp));
        }
    }

    /**
     * Creates a new {@link ThirdPartyProfile} with the supplied configuration.
     *
     * @param profileMap the Map of ThirdPartyProfileName to device model list
     */
    public ThirdPartyProfile(final Map<ThirdPartyProfileName, String> profileMap) {
        Preconditions.checkNotNull(profileMap, "profileMap");
        // The map is stored by reference, not copied, and getProfileMap returns that same map, so
        // changes made to it by a caller show through this object.
        this.mProfileMap = profileMap;
    }

    public Map<ThirdPartyProfileName, String> getProfileMap()  {
        return mProfileMap;
    }
}
