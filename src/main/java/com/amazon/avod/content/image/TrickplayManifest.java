package com.amazon.avod.content.image;

import java.util.Map;
import java.util.NavigableMap;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The trickplay images of a title: which image file shows which position, and the size of the images. A live
 * manifest grows (and drops old images) while the stream plays.
 */
public interface TrickplayManifest {
    /**
     * @param position the position the image shows, in milliseconds.
     * @param filepath the image's file.
     */
    void put(@Nonnegative long position, @Nonnull String filepath);

    /**
     * Removes the image at exactly that position; a live manifest drops old images this way.
     */
    void delete(@Nonnegative long position);

    /**
     * @return the image at or closest before the position, or null if there is none.
     */
    @Nullable
    Map.Entry<Long, String> getClosest(@Nonnegative long position);

    /**
     * @return whether the manifest has images and their size.
     */
    boolean isValid();

    /**
     * True for a manifest that grows and drops images while playing; its positions are then
     * epoch-based.
     */
    boolean isLive();

    /**
     * Ordered by position, so the image at or before a position is a floor lookup.
     */
    @Nonnull
    NavigableMap<Long, String> getTimecodeToFilepathMap();

    int getImageWidth();

    int getImageHeight();
}
