package com.amazon.identity.auth.device;

/**
 * A named unit of work that decides through accept whether it handles a request.
 */
public interface NamedTask
{
    boolean accept(final ApiRequest p0);
    
    String getName();
    
    void start();
}
