package com.amazon.digitalmusicplayback;

/**
 * Attributes for one entry in a playback sequence
 */
public final class SequenceEntry {
  /**
   * Immutable pair of a sequence id and its URI; neither value is checked for null or range.
   */
  public SequenceEntry(
      /** sequence id */
      int SequenceID,
      /** uri */
      String URI) {
    this.SequenceID = SequenceID;
    this.URI = URI;
  }

  /** sequence id */
  public int getSequenceID() {
    return SequenceID;
  }

  /** sequence id */
  final int SequenceID;

  /** uri */
  public String getURI() {
    return URI;
  }

  /** uri */
  final String URI;

  /**
   * Shown in the form SequenceEntry{SequenceID=1,URI=x}.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SequenceEntry{");
    sb.append("SequenceID=");
    sb.append(this.SequenceID);
    sb.append(',');
    sb.append("URI=");
    sb.append(this.URI);
    sb.append('}');
    return sb.toString();
  }
}
