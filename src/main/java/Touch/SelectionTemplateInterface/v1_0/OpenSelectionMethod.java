/*
 * Adds to Method a nested list of Method values; Jackson reads and writes it as
 * ImmutableOpenSelectionMethod, naming the concrete type in an "interface" property through
 * CoreResolver.
 */
package Touch.SelectionTemplateInterface.v1_0;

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
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableOpenSelectionMethod.class )
@JsonSerialize(as = ImmutableOpenSelectionMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class OpenSelectionMethod extends Method {
    /**
     * When the builder or the JSON input omits methods, the generated class calls this default
     * once and keeps the empty list it returns.
     */
    @Value.Default
    public List<Method> methods() {
        return Collections.emptyList();
    }
}
