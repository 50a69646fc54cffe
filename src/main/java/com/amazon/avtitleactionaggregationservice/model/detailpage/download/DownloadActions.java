/*
 * Wraps an optional list of Download entries and reads it from JSON. DownloadActions.Parser
 * handles a single field, downloadActions, through a ListParser built over Download.Parser, so
 * each array element goes through Download's own field-by-field parsing. Results are gathered in a
 * Builder and frozen into an immutable object. Tree and streaming inputs are both supported, each
 * inside a ServiceTypesProxy trace, and a contract failure on the list is reported without failing
 * the outer parse.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.download;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * DownloadActions data.
 */
public final class DownloadActions {
    /**
     * Absent when downloadActions was missing, JSON null, or failed to parse; an empty JSON array
     * is not mapped to absent here but is handed to the list parser.
     */
    public final Optional<ImmutableList<Download>> downloadActions;

    public DownloadActions(final Builder builder) {
        downloadActions = Optional.fromNullable( builder.downloadActions );
    }

    @Override
    public final boolean equals(final Object o) {
        if ( o == this ) {
            return true;
        }

        if ( !( o instanceof DownloadActions ) ) {
            return false;
        }

        DownloadActions downloadActionsObj = ((DownloadActions) o);
        // Equality rests only on the list Optional; ImmutableList compares its elements in order,
        // which in turn uses Download.equals.
        return Objects.equal( downloadActions, downloadActionsObj.downloadActions );
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode( new Object[] { downloadActions  } );
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper( this )
                .add( "downloadActions", downloadActions )
                .toString();
    }

    /**
     * Builder class for {@link DownloadActions}
     */
    public static class Builder {
        /**
         * Stays null unless the parser sees a non-null downloadActions field that parses without a
         * JsonContractException.
         */
        public ImmutableList<Download> downloadActions;

    }

    /**
     * Parser for {@link DownloadActions}
     */
    public static class Parser extends JacksonJsonParserBase<DownloadActions> {
        private final ListParser<Download> mDownloadActionsListParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            // One Download.Parser, and with it one set of nested child parsers, is shared across
            // all list elements and all calls.
            mDownloadActionsListParser = ListParser.newParser( new Download.Parser( mapper ) );
        }

        /**
         * Only downloadActions is matched; any other field name falls through the switch and is
         * ignored.
         */
        private DownloadActions parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject( rootNode, "DownloadActions" );

            DownloadActions.Builder builder = new DownloadActions.Builder();
            for ( Iterator<String> fieldNameIter = rootNode.fieldNames(); fieldNameIter.hasNext(); ) {
                String fieldName = fieldNameIter.next();
                JsonNode fieldNode = rootNode.get( fieldName );
                try {
                    switch ( fieldName ) {
                        case "downloadActions":
                            builder.downloadActions = fieldNode.isNull() ? null : 
                                mDownloadActionsListParser.parse(fieldNode);
                            break;
                    }
                } catch ( JsonContractException jce ) {
                    ServiceTypesProxy.getInstance().exception(
                        jce,
                        fieldName + " failed to parse when parsing DownloadActions so we may drop this from the response (if field was required). Will try to continue parsing."
                    );
                }
            }

            return new DownloadActions( builder );
        }

        @Override
        public DownloadActions parse(final JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object parseTreeTraceObj = serviceTypesProxy.beginTrace( "DownloadActions:ParseTree" );

            try {
                return parseInternal( rootNode );
            } finally {
                serviceTypesProxy.endTrace( parseTreeTraceObj );
            }
        }

        private DownloadActions parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            DownloadActions.Builder builder = new DownloadActions.Builder();
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            // For example, with {"x": [1, 2], "downloadActions": [...]}, x is reached first and
            // skipChildren jumps to its closing bracket. The nextToken at the loop bottom then
            // lands on the downloadActions name, and the list parser reads the array.
            while ( JsonValidator.isInsideObject( currentToken ) ) {
                if( currentToken == JsonToken.FIELD_NAME ) {
                    String fieldName = parser.getCurrentName();
                    // Advances to the value so that a null is detected before the list parser is
                    // invoked.
                    parser.nextToken();
                    currentToken = parser.getCurrentToken();
                    try {
                        switch ( fieldName ) {
                            case "downloadActions":
                                builder.downloadActions = currentToken == JsonToken.VALUE_NULL ? null : 
                                    mDownloadActionsListParser.parse( parser );
                                break;
                            default:
                                parser.skipChildren();
                                break;
                        }
                    } catch ( JsonContractException jce ) {
                        ServiceTypesProxy.getInstance().exception(
                            jce,
                            fieldName + " failed to parse when parsing DownloadActions so we may drop this from the response (if field was required). Will try to continue parsing."
                        );
                    }
                }

                // Steps past the token the value handling stopped on: the null, the end of a
                // skipped value, or the list's final token.
                currentToken = parser.nextToken();
            }

            return new DownloadActions( builder );
        }

        @Override
        public DownloadActions parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object parseTraceObj = serviceTypesProxy.beginTrace( "DownloadActions:Parse" );

            try {
                return parseInternal( parser );
            } finally {
                serviceTypesProxy.endTrace( parseTraceObj );
            }
        }
    }
}
