/*
 * An abstract header base for widgets that holds three text lines, an image, a label, expandable
 * text and a call-to-action button. The concrete GenericHeaderElement and IdentityHeaderElement
 * get generated builders from it.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class HeaderElement extends WidgetElement {

    public abstract String primaryText();


    public abstract String secondaryText();

    public abstract String tertiaryText();

    public abstract String image();

    public abstract String label();


    public abstract FlexibleTextContainerElement expandableText();


    public abstract ButtonElement callToActionButton();


    /**
     * Buttons beyond callToActionButton default to an empty list when a builder leaves them unset.
     */
    @Value.Default
    public List<ButtonElement> buttons() {
        return Collections.emptyList();
    }
}
