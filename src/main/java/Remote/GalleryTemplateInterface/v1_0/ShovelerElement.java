/*
 * Abstract value for a shoveler: a required header, an optional see-more entry and a list of
 * items, realized by ImmutableShovelerElement, which Jackson uses for both reading and writing.
 */
package Remote.GalleryTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableShovelerElement.class)
@JsonSerialize(as = ImmutableShovelerElement.class)
public abstract class ShovelerElement extends Element {
    /**
     * Required: the generated builder throws IllegalStateException from build() while this is
     * unset.
     */
    public abstract String header();

    public abstract SeeMoreItemElement seeMore();

    public abstract List<ShovelerItemElement> items();
}
