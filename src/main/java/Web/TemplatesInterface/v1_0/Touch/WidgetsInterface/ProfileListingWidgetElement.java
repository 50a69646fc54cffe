/*
 * A listing widget of VerticalItemElement entries under a header and subheader, with a
 * ButtonWidgetElement, a centering flag and end-of-widget Method entries. Jackson reads and writes
 * it through ImmutableProfileListingWidgetElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutableProfileListingWidgetElement.class)
@JsonDeserialize(as=ImmutableProfileListingWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ProfileListingWidgetElement extends WidgetElement {
    /**
     * Primitive boolean that stays false unless the input sets true.
     */
    @Value.Default
    public boolean headerCentered() {
        return false;
    }

    public abstract String header();

    public abstract String subheader();

    /**
     * Typed as ButtonWidgetElement rather than the ButtonElement used in LyricsWidgetElement, so
     * JSON here must carry that type.
     */
    public abstract ButtonWidgetElement button();

    public abstract List<VerticalItemElement> items();

    /**
     * Empty list default, so the widget builds without Method entries.
     */
    @Value.Default
    public List<Method> onEndOfWidget() {
        return Collections.emptyList();
    }
}
