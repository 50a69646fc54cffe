/*
 * Declares a WriteElement subtype whose fields are read through abstract accessors. Immutables
 * generates ImmutableCompletedMetadataWriteElement from these accessors, and Jackson reads and
 * writes that generated class, which it picks by the "interface" property that CoreResolver maps
 * to a type.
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
@JsonDeserialize(as = ImmutableCompletedMetadataWriteElement.class)
@JsonSerialize(as = ImmutableCompletedMetadataWriteElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class CompletedMetadataWriteElement extends WriteElement {
    public abstract List<String> authors();
    /**
     * This and the other non-list accessors become required attributes of the generated builder:
     * with no nullable marking, build() fails if any is unset or null.
     */
    public abstract String description();
    public abstract String image();
    public abstract String podcastId();
    public abstract String podcastImage();
    public abstract String podcastTitle();
    public abstract String publishTime();
    public abstract Integer seasonNumber();
    public abstract String title();
}
