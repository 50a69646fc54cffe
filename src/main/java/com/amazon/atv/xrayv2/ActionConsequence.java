/*
 * Holds one required event type and reads it from JSON, either from a parsed tree or from a
 * streaming token parser. Both parse routes fill a mutable Builder field by field, report and skip
 * any field whose value breaks its contract, then require the event type before building the
 * immutable value. Each public parse call runs inside a named trace that is begun and ended
 * through the shared service proxy.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ActionConsequence {
  public final EventType updateOnEvent;

  public ActionConsequence(final Builder builder) {
    // Guava's checkNotNull throws NullPointerException with this message, so a Builder whose event
    // type was never set cannot produce an instance.
    this.updateOnEvent = Preconditions.checkNotNull(builder.updateOnEvent, "Unexpected null field: updateOnEvent");
  }

  /**
   * Equality and hashing use only updateOnEvent, so two consequences with the same event type are
   * interchangeable as map keys.
   */
  @Override
	public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ActionConsequence)) {
			return false;
		}
		final ActionConsequence rhs = (ActionConsequence)o;
		return Objects.equal(this.updateOnEvent, rhs.updateOnEvent);
	}
	
	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] { this.updateOnEvent });
	}
	
	@Override
	public final String toString() {
		final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
		toStringHelper.add(this.updateOnEvent, "updateOnEvent");
		return toStringHelper.toString();
	}
  
  public static class Builder {
    /**
     * Mutable holder filled by the parser; it stays null until an updateOnEvent value parses
     * successfully.
     */
    public EventType updateOnEvent;
  }

  public static class Parser extends JacksonJsonParserBase<ActionConsequence> {
    @Override
    public ActionConsequence parse(final JsonNode node) throws IOException, JsonContractException {
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      final Object traceEventHandle = proxy.beginTrace("ActionConsequence:ParseTree");
      try {
        return parseInternal(node);
      } finally {
        proxy.endTrace(traceEventHandle);
      }
    }

    private ActionConsequence parseInternal(final JsonNode node) throws IOException, JsonContractException {
      JsonParsingUtils.throwIfNotObject(node, "ActionConsequence");
      final ActionConsequence.Builder builder = new ActionConsequence.Builder();
      // Keys other than updateOnEvent match no case in the switch, which has no default, so they
      // are ignored.
      for (final Iterator<String> iterator = node.fieldNames(); iterator.hasNext(); ) {
        final String fieldName = iterator.next();
        final JsonNode subNode = node.get(fieldName);
        try {
          switch (fieldName) {
            case "updateOnEvent":
              // An explicit JSON null stores null, which then fails the required check after the
              // loop just as a missing key does.
              builder.updateOnEvent = subNode.isNull() ? null : mEventTypeParser.parse(subNode);
              break;
          }
        } catch (final JsonContractException ex) {
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing ActionConsequence so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      // Runs after every key has been seen, so it catches a value that was absent, null or failed
      // to parse.
      JsonParsingUtils.checkNotNull(builder.updateOnEvent, this, "updateOnEvent");
      return new ActionConsequence(builder);
    }

    @Override
    public ActionConsequence parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      final Object traceEventHandle = proxy.beginTrace("ActionConsequence:Parse");
      try {
        return parseInternal(parser);
      } finally {
        proxy.endTrace(traceEventHandle);
      }
    }

    private ActionConsequence parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      final ActionConsequence.Builder builder = new ActionConsequence.Builder();
      // The parser must already sit on the object's opening token; the loop then walks tokens
      // until it leaves the object.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
      for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
        if (token == JsonToken.FIELD_NAME) {
          final String fieldName = parser.getCurrentName();
          // Moves from the field name onto its value, so both the null test and the enum parser
          // see the value token.
          parser.nextToken();
          final JsonToken fieldToken = parser.getCurrentToken();
          try {
            switch (fieldName) {
              case "updateOnEvent":
                builder.updateOnEvent = (fieldToken == JsonToken.VALUE_NULL) ? null : mEventTypeParser.parse(parser);
                break;
              default:
                // skipChildren jumps over a nested object or array of an unknown field, so the
                // next nextToken lands on the following field name instead of inside the skipped
                // value.
                parser.skipChildren();
                break;
            }
          } catch (final JsonContractException ex) {
            ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing ActionConsequence so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }
      }
      JsonParsingUtils.checkNotNull(builder.updateOnEvent, this, "updateOnEvent");
      return new ActionConsequence(builder);
    }
    
    /**
     * This initializer runs during construction, right after super(mapper), so it is ready before
     * any parse call.
     */
    private final EnumParser<EventType> mEventTypeParser = EnumParser.newParser(com.amazon.atv.xrayv2.EventType.class);

    public Parser(final ObjectMapper mapper) {
      super(mapper);
    }
  }
}
