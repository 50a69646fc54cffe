/*
 * Four like states: positive, negative, neutral and PENDING.
 */
package StorageInterface.v1_0;

public enum LikeStateEnum {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
    PENDING,
}
