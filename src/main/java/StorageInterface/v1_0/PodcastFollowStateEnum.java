/*
 * Three podcast follow states, with PENDING beside following and not following.
 */
package StorageInterface.v1_0;

public enum PodcastFollowStateEnum {
    FOLLOWING,
    NOT_FOLLOWING,
    PENDING,
}
