package com.amazon.dcp.sso;

public class IWebserviceCallback {
}
