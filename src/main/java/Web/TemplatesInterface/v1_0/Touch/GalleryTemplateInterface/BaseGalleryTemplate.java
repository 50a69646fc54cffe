/*
 * Holds the attributes shared by GalleryTemplate and SubNavTemplate: header, sub-header, image,
 * refinement header, template data, the widget list, and methods to run when the end of the
 * widgets is reached. It carries no JSON or Immutables annotations itself; those two subclasses
 * carry them.
 */
package Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import Web.PageInterface.v1_0.TemplateDataElement;
import Web.RefinementInterface.v1_0.RefinementHeaderElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

public abstract class BaseGalleryTemplate extends Template {
  /**
   * This resolves to an empty list when a subclass value leaves it unset.
   */
  @Value.Default
  public List<Method> onEndOfWidgetsReached() {
    return Collections.emptyList();
  }

  public abstract String header();

  public abstract String image();

  public abstract RefinementHeaderElement refinementHeader();

  public abstract String subHeader();

  public abstract TemplateDataElement templateData();

  public abstract List<WidgetElement> widgets();
}
