/*
 * Defines a Method that lists content items to fetch ahead. The list is required, and because each
 * element is a polymorphic PlayableContent, every item needs its own interface type id to
 * deserialize.
 */
package DrateNo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutablePreFetchMethod.class)
@JsonDeserialize(as = ImmutablePreFetchMethod.class)
@Value.Immutable
public abstract class PreFetchMethod extends Method
{
    public abstract List<PlayableContent> items();
}
