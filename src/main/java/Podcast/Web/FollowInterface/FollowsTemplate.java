/*
 * Immutable template value that adds a header text to the base Template. Jackson binds it through
 * the generated ImmutableFollowsTemplate class. The JSON is tagged with an "interface" type
 * property that CoreResolver maps back to the class.
 */
package Podcast.Web.FollowInterface;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableFollowsTemplate.class)
@JsonSerialize(as = ImmutableFollowsTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class FollowsTemplate extends Template {
    /**
     * Header text of the follows template
     */
    public abstract String header();
}
