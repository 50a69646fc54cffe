package com.amazon.avod.ads.api.live;

import com.amazon.avod.json.JacksonCache;

import java.io.IOException;

/**
 * Parser for {@link AspDataModel} JSON
 */
public class AspAdMetadataModelParser {

    public static AspDataModel parse(String aspAdMetadataModelString) throws IOException {
            // Jackson builds the object through the models' creators, which name the JSON keys
            // ("metadata", "tracker") and apply their null checks.
            return JacksonCache.OBJECT_MAPPER.readValue(aspAdMetadataModelString, AspDataModel.class);
    }

}
