/*
 * Defines a preference element that extends Element with an update time. Like the map holder, it
 * is serialized through its generated immutable class and tagged by an "interface" property.
 */
package Podcast.Web.FollowPromptInterface;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableHidePromptPreferenceElement.class)
@JsonSerialize(as = ImmutableHidePromptPreferenceElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class HidePromptPreferenceElement extends Element {
    /**
     * This value is required: the builder rejects null, and build throws IllegalStateException if
     * it was never set.
     */
    public abstract Long updatedTime();
}
