/*
 * Declares a value type with no attributes of its own beyond Method's; Jackson reads and writes it
 * as ImmutableDismissVideoStoriesOverlayMethod.
 */
package FenviTia.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson writes the subtype id into a JSON property named interface and resolves it through
 * CoreResolver, so reading this type back depends on CoreResolver mapping that id to it.
 */
@JsonDeserialize(as = ImmutableDismissVideoStoriesOverlayMethod.class)
@JsonSerialize(as = ImmutableDismissVideoStoriesOverlayMethod.class)
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class DismissVideoStoriesOverlayMethod extends Method 
{
	
}
