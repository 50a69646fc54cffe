package com.amazon.identity.auth.device;

public abstract class CallbackHandler {
}
