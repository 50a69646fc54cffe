package Remote.NowPlayingTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Method the client should call to close the overlay.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableCloseOverlayTemplateMethod.class)
@JsonDeserialize(as = ImmutableCloseOverlayTemplateMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class CloseOverlayTemplateMethod extends Method {}
