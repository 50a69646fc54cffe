/*
 * Shows a song's lyrics and moves the highlight to the line being sung. setLyricsElement builds
 * LyricsItems and hands that same list to LyricsAdapter. After setPlayback and
 * startPlaybackBinding, each position callback is rounded to the element's increment and looked up
 * in the timing map to get a line number. That line and its neighbours are then marked, scrolled
 * to and recorded in ClientInformationCache. State callbacks keep the current line highlighted
 * only while playing.
 */
package com.amazon.music.activity.views.lyrics;

import MelviVo.v1_0.LyricsElement;

import android.content.Context;
import android.media.session.PlaybackState;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.leanback.widget.VerticalGridView;

import com.amazon.music.ClientInformationCache;
import com.amazon.music.media.playback.Playback;
import com.amazon.music.tv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class LyricsView extends LinearLayout
    implements Playback.PositionCallback, Playback.StateCallback {

  private static final int LAST_LINE_NUMBER_NONE = -1;

  /**
   * Index of the last highlighted line, or -1 for none; state changes toggle this item, and
   * repeated positions for it are skipped.
   */
  private final AtomicInteger lastLineNumber = new AtomicInteger(LAST_LINE_NUMBER_NONE);

  private LyricsAdapter lyricsAdapter;

  private LyricsElement lyricsElement;

  private List<LyricsItem> lyricsItems;

  private Playback playback;

  /**
   * True until the first line change after binding, so the list jumps straight to the current line
   * once and smooth-scrolls afterwards.
   */
  private boolean shouldJumpToPosition = true;

  private VerticalGridView verticalGridView;

  private int increment;

  public LyricsView(final Context context) {

    super(context);

    init();
  }

  private void init() {

    setFocusable(false);
    setFocusableInTouchMode(false);

    View.inflate(getContext(), R.layout.lyrics, this);

    verticalGridView = (VerticalGridView) findViewById(R.id.lyrics_recycler_view);

    lyricsAdapter = new LyricsAdapter(getResources().getDimensionPixelSize(R.dimen.t4),
        getResources().getDimensionPixelSize(R.dimen.h3));
    verticalGridView.setFocusable(false);
    verticalGridView.setFocusableInTouchMode(false);
    verticalGridView.setAdapter(lyricsAdapter);
    verticalGridView.setHasFixedSize(true);

  }

  /**
   * Lines are looked up by the keys "0" to size-1, so a gap in the keys yields a null-text item;
   * the credits line is always added last. Now playing v2 shows the same lines.
   */
  public static List<LyricsItem> lyricsItems(final LyricsElement lyricsElement) {

    Map<String, String> stringStringMap = lyricsElement.lines();

    List<LyricsItem> lines = new ArrayList<LyricsItem>();

    for (int i = 0; i < stringStringMap.size(); i++) {
      lines.add(new LyricsItem(stringStringMap.get(String.valueOf(i)), false));
    }

    // The credits item comes after every lyric line. For example, a map of 4 lines gives lyric
    // items 0–3 and credits at index 4, 5 items in all.
    lines.add(new LyricsItem(lyricsElement.creditsLine(), true));

    return lines;
  }

  @Override
  public void onPlaybackStateChange(final int state) {

    if (lyricsItems == null) {
      return;
    }

    final int lineNumber = lastLineNumber.get();
    final int itemCount = lyricsAdapter.getItemCount();

    // Nothing is toggled before any line has been reached, when the index is still -1.
    if (lineNumber < 0 || lineNumber >= itemCount) {
      return;
    }

    final LyricsItem lyricsItem = lyricsAdapter.getLyricItem(lineNumber);

    // Any state other than playing removes the highlight; notifyDataSetChanged rebinds every row
    // so setActive runs for this one.
    if (state == PlaybackState.STATE_PLAYING) {
      lyricsItem.isActive = true;
    } else {
      lyricsItem.isActive = false;
    }
    lyricsAdapter.notifyDataSetChanged();
  }

  @Override
  public void onPositionChange(long position) {

    if (lyricsItems == null) {
      return;
    }

    if (null != playback.getPlaybackNotification()) {
      return;
    }

    position = roundedPosition(position, increment);

    // Keys are rounded positions as decimal text, and values are line numbers as text. Positions
    // with no entry return early and leave the highlight unchanged.
    String lineNumberString = (String) lyricsElement.timing().get(String.valueOf(position));

    if (lineNumberString == null) {
      return;
    }

    int lineNumber = Integer.parseInt(lineNumberString);

    if (lastLineNumber.get() == lineNumber) {
      return;
    }

    // The first two line cases touch indexes 0 to 2, so fewer than three items (one lyric line
    // plus credits) are never highlighted.
    if (lyricsItems.size() < 3) {
      return;
    }
    final int oldLineNumber = lastLineNumber.get();
    // Clearing the old line explicitly covers backward jumps and skips over several lines, not
    // just a step to the next line.
    if (oldLineNumber >= 0 && oldLineNumber < lyricsAdapter.getItemCount()
        && lineNumber >= 0 && lineNumber < lyricsAdapter.getItemCount()) {
      LyricsItem oldLyricItem = lyricsAdapter.getLyricItem(oldLineNumber);
      oldLyricItem.isActive = false;
      lyricsAdapter.notifyItemChanged(oldLineNumber, oldLyricItem);
    }
    if (lineNumber == 0) {
      setFirstLyricLine();
    } else if (lineNumber == 1) {
      setSecondLyricLine();
    } else if (lineNumber > 1 && lineNumber < lyricsAdapter.getItemCount()) {
      int previousLineNumber = lineNumber - 1;

      LyricsItem previousLyricItem = lyricsAdapter.getLyricItem(previousLineNumber);
      previousLyricItem.isActive = false;
      lyricsAdapter.notifyItemChanged(previousLineNumber, previousLyricItem);

      LyricsItem currentLyricItem = lyricsAdapter.getLyricItem(lineNumber);
      currentLyricItem.isActive = true;
      lyricsAdapter.notifyItemChanged(lineNumber, currentLyricItem);

      if (lineNumber + 1 < lyricsAdapter.getItemCount()) {
        LyricsItem nextLyricItem = lyricsAdapter.getLyricItem(lineNumber + 1);
        nextLyricItem.isActive = false;
        lyricsAdapter.notifyItemChanged(lineNumber + 1, nextLyricItem);
      }

      VerticalGridView verticalGridView = this.verticalGridView;

      // The first change after binding jumps without animation; later changes animate.
      if (shouldJumpToPosition) {
        verticalGridView.scrollToPosition(lineNumber);
      } else {
        verticalGridView.smoothScrollToPosition(lineNumber);
      }
      ClientInformationCache metadataCache = ClientInformationCache.INSTANCE;

      metadataCache.addLyricLine(previousLineNumber);
      metadataCache.addLyricLine(lineNumber);
      // The next index is not recorded when the current line is the last item.
      if (lineNumber != lyricsAdapter.getItemCount() - 1) {
        metadataCache.addLyricLine(lineNumber + 1);
      }
    } else {
      // A line number at or past the item count is ignored, and lastLineNumber keeps its old
      // value.
      return;
    }
    // Stored only after a handled change, so later positions for the same line stop at the
    // comparison above.
    lastLineNumber.set(lineNumber);
    shouldJumpToPosition = false;
  }

  public void setLyricsElement(final LyricsElement lyricsElement) {

    this.lyricsElement = lyricsElement;

    // With the index reset, the first timed line of the new lyrics always counts as a change.
    this.lastLineNumber.set(LAST_LINE_NUMBER_NONE);

    // A null element empties the adapter and nulls lyricsItems, so both callbacks return at once.
    if (lyricsElement != null) {
      this.increment = lyricsElement.increment();

      this.lyricsItems = lyricsItems(this.lyricsElement);

      lyricsAdapter.setLyrics(this.lyricsItems);
    } else {
      this.lyricsItems = null;
      lyricsAdapter.setLyrics(this.lyricsItems);
    }
  }

  public void setPlayback(final Playback playback) {

    this.playback = playback;
  }

  /**
   * setPlayback must run first; registers this view for position and state callbacks on that
   * playback.
   */
  public void startPlaybackBinding() {
    this.playback.addPositionCallback(this);

    this.playback.addStateCallback(this);
  }

  /**
   * Must follow startPlaybackBinding on the same playback. It also resets the line tracking and
   * the jump flag, so a later binding starts afresh with a jump.
   */
  public void stopPlaybackBinding() {
    playback.removePositionCallback(this);

    playback.removeStateCallback(this);

    this.lastLineNumber.set(LAST_LINE_NUMBER_NONE);
    this.shouldJumpToPosition = true;
  }

  public LyricsView(final Context context, final AttributeSet attrs) {

    super(context, attrs);

    init();
  }

  public LyricsView(final Context context, final AttributeSet attrs, final int defStyle) {

    super(context, attrs, defStyle);

    init();
  }

  public LyricsView(
      final Context context,
      final AttributeSet attrs,
      final int defStyle,
      final int defStyleRes) {

    super(context, attrs, defStyle, defStyleRes);

    init();
  }

  /**
   * Lyrics lines have a predefined increment. <br>
   * The position is rounded to the nearest multiple of the increment in order to find the line.
   *
   * @param position the track position.
   * @param increment the lyrics' timing step.
   *
   * @return the position of the nearest lyric
   */
  public static long roundedPosition(final long position, final int increment) {
    // Example with increment 500: position 12,260 has remainder 260, which is above 250, so it
    // becomes 12,500. Position 12,250 has remainder 250, not above half, so it becomes 12,000.
    final long remainder = position % increment;

    if (remainder > (increment / 2)) {
      return position + (increment - remainder);
    } else {
      return position - remainder;
    }
  }

  /**
   * Set first lyric line as active. Set second and third lyric lines as inactive.
   */
  private void setFirstLyricLine() {

    // Needs at least three items, which onPositionChange checks before calling; all three indexes
    // are also recorded in ClientInformationCache.
    LyricsItem currentLyricItem = lyricsAdapter.getLyricItem(0);

    currentLyricItem.isActive = true;
    lyricsAdapter.notifyItemChanged(0, currentLyricItem);

    LyricsItem previousLyricItem = lyricsAdapter.getLyricItem(1);
    previousLyricItem.isActive = false;
    lyricsAdapter.notifyItemChanged(1, previousLyricItem);

    LyricsItem nextLyricItem = lyricsAdapter.getLyricItem(2);
    nextLyricItem.isActive = false;
    lyricsAdapter.notifyItemChanged(2, nextLyricItem);

    ClientInformationCache metadataCache = ClientInformationCache.INSTANCE;
    metadataCache.addLyricLine(0);
    metadataCache.addLyricLine(1);
    metadataCache.addLyricLine(2);
  }

  /**
   * Set second lyric line as active. Set first and third lyric lines as inactive.
   */
  private void setSecondLyricLine() {

    // Here index 1 becomes active and indexes 0 and 2 inactive, under the same three-item minimum.
    LyricsItem currentLyricItem = lyricsAdapter.getLyricItem(0);
    currentLyricItem.isActive = false;
    lyricsAdapter.notifyItemChanged(0, currentLyricItem);

    LyricsItem previousLyricItem = lyricsAdapter.getLyricItem(1);
    previousLyricItem.isActive = true;
    lyricsAdapter.notifyItemChanged(1, previousLyricItem);

    LyricsItem nextLyricItem = lyricsAdapter.getLyricItem(2);
    nextLyricItem.isActive = false;
    lyricsAdapter.notifyItemChanged(2, nextLyricItem);

    ClientInformationCache metadataCache = ClientInformationCache.INSTANCE;
    metadataCache.addLyricLine(0);
    metadataCache.addLyricLine(1);
    metadataCache.addLyricLine(2);
  }
}
