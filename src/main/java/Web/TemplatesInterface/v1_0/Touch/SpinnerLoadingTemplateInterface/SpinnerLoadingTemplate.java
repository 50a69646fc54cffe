/*
 * Immutable loading template that holds a loading message and a list of methods. Jackson maps it
 * through ImmutableSpinnerLoadingTemplate, with an "interface" type id resolved by CoreResolver.
 */
package Web.TemplatesInterface.v1_0.Touch.SpinnerLoadingTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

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
@JsonDeserialize(as = ImmutableSpinnerLoadingTemplate.class)
@JsonSerialize(as = ImmutableSpinnerLoadingTemplate.class)
public abstract class SpinnerLoadingTemplate extends Template {
  /**
   * Empty unless set, so a template can be built or read from JSON with only loadingMessage.
   */
  @Value.Default
  public List<Method> methods() { return Collections.emptyList(); }

  /**
   * Required, so omitting it fails the build.
   */
  public abstract String loadingMessage();
}
