/*
 * Feeds lyric lines into a RecyclerView, one LyricsItemViewHolder per LyricsItem. Credits lines
 * show up to five text lines at the credits size. A "..." line shows an equalizer image instead of
 * text. Other lines show up to two text lines at the regular size. LyricsView holds the same items
 * list, flips each item's isActive and asks for rebinds, and setActive then applies the state.
 */
package com.amazon.music.activity.views.lyrics;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.tv.R;

import java.util.List;

class LyricsAdapter extends RecyclerView.Adapter<LyricsItemViewHolder> {

  /**
   * Lyric text equal to this marker is drawn as the equalizer image rather than as text.
   */
  private static final String MUSIC_LYRIC_LINE = "...";

  /**
   * Sizes are in pixels and applied with COMPLEX_UNIT_PX, so callers pass values already resolved
   * from dimension resources.
   */
  private final int creditLineTextSize;

  private List<LyricsItem> items;

  private final int regularLineTextSize;

  public LyricsAdapter(final int creditLineTextSize, final int regularLineTextSize) {
    this.creditLineTextSize = creditLineTextSize;
    this.regularLineTextSize = regularLineTextSize;
  }

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }

  /**
   * Returns null while no list is set; an out-of-range index throws from List.get.
   */
  public LyricsItem getLyricItem(final int i) {
    if (items == null) {
      return null;
    } else {
      return items.get(i);
    }
  }

  @Override
  public void onBindViewHolder(final LyricsItemViewHolder holder, final int position) {
    final LyricsItem item = items.get(position);

    // Each branch resets visibility, text and line limit because holders are recycled across items
    // of different kinds.
    if (item.isCreditsLine) {
      holder.imageView.setImageDrawable(null);
      holder.imageView.setVisibility(View.GONE);
      holder.textView.setVisibility(View.VISIBLE);
      holder.textView.setText(items.get(position).text);
      holder.textView.setActivated(false);
      holder.textView.setMaxLines(5);
      holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, creditLineTextSize);
    } else {
      final String text = item.text;
      if (MUSIC_LYRIC_LINE.equals(text)) {
        holder.imageView.setVisibility(View.VISIBLE);
        holder.textView.setVisibility(View.GONE);
        holder.textView.setText("");

      } else {
        holder.imageView.setVisibility(View.GONE);
        holder.textView.setVisibility(View.VISIBLE);
        holder.textView.setText(text);
        holder.textView.setActivated(false);
        holder.textView.setMaxLines(2);
      }
      holder.textView.setMaxLines(2);
      holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, regularLineTextSize);
    }

    // Runs last so the activated state follows the item's isActive, overriding the false set in
    // the branches above.
    setActive(item.text, item.isActive, holder);
  }

  @Override
  public LyricsItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    final Context context = parent.getContext();
    View itemView = LayoutInflater.from(context).inflate(R.layout.lyrics_item, parent, false);
    return new LyricsItemViewHolder(itemView);
  }

  public void setLyrics(final List<LyricsItem> lyricsItemList) {
    this.items = lyricsItemList;
    notifyDataSetChanged();
  }

  /**
   * For the marker line, an active item loads the animated equalizer and starts it. The holder's
   * flag keeps a rebind from reloading and restarting it. An inactive item gets the static image
   * and clears the flag.
   */
  private void setActive(final String text, final boolean isActive, final LyricsItemViewHolder holder) {
    holder.textView.setActivated(isActive);

    if (MUSIC_LYRIC_LINE.equals(text)) {

      if (isActive) {
        if (!holder.isAnimationRunning()) {
          holder.imageView.setImageResource(R.drawable.equalizer);
          Drawable frameAnimation = holder.imageView.getDrawable();
          if (frameAnimation instanceof AnimationDrawable) {
            ((AnimationDrawable) frameAnimation).start();
            holder.setAnimationRunning(true);
          }
        }
      } else {
        holder.imageView.setImageResource(R.drawable.inactive_equalizer);
        holder.setAnimationRunning(false);
      }
    }
  }
}
