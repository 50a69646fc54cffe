/*
 * Defines a value type that holds a string-keyed map of hide-prompt preference elements. Jackson
 * reads and writes it as the generated immutable class, with the type id stored in an "interface"
 * property and resolved by CoreResolver.
 */
package Podcast.Web.FollowPromptInterface;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Map;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableHidePromptPreferenceClientInformation.class)
@JsonSerialize(as = ImmutableHidePromptPreferenceClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class HidePromptPreferenceClientInformation extends ClientInformation {
    /**
     * The builder rejects null keys or values and keeps insertion order. An empty map is allowed.
     */
    public abstract Map<String, HidePromptPreferenceElement> preferenceMap();
}
