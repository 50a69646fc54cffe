package com.amazon.identity.frc;

public class FrcCookiesManagerImpl {
}
