/*
 * A concrete header that adds nothing to HeaderElement. It gives the abstract header attributes a
 * generated immutable class, which Jackson reads and writes with the type id in the "interface"
 * property.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableGenericHeaderElement.class)
@JsonDeserialize(as = ImmutableGenericHeaderElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class GenericHeaderElement extends HeaderElement {
}
