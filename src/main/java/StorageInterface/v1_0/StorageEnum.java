/*
 * Holds a single constant, GENERIC_ERROR, so values() has length one.
 */
package StorageInterface.v1_0;

public enum StorageEnum {
    GENERIC_ERROR
}
