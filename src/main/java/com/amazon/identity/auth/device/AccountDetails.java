/*
 * Holds the outcome of an account registration or sign-in in mutable public fields that callers
 * fill in and read directly. Two constructors delegate to the twelve-argument one, which sets
 * cookiesJson, credentials and extraData to fresh empty containers and leaves cookies null. The
 * single-argument cookie constructor does not delegate and sets only cookiesJson and cookieName,
 * so its credentials and extraData stay null until assigned.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public final class AccountDetails {
    public String sessionId;
    public String trackingId;
    public ArrayList scopes;
    public ArrayList accountFeatures;
    public String accountToken;
    public String directedId;
    public String accountPool;
    public int deviceType;
    public String domain;
    public String deviceName;
    public String age;
    public String userName;
    public String dobJson;
    public String accountName;
    public String order;
    public RegisterDeviceResult registerDeviceResult;
    public AuthenticationChallenge authenticationChallenge;
    public String givenName;
    public String familyName;
    public String pronunciation;
    public String countryCode;
    public String marketplace;
    public HashMap cookies;
    public ArrayList credentials;
    public JSONArray cookiesJson;
    public long expiresAt;
    public HashMap extraData;
    public String cookieName;
    public boolean isNewAccount;
    public MAPAgeClassificationManager.AgeClassification ageClassification;

    /**
     * Delegates with directedId, accountPool, order, the challenge and the register result all
     * null and deviceType 0.
     */
    public AccountDetails(String accountToken, String domain, String deviceName, String age, String userName, String dobJson) {
        this(accountToken, null, null, 0, domain, deviceName, age, userName, dobJson, null, null, null);
    }

    /**
     * credentials and extraData remain null on this path, so adding to them needs new containers
     * first.
     */
    public AccountDetails(String cookieName) {
        this.cookiesJson = new JSONArray();
        this.cookieName = cookieName;
    }

    /**
     * Delegates with domain, age, userName, dobJson and the authentication challenge left null.
     */
    public AccountDetails(String accountToken, String directedId, String accountPool, int deviceType, String deviceName, String order, RegisterDeviceResult registerDeviceResult) {
        this(accountToken, directedId, accountPool, deviceType, null, deviceName, null, null, null, order, null, registerDeviceResult);
    }

    public AccountDetails(String accountToken, String directedId, String accountPool, int deviceType, String domain, String deviceName, String age, String userName, String dobJson, String order, AuthenticationChallenge authenticationChallenge, RegisterDeviceResult registerDeviceResult) {
        this.cookiesJson = new JSONArray();
        this.accountToken = accountToken;
        this.directedId = directedId;
        this.accountPool = accountPool;
        this.deviceType = deviceType;
        this.domain = domain;
        this.deviceName = deviceName;
        this.age = age;
        this.userName = userName;
        this.credentials = new ArrayList();
        this.extraData = new HashMap();
        this.dobJson = dobJson;
        this.order = order;
        // Stays null after construction, unlike credentials and extraData, until a caller assigns
        // a map.
        this.cookies = null;
        this.authenticationChallenge = authenticationChallenge;
        this.registerDeviceResult = registerDeviceResult;
    }
}
