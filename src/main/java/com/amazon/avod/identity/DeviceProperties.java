package com.amazon.avod.identity;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import android.content.pm.PackageInfo;
import android.os.Build;

import com.amazon.avod.app.VersionProperties;
import com.amazon.avod.device.DeviceGroup;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.media.framework.config.profiles.CanonicalDeviceModel;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Remembers the device properties.
 */
public class DeviceProperties implements DeviceIdentity {
    /**
     * Build constants are read once when the class loads and never change for the life of the
     * process, so these getters need no initialization check.
     */
    private static final String OS_VERSION = Build.VERSION.RELEASE;
    private static final String MANUFACTURER = Build.MANUFACTURER;
    private static final String MODEL = Build.MODEL;
    private static final int API_LEVEL = Build.VERSION.SDK_INT;

    /**
     * The client version when the package's version cannot be read.
     */
    private static final String DEFAULT_VERSION_NAME = "1.01.000";

    /**
     * Nothing in this class reads this array.
     */
    private static final String[] BUILD_EXTRA_PROPERTIES = { Build.BOOTLOADER, Build.CPU_ABI, Build.CPU_ABI2,
                                                             Build.FINGERPRINT, Build.HARDWARE, Build.HOST,
                                                             Build.RADIO };

    /**
     * The instance is created when SingletonHolder is first touched, so the config singleton is
     * loaded at that moment too.
     */
    public static DeviceProperties getInstance() {
        return SingletonHolder.sInstance;
    }

    private String mScreenWidthBucket;
    private String mScreenDensityBucket;
    private String mATVClientVersion;

    private String mDeviceId;
    private String mDeviceTypeId;
    private boolean mIsKidsEditionDevice;
    private boolean mCompressedTextureSupported;
    private PackageInfo mPackageInfo;
    private Device mDevicePlatform;

    private final InitializationLatch mInitializationLatch;

    /**
     * Loading the config singleton first means its keys are registered before the latch or any
     * getter can depend on them.
     */
    public DeviceProperties() {
        // Makes sure the config singleton is loaded
        DevicePropertiesConfig.getInstance();
        mInitializationLatch = new InitializationLatch(this);
    }

    /**
     * Initializes the properties of this device and releases whoever waits on them.
     *
     * @param context the application context
     * @param deviceId the device id the sign-in library registered
     * @param deviceTypeId the device type id
     */
    public void initialize(@Nonnull final Context context, @Nonnull final String deviceId,
            @Nonnull final String deviceTypeId) {
        Preconditions.checkNotNull(context, "context");
        mInitializationLatch.start(30, TimeUnit.SECONDS);
        mDeviceId = Preconditions.checkNotNull(deviceId, "deviceId");
        mDeviceTypeId = Preconditions.checkNotNull(deviceTypeId, "deviceTypeId");
        try {
            mPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            DLog.warnf("Couldn't read the package version");
        }
        mATVClientVersion = mPackageInfo == null || mPackageInfo.versionName == null
                ? DEFAULT_VERSION_NAME : mPackageInfo.versionName;
        mIsKidsEditionDevice = DevicePropertiesConfig.getInstance().mIsKidsEditionTablet.getValue();
        // A third-party id stands for the firmware-bundled (pre-installed) app when the app is a system app.
        final boolean isSystemApp = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        final Device device = Device.forDeviceTypeId(deviceTypeId);
        mDevicePlatform = device == Device.ThirdParty && isSystemApp ? Device.ThirdParty_GroverPreInstall : device;
        mInitializationLatch.complete();
    }

    /**
     * Every getter that calls checkInitialized reads fields set during initialization; the
     * Build-based getters and the DeviceGroup checks skip it.
     */
    public Device getDevice(){
        mInitializationLatch.checkInitialized();
        return mDevicePlatform;
    }

    /**
     * @return the manufacturer of the device.
     */
    public String getManufacturer() {
        return MANUFACTURER;
    }

    /**
     * @return the model of the device.
     */
    public String getModel() {
        return MODEL;
    }

    /**
     * @return the API level of the device, as an integer (e.g. Versions.SDK_GINGERBREAD, Versions.SDK_HONEYCOMB...).
     */
    public int getApiLevel() {
        return API_LEVEL;
    }

    /**
     * @return the OS version of the device, as a String (e.g. "2.3.3", "2.3.4"...).
     */
    public String getOSVersion() {
        return OS_VERSION;
    }

    @Override
    public String getAppVersionName() {
        return getATVClientVersion();
    }

    public String getATVClientVersion() {
        mInitializationLatch.checkInitialized();
        return mATVClientVersion;
    }

