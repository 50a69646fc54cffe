/*
 * Describes an immutable list item with a label and two lists of Method callbacks, one for turning
 * tethered mode off and one for turning it on. Jackson reads and writes it as the generated
 * Immutables class.
 */
package Watch.ListTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * The "interface" property carries the type id, which CoreResolver maps to this class.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutablePlayFromSelectorItemElement.class)
@JsonSerialize(as = ImmutablePlayFromSelectorItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PlayFromSelectorItemElement extends ListItemElement {
  public abstract String label();

  public abstract List<Method> onTurnOffTetheredModeSelected();

  public abstract List<Method> onTurnOnTetheredModeSelected();
}
