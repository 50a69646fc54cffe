/*
 * Runs a device rename when onComplete is called with the queue callback that receives the result
 * or error. If the options name a package under the child-device key, three checks run first: the
 * package must be installed, it must have an overridden child device type, and the device must not
 * be first-party. After these checks the package is locked in DeviceInfoStore and unlocked in the
 * finally block. Next the account must be registered and the name non-empty. Only then does the
 * request go to renameChildDevice or renameDevice, each given a RenameCompletionCallback.
 */
package com.amazon.identity.auth.device;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPError;

import java.util.HashSet;

public final class RenameDeviceTask implements CompletionListener2
{
    public final Bundle options;
    public final AccountManagerState parent;
    public final RequestContext metrics;
    public final String deviceName;
    public final String customerId;
    
    public RenameDeviceTask(final Bundle options, final AccountManagerState parent, final RequestContext metrics, final String customerId, final String deviceName) {
        this.parent = parent;
        this.customerId = customerId;
        this.deviceName = deviceName;
        this.options = options;
        this.metrics = metrics;
    }
    
    @Override
    public final void onComplete(final AccountAuthenticatorQueueCallback accountAuthenticatorQueueCallback) {
        // Copies the fields into locals; all service work goes through the parent's
        // RenameDeviceService.
        final RenameDeviceService renameDeviceService = this.parent.renameDeviceService;
        final String customerId = this.customerId;
        final String deviceName = this.deviceName;
        final Bundle options = this.options;
        final RequestContext metrics = this.metrics;
        LogTags.getTag("RenameDevice");
        String packageName;
        String childDeviceType;
        // A non-empty package name under this key selects the child-device path. A null options
        // bundle or an empty value means a plain rename, with packageName and childDeviceType left
        // null.
        if (options != null && !TextUtils.isEmpty(options.getString("key_package_name_for_renaming_child_device_3p_devices"))) {
            packageName = options.getString("key_package_name_for_renaming_child_device_3p_devices");
            final PackageManager packageManager = renameDeviceService.context.getPackageManager();
            boolean packageFound = false;
            try {
                // Serves only as an existence check: the returned info is discarded, and
                // NameNotFoundException leaves packageFound false. Flag 64 is
                // PackageManager.GET_SIGNATURES.
                RequestClient.getPackageInfo(packageName, 64, packageManager);
                packageFound = true;
            }
            catch (PackageManager.NameNotFoundException ex) {
                // reported below as an unrecognized package
            }
            // The checks run in order, with error codes 9, 10 and 11. Each failure reports and
            // returns before the try block, so no lock is taken and the finally block does not
            // run.
            if (!packageFound) {
                final String errorMessageForLogging = "Package " + packageName + " cannot be found or trusted to rename child device.";
                RenameDeviceService.reportError(accountAuthenticatorQueueCallback, MAPError.AttributeError.UNRECOGNIZED_PACKAGE_NAME, errorMessageForLogging, 9, errorMessageForLogging);
                return;
            }
            if (ChildDeviceUtils.hasNoOverriddenDeviceType(renameDeviceService.context, packageName)) {
                RenameDeviceService.reportError(accountAuthenticatorQueueCallback, MAPError.AttributeError.NO_OVERRIDDEN_CHILD_DEVICE_TYPE, "The package doesn't have overridden child device type to rename child device.", 10, "The package doesn't have overridden child device type to rename child device.");
                return;
            }
            final AppContext context = renameDeviceService.context;
            final HashSet knownIds = AccountIdUtils.knownIds;
            if (DeviceCheck.isFirstPartyDevice(context)) {
                RenameDeviceService.reportError(accountAuthenticatorQueueCallback, MAPError.AttributeError.PACKAGE_RUNNING_ON_FIRST_PARTY_DEVICE, "The package is running on 1p devices and cannot rename child device.", 11, "The package is running on 1p devices and cannot rename child device.");
                return;
            }
            childDeviceType = ChildDeviceUtils.getOverriddenDeviceType(renameDeviceService.context, packageName);
            // The lock is taken only after all checks pass. The try block starts right after it,
            // so the unlock in finally pairs with this lock.
            DeviceInfoStore.getInstance(renameDeviceService.context).lockPackage(packageName);
        }
        else {
            packageName = null;
            childDeviceType = null;
        }
        try {
            // A null customerId is handled like an unregistered one and reported as
            // CUSTOMER_NOT_FOUND with code 6.
            if (customerId != null && renameDeviceService.accountManager.isAccountRegistered(customerId)) {
                final DeviceNameRequest deviceNameRequest = new DeviceNameRequest();
                // A null or empty name is rejected with BAD_REQUEST, code 3, before any request is
                // built or sent.
                if (TextUtils.isEmpty(deviceName)) {
                    Log.e(LogTags.getTag("RenameDeviceRequest"), "setDeviceName: device name was invalid. Cannot be set.");
                    RenameDeviceService.reportError(accountAuthenticatorQueueCallback, MAPError.CommonError.BAD_REQUEST, "Invalid device name. The device name cannot be null or empty.", 3, "Invalid device name. The device name cannot be null or empty.");
                }
                else {
                    deviceNameRequest.deviceName = deviceName;
                    final RenameCompletionCallback renameCompletionCallback = new RenameCompletionCallback(renameDeviceService, accountAuthenticatorQueueCallback, childDeviceType, customerId);
                    boolean renameChildDevice = false;
                    if (options != null) {
                        // Reads the same key as the earlier check, so this decision matches
                        // whether packageName was set.
                        renameChildDevice = !TextUtils.isEmpty(options.getString("key_package_name_for_renaming_child_device_3p_devices"));
                    }
                    if (renameChildDevice) {
                        renameDeviceService.renameChildDevice(packageName, accountAuthenticatorQueueCallback, customerId, deviceNameRequest, renameCompletionCallback, metrics);
                    }
                    else {
                        // The plain path sends the built request body and passes null for the two
                        // arguments after the context.
                        RenameDeviceService.renameDevice(customerId, deviceNameRequest.build(), new RenameResponseHandler(), renameCompletionCallback, renameDeviceService.context, null, null, metrics);
                    }
                }
            }
            else {
                RenameDeviceService.reportError(accountAuthenticatorQueueCallback, MAPError.AccountError.CUSTOMER_NOT_FOUND, "The provided amazon account could not be found on the device.", 6, "The provided amazon account could not be found on the device.");
            }
        }
        catch (Exception ex) {
            // Any exception from the account lookup or the dispatch is logged here, and the method
            // returns normally.
            Log.e(LogTags.getTag("RenameDevice"), "Caught Exception during rename device " + ex.getMessage());
        }
        finally {
            // Runs on both paths. On the plain path packageName is null, so unlockPackage receives
            // null.
            DeviceInfoStore.getInstance(renameDeviceService.context).unlockPackage(packageName);
        }
    }
}
