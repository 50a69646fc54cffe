package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.OverlayTemplateInterface.OverlayTemplate;
import Web.TemplatesInterface.v1_0.Touch.PlayQueueTemplateInterface.PlayQueueTemplate;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Update Tracks informations for the playqueue list view
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableSetVisualPlayQueueDataMethod.class)
@JsonSerialize(as = ImmutableSetVisualPlayQueueDataMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetVisualPlayQueueDataMethod extends Method {

    /**
     * Get the payload of the playQueue
     * @return data
     */
    abstract public PlayQueueTemplate playQueueTemplate();

    /**
     * Get the payload of the overlay
     * @return data
     */
    abstract public OverlayTemplate overlayTemplate();
}
