/*
 * Describes a text badge as an immutable Element. Jackson reads and writes it as the generated
 * ImmutableBadgeElement and records its type in the "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 *
 * A rectangular element similar to a pill but with sharper edges.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableBadgeElement.class)
@JsonSerialize(as = ImmutableBadgeElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class BadgeElement extends Element {
    public abstract String text();

    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
