package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.OverlayTemplateInterface.OverlayTemplate;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Update active queue Tracks information for the active queue list view
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableSetActiveQueuesDataMethod.class)
@JsonSerialize(as = ImmutableSetActiveQueuesDataMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetActiveQueuesDataMethod extends Method {

    /**
     * Get the payload of the overlay
     * @return payload
     */
    abstract public OverlayTemplate overlayTemplate();
}
