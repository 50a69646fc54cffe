package VelriDor.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * {@link CoreInterface.v1_0.Element Element} of the {@code VelriDor.v1_0} namespace that contains
 * set of all {@link CoreInterface.v1_0.Method methods} for sending up interaction events between
 * user and Video Overlay Control (play pause, next and prev).
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableVideoOverlayControlStateElement.class)
@JsonDeserialize(as = ImmutableVideoOverlayControlStateElement.class)
@Value.Immutable
public abstract class VideoOverlayControlStateElement extends Element {
    //Called when the button is pressed down.
    @Value.Default
    public List<Method> onPressedDown() {
        // Down and up are separate lists, so a single press can run two sets of methods in turn.
        return Collections.emptyList();
    }

    //Called when the button is pressed up.
    @Value.Default
    public List<Method> onPressedUp() {
        // Empty by default; with both lists empty, pressing the overlay control runs nothing.
        return Collections.emptyList();
    }
}
