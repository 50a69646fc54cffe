/*
 * Immutable Element for one category entry, held in CategoryRowElement's items list. It carries a
 * background image string, main text, optional CategoryImageElement images and Method values under
 * onItemSelected. Each entry is written with an "interface" property that CoreResolver resolves.
 */
package Remote.FindTemplateInterface.v2_0;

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

@Value.Immutable
@JsonSerialize(as = ImmutableCategoryRowItemElement.class)
@JsonDeserialize(as = ImmutableCategoryRowItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class CategoryRowItemElement extends Element {
    public abstract String backgroundImage();
    public abstract String mainText();
    /**
     * Both lists fall back to empty, while backgroundImage and mainText have no default.
     */
    @Value.Default
    public List<CategoryImageElement> images() { return Collections.emptyList(); }
    @Value.Default
    public List<Method> onItemSelected() { return Collections.emptyList(); }
}
