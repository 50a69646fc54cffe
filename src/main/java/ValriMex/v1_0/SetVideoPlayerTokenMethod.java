/*
 * Declares a value type carrying a token and a header on top of Method's queue and forced; Jackson
 * reads and writes it through ImmutableSetVideoPlayerTokenMethod.
 */
package ValriMex.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonDeserialize(as = ImmutableSetVideoPlayerTokenMethod.class)
@JsonSerialize(as = ImmutableSetVideoPlayerTokenMethod.class)
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class SetVideoPlayerTokenMethod extends Method 
{
	/**
	 * ImmutableSetVideoPlayerTokenMethod lets token and header be null: its builder and
	 * with-methods accept null, and equals and hashCode treat null as a value.
	 */
	public abstract String token();	
	public abstract String header();
}
