package DrateNo.v1_0;

/** Supported entity id types. */
public enum EntityIdType {
    /**
     * Names serialize as-is, so reordering is harmless to JSON but renaming is not.
     */
    ASIN,
    OBJECT_ID,
    STATION_KEY,
    STATION_SEED_ID,
    PROFILE_ID,
    EPISODE_ID,
    PODCAST_ID
}
