package StorageInterface.v1_0;

/**
 * States of the Add to playlist button.
 */
public enum AddToPlaylistStateEnum {
  /**
   * Listed states are the only ones the button can hold.
   */
  DISABLE_NOT_SELECTED,
  NOT_SELECTED,
  SELECTED
}
