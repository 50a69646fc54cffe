package com.amazon.identity.auth.device.api;

/**
 * How a request to the sign-in service authenticates itself beyond its body (e.g. signed with the
 * device's credentials). The library's requests declare none (their getAuthenticationMethod
 * answers null): they carry their tokens in the request body.
 */
public abstract class AuthenticationMethod {
}
