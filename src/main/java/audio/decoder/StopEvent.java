/*
 * Field-less InputItem exposed as one shared INSTANCE.
 */
package audio.decoder;

public final class StopEvent extends InputItem {
    public static final StopEvent INSTANCE = new StopEvent();
}
