/*
 * Declares no attributes of its own, so its generated class carries only what
 * HorizontalItemElement declares.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Being its own type, it gets a separate ImmutableInvertedRectangleHorizontalItemElement, which
 * Jackson uses both to read and write it, with the type named in an "interface" property.
 */
@Value.Immutable
@JsonDeserialize(as=ImmutableInvertedRectangleHorizontalItemElement.class)
@JsonSerialize(as=ImmutableInvertedRectangleHorizontalItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class InvertedRectangleHorizontalItemElement extends HorizontalItemElement {}
