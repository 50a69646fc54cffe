/*
 * Declares the abstract value for a live stream player template, which holds a video-and-chat
 * element, a title bar and a list of widgets; Immutables generates
 * ImmutableLiveStreamPlayerTemplate from it, and Jackson reads and writes JSON through that class.
 */
package Touch.LiveStreamPlayerTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import Touch.WidgetsInterface.v1_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Jackson writes and reads the type id in the "interface" property, and CoreResolver maps it.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableLiveStreamPlayerTemplate.class)
@JsonDeserialize(as = ImmutableLiveStreamPlayerTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class LiveStreamPlayerTemplate extends Template {

  public abstract LiveVideoAndChatWebElement videoAndChat();

  public abstract TitleBarElement titleBar();

  /**
   * When neither the builder nor the JSON sets widgets, the built value holds this empty list
   * instead of null.
   */
  @Value.Default
  public List<WidgetElement> widgets() {
    return Collections.emptyList();
  }
}
