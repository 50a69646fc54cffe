package Touch.SyncInterface.v1_0;

/**
 * Supported pill types.
 */
public enum PillType {
  /**
   * Values for WidgetItemSyncElement.pillType; they are written by constant name, so renaming one
   * changes the JSON form.
   */
  TEXT,
  ICON;
}
