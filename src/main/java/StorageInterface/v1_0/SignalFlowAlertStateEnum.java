/*
 * Five alert state constants, NONE among them beside four named conditions.
 */
package StorageInterface.v1_0;

public enum SignalFlowAlertStateEnum {
    SETTINGS_STANDARD,
    SETTINGS_DATA_SAVER,
    NETWORK_CONDITIONS,
    UNSUPPORTED_BROWSER,
    NONE,
}
