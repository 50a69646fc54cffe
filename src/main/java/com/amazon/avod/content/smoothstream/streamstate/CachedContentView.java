package com.amazon.avod.content.smoothstream.streamstate;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;

import java.util.AbstractMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Sorted list of closed id ranges, each tagged with the quality level it was cached at. add()
 * keeps neighbouring ranges of equal bitrate merged, while addRange() and initialize() append
 * without checks, so order and merging then depend on the caller.
 */
public class CachedContentView {

    /**
     * An entry in the cache contains the quality level that was present and the range.
     */
    public static final class EntryTuple extends AbstractMap.SimpleEntry<QualityLevel, Range<Integer>> {

        private static final long serialVersionUID = -5168010475200337994L;

        /**
         * Entries comprise of a cached quality level and the range that this quality level
         * is found within, including the two endpoints.
         */
        public EntryTuple(QualityLevel cachedQuality, Range<Integer> range) {
            super(cachedQuality, range);
        }
    }

    /**
     * Kept in ascending id order by add(). findContainingRange() and
     * getContainingRangeIgnoringQuality() stop early on the first range that starts past the id,
     * so an unsorted list makes them miss entries.
     */
    private final List<EntryTuple> mRanges = new LinkedList<>();
    private boolean mInitialized = false;

    /**
     * Inserts a new range into the {@link CachedContentView} after the specified {@link EntryTuple}.
     */
    private void insertAfter(final int id, final QualityLevel quality, final EntryTuple previous,
                             final ListIterator<EntryTuple> listIterator) {
        // The id can only extend the previous range when that range ends at exactly id - 1 and has
        // the same bitrate. For example, [0,10] with id 11 becomes [0,11], but id 12 gets its own
        // range [12,12].
        if (previous == null
                || previous.getValue().upperEndpoint() != id - 1
                || !isSameQualityLevel(quality, previous.getKey())) {
            // If no previous chunk exists or this id does not fit in, we insert the new range right after it
            listIterator.add(new EntryTuple(quality, Range.closed(id, id)));
        } else {
            // If previous chunk exists and this id does fit in, we'll expand the previous range
            previous.setValue(Range.closed(previous.getValue().lowerEndpoint(), id));
        }
    }

    /**
     * Inserts a new range into the {@link CachedContentView} before the specified {@link EntryTuple}
     * and possibly the one before that if it has one.
     */
    private void insertBefore(final int id, final QualityLevel quality, final EntryTuple next,
                              final EntryTuple previous,
                              final ListIterator<EntryTuple> listIterator) {
        // When called, the iterator sits just after next, so the step back in the last branch is
        // what places the new single-id range before next rather than after it.
        if (next.getValue().lowerEndpoint() == id + 1 && isSameQualityLevel(quality, next.getKey())) {
            // If the next entry starts at id + 1 and the qualities match, expand it downwards to include the new id
            next.setValue(Range.closed(id, next.getValue().upperEndpoint()));
        } else if (previous != null
                && previous.getValue().upperEndpoint() == id - 1
                && isSameQualityLevel(quality, previous.getKey())) {
            // If the previous chunk matches the quality, lets expand it's range to include the new id
            previous.setValue(Range.closed(previous.getValue().lowerEndpoint(), id));
        } else {
            // No existing range could contain the inserted item - we'll force-insert it as it's own range
            listIterator.previous();
            listIterator.add(new EntryTuple(quality, Range.closed(id, id)));
            return;
        }

        // Finally, we remove duplicate ranges. If the previous and next ranges have the same quality, and the previous
        // one ends right before this newly inserted range, and the next one begins right where this newly inserted range
        // ends, lets expand the previous range to include the next one
        if (previous != null
                && previous.getValue().upperEndpoint() + 1 >= next.getValue().lowerEndpoint()
                && isSameQualityLevel(next.getKey(), previous.getKey())) {
            previous.setValue(Range.closed(previous.getValue().lowerEndpoint(), next.getValue().upperEndpoint()));
            listIterator.remove();
        }
    }

    /**
     * Qualities compare by bitrate only, and two nulls count as equal, so ranges with null quality
     * can merge with each other.
     */
    private boolean isSameQualityLevel(QualityLevel qualityLevel1, QualityLevel qualityLevel2) {
        if (qualityLevel1 == qualityLevel2) {
            return true;
        } else if (qualityLevel1 == null || qualityLevel2 == null) {
            // Can equal only if both were null, which has been covered above
            return false;
        }

        return qualityLevel1.getBitrate() == qualityLevel2.getBitrate();
    }

