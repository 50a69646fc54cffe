/*
 * Declares an immutable header variant that adds no attributes to HeaderElement.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The generated ImmutableCollectionHeaderElement is what Jackson creates on read, so the abstract
 * class is never instantiated directly.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableCollectionHeaderElement.class)
@JsonDeserialize(as = ImmutableCollectionHeaderElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class CollectionHeaderElement extends HeaderElement {
}
