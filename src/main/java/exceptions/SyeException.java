package exceptions;

/**
 * A failure reported by the live-stream player's API tasks.
 */
public class SyeException extends RuntimeException {
    /**
     * Unchecked, so task code can throw it without declaring it in signatures.
     */
    public SyeException(String message) {
        super(message);
    }
}
