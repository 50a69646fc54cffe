/*
 * Describes a call to a delegate HTTP skill as an Immutables value. Jackson reads and writes it
 * through the generated class, and CoreResolver maps the type name held in the "interface"
 * property.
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
    as = ImmutableInvokeDelegateHttpSkillMethod.class
)
@JsonSerialize(
    as = ImmutableInvokeDelegateHttpSkillMethod.class
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface"
)
public abstract class InvokeDelegateHttpSkillMethod extends Method {
  /**
   * Abstract with no default, so the generated builder refuses to build until this is set; delay
   * below works the same way.
   */
  public abstract String path();

  /**
   * Reads as an empty list when neither the builder nor the JSON supplies one; each callback list
   * after it uses the same default.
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

  public abstract Integer delay();
}