    /**
     * Adds a new id to the {@link CachedContentView}.
     * This method is optimized to work as follows:
     * <ol>
     *      <li> If the id is already in the cache, returns immediately.
     *      <li> If the id is smaller than any id's in the cache, tries to expand the left-most range and if not
     *           possible creates a new range, placing it to the left-most position.
     *      <li> If the id is larger than any id's in the cache, tries to expand the right-most range and if not
     *           possible creates a new range, placing it to the right-most position.
     *      <li> If the new id lies within the absolute min and max of the {@link CachedContentView},
     *           finds the first element that is after the newly added id, and performs the similar (logic to
     *           step 2) between that element and the one previous to it. This handles the following scenario:
     *           <br>Existing ranges: <code>{[0,10], [12,20]}</code>
     *           <br>Add on: <code>11</code>
     *           <br>New expanded range: <code>{[0,20]}</code>
     * </ol>
     */
    public void add(final int id, final QualityLevel quality) {
        EntryTuple previous = null;
        final ListIterator<EntryTuple> listIterator = mRanges.listIterator();
        // A linear scan. Insertion cost grows with the number of separate ranges, not with the
        // number of ids.
        for (; listIterator.hasNext();) {
            EntryTuple nextEntry = listIterator.next();
            if (nextEntry.getValue().contains(id)) {
                // The id already exists within the cached range
                return;
            } else if (nextEntry.getValue().lowerEndpoint() > id) {
                // We found the first range that is further up in the id chain than the id we want to insert.
                // See if we can expand that entry to include the new id, if no, lets attempt to expand
                // the one that comes before it (previous variable).
                // This can be visually represented as:
                // 0    5   10  15      25
                // ++++++---------------+++++++
                //       ^             ^
                //      prev          next
                // if we try to insert 8 - we'll see that we can't expand next, and so
                // we try to expand prev. But if we try to insert 9 - we'll see that prev can
                // fit by inserting 9 into it, but more over, once prev and next are expanded to include
                // 9 - the two are adjacent, and thus can be merged.
                insertBefore(id, quality, nextEntry, previous, listIterator);
                return;
            }

            previous = nextEntry;
        }

        // Reached when the id is past every range or the list is empty; with previous null a new
        // [id,id] range is appended.
        insertAfter(id, quality, previous, listIterator);
    }

    /**
     * Adds an entire range of ids to the {@link CachedContentView}, without applying optimizations and
     * basic checks.
     */
    public void addRange(final Range<Integer> range, final QualityLevel quality) {
        // Appended at the end as given, with no overlap or order check and no merge with a
        // neighbour.
        mRanges.add(new EntryTuple(quality, range));
    }

    public void clear() {
        mRanges.clear();
    }

    /**
     * @return True if this id exists (and is represented as) within this {@link CachedContentView}, or false
     * otherwise.
     */
    public boolean contains(final int id) {
        return findContainingRange(id) != null;
    }

