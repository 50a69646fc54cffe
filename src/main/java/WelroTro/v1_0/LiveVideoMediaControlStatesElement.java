/*
 * Declares an immutable value type that groups the control states of a live video media object:
 * play, rewind, fast-forward, scrub and closed captions. Immutables generates the concrete class,
 * and Jackson reads and writes through it, with the type id kept in an "interface" property and
 * resolved by CoreResolver.
 */
package WelroTro.v1_0;

import CoreInterface.v1_0.Element;

import MelviVo.v1_0.FastForwardControlStateElement;
import MelviVo.v1_0.PlayControlStateElement;
import MelviVo.v1_0.RewindControlStateElement;
import MelviVo.v1_0.ScrubControlStateElement;

import VelriDor.v1_0.ClosedCaptionsStateElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Class model for the control states of a live video media object.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableLiveVideoMediaControlStatesElement.class)
@JsonDeserialize(as = ImmutableLiveVideoMediaControlStatesElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LiveVideoMediaControlStatesElement extends Element {

    /**
     * This and the next three states, like closedCaptions, are abstract with no default, so each
     * one is a required attribute.
     */
    public abstract PlayControlStateElement play();

    public abstract RewindControlStateElement rewind();

    public abstract FastForwardControlStateElement fastForward();

    public abstract ScrubControlStateElement scrub();

    /**
     * The closed captions state.
     */
    public abstract ClosedCaptionsStateElement closedCaptions();
}
