/*
 * Describes an element with a title, a subtitle and a list of Method values for the active
 * devices. Jackson reads and writes it as the Immutables-generated ImmutableActiveQueuesElement.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * The JSON type id goes in an "interface" property, and CoreResolver maps that id to a class.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonSerialize(as = ImmutableActiveQueuesElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableActiveQueuesElement.class)
@Value.Immutable
public abstract class ActiveQueuesElement extends Element {

  public abstract String title();

  public abstract String subtitle();

  /**
   * Entries are Method values, so each one is itself a polymorphic request rather than plain data.
   */
  public abstract List<Method> activeDevices();

}
