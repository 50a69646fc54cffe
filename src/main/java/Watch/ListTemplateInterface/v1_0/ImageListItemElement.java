package Watch.ListTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

/**
 * <pre>
 .
 __\\\\\_
 /              ◯
 |   PRIMARY TEXT      |
 |                             |
 .</pre>
 */
@JsonTypeInfo (
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface", // The name of a property called "interface"
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ImageListItemElement extends ListItemElement {

    /**
     * The image to be displayed in the list item.
     */
    public abstract String image();


    /**
     * Ordered list of CoreInterface Method that gets called when the user selects this list item.
     */
    public abstract List<Method> onItemSelected();


    // Every abstract accessor here, including this one, becomes a required attribute of each
    // concrete subclass, such as the circle image variant, so a missing value fails at build time.
    public abstract String primaryText();


    /**
     * Progress observer for the list item.
     */
    public abstract WatchImageListItemProgressObserver progressObserver();


    /**
     * Secondary text to be displayed in the list item.
     */
    public abstract String secondaryText();

}
