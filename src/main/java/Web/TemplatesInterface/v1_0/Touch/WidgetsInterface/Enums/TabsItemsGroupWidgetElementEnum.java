/*
 * Enumerates the two tabs-group kinds; toLowerCaseString turns SCROLL_SPY into scroll_spy.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.Enums;

public enum TabsItemsGroupWidgetElementEnum {
    /** Navigational tabs */
    TABS,
    /** Scroll spy headers */
    SCROLL_SPY;
    public String toLowerCaseString() {
        return this.name().toLowerCase();
    }
}
