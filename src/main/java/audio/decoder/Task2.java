/*
 * Single-method task whose run, unlike Runnable's, may throw InterruptedException.
 */
package audio.decoder;

public interface Task2 {
    void run() throws InterruptedException;
}
