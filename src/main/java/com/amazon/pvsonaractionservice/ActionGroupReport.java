/*
 * Holds a report for one action group (an id and a list of ActionReport), writes it to JSON and
 * reads it back. Unlike a plain optional holder, both fields are required: the constructor rejects
 * nulls, and the Parser checks both fields after reading before it builds. The Generator writes
 * both fields in a fixed order, and the Parser accepts either a Jackson tree or a streaming
 * JsonParser, filling a mutable Builder from either. Unknown keys are ignored on input, and each
 * parse call runs inside a ServiceTypesProxy trace.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListGenerator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ActionGroupReport
{
    public final String id;
    
    public final ImmutableList<ActionReport> actionReports;
    
    /**
     * Guava's checkNotNull throws NullPointerException with the given message, so any code
     * building a report directly must set both Builder fields.
     */
    public ActionGroupReport(final Builder builder) {
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        this.actionReports = Preconditions.checkNotNull(builder.actionReports, "Unexpected null field: actionReports");
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActionGroupReport)) {
            return false;
        }
        final ActionGroupReport actionGroupReport = (ActionGroupReport)o;
        // Compares both fields, including element-wise equality of the ActionReport lists.
        return Objects.equal(this.id, actionGroupReport.id) && Objects.equal(this.actionReports, actionGroupReport.actionReports);
    }
    
    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, which keeps the two methods consistent.
        return Arrays.hashCode(new Object[] { this.id, this.actionReports });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.id, "id");
        stringHelper.add(this.actionReports, "actionReports");
        return stringHelper.toString();
    }
    
    public static class Generator implements JacksonJsonGenerator
    {
        public final SimpleGenerators.StringGenerator mstringGenerator;
        public final ListGenerator<ActionReport> mActionGroupReportActionReportsListGenerator;
        
        public Generator() {
            // The list generator delegates each element to ActionReport.Generator, so each nested
            // report is written in that class's format.
            this.mActionGroupReportActionReportsListGenerator = ListGenerator.newGenerator(new ActionReport.Generator());
            this.mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
        }
        
        @Override
        public final void generate(final Object o, final JsonGenerator jsonGenerator) throws IOException {
            // The cast means that passing anything other than an ActionGroupReport throws
            // ClassCastException.
            final ActionGroupReport actionGroupReport = (ActionGroupReport)o;
            jsonGenerator.writeStartObject();
            jsonGenerator.writeFieldName("id");
            // No null checks are needed here because the constructor guarantees both fields are
            // non-null.
            this.mstringGenerator.generate(actionGroupReport.id, jsonGenerator);
            jsonGenerator.writeFieldName("actionReports");
            // Output is always {"id":...,"actionReports":[...]} with id first.
            this.mActionGroupReportActionReportsListGenerator.generate(actionGroupReport.actionReports, jsonGenerator);
            jsonGenerator.writeEndObject();
        }
    }
    
    public static class Parser extends JacksonJsonParserBase<ActionGroupReport>
    {
        private final SimpleParsers.StringParser mstringParser;
        private final ListParser<ActionReport> mActionGroupReportActionReportsListParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Each Parser builds its own ActionReport.Parser from the same ObjectMapper, so nested
            // reports share its configuration.
            this.mActionGroupReportActionReportsListParser = ListParser.newParser(new ActionReport.Parser(objectMapper));
            this.mstringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        private ActionGroupReport parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // A non-object node is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "ActionGroupReport");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = jsonNode.get(fieldName);
                try {
                    // The hashCode switch only narrows the choice, and the equals checks confirm
                    // the exact key.
                    switch (fieldName.hashCode()) {
                        case -1812127063: {
                            if (!fieldName.equals("actionReports")) {
                                continue;
                            }
                            // A JSON null stores null here, and the required-field check after the
                            // loop then fails on it.
                            builder.actionReports = value.isNull() ? null : this.mActionGroupReportActionReportsListParser.parse(value);
                            continue;
                        }
                        case 3355: {
                            if (!fieldName.equals("id")) {
                                continue;
                            }
                            builder.id = value.isNull() ? null : this.mstringParser.parse(value);
                            continue;
                        }
                        // Keys other than id and actionReports are ignored.
                        default: {
                            continue;
                        }
                    }
                }
                catch (JsonContractException cause) {
                    // The error is reported and parsing goes on, but the failed field stays null,
                    // so the checks below still reject the whole report.
                    ServiceTypesProxy.getInstance().exception(cause, fieldName + " failed to parse when parsing ActionGroupReport so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These checks run after every key has been read, so a missing or failed field is
            // caught here. Example: {"id":"r1"} has no actionReports, so the check for
            // actionReports fails.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.actionReports, this, "actionReports");
            return new ActionGroupReport(builder);
        }
        
        @Override
        public ActionGroupReport parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // endTrace sits in finally so the trace closes even when a required field is missing
            // and parsing throws.
            final Object beginTrace = instance.beginTrace("ActionGroupReport:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        @Override
        public ActionGroupReport parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object beginTrace = instance.beginTrace("ActionGroupReport:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        private ActionGroupReport parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Reads tokens from the one returned by JsonParserHelper.expectTokenAndAdvance for as
            // long as JsonValidator.isInsideObject accepts the current token.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    // Steps onto the value so valueToken can be tested for VALUE_NULL and the
                    // child parsers start on the value.
                    jsonParser.nextToken();
                    final JsonToken valueToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentName.hashCode()) {
                            case -1812127063: {
                                if (!currentName.equals("actionReports")) {
                                    // skipChildren passes over an object or array value, so the
                                    // next iteration starts at the following field.
                                    jsonParser.skipChildren();
                                    continue;
                                }
                                builder.actionReports = (valueToken == JsonToken.VALUE_NULL) ? null : this.mActionGroupReportActionReportsListParser.parse(jsonParser);
                                continue;
                            }
                            case 3355: {
                                if (!currentName.equals("id")) {
                                    jsonParser.skipChildren();
                                    continue;
                                }
                                // With duplicate keys, the later value replaces the earlier one.
                                builder.id = (valueToken == JsonToken.VALUE_NULL) ? null : this.mstringParser.parse(jsonParser);
                                continue;
                            }
                            default: {
                                // Unknown values are skipped in full, including nested objects and
                                // arrays.
                                jsonParser.skipChildren();
                                continue;
                            }
                        }
                    }
                    catch (JsonContractException cause) {
                        // Reported and not rethrown, so any field that fails to parse is left null
                        // for the checks below.
                        ServiceTypesProxy.getInstance().exception(cause, currentName + " failed to parse when parsing ActionGroupReport so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree path, so both inputs reject the same
            // incomplete reports.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.actionReports, this, "actionReports");
            return new ActionGroupReport(builder);
        }
    }
    
    public static class Builder
    {
        /**
         * Mutable fields filled by the parsers or by callers; nothing is checked until the
         * constructor runs.
         */
        public String id;
        public ImmutableList<ActionReport> actionReports;
    }
}
