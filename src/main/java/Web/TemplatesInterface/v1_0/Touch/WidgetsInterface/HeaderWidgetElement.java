/*
 * Abstract header widget with an image, a label, three levels of text, and lists of buttons and
 * icon buttons. It carries no Immutables or Jackson annotations of its own.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

public abstract class HeaderWidgetElement extends WidgetElement {
    public abstract String image();
    public abstract String label();
    public abstract String primaryText();
    @Value.Default
    public List<ButtonElement> buttons() {
        return Collections.EMPTY_LIST;
    }
    @Value.Default
    public List<IconButtonElement> iconButtons() {
        return Collections.EMPTY_LIST;
    }
    public abstract String secondaryText();
    public abstract String tertiaryText();
}
