package Touch.GroupDetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import Touch.WidgetsInterface.v1_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * GroupDetailTemplate is a full-screen template for displaying detail information of a group, item, etc.
 * The content also contains a list of additional WidgetElements.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
@JsonSerialize(as = ImmutableGroupDetailTemplate.class)
@JsonDeserialize(as = ImmutableGroupDetailTemplate.class)
public abstract class GroupDetailTemplate extends Template {

    /**
     * The primary header
     */
    public abstract String primaryHeader();

    /**
     * The secondary header
     */
    public abstract String secondaryHeader();

    /**
     * The tertiary header
     */
    public abstract String tertiaryHeader();

    /**
     * The background image
     */
    public abstract String backgroundImage();

    /**
     * The elements that will provide additional details
     */
    @Value.Default
    public List<WidgetElement> elements() {
        // Omitting elements yields an empty list, not null. The three headers and backgroundImage
        // have no defaults and must all be present, or the build or deserialization fails.
        return Collections.emptyList();
    }

    /**
     * The Methods to call to retrieve remaining content;
     * defaults to empty list.
     */
    @Value.Default
    public List<Method> onEndOfList() {
        // With the default empty list, reaching the end of elements triggers nothing more.
        // Follow-up content is fetched only when methods are supplied here, for example one
        // returning an AddWidgetElementsMethod with the next page.
        return Collections.emptyList();
    }
}
