package StorageInterface.v1_0;

/** Indicates the state of explicitness filter */
public enum ExplicitFilterStateEnum {
  /**
   * The filter has only these two states.
   */
  ENABLED,
  DISABLED
}
