/*
 * Appends a string value, a labelled boolean and the next label to a caller's StringBuilder.
 */
package EvveVan.v1_0;

final public class ToStringAppender {
    public ToStringAppender() {
    }

    /**
     * The caller appends the next field's value straight after nextLabel, so this order must hold.
     */
    public static void appendFields(String value, String label, String nextLabel, StringBuilder sb, boolean flag) {
        sb.append(value);
        sb.append(label);
        sb.append(flag);
        sb.append(nextLabel);
    }
}
