/*
 * Closed set of three artist follow states; ordinal() follows this order.
 */
package StorageInterface.v1_0;

public enum ArtistFollowStateEnum {
  FOLLOWING,
  NOT_FOLLOWING,
  PENDING
}
