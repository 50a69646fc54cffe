/*
 * Describes whether the volume control is disabled and which methods follow its selection in each
 * case, as one immutable Jackson-mapped value with no text or state fields.
 */
package Podcast.Web.MelviVo;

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

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonSerialize(as=ImmutableVolumeControlStateElement.class)
@JsonDeserialize(as=ImmutableVolumeControlStateElement.class)
public abstract class VolumeControlStateElement extends Element {

    /**
     * All three attributes have defaults, so an empty builder gives an enabled control with two
     * empty method lists.
     */
    @Value.Default
    public Boolean isDisabled() {
        return Boolean.FALSE;
    };

    @Value.Default
    public List<Method> onDisabledVolumeControlSelected() {
        // This is the shared immutable empty list, so adding to it throws
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    };

    @Value.Default
    public List<Method> onEnabledVolumeControlSelected() {
        return Collections.EMPTY_LIST;
    };
}
