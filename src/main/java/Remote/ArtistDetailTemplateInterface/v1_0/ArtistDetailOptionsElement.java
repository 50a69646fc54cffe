/*
 * Groups four MediaOptionElement values for follow, play, shuffle and unfollow with the current
 * following state. It is an Element mapped through ImmutableArtistDetailOptionsElement under the
 * same "interface" tag scheme, and ArtistDetailTemplate.options() embeds it.
 */
package Remote.ArtistDetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import MelviVo.v1_0.MediaOptionElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableArtistDetailOptionsElement.class)
@JsonSerialize(as = ImmutableArtistDetailOptionsElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ArtistDetailOptionsElement extends Element {
    public abstract MediaOptionElement follow();

    /**
     * This is a boxed Boolean with no default, so it must be present. Follow and unfollow are both
     * required whatever its value.
     */
    public abstract Boolean isFollowing();

    public abstract MediaOptionElement play();

    public abstract MediaOptionElement shuffle();

    public abstract MediaOptionElement unfollow();
}
