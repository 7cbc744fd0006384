/*
 * Collects device and app fingerprint values and tamper-detection bit flags for the caller. Most
 * literals are hex strings turned into text at runtime by decode, so the names, paths and keys
 * being matched are only known after that step. The flag methods each build an int from separate
 * bits: getHookFlags scans process lines, getPackageFlags probes installed packages, getStackFlags
 * inspects the current call stack, and getClassLoaderFlags reads dex paths through checkDexPath.
 * Byte-valued results such as the signature, APK header and data file names go through HelperJNI
 * with selector 20. getNetworkMap fills the static CACHE, which stays shared until clearCache
 * empties it.
 */
package cn.zenbedex.android.device.info;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import cn.zenbedex.android.core.config.CompatUtil;
import cn.zenbedex.android.core.config.StringUtils;
import cn.zenbedex.android.core.config.FileUtils;
import cn.zenbedex.android.device.util.ApiInvoker;
import cn.zenbedex.android.device.util.ValueReader;
import cn.zenbedex.android.shell.common.HelperJNI;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every member is static, so all callers share one CACHE and no instance is needed.
 */
public class DeviceInfoUtil {

	/**
	 * Raw, unsynchronized map that getNetworkMap both fills and returns, so callers see later
	 * additions and clearCache affects every holder of that reference.
	 */
	private static final Map CACHE = new HashMap();

	/**
	 * Bits 0x08 and 0x800 do not overlap the bits set by getPackageFlags and getStackFlags, so the
	 * three results can be ORed without collision.
	 */
	public static int getHookFlags() {
		int hookFlags = 0;
		try {
			Set maps = null;
			maps = new HashSet();
			Iterator it = FileUtils.readProcessLines().iterator();
			if (it == null) {
				return 0;
			}

			decode("7f7233", 116);
			decode("7f3c736b", 35);
			decode("295d4a49435453454e585657", 14);
			decode("3d1c12031106050f1822270a1f434405", 66);
			decode("32444a0b155a5c4f534a0d154e5f594f4e5b5d59", 19);
			decode("71", 39);

			// Keeps only lines ending in one of two suffixes, and stores the text after the last
			// separator of each one; the HashSet drops duplicates before matching.
			for (; it.hasNext();) {
				String line = (String) it.next();
				if (TextUtils.isEmpty(line)) {
					continue;
				}
				if (!line.endsWith(decode("7f1455", 18)) && !line.endsWith(decode("7f7b342c", 100))) {
					continue;
				}
				maps.add(line.substring(line.lastIndexOf(decode("71", 0)) + 1));
			}

			Iterator sIt = maps.iterator();
			String lowCaseLine = null;

			// The first test runs on the lowercased entry, so it ignores case. The second test
			// runs on the raw entry. Any exception in the loop returns the bits set so far.
			while (sIt.hasNext()) {
				String entry = (String) sIt.next();
				lowCaseLine = entry.toLowerCase();
				if (lowCaseLine.contains(decode("29697e7d776067717a6c6263", 58))
						|| lowCaseLine.contains(decode("3d1c12031106050f1822270a1f434405", 66))) {
					hookFlags |= 0x08;
				}

				// this check is case-sensitive
				if (entry.contains(decode("327d73322c6365766a73342c7766607677626460", 42))) {
					hookFlags |= 0x00000800;
				}
			}
		} catch (Exception ex) {
		}

		return hookFlags;
	}
	/**
	 * Each probe asks PackageManager for a package by name and sets its bit only if the returned
	 * packageName equals a second decoded string; NameNotFoundException leaves that bit clear.
	 */
	public static int getPackageFlags(Context context)
	{
		
		decode("35044e591808115d4a0a0f131803084f530d1a1913044f420218021008050c12", 94);
		decode("324a44051b5452415d44031b4051574140555357", 29);
		int packageFlags = 0;
			final PackageManager ksPackageManager = context.getPackageManager();
			try
			{
				PackageInfo ksPackageInfo = ksPackageManager.getPackageInfo(decode("35703a2d6c7c65293e7e7b676c777c3b27796e6d67703b36766c76647c717866",42),0);
				if ( ( decode("35115b4c0d1d04485f1f1a060d161d5a46180f0c06115a57170d17051d101907", 75)).equals(ksPackageInfo.packageName) )
				{
					packageFlags |=0x00000001;
				}	
			}catch(PackageManager.NameNotFoundException ksNameNotFoundException){
			}
			
			try
			{
				PackageInfo ksPackageInfo = ksPackageManager.getPackageInfo(decode("325d53120c4345564a53140c5746405657424440", 10),0);
				if ( (decode("32787637296660736f7631297263657372676165", 47)).equals(ksPackageInfo.packageName) )
				{
					packageFlags |=0x00000100;
				}	
			}catch(PackageManager.NameNotFoundException ksNameNotFoundException){
			}
			return packageFlags;
	}

