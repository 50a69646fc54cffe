/*
 * A fixed set of three icon keys with no data or behavior beyond the enum constants.
 */
package Touch.WidgetsInterface.v1_0;

public enum IconKey {
    BELL,
    CHECK,
    MOBILE_QR
}
