/*
 * Six progress states, from NOT_STARTED through to SUCCEEDED and FAILED.
 */
package StorageInterface.v1_0;

public enum ProgressStateEnum {
    NOT_STARTED,
    PENDING,
    IN_PROGRESS,
    JUST_FINISHED,
    SUCCEEDED,
    FAILED
}