	/**
	 * Returns 1 only when the loader is a BaseDexClassLoader and the path string from the first
	 * element of its internal array contains ksDexFlag; null, other loader types, an empty array
	 * and any Throwable all return 0.
	 */
	private static int checkDexPath(ClassLoader ksClassLoader, String ksDexFlag)
	{
		if ( ksClassLoader == null )
		{
			return 0;
		}
		boolean ksFlag =  ksClassLoader instanceof BaseDexClassLoader;
		if ( !ksFlag )
		{
			return 0;
		}
		try
		{
			Class holderClass = Class.forName(decode("353a3225203d7a623535382e377c551e22170e2a231b1a2538",100));
			Class elementClass = Class.forName(decode("35353d2a2f32756d3a3a372138735a112d1801252c14152a376051193938383b2a",107));
			Method elementMethod = elementClass.getMethod(decode("2506213a1b061a14",70), new Class[0]);
			Field arrayField = holderClass.getDeclaredField(decode("357f634357777676756479",37));
			arrayField.setAccessible(true);
			
			// Reads a private field of BaseDexClassLoader, then an array field of that holder
			// object, by reflection; setAccessible is required because neither field is public.
			Field loaderField = BaseDexClassLoader.class.getDeclaredField(decode("2147434a72734c51",13));
			loaderField.setAccessible(true);
			Object holderObj = loaderField.get(ksClassLoader);
			Object elementArrayObj = arrayField.get(holderObj);
			if ( Array.getLength(elementArrayObj) >0 )
			{
				// Only element 0 is examined, so a matching path in a later element is not found.
				Object elementObject = Array.get(elementArrayObj, 0);
				String elePath = (String)elementMethod.invoke(elementObject, new Object[0]);
				if ( elePath != null )
				{
					if ( elePath.contains(ksDexFlag) )
					{
						return 1;
					}
				}
			}
		}catch(Throwable ksThrowable)
		{
		}
		return 0;
	}
	
	/**
	 * Sends the first signing certificate's bytes to HelperJNI with selector 20 and FALSE,
	 * returning its String result, or "" if any step throws.
	 */
	public static String getSignature(Context context){
		final String packageName = context.getPackageName();
		try{
			final PackageInfo packageInfo = (PackageInfo) ApiInvoker.invokePackage(ApiInvoker.PACKAGE_KEYS[1], new PackageInfoProvider(context, packageName));
			return (String) HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(20, new Object[]{ packageInfo.signatures[0].toByteArray(), Boolean.FALSE });
		}catch (Throwable ignore){
			return "";
		}
	}

