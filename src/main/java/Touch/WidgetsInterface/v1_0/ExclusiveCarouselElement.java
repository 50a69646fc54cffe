/*
 * Immutable carousel whose slides are exclusive-carousel slide elements.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableExclusiveCarouselElement.class)
@JsonDeserialize(as = ImmutableExclusiveCarouselElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class ExclusiveCarouselElement extends GenericCarouselElement {

    /**
     * Defaults to an empty list, so a carousel built or parsed without items has no slides instead
     * of failing. Every entry must be an ExclusiveCarouselSlideElement.
     */
    @Value.Default
    public List<ExclusiveCarouselSlideElement> items() {
        return Collections.emptyList();
    }
}
