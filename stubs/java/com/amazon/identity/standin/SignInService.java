/*
 * Stand-in: the remote sign-in service that the identity library (com.amazon.identity) registers
 * the device with and gets OAuth tokens and web cookies from. The real service cannot be had; this
 * one runs in the process and keeps its customers, devices and tokens in memory. It knows no
 * customer until a run adds one, so the device stays signed out until a run signs in.
 */
package com.amazon.identity.standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SignInService {
    public static final long ACCESS_TOKEN_LIFETIME_SECONDS = 3600;
    private static final long AUTHORIZATION_CODE_LIFETIME_MILLIS = 5 * 60 * 1000;

    private static final SignInService INSTANCE = new SignInService();

    /** Why the service refused a request. */
    public enum Failure {
        /** Unknown customer or wrong password. */
        INVALID_CREDENTIALS,
        /** Authorization code unknown, used, expired, or its PKCE verifier does not match. */
        INVALID_GRANT,
        /** Access or refresh token unknown, expired or revoked. */
        INVALID_TOKEN,
        /** The actor (profile) does not belong to the device's customer. */
        ACTOR_NOT_ASSOCIATED
    }

    public static final class SignInException extends Exception {
        public final Failure failure;

        SignInException(Failure failure, String message) {
            super(message);
            this.failure = failure;
        }
    }

    /** What the service answers to a device registration. */
    public static final class Registration {
        public final String directedId;
        public final String accessToken;
        public final long accessTokenExpiresInSeconds;
        public final String refreshToken;
        public final String name;
        public final String email;
        public final String countryOfResidence;

        Registration(Customer customer, Token token, String refreshToken) {
            this.directedId = customer.directedId;
            this.accessToken = token.value;
            this.accessTokenExpiresInSeconds = token.expiresInSeconds;
            this.refreshToken = refreshToken;
            this.name = customer.name;
            this.email = customer.email;
            this.countryOfResidence = customer.countryOfResidence;
        }
    }

    public static final class Token {
        public final String value;
        public final long expiresInSeconds;

        Token(String value, long expiresInSeconds) {
            this.value = value;
            this.expiresInSeconds = expiresInSeconds;
        }
    }

    private static final class Customer {
        final String directedId;
        final String email;
        final String password;
        final String name;
        final String countryOfResidence;
        final Set<String> actors = new HashSet<>();

        Customer(String directedId, String email, String password, String name, String countryOfResidence) {
            this.directedId = directedId;
            this.email = email;
            this.password = password;
            this.name = name;
            this.countryOfResidence = countryOfResidence;
        }
    }

    private static final class PendingCode {
        final Customer customer;
        final String codeChallenge;
        final long expiresAtMillis;

        PendingCode(Customer customer, String codeChallenge, long expiresAtMillis) {
            this.customer = customer;
            this.codeChallenge = codeChallenge;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    private static final class Device {
        final Customer customer;
        final String deviceType;
        final String deviceSerial;
        final String sessionId;

        Device(Customer customer, String deviceType, String deviceSerial, String sessionId) {
            this.customer = customer;
            this.deviceType = deviceType;
            this.deviceSerial = deviceSerial;
            this.sessionId = sessionId;
        }
    }

    private static final class Grant {
        final Customer customer;
        final long expiresAtMillis;

        Grant(Customer customer, long expiresAtMillis) {
            this.customer = customer;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Customer> customersByEmail = new HashMap<>();
    private final Map<String, PendingCode> codes = new HashMap<>();
    private final Map<String, Device> devicesByRefreshToken = new HashMap<>();
    private final Map<String, Grant> accessTokens = new HashMap<>();

    public static SignInService getInstance() {
        return INSTANCE;
    }

    /** Adds a customer who can sign in; returns the customer's directed id. */
    public synchronized String addCustomer(String email, String password, String name, String countryOfResidence) {
        String directedId = "account." + randomHex(16);
        customersByEmail.put(normalise(email), new Customer(directedId, email, password, name, countryOfResidence));
        return directedId;
    }

    /** Associates an actor (a profile) with the customer. */
    public synchronized void addActor(String email, String actorId) {
        Customer customer = customersByEmail.get(normalise(email));
        if (customer == null) {
            throw new IllegalArgumentException("No customer " + email);
        }
        customer.actors.add(actorId);
    }

    /**
     * What the sign-in page does: checks the credentials and hands out a one-time authorization
     * code bound to the PKCE S256 challenge.
     */
    public synchronized String authorize(String email, String password, String codeChallenge) throws SignInException {
        Customer customer = email == null ? null : customersByEmail.get(normalise(email));
        if (customer == null || !customer.password.equals(password)) {
            throw new SignInException(Failure.INVALID_CREDENTIALS, "Wrong email or password");
        }
        String code = randomToken();
        codes.put(code, new PendingCode(customer, codeChallenge, System.currentTimeMillis() + AUTHORIZATION_CODE_LIFETIME_MILLIS));
        return code;
    }

    /** Registers a device with an authorization code and the verifier of its PKCE challenge. */
    public synchronized Registration registerWithAuthorizationCode(String code, String codeVerifier,
            String deviceType, String deviceSerial) throws SignInException {
        PendingCode pending = code == null ? null : codes.remove(code);
        if (pending == null || pending.expiresAtMillis <= System.currentTimeMillis()) {
            throw new SignInException(Failure.INVALID_GRANT, "Unknown or expired authorization code");
        }
        if (codeVerifier == null || !s256(codeVerifier).equals(pending.codeChallenge)) {
            throw new SignInException(Failure.INVALID_GRANT, "Code verifier does not match the challenge");
        }
        return register(pending.customer, deviceType, deviceSerial);
    }

    /** Registers a device with an access token that the customer holds. */
    public synchronized Registration registerWithAccessToken(String accessToken, String deviceType,
            String deviceSerial) throws SignInException {
        return register(grantOf(accessToken).customer, deviceType, deviceSerial);
    }

    /** A new access token for a registered device. */
    public synchronized Token refreshAccessToken(String refreshToken) throws SignInException {
        return issueAccessToken(deviceOf(refreshToken).customer);
    }

    /** An access token that acts for one of the customer's actors (profiles). */
    public synchronized Token actorAccessToken(String refreshToken, String actorId) throws SignInException {
        Customer customer = deviceOf(refreshToken).customer;
        if (actorId == null || !customer.actors.contains(actorId)) {
            throw new SignInException(Failure.ACTOR_NOT_ASSOCIATED, "Actor is not associated with the account");
        }
        return issueAccessToken(customer);
    }

    /** The web cookies (name to value) of a registered device's sign-in session for a domain. */
    public synchronized Map<String, String> webCookies(String refreshToken, String domain) throws SignInException {
        Device device = deviceOf(refreshToken);
        Map<String, String> cookies = new LinkedHashMap<>();
        cookies.put("session-id", device.sessionId);
        cookies.put("at-main", issueAccessToken(device.customer).value);
        return cookies;
    }

    /** Revokes the device's refresh token. */
    public synchronized void deregister(String refreshToken) throws SignInException {
        deviceOf(refreshToken);
        devicesByRefreshToken.remove(refreshToken);
    }

    private Registration register(Customer customer, String deviceType, String deviceSerial) {
        String refreshToken = randomToken();
        String sessionId = String.format(Locale.ROOT, "%03d-%07d-%07d",
                random.nextInt(1000), random.nextInt(10_000_000), random.nextInt(10_000_000));
        devicesByRefreshToken.put(refreshToken, new Device(customer, deviceType, deviceSerial, sessionId));
        return new Registration(customer, issueAccessToken(customer), refreshToken);
    }

    private Token issueAccessToken(Customer customer) {
        String value = randomToken();
        accessTokens.put(value, new Grant(customer, System.currentTimeMillis() + ACCESS_TOKEN_LIFETIME_SECONDS * 1000));
        return new Token(value, ACCESS_TOKEN_LIFETIME_SECONDS);
    }

    private Device deviceOf(String refreshToken) throws SignInException {
        Device device = refreshToken == null ? null : devicesByRefreshToken.get(refreshToken);
        if (device == null) {
            throw new SignInException(Failure.INVALID_TOKEN, "Unknown or revoked refresh token");
        }
        return device;
    }

    private Grant grantOf(String accessToken) throws SignInException {
        Grant grant = accessToken == null ? null : accessTokens.get(accessToken);
        if (grant == null || grant.expiresAtMillis <= System.currentTimeMillis()) {
            throw new SignInException(Failure.INVALID_TOKEN, "Unknown or expired access token");
        }
        return grant;
    }

    /** The PKCE S256 challenge of a verifier: unpadded base64url of its SHA-256. */
    public static String s256(String codeVerifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format(Locale.ROOT, "%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    private static String normalise(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }
}
