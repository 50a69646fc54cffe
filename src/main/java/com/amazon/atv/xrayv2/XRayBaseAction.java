/*
 * Holds the four fields shared by every XRay action, built from a subclass's Builder, and gives
 * them value equality. The nested Parser hands parsing to PolymorphicJsonParser, configured with a
 * mapping function from ParserConstants.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Base class for all XRay actions.
 */
public abstract class XRayBaseAction {
    public final String parentTargetId;
    public final String type;
    public final int version;
    public final String targetId;

    /**
     * The three strings are required and throw NullPointerException when null. version is a
     * primitive and accepts any int, including the 0 a Builder starts with.
     */
    public XRayBaseAction(final Builder builder) {
        this.parentTargetId = Preconditions.checkNotNull(builder.parentTargetId, "Unexpected null field: parentTargetId");
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
        this.version = builder.version;
        this.targetId = Preconditions.checkNotNull(builder.targetId, "Unexpected null field: targetId");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof lets a subclass call this from its own equals; subclass fields are compared
        // there, not here.
        if (!(obj instanceof XRayBaseAction)) {
            return false;
        }
        final XRayBaseAction that = (XRayBaseAction) obj;
        return
                Objects.equal(this.parentTargetId, that.parentTargetId) &&
                Objects.equal(this.type, that.type) &&
                Objects.equal(this.version, that.version) &&
                Objects.equal(this.targetId, that.targetId)
                ;
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, so equal actions hash alike.
        return Objects.hashCode(this.parentTargetId, this.type, this.version, this.targetId);
    }

    /**
     * Base builder for XRayBaseAction.
     */
    public abstract static class Builder {
        /**
         * Public mutable fields that subclass builders inherit and parsers assign directly.
         */
        public String parentTargetId;
        public String type;
        public int version;
        public String targetId;

        public Builder() {}
    }

   /**
   * Polymorphic parser for XRayBaseAction.<br>
   */
   public static class Parser extends PolymorphicJsonParser<XRayBaseAction> {
       public Parser(final ObjectMapper objectMapper) {
          super(objectMapper, ParserConstants.XRAYBASEACTION_TYPE_PARSER_MAP_FUNCTION);
       }
   }
}
