/*
 * Wraps one required LyricsElement in one immutable method value, which Jackson reads and writes
 * through ImmutableSetLyricsMethod with the "interface" type property resolved by CoreResolver.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as=ImmutableSetLyricsMethod.class)
@JsonSerialize(as=ImmutableSetLyricsMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
public abstract class SetLyricsMethod extends Method {

    /**
     * The element has its own class, so its JSON form depends on how LyricsElement is mapped.
     */
    public abstract LyricsElement lyrics();
}
