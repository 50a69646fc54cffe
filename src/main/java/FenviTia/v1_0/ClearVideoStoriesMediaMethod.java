/*
 * Declares a value type that adds no attributes to those it inherits from Method; Jackson reads
 * and writes it only through ImmutableClearVideoStoriesMediaMethod.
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
 * The subtype id goes in an interface property resolved by CoreResolver; the builder requires
 * queue and takes forced from Method's default when unset.
 */
@JsonDeserialize(as = ImmutableClearVideoStoriesMediaMethod.class)
@JsonSerialize(as = ImmutableClearVideoStoriesMediaMethod.class)
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class ClearVideoStoriesMediaMethod extends Method
{
	
}
