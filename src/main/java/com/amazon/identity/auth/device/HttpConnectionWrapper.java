package com.amazon.identity.auth.device;

public class HttpConnectionWrapper {
}
