package WeldeRio.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateScreenMode;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Request that the queue create and bind a template.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableCreateAndBindTemplateMethod.class)
@JsonSerialize(as = ImmutableCreateAndBindTemplateMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class CreateAndBindTemplateMethod extends Method {

  /**
   * Template to be bound.
   */
  public abstract Template template();

  /**
   * Screen mode of the template, {@code standard} by default.
   */
  @Value.Default
  public TemplateScreenMode screenMode() {
    // Used whenever the builder or JSON input leaves screenMode unset. A change here alters every
    // request sent without an explicit mode.
    return TemplateScreenMode.standard;
  }
}
