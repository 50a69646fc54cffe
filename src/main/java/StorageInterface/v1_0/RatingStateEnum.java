/*
 * Four rating states: thumbs up, thumbs down, neutral and PENDING.
 */
package StorageInterface.v1_0;

public enum RatingStateEnum {
    THUMBS_UP,
    THUMBS_DOWN,
    NEUTRAL,
    PENDING,
}
