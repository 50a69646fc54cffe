/*
 * Immutable state of the next control: label text, a fast-skip flag, a remaining-skip count, a
 * disabled flag, and separate handler lists for selection while disabled and while enabled.
 * Jackson reads and writes it through ImmutableNextControlStateElement.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.Element;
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
@JsonSerialize(as = ImmutableNextControlStateElement.class)
@JsonDeserialize(as = ImmutableNextControlStateElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class NextControlStateElement extends Element {

  public abstract String description();

  public abstract String altText();

  public abstract Boolean isFastSkipEnabled();

  /**
   * Boxed Integer and mandatory, and nothing here checks it against isDisabled, so the producer
   * must keep the two consistent.
   */
  public abstract Integer remainingSkips();

  /**
   * The default makes this boxed Boolean non-null, and the control counts as enabled unless told
   * otherwise.
   */
  @Value.Default
  public Boolean isDisabled() {
    return Boolean.FALSE;
  }

  /**
   * Both handler lists default to empty, so either state can be built without handlers.
   */
  @Value.Default
  public List<Method> onDisabledNextControlSelected() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onEnabledNextControlSelected() {
    return Collections.emptyList();
  }
}
