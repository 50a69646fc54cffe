/*
 * Describes an element that carries an audio-or-video state plus per-state alt texts and
 * descriptions, bound to JSON through ImmutableAudioVideoStateElement.
 */
package VelriDor.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Map;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableAudioVideoStateElement.class)
@JsonSerialize(as = ImmutableAudioVideoStateElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AudioVideoStateElement extends Element {
    /**
     * Keys and values must be non-null, and a map left out of the JSON becomes empty.
     */
    public abstract Map<State, String> altTexts();

    public abstract Map<State, String> descriptions();

    /**
     * Required: the builder throws IllegalStateException on build when state was never set.
     */
    public abstract State state();

    public enum State {
        AUDIO,
        VIDEO
    }
}
