package com.amazon.identity.auth.device.framework;

public class DelegatingHttpConnection {
}
