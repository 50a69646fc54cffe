/*
 * Three library state constants, one of them PENDING.
 */
package StorageInterface.v1_0;

public enum LibraryStateEnum {
    IN_LIBRARY,
    PENDING,
    NOT_IN_LIBRARY,
}
