/*
 * Appends avatar URL, playing label, playing flag and next label, in that order, to the caller's
 * builder.
 */
package DrateNo.v1_0;

public final class ActivePlaybackStringAppender {

  public static void appendParts(
      Boolean isPlaying, 
      String profileAvatarUrl, 
      String isPlayingLabel, 
      String nextLabel, 
      StringBuilder stringBuilder) {

    stringBuilder.append(profileAvatarUrl);
    stringBuilder.append(isPlayingLabel);
    // A null flag appends the text null.
    stringBuilder.append(isPlaying);
    stringBuilder.append(nextLabel);
  }

}
