package com.amazon.bolthttp.policy;

/**
 * What the policies know about the attempts made so far for one request or one network call.
 */
public interface AttemptContext {
    /**
     * @return how many attempts were made; 0 before the first
     */
    int getAttemptCount();

    /**
     * @return the exception of the last attempt, or null
     */
    Exception getLastException();

    /**
     * @return the time since the first attempt started
     */
    long getTotalElapsedTime();
}
