// Stand-in: com.amazon.minerva.client.thirdparty.api.MetricEvent of the Minerva metrics client library (com.amazon.minerva), which the sign-in library only detects and calls; not in the tree, it sends nothing (events go to the log).
package com.amazon.minerva.client.thirdparty.api;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One metric event of a program and schema: the named values added to it, in the order added, and
 * the predefined device attributes it asks for.
 */
public final class MetricEvent {
    public final String programId;
    public final String schemaId;
    public final Map<String, Object> values = new LinkedHashMap<>();
    public final EnumSet<Predefined> predefined = EnumSet.noneOf(Predefined.class);

    public MetricEvent(final String programId, final String schemaId) {
        this.programId = programId;
        this.schemaId = schemaId;
    }

    public final void addPredefined(final Predefined attribute) {
        this.predefined.add(attribute);
    }

    public final void addString(final String key, final String value) {
        this.values.put(key, value);
    }

    public final void addLong(final String key, final long value) {
        this.values.put(key, value);
    }

    public final void addDouble(final String key, final double value) {
        this.values.put(key, value);
    }

    @Override
    public final String toString() {
        return "MetricEvent{program=" + this.programId + ", schema=" + this.schemaId + ", predefined=" + this.predefined + ", values=" + this.values + "}";
    }
}
