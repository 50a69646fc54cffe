/*
 * Immutable image record pairing an imgSrc string with an optional list of tag strings. It is
 * serialized directly as ImmutableCategoryImageElement, with no "interface" type property.
 */
package Remote.FindTemplateInterface.v2_0;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCategoryImageElement.class)
@JsonDeserialize(as = ImmutableCategoryImageElement.class)
public abstract class CategoryImageElement {
    public abstract String imgSrc();
    @Value.Default
    public List<String> tags() { return Collections.emptyList(); }
}
