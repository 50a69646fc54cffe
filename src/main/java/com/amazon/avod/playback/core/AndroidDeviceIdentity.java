/*
 * Records who the running client is: the app's package info and version name, the device and
 * device type ids, and whether the type id marks a third-party or Positano client. initialize
 * fills these fields from the init parameters and then completes the initialization latch; most
 * getters call checkInitialized on that latch first, while those marked SafeBeforeInitialization
 * read only build or model data and skip it. waitOnInitialized lets other components block until
 * initialize has finished.
 */
package com.amazon.avod.playback.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.amazon.avod.annotate.SafeBeforeInitialization;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.media.framework.config.profiles.CanonicalDeviceModel;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * A source of information about the current device.
 *
 */
public class AndroidDeviceIdentity implements DeviceIdentity {
    /**
     * Device type ids used to identify third party clients
     */
    private static final String DTID_THIRD_PARTY = "A43PXU4ZN2AL1";
    /**
     * Either this or DTID_THIRD_PARTY, matched ignoring case, makes isThirdParty true.
     */
    private static final String DTID_ROTHKO_3P = "A1MPSLFC7L5AFK";
    private static final String DTID_POSITANO = "A2Z1NVLU6LCAUO";

    /**
     * Used when the package info or its version name cannot be read.
     */
    private static final String DEFAULT_VERSION_NAME = "1.01.000";
    /**
     * Returned by getAppMajorVersion when no package info was found.
     */
    private static final int DEFAULT_VERSION_CODE = 1;

    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    private PackageInfo mPackageInfo;
    private String mDeviceId;
    private String mDeviceTypeId;
    private boolean mIsThirdParty;
    private boolean mIsPositanoClient;
    private String mClientVersionName;

    /**
     * Initializes the DeviceIdentity object.
     *
     * @param parameters
     *              The initialization parameters. May not be null.
     * @throws InitializationException
     *              Thrown if anything went wrong during initialization.
     */
    public void initialize(final PlayerApplicationComponents.InitParams parameters) throws InitializationException {
        Preconditions.checkNotNull(parameters, "initParams");
        // Starts the latch with a 120 second window before any field is written; complete is
        // called near the end once all fields are set.
        mInitializationLatch.start(120, TimeUnit.SECONDS);

        String clientPackageName = parameters.getContext().getPackageName();
        if (null == clientPackageName) {
            throw new InitializationException(PlayerInitializationErrorCode.NULL_PACKAGE_NAME, "Client PackageName is null. " +
                    "Unable to continue with device initialization.");
        }
        PlayerDLog.logf("Client PackageName: %s", clientPackageName);

        try {
            // On NameNotFoundException mPackageInfo keeps its previous value, null on a first run,
            // and the version name falls back below.
            mPackageInfo = parameters.getContext().getPackageManager().getPackageInfo(clientPackageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            // Fall back to the default version name below
            PlayerDLog.warnf("Couldn't read package version");
        }

        String versionName;
        // Example: a package with no versionName yields "1.01.000" here, and so does a failed
        // lookup.
        if (mPackageInfo == null || mPackageInfo.versionName == null) {
            versionName = DEFAULT_VERSION_NAME;
        } else {
            versionName = mPackageInfo.versionName;
        }

        mClientVersionName = versionName;
        PlayerDLog.warnf("Client Version: %s", mClientVersionName);

        mDeviceId = parameters.getDeviceId();
        mDeviceTypeId = parameters.getDeviceTypeId();
        // A type id matching neither constant leaves both flags false, which makes isAmazonDevice
        // true.
        mIsThirdParty = DTID_THIRD_PARTY.equalsIgnoreCase(mDeviceTypeId) || DTID_ROTHKO_3P.equalsIgnoreCase(mDeviceTypeId);
        mIsPositanoClient = DTID_POSITANO.equalsIgnoreCase(mDeviceTypeId);
        // isAmazonDevice, isThirdParty and isPositanoClient each call checkInitialized, so the
        // latch is completed before their results are passed to the check below.
        mInitializationLatch.complete();
        // Exactly one of the three flags can be true: the two type id constants differ, so at most
        // one comparison matches, and isAmazonDevice is true only when neither matched. Example:
        // type id DTID_POSITANO gives false, false, true, a count of one.
        verifyOnlyOneDeviceTypeIsSet(isAmazonDevice(), isThirdParty(), isPositanoClient());
    }

    public static AndroidDeviceIdentity getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public int getAppMajorVersion() {
        mInitializationLatch.checkInitialized();
        // Read once into a local so the null check and the versionCode read use the same object.
        PackageInfo packageInfo = mPackageInfo;
        if (packageInfo == null) {
            return DEFAULT_VERSION_CODE;
        }
        return packageInfo.versionCode;
    }

    @Override
    public String getAppPackageName() {
        mInitializationLatch.checkInitialized();
        return mPackageInfo.packageName;
    }

    @Override
    public String getAppVersionName() {
        mInitializationLatch.checkInitialized();
        return mClientVersionName;
    }

    @Override
    @SafeBeforeInitialization
    public String getCanonicalModel() {
        return CanonicalDeviceModel.INSTANCE.getCanonicalDeviceModelName();
    }

    @Override
    public String getDeviceId() {
        mInitializationLatch.checkInitialized();
        return mDeviceId;
    }

    @Override
    public String getDeviceTypeId() {
        mInitializationLatch.checkInitialized();
        return mDeviceTypeId;
    }

    @Override
    @SafeBeforeInitialization
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    @SafeBeforeInitialization
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public boolean isAutomotive() {
        // Fixed answer for this identity; no configuration or build data is consulted, and the
        // same holds for isKidsEditionDevice.
        return false;
    }

    @Override
    public boolean isKidsEditionDevice() {
        return false;
    }

    @Override
    public boolean isInitialized() {
        return mInitializationLatch.isInitialized();
    }

    @Override
    public boolean isAmazonDevice() {
        mInitializationLatch.checkInitialized();
        // Derived rather than stored: any device type id that is neither third-party nor Positano
        // counts as an Amazon device.
        return !isThirdParty() && !isPositanoClient();
    }

    @Override
    public boolean isThirdParty() {
        mInitializationLatch.checkInitialized();
        return mIsThirdParty;
    }

    public boolean isPositanoClient() {
        mInitializationLatch.checkInitialized();
        return mIsPositanoClient;
    }
    @Override
    public void waitOnInitialized() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    /**
     * Counts the true arguments; Preconditions2.fail is called inside the loop as soon as the
     * count passes one, and after the loop if none was true.
     */
    private void verifyOnlyOneDeviceTypeIsSet(final boolean ... deviceTypes) {
        int deviceTypeCount = 0;
        for (boolean deviceType : deviceTypes) {
            if (deviceType) {
                ++deviceTypeCount;
            }
            if (deviceTypeCount > 1) {
                Preconditions2.fail("More than one device type boolean was set to true in the top level client's config.xml");
            }
        }
        if (deviceTypeCount == 0) {
            Preconditions2.fail("No device type boolean was set in the top level client's config.xml");
        }
    }

    private AndroidDeviceIdentity() {
    }

    public static class SingletonHolder {
        private static final AndroidDeviceIdentity INSTANCE = new AndroidDeviceIdentity();
        private SingletonHolder() {
        }
    }
}
