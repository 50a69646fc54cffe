/*
 * Holds one lyric row's text and equalizer image, both inside a non-focusable item view. Its flag
 * lets LyricsAdapter tell whether the equalizer animation is already running on this holder, so a
 * rebind does not restart it.
 */
package com.amazon.music.activity.views.lyrics;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

final class LyricsItemViewHolder extends RecyclerView.ViewHolder {

  public final TextView textView;

  public final ImageView imageView;

  private boolean isAnimationRunning;

  public boolean isAnimationRunning() {
    return isAnimationRunning;
  }

  public LyricsItemViewHolder(final View view) {
    super(view);

    view.setFocusable(false);
    view.setFocusableInTouchMode(false);

    textView = (TextView) view.findViewById(R.id.lyrics_item_text);

    imageView = (ImageView) view.findViewById(R.id.lyrics_item_equalizer);
  }

  public void setAnimationRunning(boolean isRunning) {
    this.isAnimationRunning = isRunning;
  }
}
