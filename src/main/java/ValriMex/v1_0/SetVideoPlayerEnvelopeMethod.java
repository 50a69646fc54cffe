/*
 * Declares a value type that adds an expiration time, an envelope string, a title id and a header
 * to what it inherits from Method; Jackson reads and writes it through
 * ImmutableSetVideoPlayerEnvelopeMethod.
 */
package ValriMex.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The subtype id travels in the interface property, resolved by CoreResolver.
 */
@JsonDeserialize(as = ImmutableSetVideoPlayerEnvelopeMethod.class)
@JsonSerialize(as = ImmutableSetVideoPlayerEnvelopeMethod.class)
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class SetVideoPlayerEnvelopeMethod extends Method 
{
	/**
	 * Boxed Long, not a primitive long.
	 */
	public abstract Long expirationTimeMs();
	public abstract String envelope();
	public abstract String titleId();	
	public abstract String header();
}