    @Override
    public String getAppPackageName() {
        mInitializationLatch.checkInitialized();
        // This throws a NullPointerException if initialization finished without setting package
        // info.
        return mPackageInfo.packageName;
    }

    /**
     * @return the major version followed by the four digits of the version code that precede its
     *     last two digits, or followed by "1" when the package info is unknown.
     */
    public int getAppVersion() {
        // Example: with major version 7 and versionCode 12345678, the last two digits are dropped
        // and the four before them are kept, giving "3456" and the result 73456.
        final int majorVersion = getAppMajorVersion();
        // A versionCode with fewer than six digits makes substring throw
        // StringIndexOutOfBoundsException, and this path does not check initialization before
        // reading mPackageInfo.
        final String minorVersion = mPackageInfo == null
                                   ? "1"
                                   : Integer.toString(mPackageInfo.versionCode)
                                            .substring(Integer.toString(mPackageInfo.versionCode).length()
                                                               - 6,
                                                       Integer.toString(mPackageInfo.versionCode).length() - 2);

        // The result is a decimal concatenation, not a sum, so a large major version can push
        // parseInt past the int range and throw NumberFormatException.
        return Integer.parseInt(majorVersion + minorVersion);
    }

    @Override
    public int getAppMajorVersion() {
        return VersionProperties.getInstance().getVersionNumber();
    }

    public String getScreenWidthBucket() {
        mInitializationLatch.checkInitialized();
        return mScreenWidthBucket;
    }

    public String getScreenDensityBucket() {
        mInitializationLatch.checkInitialized();
        return mScreenDensityBucket;
    }

    public boolean isCompressedTextureSupported() {
        mInitializationLatch.checkInitialized();
        return mCompressedTextureSupported;
    }

    /**
     * Determines if the device is developed by Amazon (Fire Tablet, FireTV or Echo).
     * @return true if a device was developed by Amazon, false otherwise.
     */
    @Override
    public boolean isAmazonDevice() {
        // The initialization check runs even though the three DeviceGroup calls do not read fields
        // of this class.
        mInitializationLatch.checkInitialized();
        return (isFireTablet() || isFireTv() || isEcho());
    }

    /**
     * @return true if the device is an Amazon Fire Tablet.
     */
    @Deprecated
    public boolean isFireTablet() {
        return DeviceGroup.INSTANCE.isFireTablet();
    }

    /**
     * @return true if the device is a Fire TV device.
     */
    @Deprecated
    public boolean isFireTv() {
        return DeviceGroup.INSTANCE.isFireTv();
    }

    /**
     * @return true if the device is a Amazon Echo device.
     */
    @Deprecated
    public boolean isEcho() {
        return DeviceGroup.INSTANCE.isEcho();
    }

    @Override
    @Deprecated
    public boolean isThirdParty() {
        return DeviceGroup.INSTANCE.isThirdParty();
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
    public boolean isKidsEditionDevice() {
        mInitializationLatch.checkInitialized();
        return mIsKidsEditionDevice;
    }

    @Override
    public String getCanonicalModel() {
        return CanonicalDeviceModel.INSTANCE.getCanonicalDeviceModelName();
    }

    /**
     * The device groups this class knows (Fire tablets and TVs, Echo, third party) hold no car.
     */
    @Override
    public boolean isAutomotive() {
        return false;
    }

    @Override
    public boolean isInitialized() {
        return mInitializationLatch.isInitialized();
    }

    @Override
    public void waitOnInitialized() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    /**
     *  Singleton Instance Holder
     */
    static class SingletonHolder {
        /**
         * Created eagerly when the holder class is first loaded; class loading makes this single
         * creation thread-safe.
         */
        private static volatile DeviceProperties sInstance = new DeviceProperties();
    }

    private static class DevicePropertiesConfig extends ConfigBase {
        private final ConfigurationValue<Boolean> mIsKidsEditionTablet;

        public static DevicePropertiesConfig getInstance() {
            return DevicePropertiesConfig.SingletonHolder.INSTANCE;
        }

        protected DevicePropertiesConfig() {
            // The four values below are registered under the "aiv.DevicePropertiesConfig" prefix,
            // with null or false defaults for the internal keys.
            super("aiv.DevicePropertiesConfig");
            newStringConfigValue("deviceTypeId", null, ConfigType.INTERNAL);
            newStringConfigValue("deviceId", null, ConfigType.INTERNAL);
            mIsKidsEditionTablet = newBooleanConfigValue("isKidsEditionTablet", false, ConfigType.INTERNAL);
            newBooleanConfigValue("drmIssuePersists", true, ConfigType.SERVER);
        }

        private static class SingletonHolder {
            static final DevicePropertiesConfig INSTANCE = new DevicePropertiesConfig();
        }
    }
}
