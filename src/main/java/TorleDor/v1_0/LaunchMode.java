/*
 * Enumerates deeplink launch modes, read through DeeplinkClientInformation.launchMode().
 */
package TorleDor.v1_0;

public enum LaunchMode {
    alexaColdDeeplink
}
