package com.amazon.digitalmusicplayback;

/**
 * Quality and URI for one track
 */
public final class TrackQualityEntry {
  /**
   * Immutable pair of a track quality and its URI; there are no null checks.
   */
  public TrackQualityEntry(
      /** track quality */
      PlayerAudioQuality Quality,
      /** uri */
      String URI) {
    this.Quality = Quality;
    this.URI = URI;
  }

  /** track quality */
  public PlayerAudioQuality getQuality() {
    return Quality;
  }

  /** track quality */
  final PlayerAudioQuality Quality;

  /** uri */
  public String getURI() {
    return URI;
  }

  /** uri */
  final String URI;

  /**
   * Shown in the form TrackQualityEntry{Quality=...,URI=...}.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TrackQualityEntry{");
    sb.append("Quality=");
    sb.append(this.Quality);
    sb.append(',');
    sb.append("URI=");
    sb.append(this.URI);
    sb.append('}');
    return sb.toString();
  }
}
