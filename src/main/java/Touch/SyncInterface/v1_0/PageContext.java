package Touch.SyncInterface.v1_0;

/**
 * Page on which {@link WidgetSyncElement}s are rendered.
 */
public enum PageContext {
  /**
   * Jackson writes these constants by name in SetWidgetSyncElementsMethod.pageContext, so renaming
   * one changes what that method sends.
   */
  LIBRARY_FRONT_PAGE,
  HOME_FRONT_PAGE,
  PODCAST_FRONT_PAGE;
}
