package Podcast.Web.FollowInterface;

import Podcast.Web.AppSyncInterface.WriteElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A write element carrying the followed state and the metadata of a podcast
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableFollowWriteElement.class)
@JsonSerialize(as = ImmutableFollowWriteElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class FollowWriteElement extends WriteElement {

    /**
     * Description of the followed podcast.
     */
    public abstract String description();

    /**
     * Followed state of the podcast
     */
    public abstract Boolean followed();

    /**
     * Artwork image of the podcast.
     */
    public abstract String image();

    /**
     * The podcast show variant for the show the customer is following.
     */
    public abstract String podcastShowVariantId();

    /**
     * The publisher of the podcast.
     */
    public abstract String publisher();

    /**
     * Title of the podcast.
     */
    public abstract String title();
}
