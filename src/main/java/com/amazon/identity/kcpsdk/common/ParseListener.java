package com.amazon.identity.kcpsdk.common;

public abstract class ParseListener {
}
