package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Used for indicating that the items following this spacer will be right aligned
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableNavigationBarSpacerElement.class)
@JsonSerialize(as = ImmutableNavigationBarSpacerElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class NavigationBarSpacerElement extends WidgetElement {}
