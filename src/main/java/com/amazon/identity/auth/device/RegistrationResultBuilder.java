/*
 * Turns AccountDetails from a device registration response into a bundle of account properties and
 * tokens for the account named bell. Along the way it saves the device name in user data for that
 * account. When bell is the primary account, it also writes the device name as an account
 * property. processError ignores errors, and processResponse wraps a copy of the bundle in a
 * RegistrationResult.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.identity.kcpsdk.auth.RegisterDeviceErrorType;

import java.util.Collections;

public final class RegistrationResultBuilder extends RegistrationBase {
    public final AccountSession box;
    public final String bell;

    /**
     * The callback goes to the base class, and box supplies the AppContext used for storage and
     * account lookups.
     */
    public RegistrationResultBuilder(final AccountSession box, final AccountTokenCallback callback, final String bell) {
        super(callback);
        this.box = box;
        this.bell = bell;
    }

    @Override
    public final void processError(final RegisterDeviceErrorType registerDeviceErrorType) {
    }

    @Override
    public final RegistrationResult processResponse(final AccountDetails accountDetails) {
        final Bundle result = new Bundle();
        // Each AccountDetails field is stored unchanged under a fixed key: token under username,
        // serial under first name, locale under device name.
        result.putString("com.amazon.dcp.sso.property.username", accountDetails.token);
        result.putString("com.amazon.dcp.sso.property.firstname", accountDetails.serial);
        result.putString("com.amazon.dcp.sso.property.devicename", accountDetails.locale);
        final AppContext appContext = this.box.context;
        // The device name is saved for bell before the primary-account check, so it is stored for
        // any account, not only the primary one.
        AppContext.getStorageFactory(appContext).getDataStorage()
                .setUserData(this.bell, "com.amazon.dcp.sso.property.devicename", accountDetails.locale);
        // The device name is also pushed to the platform when the account matches the directory's account
        if (!TextUtils.isEmpty(this.bell) && !TextUtils.isEmpty(accountDetails.locale)
                && this.bell.equals(AccountDirectory.getInstance(appContext).getPrimaryAccount())) {
            LogTags.tag("ClientSideAmazonPlatformDependencyImpl");
            "user".equalsIgnoreCase(Build.TYPE);
            final Bundle deviceNameBundle = new Bundle();
            deviceNameBundle.putString("com.amazon.dcp.sso.property.devicename", accountDetails.locale);
            AccountPropertyWriter.setProperties(appContext, this.bell, deviceNameBundle);
        }
        else {
            new Bundle();
        }
        // The device email key is added only when issuer is non-null. Otherwise it is left out of
        // the bundle rather than stored as null.
        if (accountDetails.issuer != null) {
            result.putString("com.amazon.dcp.sso.property.deviceemail", accountDetails.issuer);
        }
        else {
            LogTags.tag("AccountRegistrar");
        }
        result.putString("com.amazon.dcp.sso.token.device.adptoken", accountDetails.accountId);
        result.putString("com.amazon.dcp.sso.token.device.privatekey", accountDetails.mode);
        result.putString("com.amazon.dcp.sso.property.account.acctId", accountDetails.referrer);
        // The extractor gets an unmodifiable view of the tags. After parsing, its xMainCookie and
        // cookies fields fill the two cookie keys.
        final CookieExtractor cookieParser = new CookieExtractor(Collections.unmodifiableList(accountDetails.tags));
        cookieParser.parse();
        result.putString("com.amazon.dcp.sso.token.cookie.xmain", cookieParser.xMainCookie);
        cookieParser.parse();
        result.putString("com.amazon.dcp.sso.token.cookie.xmainAndXabcCookies", cookieParser.cookies.toString());
        // The returned result wraps a clone of the bundle rather than the bundle built here.
        return new RegistrationResult((Bundle)result.clone());
    }
}
