package Podcast.Web.UIMetricsInterface;

import CoreInterface.v1_0.Element;

import Podcast.Web.AppSyncInterface.WriteElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "UIMetricWriteElement", generator = "Immutables")
public final class ImmutableUIMetricWriteElement
    extends UIMetricWriteElement {

  private final String id;
  private final UISignalType signalType;
  private final String accessibilityLabel;
  private final String pageType;
  private final String metricsPreset;
  private final String actionType;
  private final Integer containerIndex;
  private final Integer entityPos;
  private final Integer lastViewableIndex;
  private final Integer firstViewableIndex;
  private final String entityId;
  private final String csSessionId;
  private final String detailPageItemId;
  private final String detailPageItemIdType;
  private final String containerType;
  private final String entityType;
  private final String url;
  private final String contentSrc;
  private final String contentName;
  private final String refMarker;
  private final String entityIdType;
  private final String interactionType;

  private ImmutableUIMetricWriteElement(
      String accessibilityLabel,
      String id,
      UISignalType signalType,
      String metricsPreset,
      String pageType,
      String contentSrc,
      Integer containerIndex,
      String containerType,
      String entityType,
      String entityIdType,
      String entityId,
      Integer entityPos,
      String detailPageItemId,
      String detailPageItemIdType,
      String refMarker,
      String actionType,
      String interactionType,
      String contentName,
      Integer firstViewableIndex,
      Integer lastViewableIndex,
      String csSessionId,
      String url) {
    this.accessibilityLabel = accessibilityLabel;
    this.id = id;
    this.signalType = signalType;
    this.metricsPreset = metricsPreset;
    this.pageType = pageType;
    this.contentSrc = contentSrc;
    this.containerIndex = containerIndex;
    this.containerType = containerType;
    this.entityType = entityType;
    this.entityIdType = entityIdType;
    this.entityId = entityId;
    this.entityPos = entityPos;
    this.detailPageItemId = detailPageItemId;
    this.detailPageItemIdType = detailPageItemIdType;
    this.refMarker = refMarker;
    this.actionType = actionType;
    this.interactionType = interactionType;
    this.contentName = contentName;
    this.firstViewableIndex = firstViewableIndex;
    this.lastViewableIndex = lastViewableIndex;
    this.csSessionId = csSessionId;
    this.url = url;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("signalType")
  @Override
  public UISignalType signalType() {
    return signalType;
  }

  @JsonProperty("metricsPreset")
  @Override
  public String metricsPreset() {
    return metricsPreset;
  }

  @JsonProperty("pageType")
  @Override
  public String pageType() {
    return pageType;
  }

  @JsonProperty("contentSrc")
  @Override
  public String contentSrc() {
    return contentSrc;
  }

  @JsonProperty("containerIndex")
  @Override
  public Integer containerIndex() {
    return containerIndex;
  }

  @JsonProperty("containerType")
  @Override
  public String containerType() {
    return containerType;
  }

  @JsonProperty("entityType")
  @Override
  public String entityType() {
    return entityType;
  }

  @JsonProperty("entityIdType")
  @Override
  public String entityIdType() {
    return entityIdType;
  }

  @JsonProperty("entityId")
  @Override
  public String entityId() {
    return entityId;
  }

  @JsonProperty("entityPos")
  @Override
  public Integer entityPos() {
    return entityPos;
  }

  @JsonProperty("detailPageItemId")
  @Override
  public String detailPageItemId() {
    return detailPageItemId;
  }

  @JsonProperty("detailPageItemIdType")
  @Override
  public String detailPageItemIdType() {
    return detailPageItemIdType;
  }

  @JsonProperty("refMarker")
  @Override
  public String refMarker() {
    return refMarker;
  }

  @JsonProperty("actionType")
  @Override
  public String actionType() {
    return actionType;
  }

  @JsonProperty("interactionType")
  @Override
  public String interactionType() {
    return interactionType;
  }

  @JsonProperty("contentName")
  @Override
  public String contentName() {
    return contentName;
  }

  @JsonProperty("firstViewableIndex")
  @Override
  public Integer firstViewableIndex() {
    return firstViewableIndex;
  }

  @JsonProperty("lastViewableIndex")
  @Override
  public Integer lastViewableIndex() {
    return lastViewableIndex;
  }

  @JsonProperty("csSessionId")
  @Override
  public String csSessionId() {
    return csSessionId;
  }

  @JsonProperty("url")
  @Override
  public String url() {
    return url;
  }

  /**
   * Operation ensures that the {@code accessibilityLabel} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableUIMetricWriteElement(
        value,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Copy with updated id
   */
  public final ImmutableUIMetricWriteElement withId(String value) {
    if (this.id.equals(value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        Objects.requireNonNull(value, "id"),
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code signalType} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for signalType
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withSignalType(UISignalType value) {
    if (this.signalType == value) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        value,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Copy with updated metricsPreset
   */
  public final ImmutableUIMetricWriteElement withMetricsPreset(String value) {
    if (Objects.equals(this.metricsPreset, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        value,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code pageType} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pageType (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withPageType(String value) {
    if (Objects.equals(this.pageType, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        value,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code contentSrc} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contentSrc (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withContentSrc(String value) {
    if (Objects.equals(this.contentSrc, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        value,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code containerIndex} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for containerIndex (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withContainerIndex(Integer value) {
    if (Objects.equals(this.containerIndex, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        value,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code containerType} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for containerType (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withContainerType(String value) {
    if (Objects.equals(this.containerType, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        value,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code entityType} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityType (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withEntityType(String value) {
    if (Objects.equals(this.entityType, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        value,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code entityIdType} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityIdType (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withEntityIdType(String value) {
    if (Objects.equals(this.entityIdType, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        value,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code entityId} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withEntityId(String value) {
    if (Objects.equals(this.entityId, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        value,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code entityPos} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityPos (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withEntityPos(Integer value) {
    if (Objects.equals(this.entityPos, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        value,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code detailPageItemId} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for detailPageItemId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withDetailPageItemId(String value) {
    if (Objects.equals(this.detailPageItemId, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        value,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code detailPageItemIdType} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for detailPageItemIdType (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withDetailPageItemIdType(String value) {
    if (Objects.equals(this.detailPageItemIdType, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        value,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code refMarker} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for refMarker (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withRefMarker(String value) {
    if (Objects.equals(this.refMarker, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        value,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code actionType} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionType (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withActionType(String value) {
    if (Objects.equals(this.actionType, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        value,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code interactionType} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for interactionType (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withInteractionType(String value) {
    if (Objects.equals(this.interactionType, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        value,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code contentName} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contentName (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withContentName(String value) {
    if (Objects.equals(this.contentName, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        value,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code firstViewableIndex} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstViewableIndex (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withFirstViewableIndex(Integer value) {
    if (Objects.equals(this.firstViewableIndex, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        value,
        this.lastViewableIndex,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code lastViewableIndex} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastViewableIndex (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withLastViewableIndex(Integer value) {
    if (Objects.equals(this.lastViewableIndex, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        value,
        this.csSessionId,
        this.url);
  }

  /**
   * Operation ensures that the {@code csSessionId} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for csSessionId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withCsSessionId(String value) {
    if (Objects.equals(this.csSessionId, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        value,
        this.url);
  }

  /**
   * Operation ensures that the {@code url} attribute on the copy has the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUIMetricWriteElement withUrl(String value) {
    if (Objects.equals(this.url, value)) return this;
    return new ImmutableUIMetricWriteElement(
        this.accessibilityLabel,
        this.id,
        this.signalType,
        this.metricsPreset,
        this.pageType,
        this.contentSrc,
        this.containerIndex,
        this.containerType,
        this.entityType,
        this.entityIdType,
        this.entityId,
        this.entityPos,
        this.detailPageItemId,
        this.detailPageItemIdType,
        this.refMarker,
        this.actionType,
        this.interactionType,
        this.contentName,
        this.firstViewableIndex,
        this.lastViewableIndex,
        this.csSessionId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUIMetricWriteElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUIMetricWriteElement
        && equalsByValue((ImmutableUIMetricWriteElement) another);
  }

  private boolean equalsByValue(ImmutableUIMetricWriteElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && id.equals(another.id)
        && Objects.equals(signalType, another.signalType)
        && Objects.equals(metricsPreset, another.metricsPreset)
        && Objects.equals(pageType, another.pageType)
        && Objects.equals(contentSrc, another.contentSrc)
        && Objects.equals(containerIndex, another.containerIndex)
        && Objects.equals(containerType, another.containerType)
        && Objects.equals(entityType, another.entityType)
        && Objects.equals(entityIdType, another.entityIdType)
        && Objects.equals(entityId, another.entityId)
        && Objects.equals(entityPos, another.entityPos)
        && Objects.equals(detailPageItemId, another.detailPageItemId)
        && Objects.equals(detailPageItemIdType, another.detailPageItemIdType)
        && Objects.equals(refMarker, another.refMarker)
        && Objects.equals(actionType, another.actionType)
        && Objects.equals(interactionType, another.interactionType)
        && Objects.equals(contentName, another.contentName)
        && Objects.equals(firstViewableIndex, another.firstViewableIndex)
        && Objects.equals(lastViewableIndex, another.lastViewableIndex)
        && Objects.equals(csSessionId, another.csSessionId)
        && Objects.equals(url, another.url);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code id}, {@code signalType}, {@code metricsPreset}, {@code pageType}, {@code contentSrc}, {@code containerIndex}, {@code containerType}, {@code entityType}, {@code entityIdType}, {@code entityId}, {@code entityPos}, {@code detailPageItemId}, {@code detailPageItemIdType}, {@code refMarker}, {@code actionType}, {@code interactionType}, {@code contentName}, {@code firstViewableIndex}, {@code lastViewableIndex}, {@code csSessionId}, {@code url}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(signalType);
    h += (h << 5) + Objects.hashCode(metricsPreset);
    h += (h << 5) + Objects.hashCode(pageType);
    h += (h << 5) + Objects.hashCode(contentSrc);
    h += (h << 5) + Objects.hashCode(containerIndex);
    h += (h << 5) + Objects.hashCode(containerType);
    h += (h << 5) + Objects.hashCode(entityType);
    h += (h << 5) + Objects.hashCode(entityIdType);
    h += (h << 5) + Objects.hashCode(entityId);
    h += (h << 5) + Objects.hashCode(entityPos);
    h += (h << 5) + Objects.hashCode(detailPageItemId);
    h += (h << 5) + Objects.hashCode(detailPageItemIdType);
    h += (h << 5) + Objects.hashCode(refMarker);
    h += (h << 5) + Objects.hashCode(actionType);
    h += (h << 5) + Objects.hashCode(interactionType);
    h += (h << 5) + Objects.hashCode(contentName);
    h += (h << 5) + Objects.hashCode(firstViewableIndex);
    h += (h << 5) + Objects.hashCode(lastViewableIndex);
    h += (h << 5) + Objects.hashCode(csSessionId);
    h += (h << 5) + Objects.hashCode(url);
    return h;
  }

  /**
   * Prints the immutable value {@code UIMetricWriteElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UIMetricWriteElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", id=" + id
        + ", signalType=" + signalType
        + ", metricsPreset=" + metricsPreset
        + ", pageType=" + pageType
        + ", contentSrc=" + contentSrc
        + ", containerIndex=" + containerIndex
        + ", containerType=" + containerType
        + ", entityType=" + entityType
        + ", entityIdType=" + entityIdType
        + ", entityId=" + entityId
        + ", entityPos=" + entityPos
        + ", detailPageItemId=" + detailPageItemId
        + ", detailPageItemIdType=" + detailPageItemIdType
        + ", refMarker=" + refMarker
        + ", actionType=" + actionType
        + ", interactionType=" + interactionType
        + ", contentName=" + contentName
        + ", firstViewableIndex=" + firstViewableIndex
        + ", lastViewableIndex=" + lastViewableIndex
        + ", csSessionId=" + csSessionId
        + ", url=" + url
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link UIMetricWriteElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UIMetricWriteElement instance
   */
  public static ImmutableUIMetricWriteElement copyOf(UIMetricWriteElement instance) {
    if (instance instanceof ImmutableUIMetricWriteElement) {
      return (ImmutableUIMetricWriteElement) instance;
    }
    return ImmutableUIMetricWriteElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUIMetricWriteElement ImmutableUIMetricWriteElement}.
   * <pre>
   * ImmutableUIMetricWriteElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link UIMetricWriteElement#accessibilityLabel() accessibilityLabel}
   *    .id(String) // required {@link UIMetricWriteElement#id() id}
   *    .signalType(UISignalType | null) // nullable {@link UIMetricWriteElement#signalType() signalType}
   *    .metricsPreset(String | null) // nullable {@link UIMetricWriteElement#metricsPreset() metricsPreset}
   *    .pageType(String | null) // nullable {@link UIMetricWriteElement#pageType() pageType}
   *    .contentSrc(String | null) // nullable {@link UIMetricWriteElement#contentSrc() contentSrc}
   *    .containerIndex(Integer | null) // nullable {@link UIMetricWriteElement#containerIndex() containerIndex}
   *    .containerType(String | null) // nullable {@link UIMetricWriteElement#containerType() containerType}
   *    .entityType(String | null) // nullable {@link UIMetricWriteElement#entityType() entityType}
   *    .entityIdType(String | null) // nullable {@link UIMetricWriteElement#entityIdType() entityIdType}
   *    .entityId(String | null) // nullable {@link UIMetricWriteElement#entityId() entityId}
   *    .entityPos(Integer | null) // nullable {@link UIMetricWriteElement#entityPos() entityPos}
   *    .detailPageItemId(String | null) // nullable {@link UIMetricWriteElement#detailPageItemId() detailPageItemId}
   *    .detailPageItemIdType(String | null) // nullable {@link UIMetricWriteElement#detailPageItemIdType() detailPageItemIdType}
   *    .refMarker(String | null) // nullable {@link UIMetricWriteElement#refMarker() refMarker}
   *    .actionType(String | null) // nullable {@link UIMetricWriteElement#actionType() actionType}
   *    .interactionType(String | null) // nullable {@link UIMetricWriteElement#interactionType() interactionType}
   *    .contentName(String | null) // nullable {@link UIMetricWriteElement#contentName() contentName}
   *    .firstViewableIndex(Integer | null) // nullable {@link UIMetricWriteElement#firstViewableIndex() firstViewableIndex}
   *    .lastViewableIndex(Integer | null) // nullable {@link UIMetricWriteElement#lastViewableIndex() lastViewableIndex}
   *    .csSessionId(String | null) // nullable {@link UIMetricWriteElement#csSessionId() csSessionId}
   *    .url(String | null) // nullable {@link UIMetricWriteElement#url() url}
   *    .build();
   * </pre>
   * @return A new ImmutableUIMetricWriteElement builder
   */
  public static ImmutableUIMetricWriteElement.Builder builder() {
    return new ImmutableUIMetricWriteElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUIMetricWriteElement ImmutableUIMetricWriteElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UIMetricWriteElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String id;
    private UISignalType signalType;
    private String metricsPreset;
    private String pageType;
    private String contentSrc;
    private Integer containerIndex;
    private String containerType;
    private String entityType;
    private String entityIdType;
    private String entityId;
    private Integer entityPos;
    private String detailPageItemId;
    private String detailPageItemIdType;
    private String refMarker;
    private String actionType;
    private String interactionType;
    private String contentName;
    private Integer firstViewableIndex;
    private Integer lastViewableIndex;
    private String csSessionId;
    private String url;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WriteElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WriteElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UIMetricWriteElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UIMetricWriteElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x2L;
      }
      if (object instanceof UIMetricWriteElement) {
        UIMetricWriteElement instance = (UIMetricWriteElement) object;
        String metricsPresetValue = instance.metricsPreset();
        if (metricsPresetValue != null) {
          metricsPreset(metricsPresetValue);
        }
        String containerTypeValue = instance.containerType();
        if (containerTypeValue != null) {
          containerType(containerTypeValue);
        }
        String entityTypeValue = instance.entityType();
        if (entityTypeValue != null) {
          entityType(entityTypeValue);
        }
        Integer firstViewableIndexValue = instance.firstViewableIndex();
        if (firstViewableIndexValue != null) {
          firstViewableIndex(firstViewableIndexValue);
        }
        String detailPageItemIdTypeValue = instance.detailPageItemIdType();
        if (detailPageItemIdTypeValue != null) {
          detailPageItemIdType(detailPageItemIdTypeValue);
        }
        String entityIdValue = instance.entityId();
        if (entityIdValue != null) {
          entityId(entityIdValue);
        }
        Integer entityPosValue = instance.entityPos();
        if (entityPosValue != null) {
          entityPos(entityPosValue);
        }
        Integer lastViewableIndexValue = instance.lastViewableIndex();
        if (lastViewableIndexValue != null) {
          lastViewableIndex(lastViewableIndexValue);
        }
        String urlValue = instance.url();
        if (urlValue != null) {
          url(urlValue);
        }
        String contentSrcValue = instance.contentSrc();
        if (contentSrcValue != null) {
          contentSrc(contentSrcValue);
        }
        String contentNameValue = instance.contentName();
        if (contentNameValue != null) {
          contentName(contentNameValue);
        }
        String refMarkerValue = instance.refMarker();
        if (refMarkerValue != null) {
          refMarker(refMarkerValue);
        }
        String entityIdTypeValue = instance.entityIdType();
        if (entityIdTypeValue != null) {
          entityIdType(entityIdTypeValue);
        }
        String actionTypeValue = instance.actionType();
        if (actionTypeValue != null) {
          actionType(actionTypeValue);
        }
        String detailPageItemIdValue = instance.detailPageItemId();
        if (detailPageItemIdValue != null) {
          detailPageItemId(detailPageItemIdValue);
        }
        String pageTypeValue = instance.pageType();
        if (pageTypeValue != null) {
          pageType(pageTypeValue);
        }
        String interactionTypeValue = instance.interactionType();
        if (interactionTypeValue != null) {
          interactionType(interactionTypeValue);
        }
        Integer containerIndexValue = instance.containerIndex();
        if (containerIndexValue != null) {
          containerIndex(containerIndexValue);
        }
        UISignalType signalTypeValue = instance.signalType();
        if (signalTypeValue != null) {
          signalType(signalTypeValue);
        }
        String csSessionIdValue = instance.csSessionId();
        if (csSessionIdValue != null) {
          csSessionId(csSessionIdValue);
        }
        if ((bits & 0x1L) == 0) {
          id(instance.id());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
      }
      if (object instanceof WriteElement) {
        WriteElement instance = (WriteElement) object;
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          id(instance.id());
        }
      }
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="id", required = true)
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#signalType() signalType} attribute.
     * @param signalType The value for signalType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("signalType")
    public final Builder signalType(UISignalType signalType) {
      this.signalType = signalType;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#metricsPreset() metricsPreset} attribute.
     * @param metricsPreset The value for metricsPreset (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("metricsPreset")
    public final Builder metricsPreset(String metricsPreset) {
      this.metricsPreset = metricsPreset;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#pageType() pageType} attribute.
     * @param pageType The value for pageType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("pageType")
    public final Builder pageType(String pageType) {
      this.pageType = pageType;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#contentSrc() contentSrc} attribute.
     * @param contentSrc The value for contentSrc (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contentSrc")
    public final Builder contentSrc(String contentSrc) {
      this.contentSrc = contentSrc;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#containerIndex() containerIndex} attribute.
     * @param containerIndex The value for containerIndex (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("containerIndex")
    public final Builder containerIndex(Integer containerIndex) {
      this.containerIndex = containerIndex;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#containerType() containerType} attribute.
     * @param containerType The value for containerType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("containerType")
    public final Builder containerType(String containerType) {
      this.containerType = containerType;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#entityType() entityType} attribute.
     * @param entityType The value for entityType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("entityType")
    public final Builder entityType(String entityType) {
      this.entityType = entityType;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#entityIdType() entityIdType} attribute.
     * @param entityIdType The value for entityIdType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("entityIdType")
    public final Builder entityIdType(String entityIdType) {
      this.entityIdType = entityIdType;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#entityId() entityId} attribute.
     * @param entityId The value for entityId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("entityId")
    public final Builder entityId(String entityId) {
      this.entityId = entityId;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#entityPos() entityPos} attribute.
     * @param entityPos The value for entityPos (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("entityPos")
    public final Builder entityPos(Integer entityPos) {
      this.entityPos = entityPos;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#detailPageItemId() detailPageItemId} attribute.
     * @param detailPageItemId The value for detailPageItemId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("detailPageItemId")
    public final Builder detailPageItemId(String detailPageItemId) {
      this.detailPageItemId = detailPageItemId;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#detailPageItemIdType() detailPageItemIdType} attribute.
     * @param detailPageItemIdType The value for detailPageItemIdType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("detailPageItemIdType")
    public final Builder detailPageItemIdType(String detailPageItemIdType) {
      this.detailPageItemIdType = detailPageItemIdType;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#refMarker() refMarker} attribute.
     * @param refMarker The value for refMarker (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("refMarker")
    public final Builder refMarker(String refMarker) {
      this.refMarker = refMarker;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#actionType() actionType} attribute.
     * @param actionType The value for actionType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionType")
    public final Builder actionType(String actionType) {
      this.actionType = actionType;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#interactionType() interactionType} attribute.
     * @param interactionType The value for interactionType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("interactionType")
    public final Builder interactionType(String interactionType) {
      this.interactionType = interactionType;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#contentName() contentName} attribute.
     * @param contentName The value for contentName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contentName")
    public final Builder contentName(String contentName) {
      this.contentName = contentName;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#firstViewableIndex() firstViewableIndex} attribute.
     * @param firstViewableIndex The value for firstViewableIndex (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("firstViewableIndex")
    public final Builder firstViewableIndex(Integer firstViewableIndex) {
      this.firstViewableIndex = firstViewableIndex;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#lastViewableIndex() lastViewableIndex} attribute.
     * @param lastViewableIndex The value for lastViewableIndex (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lastViewableIndex")
    public final Builder lastViewableIndex(Integer lastViewableIndex) {
      this.lastViewableIndex = lastViewableIndex;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#csSessionId() csSessionId} attribute.
     * @param csSessionId The value for csSessionId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("csSessionId")
    public final Builder csSessionId(String csSessionId) {
      this.csSessionId = csSessionId;
      return this;
    }

    /**
     * Initializes the value for the {@link UIMetricWriteElement#url() url} attribute.
     * @param url The value for url (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("url")
    public final Builder url(String url) {
      this.url = url;
      return this;
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build UIMetricWriteElement, some of required attributes are not set " + attributes;
    }

    /**
     * Builds a new {@link ImmutableUIMetricWriteElement ImmutableUIMetricWriteElement}.
     * @return An immutable instance of UIMetricWriteElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUIMetricWriteElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUIMetricWriteElement(
          accessibilityLabel,
          id,
          signalType,
          metricsPreset,
          pageType,
          contentSrc,
          containerIndex,
          containerType,
          entityType,
          entityIdType,
          entityId,
          entityPos,
          detailPageItemId,
          detailPageItemIdType,
          refMarker,
          actionType,
          interactionType,
          contentName,
          firstViewableIndex,
          lastViewableIndex,
          csSessionId,
          url);
    }
  }

  /**
   *  Holder that Jackson fills when reading
   *  {@link ImmutableUIMetricWriteElement ImmutableUIMetricWriteElement} instances from JSON.
   */
  @Deprecated
  @Generated(from = "UIMetricWriteElement", generator = "Immutables")
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends UIMetricWriteElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _id;
    @JsonIgnore
    UISignalType _signalType;
    @JsonIgnore
    String _metricsPreset;
    @JsonIgnore
    String _pageType;
    @JsonIgnore
    String _contentSrc;
    @JsonIgnore
    Integer _containerIndex;
    @JsonIgnore
    String _containerType;
    @JsonIgnore
    String _entityType;
    @JsonIgnore
    String _entityIdType;
    @JsonIgnore
    String _entityId;
    @JsonIgnore
    Integer _entityPos;
    @JsonIgnore
    String _detailPageItemId;
    @JsonIgnore
    String _detailPageItemIdType;
    @JsonIgnore
    String _refMarker;
    @JsonIgnore
    String _actionType;
    @JsonIgnore
    String _interactionType;
    @JsonIgnore
    String _contentName;
    @JsonIgnore
    Integer _firstViewableIndex;
    @JsonIgnore
    Integer _lastViewableIndex;
    @JsonIgnore
    String _csSessionId;
    @JsonIgnore
    String _url;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public UISignalType signalType() { throw new UnsupportedOperationException(); }
    @Override
    public String metricsPreset() { throw new UnsupportedOperationException(); }
    @Override
    public String pageType() { throw new UnsupportedOperationException(); }
    @Override
    public String contentSrc() { throw new UnsupportedOperationException(); }
    @Override
    public Integer containerIndex() { throw new UnsupportedOperationException(); }
    @Override
    public String containerType() { throw new UnsupportedOperationException(); }
    @Override
    public String entityType() { throw new UnsupportedOperationException(); }
    @Override
    public String entityIdType() { throw new UnsupportedOperationException(); }
    @Override
    public String entityId() { throw new UnsupportedOperationException(); }
    @Override
    public Integer entityPos() { throw new UnsupportedOperationException(); }
    @Override
    public String detailPageItemId() { throw new UnsupportedOperationException(); }
    @Override
    public String detailPageItemIdType() { throw new UnsupportedOperationException(); }
    @Override
    public String refMarker() { throw new UnsupportedOperationException(); }
    @Override
    public String actionType() { throw new UnsupportedOperationException(); }
    @Override
    public String interactionType() { throw new UnsupportedOperationException(); }
    @Override
    public String contentName() { throw new UnsupportedOperationException(); }
    @Override
    public Integer firstViewableIndex() { throw new UnsupportedOperationException(); }
    @Override
    public Integer lastViewableIndex() { throw new UnsupportedOperationException(); }
    @Override
    public String csSessionId() { throw new UnsupportedOperationException(); }
    @Override
    public String url() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty("signalType")
    public void setSignalType(UISignalType signalType) {
      this._signalType = signalType;
    }
    @JsonProperty("metricsPreset")
    public void setMetricsPreset(String metricsPreset) {
      this._metricsPreset = metricsPreset;
    }
    @JsonProperty("pageType")
    public void setPageType(String pageType) {
      this._pageType = pageType;
    }
    @JsonProperty("contentSrc")
    public void setContentSrc(String contentSrc) {
      this._contentSrc = contentSrc;
    }
    @JsonProperty("containerIndex")
    public void setContainerIndex(Integer containerIndex) {
      this._containerIndex = containerIndex;
    }
    @JsonProperty("containerType")
    public void setContainerType(String containerType) {
      this._containerType = containerType;
    }
    @JsonProperty("entityType")
    public void setEntityType(String entityType) {
      this._entityType = entityType;
    }
    @JsonProperty("entityIdType")
    public void setEntityIdType(String entityIdType) {
      this._entityIdType = entityIdType;
    }
    @JsonProperty("entityId")
    public void setEntityId(String entityId) {
      this._entityId = entityId;
    }
    @JsonProperty("entityPos")
    public void setEntityPos(Integer entityPos) {
      this._entityPos = entityPos;
    }
    @JsonProperty("detailPageItemId")
    public void setDetailPageItemId(String detailPageItemId) {
      this._detailPageItemId = detailPageItemId;
    }
    @JsonProperty("detailPageItemIdType")
    public void setDetailPageItemIdType(String detailPageItemIdType) {
      this._detailPageItemIdType = detailPageItemIdType;
    }
    @JsonProperty("refMarker")
    public void setRefMarker(String refMarker) {
      this._refMarker = refMarker;
    }
    @JsonProperty("actionType")
    public void setActionType(String actionType) {
      this._actionType = actionType;
    }
    @JsonProperty("interactionType")
    public void setInteractionType(String interactionType) {
      this._interactionType = interactionType;
    }
    @JsonProperty("contentName")
    public void setContentName(String contentName) {
      this._contentName = contentName;
    }
    @JsonProperty("firstViewableIndex")
    public void setFirstViewableIndex(Integer firstViewableIndex) {
      this._firstViewableIndex = firstViewableIndex;
    }
    @JsonProperty("lastViewableIndex")
    public void setLastViewableIndex(Integer lastViewableIndex) {
      this._lastViewableIndex = lastViewableIndex;
    }
    @JsonProperty("csSessionId")
    public void setCsSessionId(String csSessionId) {
      this._csSessionId = csSessionId;
    }
    @JsonProperty("url")
    public void setUrl(String url) {
      this._url = url;
    }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableUIMetricWriteElement fromJson(Json json) {
    ImmutableUIMetricWriteElement.Builder builder = ImmutableUIMetricWriteElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._signalType != null) {
      builder.signalType(json._signalType);
    }
    if (json._metricsPreset != null) {
      builder.metricsPreset(json._metricsPreset);
    }
    if (json._pageType != null) {
      builder.pageType(json._pageType);
    }
    if (json._contentSrc != null) {
      builder.contentSrc(json._contentSrc);
    }
    if (json._containerIndex != null) {
      builder.containerIndex(json._containerIndex);
    }
    if (json._containerType != null) {
      builder.containerType(json._containerType);
    }
    if (json._entityType != null) {
      builder.entityType(json._entityType);
    }
    if (json._entityIdType != null) {
      builder.entityIdType(json._entityIdType);
    }
    if (json._entityId != null) {
      builder.entityId(json._entityId);
    }
    if (json._entityPos != null) {
      builder.entityPos(json._entityPos);
    }
    if (json._detailPageItemId != null) {
      builder.detailPageItemId(json._detailPageItemId);
    }
    if (json._detailPageItemIdType != null) {
      builder.detailPageItemIdType(json._detailPageItemIdType);
    }
    if (json._refMarker != null) {
      builder.refMarker(json._refMarker);
    }
    if (json._actionType != null) {
      builder.actionType(json._actionType);
    }
    if (json._interactionType != null) {
      builder.interactionType(json._interactionType);
    }
    if (json._contentName != null) {
      builder.contentName(json._contentName);
    }
    if (json._firstViewableIndex != null) {
      builder.firstViewableIndex(json._firstViewableIndex);
    }
    if (json._lastViewableIndex != null) {
      builder.lastViewableIndex(json._lastViewableIndex);
    }
    if (json._csSessionId != null) {
      builder.csSessionId(json._csSessionId);
    }
    if (json._url != null) {
      builder.url(json._url);
    }
    return builder.build();
  }
}
