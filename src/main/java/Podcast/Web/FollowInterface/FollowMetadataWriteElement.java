package Podcast.Web.FollowInterface;

import Podcast.Web.AppSyncInterface.WriteElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A write element used to communicate followed podcast metadata
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableFollowMetadataWriteElement.class)
@JsonSerialize(as = ImmutableFollowMetadataWriteElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class FollowMetadataWriteElement extends WriteElement {

    /**
     * Description of the podcast
     */
    public abstract String description();

    /**
     * Artwork image of the podcast.
     */
    public abstract String image();

    /**
     * The podcast show variant for the show the customer is following.
     */
    public abstract String podcastShowVariantId();

    /**
     * The publisher of the podcast
     */
    public abstract String publisher();

    /**
     * Title of the podcast
     */
    public abstract String title();
}
