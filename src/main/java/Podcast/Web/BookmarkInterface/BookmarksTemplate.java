/*
 * Template subtype adding one header string; Jackson maps it to ImmutableBookmarksTemplate and
 * selects it through the "interface" property resolved by CoreResolver.
 */
package Podcast.Web.BookmarkInterface;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableBookmarksTemplate.class)
@JsonSerialize(as = ImmutableBookmarksTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class BookmarksTemplate extends Template {

    /**
     * Required by Immutables, so building without a header fails rather than yielding null.
     */
    public abstract String header();
}
