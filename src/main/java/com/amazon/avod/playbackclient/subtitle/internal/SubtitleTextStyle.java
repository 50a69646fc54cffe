/*
 * Mutable record of one styled span of subtitle text: its start and end values, the id of the
 * style applied, and a text-combine flag; SubtitleTextElement keeps a list of these.
 */
package com.amazon.avod.playbackclient.subtitle.internal;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

public class SubtitleTextStyle
{
    private int mStart;
    private int mEnd;
    /**
     * Null until setStyleId is first called, since nothing else assigns it.
     */
    private String mStyleId;
    private boolean mHasTextCombineTag;

    public int getEnd()
    {
        return mEnd;
    }

    public int getStart()
    {
        return mStart;
    }

    public String getStyleId()
    {
        return mStyleId;
    }

    /**
     * Whether the text value needs to be presented in as close to a half-width rendering as possible.
     */
    public boolean hasTextCombineTag()
    {
        return mHasTextCombineTag;
    }

    /**
     * No check is made that end is at least start.
     */
    public void setEnd(final int end)
    {
        mEnd = end;
    }

    public void setHasTextCombineTag(final boolean hasTextCombineTag)
    {
        mHasTextCombineTag = hasTextCombineTag;
    }

    public void setStart(final int start)
    {
        mStart = start;
    }

    /**
     * Rejects null with a NullPointerException, so once set the id stays non-null.
     */
    public void setStyleId(@Nonnull final String styleId)
    {
        mStyleId = Preconditions.checkNotNull(styleId, "annotationText");
    }
}
