/*
 * Lists the reasons an impression can end, each constant holding a camel-case string that toString
 * returns in place of the constant name.
 */
package Touch.SwipeablePagesTemplateInterface.v1_0;

/**
Reasons for impression end.
 */
public enum ImpressionEndReason {
  AUTO("auto"),
  MANUAL("manual"),
  SWITCH_TO_PREVIEW("switchToPreview"),
  SWITCH_TO_FULLSCREEN("switchToFullscreen"),
  USER_NAVIGATION("userNavigation");
  private final String value;

  ImpressionEndReason(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // SWITCH_TO_PREVIEW prints as switchToPreview, not as its constant name.
    return value;
  }
}
