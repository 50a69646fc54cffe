package Watch.ListTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

/*
 * Base element upon which any item in the watch UI is displayed.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class WidgetElement extends Element {
  /*
   * This identifier allows this element to be identified should the UI need to be
   * altered at some point after being set initially.
   */
  public abstract String widgetId();
}
