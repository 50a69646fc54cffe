/*
 * Scopes an EngineError can carry, from SYSTEMCATASTROPHIC down to UNKNOWN.
 */
package com.amazon.digitalmusicplayback;

public enum ErrorScope {
    SYSTEMCATASTROPHIC,
    SYSTEMTEMPORARY,
    TRACK,
    STREAMING,
    STREAMINGCATEGORY,
    ACTION,
    UNKNOWN;
}
