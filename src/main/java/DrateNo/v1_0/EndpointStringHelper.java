/*
 * Concatenates prefix, value and suffix into a new string.
 */
package DrateNo.v1_0;

public final class EndpointStringHelper {

  public static String buildString(String prefix, String value, String suffix) {
    // A null prefix throws; a null value appends the text null.
    return new StringBuilder(prefix).append(value).append(suffix).toString();
  }
}
