package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * This method can be used to replace the content of a Widget with a List of
 * horizontal item Elements.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonSerialize(as = ImmutableReplaceHorizontalItemsInWidgetMethod.class)
@JsonDeserialize(as = ImmutableReplaceHorizontalItemsInWidgetMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ReplaceHorizontalItemsInWidgetMethod extends Method {

    /**
     * Methods that should be called if reaching the end of that Widget.
     */
    @Value.Default
    public List<Method> onEndOfWidget() {
        // Defaulting to an empty list makes the onEndOfWidget property optional in JSON. The
        // replacement then attaches no end-of-widget follow-up calls, and callers iterate without
        // a null check.
        return Collections.emptyList();
    }

    /**
     * Methods that should be called if the widget was viewed.
     */
    @Value.Default
    public List<Method> onViewed() {
        // This default likewise makes the onViewed property optional. Unlike items() and
        // widgetId(), which have no default and must always be supplied, omitting it means nothing
        // fires when the widget is viewed.
        return Collections.emptyList();
    }

    /**
     * Get the list of Elements that should be used as a replacement content for
     * the widget.
     */
    public abstract List<HorizontalItemElement> items();

    /**
     * The widget id.
     */
    public abstract String widgetId();
}
