package Touch.SwipeablePagesTemplateInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Link element shown as an icon
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableIconLinkElement.class)
@JsonSerialize(as = ImmutableIconLinkElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class IconLinkElement extends LinkElement {
	
	/**
	 * Icon resource identifier
	 */
	public abstract String icon();
}
