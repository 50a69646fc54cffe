package com.amazon.music.activity.views.lyrics;

public final class LyricsItem {
  public final String text;

  public boolean isActive;

  public boolean isCreditsLine;

  public LyricsItem(final String str, final boolean isCreditsLine) {
    text = str;
    this.isActive = false;
    this.isCreditsLine = isCreditsLine;
  }
}
