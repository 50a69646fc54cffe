/*
 * Gathers string keys, a placeholder, length limits and text fragments for clickstream parameters
 * as static constants in four nested holder classes. None of the classes hold state or logic; code
 * elsewhere reads the values directly.
 */
package com.amazon.avod.clickstream;

public class ClickstreamConstants {

    // constants used for populating values in the actual API call
    public static class SingleApiCallParams {

        public static final String QUERY_STRING = "QUERY_STRING";

        public static final String TOTAL_FOUND = "totalFound";

        public static final String START_TIME = "startTime";

        public static final String QID = "qid";

        public static final String CLIENT_VARIANT = "clientVariant";

        public static final String HIT_TYPE = "hitType";

        public static final String PAGE_ACTION = "action";

        public static final String WEBLABS_CONTAINER = "Weblabs";

        public static final String WEBLAB_NAME = "weblabName";

        public static final String WEBLAB_TREATMENT = "treatmentName";

        public static final String TAGS = "tags";

        public static final String BATCH_SEND_TIME = "currentClientTime";

        public static final String PAGE_TYPE = "pageType";

        public static final String PAGE_TYPE_ID = "pageTypeId";

        public static final String PAGE_TYPE_ID_SOURCE = "pageTypeIdSource";

        public static final String SUB_PAGE_TYPE = "subPageType";

        public static final String REF_MARKER = "refMarker";

        public static final String A9_CONTAINER = "A9SearchFields";

        public static final String ENTRY_CONTAINER = "EntryList";

        public static final String SEARCH_PREFIX = "sprefix";

        public static final String KEYWORD = "keyword";

        public static final String SEARCH_POSITION_INDEX = "searchPositionIndex";

        /**
         * This is the tag value key in clickstream for associate preload reporting.
         */
        public static final String ASSOCIATE_PRELOAD_TAG_CLICKSTREAM_KEY = "tag_value";

        /**
         * For additional data not going as part of a specific clickstream model
         */
        public static final String ADDITIONAL_REQUEST_DATA = "additionalData";

        public static final String UE = "ue";

        public static final String ORDER_ID = "orderId";
    }

    public static class Placeholders {
        /**
         * Absence of a search prefix is represented by null, so callers must compare it with
         * null-aware checks rather than call methods on it.
         */
        public static final String NO_SEARCH_PREFIX = null;
    }

    public static class LengthLimits {
        /**
         * Maximum character counts; DEVICE_ORIENTATION is enforced in the DeviceOrientation
         * constructor, where "Horiz" uses exactly all five allowed characters.
         */
        public static final int PAGE_ACTION = 30;

        public static final int REF_MARKER = 32;

        public static final int PAGE_TYPE = 20;

        public static final int PAGE_TYPE_ID = 20;

        public static final int PAGE_TYPE_ID_SOURCE = 20;

        public static final int SUB_PAGE_TYPE = 40;

        public static final int DEVICE_ORIENTATION = 5;

        /**
         * Shares its name with the ADDITIONAL_REQUEST_DATA key above, which names the field this
         * limit applies to.
         */
        public static final int ADDITIONAL_REQUEST_DATA = 100;
    }

    public static class AdditionalRequestDataParams {
        /**
         * Each prefix ends in a colon and marks one labelled value; SEPARATOR divides such values
         * and SEQUENCE_DELIMITER is a separate character within a sequence value.
         */
        public static final String AUDIT_SEQUENCE_PREFIX = "seq:";

        public static final String AUDIT_APP_START_TIME_PREFIX = "appSt:";

        public static final String DEVICE_ORIENTATION_PREFIX = "or:";

        public static final String SEPARATOR = ";";

        public static final String SEQUENCE_DELIMITER = "/";
    }
}
