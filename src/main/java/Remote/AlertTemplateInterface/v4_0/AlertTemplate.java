package Remote.AlertTemplateInterface.v4_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        use     = JsonTypeInfo.Id.CUSTOM,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
@JsonDeserialize(as = ImmutableAlertTemplate.class)
@JsonSerialize(as = ImmutableAlertTemplate.class)
public abstract class AlertTemplate extends Template {
    /**
     * Holds an alert's title, two descriptions, a logo image URL string, and a positive and a
     * negative AlertButtonElement, bound to JSON through ImmutableAlertTemplate.
     */
    public abstract String title();
    public abstract String description();
    public abstract String secondaryDescription();

    public abstract String logoImageUrl();
    /**
     * Each button carries its own focus and selection Method lists, so the template has no
     * handlers of its own.
     */
    public abstract AlertButtonElement positiveButton();
    public abstract AlertButtonElement negativeButton();
}
