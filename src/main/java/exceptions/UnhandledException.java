/*
 * Unchecked exception built from either a message or a wrapped cause.
 */
package exceptions;

public final class UnhandledException extends RuntimeException {
    public UnhandledException(String message) {
        super(message);
    }

    public UnhandledException(Exception cause) {
        super(cause);
    }
}
