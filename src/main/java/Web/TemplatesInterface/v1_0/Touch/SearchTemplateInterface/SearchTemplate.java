/*
 * Immutable search page template that bundles a refinement header, a search header, template data,
 * a widget list and the methods for the end of that list. Jackson serializes and deserializes it
 * through ImmutableSearchTemplate, with an "interface" type id.
 */
package Web.TemplatesInterface.v1_0.Touch.SearchTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import Web.PageInterface.v1_0.TemplateDataElement;
import Web.RefinementInterface.v1_0.RefinementHeaderElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSearchTemplate.class)
@JsonSerialize(as = ImmutableSearchTemplate.class)
public abstract class SearchTemplate extends Template {
  /**
   * Falls back to an empty list when the builder or the JSON leaves it unset, so callers can
   * iterate without a null check.
   */
  @Value.Default
  public List<Method> onEndOfWidgetsReached() { return Collections.emptyList(); }

  /**
   * Required along with searchHeader and templateData, so leaving out any of the three makes the
   * build fail.
   */
  public abstract RefinementHeaderElement refinementHeader();

  public abstract SearchHeaderElement searchHeader();

  public abstract TemplateDataElement templateData();

  public abstract List<WidgetElement> widgets();
}
