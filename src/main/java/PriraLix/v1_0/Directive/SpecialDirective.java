/*
 * Abstract base with no members of its own, extended by directive value types such as
 * TimeIntervalFieldReplacement.
 */
package PriraLix.v1_0.Directive;

import CoreInterface.v1_0.SkyFireObject;

public abstract class SpecialDirective extends SkyFireObject {
}
