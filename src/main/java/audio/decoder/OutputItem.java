package audio.decoder;

/**
 * An entry of the audio decoder's output queue: decoded data (ChunkEvent) or the end of a flush
 * (FlushEvent).
 */
public abstract class OutputItem {
}
