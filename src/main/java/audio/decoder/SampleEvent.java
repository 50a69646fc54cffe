/*
 * Input item pairing an AudioSample with a local timestamp; both are final, set once.
 */
package audio.decoder;

import com.amazon.sye.AudioSample;

public final class SampleEvent extends InputItem {
    public final AudioSample sample;
    public final long timestamp;

    public SampleEvent(long localTimestamp, AudioSample sample) {
        this.sample = sample;
        this.timestamp = localTimestamp;
    }
}
