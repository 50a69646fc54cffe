/*
 * Immutable showcase that holds a list of horizontal items and one see-more item.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDescriptiveShowcaseElement.class)
@JsonDeserialize(as = ImmutableDescriptiveShowcaseElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class DescriptiveShowcaseElement extends ShowcaseElement {

    /**
     * Required. An empty list is accepted, since no size check appears here.
     */
    public abstract List<HorizontalItemElement> items();

    /**
     * A single nested element with no default, so the builder fails when it is absent.
     */
    public abstract SeeMoreItemElement seeMore();
}
