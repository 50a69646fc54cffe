package VelveVia.v1_0;

/**
 * Holds shared string-join helpers.
 */
public final /* synthetic */ class ImmutableClientTokenElement$$ExternalSyntheticOutline0 {
    /**
     * Joins exactly five strings in argument order; a null argument is appended as "null".
     */
    public static /* synthetic */ String concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Joins exactly three strings in argument order; a null argument is appended as "null".
     */
    public static /* synthetic */ String concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }
}
