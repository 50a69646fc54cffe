/*
 * Declares a WriteElement subtype with the same fields as CompletedMetadataWriteElement plus a
 * completed flag. Immutables generates ImmutableCompletedWriteElement from the accessors, and
 * Jackson reads and writes that class, chosen by the "interface" type id resolved through
 * CoreResolver.
 */
package Podcast.Web.CompletedInterface;

import Podcast.Web.AppSyncInterface.WriteElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableCompletedWriteElement.class)
@JsonSerialize(as = ImmutableCompletedWriteElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class CompletedWriteElement extends WriteElement {
    public abstract List<String> authors();
    /**
     * Boxed Boolean, yet still required: the generated builder rejects null, and build() fails if
     * completed is never set.
     */
    public abstract Boolean completed();
    public abstract String description();
    public abstract String image();
    public abstract String podcastId();
    public abstract String podcastImage();
    public abstract String podcastTitle();
    public abstract String publishTime();
    public abstract Integer seasonNumber();
    public abstract String title();
}
