/*
 * Empty base type for ribbon elements such as NotificationRibbonElement.
 */
package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

public abstract class RibbonElement extends Element {
}
