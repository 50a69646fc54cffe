/*
 * Enumerates the three auth strategies a PlayerConfig can hold.
 */
package com.amazon.digitalmusicplayback;

public enum PlayerAuthStrategy {

    OAUTH,
    OAUTHV2,
    ADP
}
