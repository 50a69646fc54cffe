package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Element;

/**
 * Button for DialogTemplate where the call-to-action is contained within the dialog.
 */
public abstract class DialogButtonElement extends Element {

}
