package MiriMex.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/** CodeTemplate interface. This template displays a code to the user */
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
@JsonSerialize(as=ImmutableCodeTemplate.class)
@JsonDeserialize(as=ImmutableCodeTemplate.class)
public abstract class CodeTemplate extends Template {

  /** Primary message text to be rendered to the user. */
  public abstract String message();

  /** Message text shown with the QR code. */
  public abstract String qrMessage();

  /** Subtitle text shown with the QR code. */
  public abstract String qrSubtitle();

  /** The code to be displayed to the user. */
  public abstract String code();

  /** The title element. */
  public abstract String title();

  /** The subtitle element shown with the code. */
  public abstract String codeSubtitle();

  /** Logo asset for the display. */
  public abstract String logo();

  /** Background image for the display. */
  public abstract String backgroundImage();

  /** Polling interval in seconds. */
  public abstract Integer pollingIntervalSeconds();

  /** The methods called every pollingIntervalSeconds. */
  public abstract java.util.List<Method> onPollingIntervalElapsed();

}
