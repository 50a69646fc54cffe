/*
 * Builds a response's text form from a prefix, a first value, a separator and a number.
 */
package CoreInterface.v1_0;

public final class ResponseToString {
  private ResponseToString() { }

  public static StringBuilder concat(String prefix, String first, String separator, long value) {
      return new StringBuilder(prefix).append(first).append(separator).append(value);
  }
}
