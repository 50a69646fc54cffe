/*
 * Shared abstract base for menu element types; it adds no members.
 */
package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

public abstract class MenuElement extends Element {
}