    /**
     * Returns the entry whose range contains id.
     * This is a forward search only, and stops once a range starting after id has been seen.
     *
     * @return The first range encountered containing id, or null if none were found.
     */
    public EntryTuple findContainingRange(final int id) {
        // The early return relies on ranges being sorted by lower endpoint.
        for (final EntryTuple entry : mRanges) {
            if (entry.getValue().contains(id)) {
                return entry;
            } else if (entry.getValue().lowerEndpoint() > id) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns a range containing the provided segmentId. The range may contain multiple segment ranges of differing
     * quality levels.
     */
    public Range<Integer> getContainingRangeIgnoringQuality(final int id) {
        // Walks outward from the range holding id over directly adjacent ranges of any quality.
        // For example, {[0,4]@A,[5,9]@B,[11,12]@A} with id 6 gives [0,9].
        int candidateMinIndex = id;
        int candidateMaxIndex = id;

        for (final ListIterator<EntryTuple> iterator = mRanges.listIterator(); iterator.hasNext();) {
            final EntryTuple entry = iterator.next();
            if (entry.getValue().lowerEndpoint() > id) {
                // Once we've found an index that is past the provided segment ID, we can stop to return the range
                return null;
            } else if (entry.getValue().contains(id)) {
                candidateMinIndex = entry.getValue().lowerEndpoint();
                candidateMaxIndex = entry.getValue().upperEndpoint();

                // Search up until the next non-entry
                iterator.previous();
                while (iterator.hasPrevious()) {
                    EntryTuple prevEntry = iterator.previous();
                    if (prevEntry.getValue().contains(candidateMinIndex - 1)) {
                        candidateMinIndex = prevEntry.getValue().lowerEndpoint();
                    } else {
                        break;
                    }
                }

                // Set the iterator back to the current element
                while (iterator.hasNext()) {
                    EntryTuple nextEntry = iterator.next();
                    if (nextEntry == entry) {
                        break;
                    }
                }

                // Search down until a non-contiguous entry is met
                while (iterator.hasNext()) {
                    EntryTuple nextEntry = iterator.next();
                    // Only an exactly adjacent range, one that holds max + 1, extends the result.
                    // A gap of even one id ends the scan.
                    if (nextEntry.getValue().contains(candidateMaxIndex + 1)) {
                        candidateMaxIndex = nextEntry.getValue().upperEndpoint();
                    } else {
                        break;
                    }
                }

                return Range.closed(candidateMinIndex, candidateMaxIndex);
            }
        }

        return null;
    }

    /**
     * Gets the maximum segment index represented in this {@link CachedContentView}.
     * The view must not be empty - in other words, {@link #isEmpty()} must be false.
     */
    public int getMax() {
        // The message and the state arguments look swapped relative to Guava's checkState(boolean,
        // Object). With these arguments the non-empty check is not what decides whether an
        // exception is thrown.
        Preconditions.checkState(!isEmpty(), "Can't getMax() when isEmpty()!");

        EntryTuple last = null;
        // Walks the whole list to reach the last entry, so the cost is linear in the number of
        // ranges.
        for (ListIterator<EntryTuple> iterator = mRanges.listIterator(); iterator.hasNext();) {
            last = iterator.next();
        }

        return last.getValue().upperEndpoint();
    }

    /**
     * Gets the minimum segment index represented in this {@link CachedContentView}.
     * The view must not be empty - in other words, {@link #isEmpty()} must be false.
     */
    public int getMin() {
        Preconditions.checkState(!isEmpty(), "Can't getMin() when isEmpty()!");

        EntryTuple first = mRanges.get(0);
        return first.getValue().lowerEndpoint();
    }

    /**
     * Returns the live list, not a copy. Edits made through it skip every ordering and merging
     * rule.
     */
    public List<EntryTuple> getRanges() {
        return mRanges;
    }

    /**
     * Replaces all ranges with the single given one and marks the view initialized. clear() does
     * not reset this flag.
     */
    public void initialize(final Range<Integer> range, final QualityLevel quality) {
        mRanges.clear();
        mRanges.add(new EntryTuple(quality, range));
        mInitialized = true;
    }

    /**
     * @return Whether there are any segments tracked - in other words, whether there has been a {@link Range} of
     * segments added to this view.
     */
    public boolean isEmpty() {
        return mRanges.isEmpty();
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    /**
     * Removes the given id. If the id is not contained within the {@link CachedContentView}, nothing happens.
     */
    public void remove(final int id) {
        for (final ListIterator<EntryTuple> iterator = mRanges.listIterator(); iterator.hasNext();) {
            final EntryTuple entry = iterator.next();
            if (!entry.getValue().contains(id)) {
                    continue;
            }

            final QualityLevel entryQuality = entry.getKey();
            final int lowerEndpoint = entry.getValue().lowerEndpoint();
            final int upperEndpoint = entry.getValue().upperEndpoint();

            // Removing from the middle splits a range in two. iterator.add places the upper part
            // right after the entry, so sort order is kept. For example, [3,9] without 5 becomes
            // [3,4] and [6,9].
            if (lowerEndpoint == upperEndpoint) {
                iterator.remove();
            } else if (lowerEndpoint == id) {
                entry.setValue(Range.closed(id + 1, upperEndpoint));
            } else if (upperEndpoint == id) {
                entry.setValue(Range.closed(lowerEndpoint, id - 1));
            } else {
                entry.setValue(Range.closed(lowerEndpoint, id - 1));
                iterator.add(new EntryTuple(entryQuality, Range.closed(id + 1, upperEndpoint)));
            }

            return;
        }
    }

    /**
     * Removes any {@link EntryTuple}s that are backed by a higher quality cached range than the specified
     * quality level, starting from the given segment index.
     *
     * @param qualityLevel The highest {@link QualityLevel} to retain.
     * @param segmentIndex The lowest index at which ranges should be removed from.
     *
     * @return Any removed ranges.
     */
    public ImmutableList<EntryTuple> restrictToQuality(final QualityLevel qualityLevel, final int segmentIndex) {
        Preconditions.checkNotNull(qualityLevel);
        Preconditions.checkArgument(segmentIndex >= 0);

        final ImmutableList.Builder<EntryTuple> invalidatedEntries = ImmutableList.builder();

        for (final ListIterator<EntryTuple> iterator = mRanges.listIterator(); iterator.hasNext();) {
            final EntryTuple entry = iterator.next();
            // Ranges with null quality, or with a bitrate at or below the limit, are always kept.
            if (entry.getKey() == null || entry.getKey().getBitrate() <= qualityLevel.getBitrate()) {
                continue;
            }

            // A higher-bitrate range that straddles segmentIndex is cut to end at segmentIndex -
            // 1. The cut tail [segmentIndex, upper] is reported as a new entry, not as the stored
            // object.
            if (entry.getValue().contains(segmentIndex)) {
                final int lowerEndpoint = entry.getValue().lowerEndpoint();
                final int upperEndpoint = entry.getValue().upperEndpoint();
                final QualityLevel quality = entry.getKey();

                if (lowerEndpoint == segmentIndex) {
                    iterator.remove();
                } else {
                    entry.setValue(Range.closed(lowerEndpoint, segmentIndex - 1));
                }

                invalidatedEntries.add(new EntryTuple(quality, Range.closed(segmentIndex, upperEndpoint)));
            } else if (entry.getValue().lowerEndpoint() > segmentIndex) {
                // This range lies entirely after segmentIndex, so it is removed as a whole
                iterator.remove();
                invalidatedEntries.add(entry);
            }
        }

        return invalidatedEntries.build();
    }
}
