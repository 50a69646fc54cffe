package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Container of items displayed in a navigation bar at the top of the screen.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableNavigationBarElement.class)
@JsonSerialize(as = ImmutableNavigationBarElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class NavigationBarElement extends Element {

    /**
     * Buttons default to an empty list, while every other accessor below is mandatory and must be
     * set before building.
     */
    @Value.Default
    public List<ButtonElement> buttons() { return Collections.emptyList(); }

    /**
     * The call to action, search bar and refinement collection are required objects, so a bar
     * without them cannot be built.
     */
    public abstract ButtonElement callToActionButton(); /** Call to action button. */

    public abstract SearchBarElement searchBarElement();  /** SearchBarElement. */

    public abstract RefinementCollectionElement refinementCollection(); /** RefinementCollectionElement. */

    public abstract String primaryHeader(); /** Header - typically used to describe page title. */

    public abstract String secondaryHeader(); /** Secondary header. */

    /**
     * This defaults to true when unset, so callers that want to keep a different call to action
     * must set it to false explicitly.
     */
    @Value.Default
    public boolean shouldOverrideCallToActionButton(){ return true; }

}
