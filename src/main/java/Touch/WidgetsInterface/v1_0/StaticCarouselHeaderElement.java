/*
 * Extends HeaderElement with a list of image strings for a static carousel header. Immutables
 * generates the concrete class, and Jackson reads and writes it with the type named in the
 * "interface" property.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Represents a static carousel header.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableStaticCarouselHeaderElement.class)
@JsonSerialize(as = ImmutableStaticCarouselHeaderElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class StaticCarouselHeaderElement extends HeaderElement {

    /**
     * Images are held as plain strings, in the order supplied.
     */
    public abstract List<String> images();

}