	/**
	 * Three sources, picked in order: on API 21 or later with the permission, every network whose
	 * type matches the active one; otherwise the Wi-Fi DHCP dns1 and dns2 when the permission is
	 * held and Wi-Fi is enabled; otherwise two values from ValueReader.
	 */
	public static String getDnsServers(Context context, ConnectivityManager conManager, WifiManager wifiManager){
		final StringBuilder sb = new StringBuilder();
		
		if ( CompatUtil.isSdkAtLeast(21) && CompatUtil.hasPermission(context, decode("3046435f544f4403175c5e564d5349534f4809264b494f5f49455842584a5154505d454e5c5c58", 18)) ){
			final String[] connectivityKeys = ApiInvoker.CONNECTIVITY_KEYS;
			final NetworkInfo netInfo = (NetworkInfo) ApiInvoker.invokeConnectivity(connectivityKeys[0], new NetworkInfoProvider(conManager));
			if (netInfo != null) {
				Network[] networks = conManager.getAllNetworks();
				// Every network of the active type is read, not just the active network, so DNS
				// servers from several networks of that type are joined in the order
				// getAllNetworks returns them.
				for (Network network: networks) {
					NetworkInfo networkInfo = conManager.getNetworkInfo(network);
					if (networkInfo != null && networkInfo.getType() == netInfo.getType()) {
						LinkProperties linkProperties = conManager.getLinkProperties(network);
						if (linkProperties == null) {
							continue;
						}
						for (InetAddress address: linkProperties.getDnsServers()) {
							if (sb.length() > 0) {
								sb.append(decode("7d", 87));
							}
							sb.append(address.getHostAddress());
						}
					}
				}
			}
			
		}else{
			if ( CompatUtil.hasPermission(context, decode("30292c303b202b6c78333139223c263c2027664924262030262a2e382929302a21333337", 125)) &&
				 (Boolean) ApiInvoker.invokeWifi(ApiInvoker.WIFI_KEYS[2], new WifiEnabledHandler(wifiManager)) ){
					
					final DhcpInfo dhcpInfo = (DhcpInfo) ApiInvoker.invokeWifi(ApiInvoker.WIFI_KEYS[1], new DhcpInfoHandler(wifiManager));
					// dns1 and dns2 are int-packed addresses, turned into text by
					// StringUtils.intToIp.
					sb.append(StringUtils.intToIp(dhcpInfo.dns1));
					sb.append(decode("7d", 24));
					sb.append(StringUtils.intToIp(dhcpInfo.dns2));
			}else{
				sb.append(ValueReader.read(decode("3f2b317a6a2a3d62", 123) ));
				sb.append(decode("7d", 41));
				sb.append(ValueReader.read(decode("3f13094252120559", 67) ));
			}
		}
		
		return sb.toString();
	}

