/*
 * A concrete see-more item that adds no attributes to SeeMoreItemElement. Its annotations give it
 * a generated immutable class that Jackson uses in both directions, with the type id read from and
 * written to the "interface" property.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableGenericSeeMoreItemElement.class)
@JsonSerialize(as = ImmutableGenericSeeMoreItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class GenericSeeMoreItemElement extends SeeMoreItemElement {
}
