/*
 * Describes a feedback dialog as an immutable value: header and body texts, button and placeholder
 * texts, browser and operating system strings, customer service and FAQ text/URL pairs, and a list
 * of methods tied to item selection. Immutables generates the concrete
 * ImmutableFeedbackDialogTemplate, and Jackson reads and writes JSON through that class.
 */
package Web.TemplatesInterface.v1_0.Touch.FeedbackDialogTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * The JSON type id is written to and read from an "interface" property, with ids resolved by
 * CoreResolver, so this subtype can be chosen when a Template is read.
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM,property="interface",include=JsonTypeInfo.As.PROPERTY)
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as=ImmutableFeedbackDialogTemplate.class)
@JsonDeserialize(as=ImmutableFeedbackDialogTemplate.class)
public abstract class FeedbackDialogTemplate extends Template {
  public abstract String bodyContent1();

  public abstract String bodyContent2();

  public abstract String bodyHeader1();

  public abstract String bodyHeader2();

  public abstract String browser();

  public abstract String cancelButtonText();

  /**
   * This value is used when the builder or JSON leaves the attribute unset, so callers get an
   * empty list without having to supply one.
   */
  @Value.Default
  public List<Method> closeDialogOnItemSelected() {
    return Collections.emptyList();
  }

  public abstract String customerServiceText();

  public abstract String customerServiceUrl();

  public abstract String faqText();

  public abstract String faqUrl();

  public abstract String header();

  public abstract String operatingSystem();

  public abstract String sendFeedbackText();

  public abstract String submitButtonText();

  public abstract String textInputPlaceholder();
}
