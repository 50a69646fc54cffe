package Watch.ListTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Concrete type is ImmutableListTemplate for both reading and writing, chosen by the "interface"
 * property through CoreResolver. title is required; widgets, overflowItems and
 * onEndOfWidgetsReached fall back to empty lists when absent, so callers never see null for them.
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableListTemplate.class)
@JsonSerialize(as = ImmutableListTemplate.class)
public abstract class ListTemplate extends Template {

    /**
     * The title of the template.
     */
    public abstract String title();

    /**
     * List of widget elements; empty by default.
     */
    @Value.Default
    public List<WidgetElement> widgets() {return Collections.emptyList();}

    /**
     * List of overflow items; empty by default.
     */
    @Value.Default
    public List<ListItemElement> overflowItems() {return Collections.emptyList();}

    /**
     * List of methods for when the end of the {@link #widgets()} is reached; empty by default.
     */
    @Value.Default
    public List<Method> onEndOfWidgetsReached() {return Collections.emptyList();}
}
