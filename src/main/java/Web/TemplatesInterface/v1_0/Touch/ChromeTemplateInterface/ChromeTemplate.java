package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ContextMenuWidget;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonSerialize(as = ImmutableChromeTemplate.class)
@JsonDeserialize(as = ImmutableChromeTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ChromeTemplate extends Template {

    /**
     * A list of menu items which appear in the navbar
     * @return value
     */
    public abstract List<MenuElement> menuItems();

    /**
     * A list of sub navigation menu items
     * @return value
     */
    public abstract List<SubNavMenuItemElement> subNavMenuItems();

    /**
     * The sections of the settings menu
     * @return value
     */
    public abstract List<SettingsSectionElement> settingsSections();

    /**
     * An Image url for the small logo
     * @return value
     */
    public abstract String logoImageSmall();

    /**
     * An Image url for the logo
     * @return value
     */
    public abstract String logoImage();

    /**
     * An Image url for the settings image
     * @return value
     */
    public abstract String settingsImage();

    /**
     * An Image url for the settings icon
     * @return value
     */
    public abstract String settingsIcon();

    /**
     * A deeplink for the logo
     * @return value
     */
    public abstract String logoDeeplink();

    /**
     * Alternative text for the settings
     * @return value
     */
    public abstract String settingsAltText();
    
    /**
     * Aria label for the settings
     * @return value
     */
    public abstract String settingsAriaLabel();

    /**
     * Alternative text for the logo
     * @return value
     */
    public abstract String logoAltText();

    /**
     * The search box of the nav bar
     * @return value
     */
    public abstract SearchBoxElement searchBox();

    /**
     * To indicate which of the menu items is currently selected
     * @return value
     */
    public abstract Integer selectedMenuItem();

    /**
     * To indicate whether or not we should have a sign in Button in the nav bar
     * @return value
     */
    public abstract boolean showSignInButton();

    /**
     * When the sign-in button is shown, this text will be the title.
     * @return value
     */
    public abstract String signInButtonText(); 

    /**
     * An Image url for the activity feed icon
     * @return value
     */
    public abstract String activityFeedIcon();

    /**
     * Context menu containing activity feed content
     * @return value
     */
    public abstract ContextMenuWidget activityFeed();
    
    /**
     * Alternative text for the Activity Feed in the Navigation Bar
     * @return value
     */
    public abstract String activityFeedAltText();

    /**
     * Aria label for the Activity Feed in the Navigation Bar
     * @return value
     */
    public abstract String activityFeedAriaLabel();
    
    /**
     * An Image url for the back navigation icon
     * @return value
     */
    public abstract String backNavigationIcon();
    
     /**
     * An Image url for the forward navigation icon
     * @return value
     */
    public abstract String forwardNavigationIcon();

    /**
     * Whether or not the nav bar colors should use the app experiment nav bar colors, defaults to false
     * @return value
     */
    @Value.Default
    public boolean useGetAppExperimentNavBarColors() {
        // Off unless set, so templates built before this flag keep the ordinary nav bar colors.
        return false;
    }

    /**
     * The persistent banner
     * @return value
     */
    public abstract PersistentBanner persistentBanner();

        /**
     * A button for the nav bar.
     * @return value
     */
    public abstract ButtonElement navbarActionButton();

    /**
     * This controls whether or not the persistent banner should be shown
     * @return value, defaults to false
     */
    @Value.Default
    public boolean shouldShowPersistentBanner() {
        // persistentBanner must still be supplied even when this stays false. The flag alone
        // decides whether it is shown.
        return false;
    }

    /**
     * Methods invoked when the template is viewed
     * @return value, defaults to an empty list
     */
    @Override
    @Value.Default
    public List<Method> onViewed() {
        // Overrides the Template default so a chrome template with nothing to run on view builds
        // with an empty list.
        return Collections.emptyList();
    }

    /**
     * Methods invoked on interaction with the template
     * @return value, defaults to an empty list
     */
    @Override
    @Value.Default
    public List<Method> onInteraction() {
        // An empty default means interaction triggers no methods unless some are given.
        return Collections.emptyList();
    }

    /**
     * Methods invoked when the logo is selected. Defaults to an empty list.
     * @return value
     */
    @Value.Default
    public List<Method> logoOnItemSelected() {
        // With no methods set, selecting the logo runs nothing. The logo still has logoDeeplink.
        return Collections.emptyList();
    }
}
