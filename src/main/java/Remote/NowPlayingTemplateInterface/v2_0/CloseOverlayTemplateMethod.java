package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Closes the overlay template.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableCloseOverlayTemplateMethod.class)
@JsonSerialize(as = ImmutableCloseOverlayTemplateMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class CloseOverlayTemplateMethod extends Method {
}
