package WelroTro.v1_0;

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
 * This class hosts the actions for a media object. All actions are optional.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableLiveVideoMediaActionsElement.class)
@JsonDeserialize(as = ImmutableLiveVideoMediaActionsElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LiveVideoMediaActionsElement extends Element {

    /**
     * Optional action for turning closed captions off. Empty by default.
     */
    @Value.Default
    public List<Method> onClosedCaptionsOff() {
        // Returning the shared empty list means a payload without this key carries no caption-off
        // actions. Any list placed here is handed out as is, so it must not be mutated.
        return Collections.emptyList();
    }

    /**
     * Optional action for turning closed captions on. Empty by default.
     */
    @Value.Default
    public List<Method> onClosedCaptionsOn() {
        // Same default as the caption-off action: absent in JSON means no methods run when
        // captions are turned on.
        return Collections.emptyList();
    }
}
