package Touch.SyncInterface.v1_0;

import DrateNo.v1_0.PlayMode;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Item of a widget, either an entity or a navigation action.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableWidgetItemSyncElement.class)
@JsonDeserialize(as = ImmutableWidgetItemSyncElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class WidgetItemSyncElement extends SyncElement {
  /**
   * Content encoding modes.
   */
  public abstract List<String> contentEncoding();

  /**
   * Like every accessor here, this is implemented by ImmutableWidgetItemSyncElement, which Jackson
   * uses for both reading and writing this type. Its type id goes in the "interface" property
   * through CoreResolver.
   */
  public abstract String contentInfoInstId();

  /**
   * The JSON field takes this accessor's name, so renaming the method changes the field name that
   * senders and readers must agree on. A String return type is used instead of a structured value.
   */
  public abstract String contentSrc();

  /**
   * Duration in seconds.
   */
  public abstract Long durationSeconds();

  /**
   * Entity id of the type given by entityIdType.
   */
  public abstract String entityId();

  /**
   * Type of entityId.
   */
  public abstract EntityIdType entityIdType();

  /**
   * Image URL.
   */
  public abstract String image();

  /**
   * Label.
   */
  public abstract String label();

  /**
   * Last played asin.
   */
  public abstract String lastPlayedAsin();

  /**
   * Metrics token.
   */
  public abstract String metricsToken();

  /**
   * Pill type.
   */
  public abstract PillType pillType();

  /**
   * Play mode of the container, if any.
   */
  public abstract PlayMode playMode();

  /**
   * Primary text.
   */
  public abstract String primaryText();

  /**
   * Playback progress in seconds.
   */
  public abstract Long progressSeconds();

  /**
   * Secondary entity id.
   */
  public abstract String secondaryEntityId();

  /**
   * Secondary text.
   */
  public abstract String secondaryText();

  /**
   * Tertiary text.
   */
  public abstract String tertiaryText();

  /**
   * URI to play the item.
   */
  public abstract String uri();

  /**
   * Widget item context enum.
   */
  public abstract WidgetItemContext widgetItemContext();
}
