/*
 * Event carrying the SubtitlesAggregator to be shut down, together with the media time. It only
 * holds the reference and performs no shutdown itself.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.amazon.avod.playback.subtitles.SubtitlesAggregator;
import com.google.common.base.Preconditions;

/**
 * An event to signify that the subtitle engine needs to be shutdown
 */
public class SubtitleEngineShutdownEvent extends PlaybackEvent {
	
	private final SubtitlesAggregator mSubtitlesAggregator;
	
	public SubtitleEngineShutdownEvent(TimeSpan mediaTime, SubtitlesAggregator subtitlesAggregator) {
		super(mediaTime);

		// A null aggregator throws NullPointerException before the field is set, so the getter
		// never returns null.
		Preconditions.checkNotNull(subtitlesAggregator, "subtitlesAggregator");
		mSubtitlesAggregator = subtitlesAggregator;
	}
	
    public SubtitlesAggregator getSubtitlesAggregator() { return mSubtitlesAggregator; }
}
