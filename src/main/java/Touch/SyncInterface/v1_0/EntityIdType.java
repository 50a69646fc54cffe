/*
 * Declares six enum constants with no fields, constructors or methods.
 */
package Touch.SyncInterface.v1_0;

public enum EntityIdType {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal() and
     * compareTo results.
     */
    ASIN,
    OBJECT_ID,
    STATION_KEY,
    STATION_SEED_ID,
    PROFILE_ID,
    EPISODE_ID,
    ;
}
