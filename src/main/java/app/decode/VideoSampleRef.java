/*
 * Pairs a video sample with a timestamp; note that the constructor takes the timestamp first.
 */
package app.decode;

import com.amazon.sye.VideoSample;

public final class VideoSampleRef {
    public final VideoSample sample;
    public final long timestamp;

    public VideoSampleRef(long timestamp, VideoSample sample) {
        this.sample = sample;
        this.timestamp = timestamp;
    }
}
