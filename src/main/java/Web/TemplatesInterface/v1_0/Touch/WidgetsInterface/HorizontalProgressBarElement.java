/*
 * One progress bar with a label, an aria label, a primary link and a progress value, as an
 * immutable WidgetElement that HistogramElement holds in its list.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableHorizontalProgressBarElement.class)
@JsonDeserialize(as = ImmutableHorizontalProgressBarElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class HorizontalProgressBarElement extends WidgetElement {
    public abstract String ariaLabel();
    public abstract String label();
    /**
     * Defaults to true, the only default in this type, so the progress shows unless it is turned
     * off.
     */
    @Value.Default
    public boolean showProgress() {
        return true;
    }
    public abstract LinkElement primaryLink();
    /**
     * Progress is a String, so its format and range are not checked here.
     */
    public abstract String progress();
}
