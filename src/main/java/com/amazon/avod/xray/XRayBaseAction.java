package com.amazon.avod.xray;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Base of the X-Ray actions (hide, remove, update) that change the items of a live X-Ray page; the concrete action
 * is chosen by its "type" field.
 */
public abstract class XRayBaseAction {
    /**
     * Fields shared by every action. parentTargetId, type and targetId are required; version is a primitive and
     * defaults to 0.
     */
    public final String parentTargetId;
    public final String type;
    public final int version;
    public final String targetId;

    public XRayBaseAction(final Builder builder) {
        // Guava's checkNotNull throws NullPointerException, not JsonContractException, when a
        // builder field is missing.
        this.parentTargetId = Preconditions.checkNotNull(builder.parentTargetId, "Unexpected null field: parentTargetId");
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
        // Never checked: an unset version stays 0.
        this.version = builder.version;
        this.targetId = Preconditions.checkNotNull(builder.targetId, "Unexpected null field: targetId");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any subclass is compared by these four fields only, so two concrete actions with equal
        // base fields are equal unless a subclass overrides this.
        if (!(obj instanceof XRayBaseAction)) {
            return false;
        }
        final XRayBaseAction that = (XRayBaseAction) obj;
        return Objects.equal(this.parentTargetId, that.parentTargetId)
                && Objects.equal(this.type, that.type)
                && this.version == that.version
                && Objects.equal(this.targetId, that.targetId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.parentTargetId, this.type, this.version, this.targetId);
    }

    /**
     * The fields are copied at construction; later changes to the builder do not affect a built
     * action.
     */
    public abstract static class Builder {
        public String parentTargetId;
        public String type;
        public int version;
        public String targetId;
    }

    /**
     * Chooses the parser of the concrete action by the "type" field.
     */
    public static class Parser extends PolymorphicJsonParser<XRayBaseAction> {
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper, ParserConstants.XRAYBASEACTION_TYPE_PARSER_MAP_FUNCTION);
        }
    }
}
