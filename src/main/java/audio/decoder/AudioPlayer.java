/*
 * Declares the playback contract: queue sample and sink events, control volume, speed, pause and
 * start, query state, and release.
 */
package audio.decoder;

import java.util.concurrent.ConcurrentHashMap;

public interface AudioPlayer {
    ConcurrentHashMap getHandlers();

    void setVolume(float volume);

    void queueSample(SampleEvent sampleEvent);

    void queueEvent(AudioSink2 audioSink);

    void pause();

    void setSpeed(float speed);

    boolean isPlaying();

    boolean isFinished();

    void release();

    void start();
}
