package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Not immutable itself; ShowNotificationMethod holds this type, and the interface property lets
 * the resolver pick a concrete subclass.
 */
public abstract class NotificationElement extends Element {

    /**
     * defines the action to run method(s) when notification has been viewed.
     * <p>
     * This field is optional.
     */
    @Value.Default
    public List<Method> onViewed() {
        // An empty list means nothing runs on view; callers can iterate without a null check.
        return Collections.emptyList();
    }
}
