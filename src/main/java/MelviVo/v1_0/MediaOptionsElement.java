/*
 * Immutable options menu with its own description, alt text and open handlers. It holds five fixed
 * option slots, each a MediaOptionElement, plus a list of overflow menu items. Jackson reads and
 * writes it through ImmutableMediaOptionsElement, with the subtype in "interface".
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Remote.DetailTemplateInterface.v3_0.OverflowMenuItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMediaOptionsElement.class)
@JsonDeserialize(as = ImmutableMediaOptionsElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MediaOptionsElement extends Element {
  /**
   * Defaults to an empty list when no open handlers are given.
   */
  @Value.Default
  public List<Method> onOpenSelected() {
    return Collections.emptyList();
  }

  public abstract String description();

  public abstract String altText();

  /**
   * The five option slots are mandatory with no default, so each must be present when building or
   * deserializing.
   */
  public abstract MediaOptionElement playlist();

  public abstract MediaOptionElement station();

  public abstract MediaOptionElement artist();

  public abstract MediaOptionElement album();

  public abstract MediaOptionElement episodes();

  /**
   * Defaults to empty, so menus without overflow entries need not set it.
   */
  @Value.Default
  public List<OverflowMenuItemElement> overflowItems() {
    return Collections.emptyList();
  }
}
