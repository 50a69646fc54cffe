package com.amazon.avod.ads.api.live;

import com.google.gson.Gson;

/**
 * Parser for {@link AspDataModel} JSON
 */
public class AspAdMetadataModelParser {
    private static final Gson gson = new Gson();

    public static AspDataModel parse(String aspAdMetadataModelString) {
            // Gson builds the object without going through the Jackson creator, so the null checks
            // in the model constructors are not applied on this path.
            return gson.fromJson(aspAdMetadataModelString, AspDataModel.class);
    }

}
