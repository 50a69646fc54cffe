/*
 * Client contract: its marketplace, its attributes, and a weblab looked up by name, which may
 * throw.
 */
package com.amazon.weblab.mobile;

import com.amazon.weblab.mobile.settings.IMobileWeblabClientAttributes;

public interface IMobileWeblabClient {
    IMobileWeblabClientAttributes getIMobileWeblabClientAttributes();

    String getMarketplace();

    IMobileWeblab getWeblab(String str) throws IllegalArgumentException, IllegalStateException;
}
