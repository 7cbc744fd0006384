/*
 * Holds the SDK's startup settings in a Params store keyed by integers and exposes them through
 * the SdkConfig getters. The Builder writes each setting under its key, and most setters skip null
 * strings and objects. build hands that same store to the config, so each getter returns the
 * stored value or the fallback it passes to Params.get. NoahOuterSettings is an overridable hook
 * for device and network lookups. Most of its defaults wrap one platform call and turn any
 * Throwable into an empty or zero value, while a few return fixed values without calling the
 * platform.
 */
package com.elravo.api;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.delegate.IImageLoaderAdapter;
import com.elravo.common.Params;
import com.elravo.ulink.UlinkFactory;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class NoahSdkConfig extends SdkConfig {

    public static final String SPLASH_SHAKE_THRESHOLD = "hc_shake_accelertion";

    /**
     * Shared with the Builder that created this config, and written again by forceUpdateAppKey,
     * forceUpdateEncryptRequestForDebug and getOaid.
     */
    private final Params mOptions;

    public static Builder newBuilder() {
        return new Builder();
    }

    private NoahSdkConfig(Builder builder) {
        // Keeps the builder's store rather than a copy, so setters called on the same Builder
        // after build still change this config.
        mOptions = builder.mOption;
    }

    /**
     * @param newAppKey the new app key
     */
    @Override
    @Deprecated
    public void forceUpdateAppKey(@NonNull String newAppKey) {
        // Overwrites key 1000, the same key that getAppKey reads and setAppKey writes.
        if (mOptions != null) {
            mOptions.put(1000, newAppKey);
        }
    }

    /**
     * 仅用于调试时切换加密模式
     */
    @Override
    public void forceUpdateEncryptRequestForDebug(boolean encrypt) {
        // Read back by getEncryptRequest, which falls back to true when nothing was stored under
        // 1039.
        mOptions.put(1039, encrypt);
    }

    @Override
    public String getAmapCode() {
        // The second argument is the fallback handed to Params.get; for the string settings in
        // this class it is the empty string.
        return mOptions.get(1033, "");
    }

    /**
     * @return the appKey
     */
    @Override
    public String getAppKey() {
        return mOptions.get(1000, "");
    }

    @Override
    public String getCp() {
        return mOptions.get(1034, "");
    }

    @Override
    public boolean getEncryptRequest() {
        // Falls back to true, so encryption stays on unless false was stored through the builder
        // or the debug switch.
        return mOptions.get(1039, true);
    }

    @Nullable
    @Override
    public String getExtraDataString() {
        return mOptions.get(1038, "");
    }

    @Override
    public int getGPSTime() {
        // GPS time and the two coordinates fall back to 0 and 0f when the builder never set them.
        return mOptions.get(1032, 0);
    }

    @Override
    public float getLatitude() {
        return mOptions.get(1031, 0f);
    }

    @Override
    public float getLongtitude() {
        return mOptions.get(1030, 0f);
    }

    @Nullable
    @Override
    public String getMockFetchConfigUrl() {
        return mOptions.get(1028, "");
    }

    @Override
    public String getOaid() {
        // Lazy lookup: the stored OAID is used first. If it is null, empty or whitespace only, the
        // outer settings are asked, and a non-blank answer is written back under 1035 so later
        // calls skip the lookup. For example, if the builder set "  " and the outer settings
        // return "abc", this call stores and returns "abc". If the outer value is also blank, it
        // is returned as is (null becomes "") and nothing is cached.
        String oaid = mOptions.get(1035, null);
        if (oaid == null || oaid.trim().isEmpty()) {
            NoahOuterSettings outerSettings = getOuterSettings();
            if (outerSettings != null) {
                oaid = outerSettings.getOAID();
                if (oaid != null && !oaid.trim().isEmpty()) {
                    mOptions.put(1035, oaid);
                }
            }
        }
        return oaid == null ? "" : oaid;
    }

    @Override
    public NoahOuterSettings getOuterSettings() {
        // When no outer settings were stored, a new anonymous instance with an empty OAID is built
        // on every call; its other methods keep the base-class defaults.
        return mOptions.get(1040, new NoahOuterSettings() {
            @Override
            public String getOAID() {
                return "";
            }
        });
    }

    @Override
    public boolean getRequestByORTB() {
        // Fixed to true; no builder setting affects it.
        return true;
    }

    @Override
    @NonNull
    public String getTestDevice(int adType) {
        // Reads the SparseArray stored by setTestDevices; with nothing stored the result is "",
        // otherwise the entry for adType is cast to String.
        SparseArray map = mOptions.get(1029, null);
        return map != null ? (String) map.get(adType) : "";
    }

    @Override
    public int getTestMode(int defaultTestMode) {
        // The caller's value is the fallback, so it is overridden only when setTestMode stored a
        // mode.
        return mOptions.get(1020, defaultTestMode);
    }

    @SuppressWarnings("from android.")
    @Override
    public boolean getUseHttps() {
        return mOptions.get(1036, true);
    }

    @Override
    public String getUserId() {
        // Starts empty and is replaced only by a non-null user id from the outer settings; unlike
        // getOaid, nothing is cached.
        String result = "";
        NoahOuterSettings noahOuterSettings = getOuterSettings();
        if (noahOuterSettings != null) {
            String userId = noahOuterSettings.getUserId();
            if (userId != null) {
                result = userId;
            }
        }
        return result;
    }

    /**
     * @return the utdid
     */
    @Override
    public String getUtdid() {
        return mOptions.get(1001, "");
    }

    /**
     * 是否使用定位功能
     */
    @Override
    public boolean useLocation() {
        // Location use stays on unless setUseLocation(false) was called.
        return mOptions.get(1037, true);
    }

    public static class Builder {
        /**
         * Two configs built from one Builder share this store, so a later setter changes both.
         */
        private final Params mOption = Params.create();

        public NoahSdkConfig build() {
            return new NoahSdkConfig(this);
        }

        public Builder setAmapCode(String str) {
            if (str != null) {
                mOption.put(1033, str);
            }
            return this;
        }

        public Builder setAppKey(String str) {
            // The app key is the only setter here that rejects null: instead of skipping the
            // value, it throws IllegalArgumentException.
            if (str == null) {
                throw new IllegalArgumentException("value should not be null!");
            }
            mOption.put(1000, str);
            return this;
        }

        public Builder setCp(String str) {
            if (str != null) {
                mOption.put(1034, str);
            }
            return this;
        }

        public Builder setEncryptRequest(boolean encrypt) {
            mOption.put(1039, encrypt);
            return this;
        }

        public Builder setExtraDataString(String str) {
            if (str != null) {
                mOption.put(1038, str);
            }
            return this;
        }

        public Builder setGPSTime(int i) {
            mOption.put(1032, i);
            return this;
        }

        public Builder setImageLoader(IImageLoaderAdapter adapter) {
            if (adapter != null) {
                mOption.put(1007, adapter);
            }
            return this;
        }

        /**
         * Writes key 1031, which getLatitude reads.
         */
        public Builder setLantitude(float f) {
            mOption.put(1031, f);
            return this;
        }

        /**
         * Writes key 1030, which getLongtitude reads.
         */
        public Builder setLongtitude(float f) {
            mOption.put(1030, f);
            return this;
        }

        public Builder setMockFetchConfigUrl(String url) {
            if (url != null) {
                mOption.put(1028, url);
            }
            return this;
        }

        public Builder setOaid(String oaid) {
            if (oaid != null) {
                mOption.put(1035, oaid);
            }
            return this;
        }

        public Builder setOuterSettings(NoahOuterSettings noahOuterSettings) {
            // Stores the argument as given, with no null check; getOaid and getUserId both go
            // through getOuterSettings to reach it.
            mOption.put(1040, noahOuterSettings);
            return this;
        }

        public Builder setPlayerCreator(@Nullable UlinkFactory creator) {
            if (creator != null) {
                mOption.put(1027, creator);
            }
            return this;
        }

        /**
         * Entries are keyed by ad type and looked up one at a time by getTestDevice.
         */
        public Builder setTestDevices(SparseArray<String> str) {
            if (str != null) {
                mOption.put(1029, str);
            }
            return this;
        }

        public Builder setTestMode(int mode) {
            // Replaces the fallback that callers pass to getTestMode.
            mOption.put(1020, mode);
            return this;
        }

        @SuppressWarnings("from android.")
        public Builder setUseHttps(boolean use) {
            // Read by getUseHttps, which falls back to true.
            mOption.put(1036, use);
            return this;
        }

        /**
         * 设置是否使用定位功能
         */
        public Builder setUseLocation(boolean use) {
            mOption.put(1037, use);
            return this;
        }

        public Builder setUtdid(String str) {
            if (str != null) {
                mOption.put(1001, str);
            }
            return this;
        }
    }

    /**
     * Override point for host apps: getOAID must be supplied. The other methods either wrap one
     * platform call and turn any Throwable into an empty, zero, false or null result (void ones
     * just return), or return a fixed value without any platform call.
     */
    @SuppressWarnings("all")
    public static abstract class NoahOuterSettings {

        /**
         * Exposure oaid
         *
         * @return oaid value
         */
        public abstract String getOAID();

        /**
         * @return UID of the current login user on the App
         */
        public String getUserId() {
            return "";
        }

        @SuppressLint("MissingPermission")
        public List<CellInfo> getAllCellInfo(TelephonyManager telephonyManager) {
            // Below API 17 the call is skipped; both that case and a thrown error end in an empty
            // list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                try {
                    return telephonyManager.getAllCellInfo();
                } catch (Throwable th) {
                }
            }
            return Collections.emptyList();
        }

        public String getBSSID(WifiInfo wifiInfo) {
            try {
                return wifiInfo.getBSSID();
            } catch (Throwable th) {
                return "";
            }
        }

        @SuppressLint("MissingPermission")
        public CellLocation getCellLocation(TelephonyManager telephonyManager) {
            try {
                return telephonyManager.getCellLocation();
            } catch (Throwable th) {
                return null;
            }
        }

        @SuppressLint("MissingPermission")
        public List<WifiConfiguration> getConfiguredNetworks(WifiManager wifiManager) {
            try {
                return wifiManager.getConfiguredNetworks();
            } catch (Throwable th) {
                return Collections.emptyList();
            }
        }

        public WifiInfo getConnectionInfo(WifiManager wifiManager) {
            try {
                return wifiManager.getConnectionInfo();
            } catch (Throwable th) {
                return null;
            }
        }

        @SuppressLint({"MissingPermission", "HardwareIds"})
        public String getDeviceId(TelephonyManager telephonyManager) {
            try {
                return telephonyManager.getDeviceId();
            } catch (Throwable th) {
                return "";
            }
        }

        public byte[] getHardwareAddress(NetworkInterface networkInterface) {
            try {
                return networkInterface.getHardwareAddress();
            } catch (Throwable th) {
                // The only default that logs its failure; it then returns an empty array rather
                // than null.
                th.printStackTrace();
                return new byte[0];
            }
        }

        @SuppressLint("MissingPermission")
        public String getImei(TelephonyManager telephonyManager) {
            // getImei and getMeid on TelephonyManager exist only from API 26, so older devices and
            // failures both give "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    return telephonyManager.getImei();
                } catch (Throwable th) {
                }
            }
            return "";
        }

        public List<ApplicationInfo> getInstalledApplications(PackageManager packageManager, int flag) {
            // Returns an empty list without querying the PackageManager; the flag is ignored, as
            // in getInstalledPackages.
            return Collections.emptyList();
        }

        public List<PackageInfo> getInstalledPackages(PackageManager packageManager, int flag) {
            return Collections.emptyList();
        }

        @SuppressLint("MissingPermission")
        public Location getLastKnownLocation(LocationManager locationManager, String provider) {
            try {
                return locationManager.getLastKnownLocation(provider);
            } catch (Throwable th) {
                return null;
            }
        }

        @SuppressLint("HardwareIds")
        public String getMacAddress(WifiInfo wifiInfo) {
            try {
                return wifiInfo.getMacAddress();
            } catch (Throwable th) {
                return "";
            }
        }

        @SuppressLint("MissingPermission")
        public String getMeid(TelephonyManager telephonyManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    return telephonyManager.getMeid();
                } catch (Throwable th) {
                }
            }
            return "";
        }

        public List<NeighboringCellInfo> getNeighboringCellInfo(TelephonyManager telephonyManager) {
            // Always empty; the TelephonyManager is not queried.
            return Collections.emptyList();
        }

        public int getNetworkId(WifiInfo wifiInfo) {
            try {
                return wifiInfo.getNetworkId();
            } catch (Throwable th) {
                // A failure yields 0 here, the same fallback getRssi uses.
                return 0;
            }
        }

        public String getNetworkOperator(TelephonyManager telephonyManager) {
            try {
                return telephonyManager.getNetworkOperator();
            } catch (Throwable th) {
                return "";
            }
        }

        public String getNetworkOperatorName(TelephonyManager telephonyManager) {
            try {
                return telephonyManager.getNetworkOperatorName();
            } catch (Throwable th) {
                return "";
            }
        }

        public int getRssi(WifiInfo wifiInfo) {
            try {
                return wifiInfo.getRssi();
            } catch (Throwable th) {
                return 0;
            }
        }

        public String getSSID(WifiInfo wifiInfo) {
            try {
                return wifiInfo.getSSID();
            } catch (Throwable th) {
                return "";
            }
        }

        public List<ScanResult> getScanResults(WifiManager wifiManager) {
            try {
                return wifiManager.getScanResults();
            } catch (Throwable th) {
                return Collections.emptyList();
            }
        }

        public List<Sensor> getSensorList(SensorManager sensorManager, int type) {
            try {
                return sensorManager.getSensorList(type);
            } catch (Throwable th) {
                return Collections.emptyList();
            }
        }

        @SuppressLint("MissingPermission")
        public String getSerial() {
            // Build.getSerial needs API 26, so earlier versions return "" without trying.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    return Build.getSerial();
                } catch (Throwable th) {
                }
            }
            return "";
        }

        @SuppressLint({"MissingPermission", "HardwareIds"})
        public String getSimSerialNumber(TelephonyManager telephonyManager) {
            try {
                return telephonyManager.getSimSerialNumber();
            } catch (Throwable th) {
                return "";
            }
        }

        public String getString(ContentResolver contentResovler, String name) {
            try {
                // Reads a Settings.Secure value by name; the platform returns null for an absent
                // name, while a thrown error gives "".
                return Settings.Secure.getString(contentResovler, name);
            } catch (Throwable th) {
                return "";
            }
        }

        @SuppressLint({"MissingPermission", "HardwareIds"})
        public String getSubscriberId(TelephonyManager telephonyManager) {
            try {
                return telephonyManager.getSubscriberId();
            } catch (Throwable th) {
                return "";
            }
        }

        @SuppressLint("MissingPermission")
        public boolean isEnabled(BluetoothAdapter bluetoothAdapter) {
            try {
                return bluetoothAdapter.isEnabled();
            } catch (Throwable th) {
                return false;
            }
        }

        @SuppressLint("MissingPermission")
        public void requestLocationUpdates(LocationManager locationManager, String provider, long minTime, float minDistance, LocationListener listener) {
            // A failure here is swallowed, so the listener is not registered and receives no
            // updates; the Looper overload below behaves the same way.
            try {
                locationManager.requestLocationUpdates(provider, minTime, minDistance, listener);
            } catch (Throwable th) {
            }
        }

        @SuppressLint("MissingPermission")
        public void requestSingleUpdate(LocationManager locationManager, String provider, LocationListener listener, Looper looper) {
            try {
                locationManager.requestSingleUpdate(provider, listener, looper);
            } catch (Throwable th) {
            }
        }

        public boolean startScan(WifiManager wifiManager) {
            try {
                return wifiManager.startScan();
            } catch (Throwable th) {
                return false;
            }
        }


        @SuppressLint({"MissingPermission", "HardwareIds"})
        public String getDeviceId(TelephonyManager telephonyManager, int slotIndex) {
            // The slot-specific device id needs API 23; earlier versions and failures give "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    return telephonyManager.getDeviceId(slotIndex);
                } catch (Throwable th) {
                }
            }
            return "";
        }

        @SuppressLint("MissingPermission")
        public void requestLocationUpdates(LocationManager locationManager, String provider, long minTime, float minDistance, LocationListener listener, Looper looper) {
            try {
                locationManager.requestLocationUpdates(provider, minTime, minDistance, listener, looper);
            } catch (Throwable th) {
            }
        }

        @SuppressLint("MissingPermission")
        public String getImei(TelephonyManager telephonyManager, int slotIndex) {
            // Slot variants follow the single-slot ones: API 26 or later is required, and "" is
            // returned otherwise.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    return telephonyManager.getImei(slotIndex);
                } catch (Throwable th) {
                }
            }
            return "";
        }


        @SuppressLint("MissingPermission")
        public String getMeid(TelephonyManager telephonyManager, int slotIndex) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    return telephonyManager.getMeid(slotIndex);
                } catch (Throwable th) {
                }
            }
            return "";
        }

        public boolean forceUseOldModel() {
            // Returns true unless a subclass overrides it.
            return true;
        }

        public Location getLocation() {
            // No location by default; a subclass can supply one directly, without any platform
            // lookup.
            return null;
        }

    }
}
