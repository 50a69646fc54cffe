package com.amazon.music.activity.views.lyrics;

/**
 * One lyric line: its text, whether it is the credits line, and a mutable active flag that starts
 * false.
 */
public final class LyricsItem {
  public final String text;

  public boolean isActive;

  public boolean isCreditsLine;

  public LyricsItem(final String text, final boolean isCreditsLine) {
    this.text = text;
    this.isActive = false;
    this.isCreditsLine = isCreditsLine;
  }
}
