/*
 * Declares an element with no attributes of its own beyond what Element holds. Its JSON form needs
 * only the "interface" type id and whatever Element requires, and Jackson builds it through
 * ImmutableSeparatorElement.
 */
package Touch.SwipeablePagesTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSeparatorElement.class)
@JsonDeserialize(as = ImmutableSeparatorElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class SeparatorElement extends Element {}
