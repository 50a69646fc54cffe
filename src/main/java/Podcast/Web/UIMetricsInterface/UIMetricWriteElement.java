/*
 * Describes one UI metric record written as a WriteElement: a signal type plus page, interaction,
 * content, position, detail-page, entity and session fields.
 */
package Podcast.Web.UIMetricsInterface;

import Podcast.Web.AppSyncInterface.WriteElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Both serialization and deserialization go through the generated immutable class, so Jackson
 * never builds this abstract type directly; CoreResolver turns the "interface" property into the
 * concrete type.
 */
@JsonDeserialize(
   as = ImmutableUIMetricWriteElement.class
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
      use = JsonTypeInfo.Id.CUSTOM,
      include = JsonTypeInfo.As.PROPERTY,
      property = "interface")
@JsonSerialize(
   as = ImmutableUIMetricWriteElement.class
)
@Value.Immutable
public abstract class UIMetricWriteElement extends WriteElement {
   /**
    * Typed by the UISignalType enum, so only click, content view and page view signals can be
    * expressed.
    */
   public abstract UISignalType signalType();
   public abstract String metricsPreset();
   public abstract String pageType();

   public abstract String url();
   public abstract String interactionType();
   public abstract String refMarker();
   public abstract String containerType();
   public abstract String contentSrc();
   public abstract String contentName();
   public abstract Integer entityPos();

   public abstract String actionType();

   public abstract String detailPageItemIdType();
   public abstract String detailPageItemId();
   public abstract Integer firstViewableIndex();

   public abstract Integer lastViewableIndex();

   public abstract String entityId();
   public abstract String entityIdType();
   public abstract String entityType();
   public abstract Integer containerIndex();
   public abstract String csSessionId();

}
