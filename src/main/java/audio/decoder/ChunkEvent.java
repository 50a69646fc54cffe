package audio.decoder;

/** Holds a byte array of audio samples with its timestamp. */
public final class ChunkEvent extends OutputItem {
    public final byte[] data;
    public final long timestamp;

    /**
     * Stores the array as given; later writes by the caller show through.
     */
    public ChunkEvent(long localTimestamp, byte[] data) {
        this.data = data;
        this.timestamp = localTimestamp;
    }
}
