package com.amazon.avod.perf;

import java.util.Locale;

/**
 * A packaged-together set of key values identifying a thread-specific trace
 */
public final class TraceKey {
    private final String mName;
    private final Object[] mNameArgs;
    private final long mThreadId;
    private final String mThreadName;
    
    /**
     * Creates a key for tracing with the current thread
     * 
     * @param name The name of the trace
     * @param nameArgs Arguments for the name
     */
    public TraceKey(final String name, final Object... nameArgs) {
        // Takes the id and name of the calling thread at construction; the key does not follow
        // later thread renames.
        this(Thread.currentThread(), name, nameArgs);
    }
    
    /**
     * Creates a key for tracing with the given thread
     * 
     * @param thread The thread being traced
     * @param name The name of the trace
     * @param nameArgs Arguments for the name
     */
    public TraceKey(final Thread thread, final String name, final Object... nameArgs) {
        this(name, thread.getId(), thread.getName(), nameArgs);
    }
    
    /**
     * Creates a key for tracing with the specified thread information
     * 
     * @param name The name of the trace
     * @param nameArgs Arguments that can be formatted into the name
     * @param threadId The ID of the thread being traced
     * @param threadName The name of the thread being traced
     */
    public TraceKey(final String name, final long threadId, final String threadName, final Object... nameArgs) {
        mName = name;
        // The varargs array is kept as passed, not copied.
        mNameArgs = nameArgs;
        mThreadId = threadId;
        mThreadName = threadName;
    }

    /**
     * Retrieves the trace's name
     * 
     * @return The name of the trace
     */
    public String getName() {
        // With no arguments the name is returned as is, so a name containing % stays unformatted
        // instead of making String.format throw.
        if (mNameArgs == null || mNameArgs.length == 0) {
            return mName;
        }
        
        // Formats on every call with Locale.US; a mismatch between the pattern and the arguments
        // throws here, not in the constructor.
        return String.format(Locale.US, mName, mNameArgs);
    }
    
    /**
     * Retrieves the identifier for the thread associated with this trace 
     * 
     * @return The identifier for the thread associated with this trace 
     */
    public long getThreadId() {
        return mThreadId;
    }
    
    /**
     * Retrieves the name of the thread associated with this trace
     * 
     * @return The name of the thread associated with this trace
     */
    public String getThreadName() {
        return mThreadName;
    }
    
    @Override
    public String toString() {
        // Prints the raw pattern, not the formatted name, and leaves out the arguments.
        return String.format(Locale.US, "TraceKey[name=%s, thread=%d %s]", mName, mThreadId, mThreadName);
    }
}
