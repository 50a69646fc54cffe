package audio.decoder;

/**
 * An entry of the audio decoder's input queue: a sample to decode (SampleEvent) or the end of
 * the stream (StopEvent).
 */
public abstract class InputItem {
}
