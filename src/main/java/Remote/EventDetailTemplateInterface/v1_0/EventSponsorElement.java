/*
 * Jackson maps this abstract value type to ImmutableEventSponsorElement, whose builder collects
 * header and imageUrls, copies the URL list on build and rejects null URL elements.
 */
package Remote.EventDetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Sponsors footer of the event detail page: a title and the sponsors' logos.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableEventSponsorElement.class)
@JsonDeserialize(as = ImmutableEventSponsorElement.class)
@Value.Immutable
public abstract class EventSponsorElement extends Element {
    /**
     * ImmutableEventSponsorElement's builder does not require this, so a header left unset is
     * passed through as null.
     */
    public abstract String header();

    /**
     * Built as an unmodifiable copy, or as the empty list when no URL was added. A JSON array such
     * as ["a", null] makes the builder throw NullPointerException.
     */
    public abstract List<String> imageUrls();
}