	/**
	 * Decodes a hex string whose bytes are XOR-chained with the given salt.
	 */
	private static String decode(String src, int salt)
	{
		try {
            final int bytesLen = src.length() / 2;
            final char[] chars = src.toCharArray();
            final byte[] bytes = new byte[bytesLen];

            int i;

            for (i = 0; i < bytesLen; ++i) {
                bytes[i] = (byte)(("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }

            final byte szSalt = (byte)(0x5B ^ salt);
            bytes[0] ^= 0x51;
            byte plainText = bytes[0];

            for (i = 1; i < bytesLen; ++i) {
                plainText = (byte)(bytes[i] ^ szSalt ^ plainText);
                bytes[i] = plainText;
            }

            return new String(bytes, "UTF-8");
        }catch (Exception ignore){
        	ignore.printStackTrace();
		}

		return "";
	}

	/**
	 * Joins the netmask of each address accepted by StringUtils.matchesPattern, converted from its
	 * prefix length by StringUtils.toNetmask, and drops the trailing separator; it returns "" when
	 * no address matches.
	 */
	@TargetApi(9)
	private static String getMaskList(NetworkInterface networkInterface)
	{
		StringBuilder builder = new StringBuilder();
		List<InterfaceAddress> interfaceAddressList = networkInterface.getInterfaceAddresses();
		for (InterfaceAddress interfaceAddress : interfaceAddressList) {
			InetAddress address = interfaceAddress.getAddress();
			String addressIP = address.getHostAddress();
			if (StringUtils.matchesPattern(addressIP)) {
				short mask = interfaceAddress.getNetworkPrefixLength();
				builder.append(StringUtils.toNetmask(mask));
				builder.append(decode("7d", 28));
			}
		}
		if (builder.length() > 1) {
			return builder.substring(0, builder.length() - 1);
		} else {
			return builder.toString();
		}
	}

	/**
	 * Returns at once, without rescanning, when CACHE already holds str as a key; without the
	 * permission it returns CACHE as it stands, which may be empty.
	 */
	public static Map getNetworkMap(Context context, String str) {
		if (CACHE.containsKey(str)) {
			return CACHE;
		}
		if (!CompatUtil.hasPermission(context, decode("3040455952494205115a58504b554f55494e0f2848555e5853445e", 20))) {
			return CACHE;
		}
		List interfaceNames = new ArrayList();
		try {
			StringBuilder sb = new StringBuilder();
			String localAddr = "";
			for (NetworkInterface address: Collections.list(NetworkInterface.getNetworkInterfaces())) {
				String interfaceName = address.getName();
				// localAddr ends as the last non-loopback address of this interface, even one the
				// pattern rejects, while sb only gathers addresses the pattern accepts.
				localAddr = "";
				interfaceNames.add(interfaceName);
				List<InterfaceAddress> interfaceAddressList = address.getInterfaceAddresses();
				for (InterfaceAddress interfaceAddress : interfaceAddressList) {
					InetAddress addressIp = interfaceAddress.getAddress();
					String keyValue = interfaceAddress.getAddress().getHostAddress();
					if (!addressIp.isLoopbackAddress()) {
						if (StringUtils.matchesPattern(keyValue)) {
							sb.append(keyValue);
							sb.append(decode("7d", 8));
						}
						localAddr = keyValue;
					}
				}

				// Only two interface names get netmask and address entries; the other interfaces
				// still add their names and matching addresses.
				if ((decode("212e2e6e", 117)).equals(interfaceName)) {
					CACHE.put(decode("215f5f1f306d534d47", 4), getMaskList(address));
					CACHE.put(decode("21454505", 30), localAddr);
				} else {
					if ((decode("25051f5a", 95)).equals(interfaceName)) {
						CACHE.put(decode("25716b2e1f427c6268", 43), getMaskList(address));
						CACHE.put(decode("25362c69", 108), localAddr);
					}
				}
			}

			// Removes the trailing separator from the joined address list, or stores "" when none
			// was found.
			String netAddress = !StringUtils.isBlank(sb.toString()) ? sb.substring(0, sb.length() - 1) : "";
			CACHE.put(decode("360114173a200f", 77), netAddress);
			String strNames = interfaceNames.toString();
			// Strips the brackets that List.toString adds, so [a, b] is stored as a, b.
			CACHE.put(decode("302f22", 121), strNames.substring(1, strNames.length() - 1));
		} catch (SocketException e) {
		}
		return CACHE;
	}

	/**
	 * Empties the shared map, so the next getNetworkMap call scans the interfaces again.
	 */
	public static void clearCache() {
		CACHE.clear();
	}

	public static int getStackFlags() {
		int stackFlags = 0;
		try {
			// Throws and catches its own exception only to get the current call stack, which is
			// then matched frame by frame against decoded class and method names.
			throw new Exception(decode("357969697e6f2c307f787c", 35));
		} catch (Exception ex) {
			StackTraceElement[] elements = ex.getStackTrace();
			int matchCount = 0;
			for (StackTraceElement s : elements) {
				if (decode("357d3720617168243373766a617a71362a7463606a7d360a5463606a7d5a4c67717f7e", 39).equals(s.getClassName())
						&& decode("3c393d32", 110).equals(s.getMethodName())) {
					stackFlags |= 0x02;
				}
				if (decode("35450f185949501c0b4b4e525942490e124c5b5852450e326c5b58524562745f494746", 31).equals(s.getClassName())
						&& decode("393432373534101a3d39333c14152c213a36", 102).equals(s.getMethodName())) {
					stackFlags |= 0x04;
				}

				// set once a second frame of this class is seen
				if (decode("320608494505001c170c07404d0d101b1d160507484b16577e291402111b262d0d17", 81).equals(s.getClassName())) {
					matchCount++;
					if (matchCount == 2) {
						stackFlags |= 0x00000200;
					}
				}

				if (decode("327a74352b6462716d74332b70616771706563673d15680160", 45).equals(s.getClassName())
						&& decode("38253a3b262c23", 121).equals(s.getMethodName())) {
					stackFlags |= 0x00000400;
				}
			}
		}
		return stackFlags;
	}

	/**
	 * Reads up to 256 bytes from the start of the app's own package file. If available() reports
	 * less, for example 100, only 100 bytes are requested. A short read returns "".
	 */
	public static String getApkHead(Context context) {
		System.currentTimeMillis();

		String apkPath = context.getPackageResourcePath();
		int readLength = 256;
		byte[] headBytes = new byte[readLength];
		FileInputStream apkInput = null;
		try {
			apkInput = new FileInputStream(apkPath);
			int nSize = apkInput.available();
			if (nSize < 256) {
				readLength = nSize;
			}
			int readCount = apkInput.read(headBytes, 0, readLength);
			if (readCount != readLength) {
				try {
					apkInput.close();
				} catch (Throwable closeThrowable) {
				}
				return "";
			}
			// The buffer is always 256 bytes long, so for a shorter file the unread tail is still
			// zero when passed to HelperJNI.
			final String head = (String) HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(20, new Object[]{headBytes, Boolean.TRUE});
			apkInput.close();
			return head;
		} catch (Throwable throwable) {
			if (apkInput != null) {
				try {
					apkInput.close();
				} catch (Throwable closeThrowable) {
				}
			}
		}
		return "";
	}


	public static int getNativeFlag() {
		// A null result from HelperJNI is treated as 0 so that unboxing cannot throw.
		final Integer nativeFlag = (Integer) HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(31, new Object[]{2333});
		return nativeFlag == null ? 0: nativeFlag;
	}

	/**
	 * Lists a fixed directory and keeps names with a decoded suffix, removing their last four
	 * characters. A null listing returns "" directly, without calling HelperJNI.
	 */
	public static String getDataFileNames() {
		StringBuilder sb = new StringBuilder();
		File dir = new File(decode("7e5503030e18014b400008130e55", 82));
		String path = decode("7f712b39", 112);
		String[] fileArr = dir.list();
		if (fileArr == null) {
			return sb.toString();
		}
		for (String f : fileArr) {
				if (f == null) {
					continue;
				}
				if (f.endsWith(path)) {
					if (sb.length() > 0) {
						sb.append(decode("7d", 2));
					}
					sb.append(f.substring(0, f.length() - 4));
				}
		}
		return (String) HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(20, new Object[]{sb.toString().getBytes(), Boolean.TRUE});
	}

	/**
	 * Checks the system class loader first and its parent only if that fails; either match gives
	 * 1.
	 */
	public static int getClassLoaderFlags(){
		final String confusedFlag = decode("097f484b415671674c5a54551c135c44", 12);
		final ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
		int r = 0;
		if (checkDexPath(systemClassLoader, confusedFlag) == 1) {
			r = 1;
		}else if (checkDexPath(systemClassLoader.getParent(), confusedFlag) == 1) {
			r = 1;
		}
		return r;
	}

	/**
	 * Returns the package name and versionName joined by a decoded separator, or null when lookup
	 * fails or returns no info.
	 */
	public static String getAppVersion(Context context) {
		try{
			final String packageName = context.getPackageName();
			PackageInfo pInfo = (PackageInfo) ApiInvoker.invokePackage(ApiInvoker.PACKAGE_KEYS[0], new PackageInfoByName(context, packageName));

			if (pInfo != null) {
				return packageName + decode("7b0a", 93) + pInfo.versionName;
			}
		}catch(Exception e){
    	}
		return  null;

	}

	/**
	 * Splits the HelperJNI selector 22 result on a decoded separator. One part is returned as is;
	 * two equal leading parts collapse into one; different parts are rejoined; parts past the
	 * second are dropped. A null result throws inside the try, so "" is returned.
	 */
	public static String getSystemProp() {
		String info = "";
		try {
			String[] arr = ((String) HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(22, null)).split(decode("7d", 105));
			if (arr.length == 1) {
				info = arr[0];
			} else {
				if (arr.length >= 2) {
					if (arr[0].equals(arr[1])) {
						info = arr[0];
					} else {
						info = arr[0] + decode("7d", 0) + arr[1];
					}
				}
			}
		}catch(Exception ex){

		}
		return info;
	}
}
