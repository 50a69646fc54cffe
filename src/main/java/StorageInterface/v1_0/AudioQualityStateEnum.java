/*
 * Three audio quality levels, ordered SD, HD, UHD by ordinal().
 */
package StorageInterface.v1_0;

public enum AudioQualityStateEnum {
  SD,
  HD,
  UHD
}
