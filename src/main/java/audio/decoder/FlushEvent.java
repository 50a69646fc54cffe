/*
 * Field-less OutputItem exposed as one shared INSTANCE.
 */
package audio.decoder;

public final class FlushEvent extends OutputItem {
    public static final FlushEvent INSTANCE = new FlushEvent();
}
