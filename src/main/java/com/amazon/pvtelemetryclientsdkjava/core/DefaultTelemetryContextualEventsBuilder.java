/*
 * Concrete builder whose seven hooks each return a new empty list and whose combining method
 * concatenates them without the base class's null placeholders, so it yields an empty list.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import java.util.ArrayList;

public class DefaultTelemetryContextualEventsBuilder
        extends AbstractTelemetryContextualEventsBuilder {

    @Override
    public final ArrayList buildAllContextualEvents() {
        ArrayList contextAll = new ArrayList<>();

        contextAll.addAll(buildDeviceFulfillmentEvents());
        contextAll.addAll(buildViewportEvents());
        contextAll.addAll(buildContentEvents());
        contextAll.addAll(buildTimedTextEvents());
        contextAll.addAll(buildTrackEvents());
        contextAll.addAll(buildPlayerEvents());
        contextAll.addAll(buildAdIdentifierEvents());

        // Logs the count on each call, which prints 0 with these hooks.
        System.out.println("[ContextualEvents] Built " + contextAll.size() + " contextual events");
        return contextAll;
    }

    @Override
    public final ArrayList buildDeviceFulfillmentEvents() {
        return new ArrayList<>();
    }

    @Override
    public final ArrayList buildViewportEvents() {
        return new ArrayList<>();
    }

    @Override
    public final ArrayList buildContentEvents() {
        return new ArrayList<>();
    }

    @Override
    public final ArrayList buildTimedTextEvents() {
        return new ArrayList<>();
    }

    @Override
    public final ArrayList buildTrackEvents() {
        return new ArrayList<>();
    }

    @Override
    public final ArrayList buildPlayerEvents() {
        return new ArrayList<>();
    }

    @Override
    public final ArrayList buildAdIdentifierEvents() {
        return new ArrayList<>();
    }
}
