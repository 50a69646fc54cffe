/*
 * Immutable option entry with a description, alternate text and Method calls run when the option
 * is selected; DetailTemplateOptionsElement holds one per slot, and Jackson handles it through the
 * generated immutable class with CoreResolver type ids.
 */
package Remote.DetailTemplateInterface.v1_0;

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
@JsonSerialize(as = ImmutableDetailTemplateOptionElement.class)
@JsonDeserialize(as = ImmutableDetailTemplateOptionElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class DetailTemplateOptionElement extends Element {

    public abstract String description();

    public abstract String altText();

    /**
     * Empty by default, so an option can exist with no selection calls.
     */
    @Value.Default
    public List<Method> onOptionSelected() {
        return Collections.emptyList();
    }
}
