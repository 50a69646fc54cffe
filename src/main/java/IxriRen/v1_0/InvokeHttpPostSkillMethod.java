/*
 * Describes an HTTP POST call to a skill as an Immutables value. Jackson maps it through the
 * generated class, and CoreResolver resolves the type name in the "interface" property.
 */
package IxriRen.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(
    as = ImmutableInvokeHttpPostSkillMethod.class
)
@JsonSerialize(
    as = ImmutableInvokeHttpPostSkillMethod.class
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface"
)
public abstract class InvokeHttpPostSkillMethod extends Method {
  /**
   * preset, target and url are abstract with no defaults, so building fails unless all three are
   * set.
   */
  public abstract String preset();

  public abstract String target();

  public abstract String url();

  /**
   * Empty unless set; each callback list that follows has the same default, so an omitted list
   * reads as empty.
   */
  @Value.Default
  public List<String> clientInformation() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> before() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> after() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onSuccess() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onError() {
    return Collections.emptyList();
  }
}
