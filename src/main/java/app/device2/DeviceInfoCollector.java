/*
 * Fills a caller's request map with device and app fields, rewrites some of them into Base64, and
 * then adds a hash signature over the result. fillParams is the only public entry; it runs
 * fillBaseParams (which ends in encodeBase64Params) and then addSignature, so the signature always
 * covers the final, encoded values. The network-interface/VPN and proxy checks store their results
 * in two static Boolean fields, so each check runs once per class load and later calls reuse the
 * value. Every helper works on the caller's map in place, so keys added or removed here are
 * visible to the caller afterwards.
 */
package app.device2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.DeviceInfoUtil;
import app.ads.DeviceUtils2;
import app.ads.JsonUtil;
import app.ads3.ConfigManager;
import ads.init.AdInitializer;
import decode.StringDecoder;

/**
 * 设备信息收集器
 * <p>
 * 收集并组装请求所需的各类参数：
 * - 设备基本信息（国家、语言、渠道、版本号、设备ID等）
 * - 网络环境信息（是否使用代理/VPN）
 * - 请求签名
 *
 */
public class DeviceInfoCollector {

    //记录代理环境检测结果，避免重复检测
    private static Boolean proxyCache;
    //记录网络接口/VPN检测结果，避免重复检测
    private static Boolean networkCache;



    /**
     * 添加请求签名
     * <p>
     * 签名方式：将参数值按Map遍历顺序拼接，再拼接配置中的设备ID，进行哈希
     *
     * @param params 请求参数Map
     */
    private static void addSignature(Map<String, Object> params) {
        // 拼接前先移除字段
        params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The entry removed just above is dropped before the loop, so its old value never becomes
        // part of the text being hashed.
        recordCheckpoint(0.764772F, 0.30721325F);
        StringBuilder sb = new StringBuilder();
        // The values are joined in the map's own iteration order, so a HashMap and a LinkedHashMap
        // holding the same entries can give different signatures. StringBuilder.append(Object)
        // writes a null value as "null" and the Integer flags as "1" or "0". For example, the
        // values "CN", "en" and 1 give "CNen1" before the device ID is appended.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // An entry with a null or empty key is skipped, so its value does not enter the
            // signature.
            if (TextUtils.isEmpty(entry.getKey())) {
                recordCheckpoint(0.73F, 0.53372043F);
                continue;
            }
            // 只取值，不取Key
            sb.append(entry.getValue());
        }
        recordCheckpoint(0.26407522F, 0.06391287F);
        // 拼接设备ID后哈希 = 最终签名
        sb.append(AdInitializer.getInstance().getDeviceIdFromConfig());
        // The signature is stored only after the loop has finished, so it is never part of its own
        // input.
        String signature = DeviceInfoUtil.hashToHex(sb.toString());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
        recordStep("");
    }

    /**
     * 检测当前网络中是否存在VPN通道
     *
     * @param context 上下文
     * @return true=存在VPN通道，false=不存在或检测失败
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            // A null service or any exception from these calls reaches the catch below, and the
            // method reports false.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordCheckpoint(0.75454235F, 0.5997353F);
            Network[] allNetworks = connectivityManager.getAllNetworks();
            // The first network with VPN transport returns true. Capabilities can be null for a
            // network that disappeared after getAllNetworks, and such a network is skipped.
            for (Network network : allNetworks) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                recordCheckpoint(0.082773626F, 0.8411089F);
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        recordStep("");
        return false;
    }

    /**
     * 检测是否存在已启用、有地址且名称匹配的网络接口
     *
     * @return true=存在，false=不存在或检测失败
     */
    private static boolean hasLocalInterface() {
        try {
            // If getNetworkInterfaces returns null (no interfaces found), hasMoreElements throws
            // and the catch returns false.
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                recordStep("");
                if (!networkInterfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                // Only interfaces that are up and have at least one address are compared by name.
                // A match on either of the two decoded names returns true; any other name
                // continues the scan.
                if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {
                    recordCheckpoint(0.24499685F, 0.8106086F);
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName())
                            && !StringDecoder.decode(new byte[]{}, new byte[]{})
                            .equals(networkInterface.getName())) {
                        continue;
                    }
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        recordCheckpoint(0.096204996F, 0.14876318F);
        return false;
    }

    /**
     * 收集基础设备参数并组装完整请求参数
     * <p>
     * 包含国家、语言、渠道、版本号、设备ID、网络状态等信息，
     * 最终通过 addSignature 添加签名。
     *
     * @param params 已有的业务参数，为null时直接返回
     */
    public static void fillParams(Map<String, Object> params) {
        // A null map is returned untouched. Otherwise the base fields are filled and encoded
        // first, and the signature is added last.
        if (params == null) {
            recordCheckpoint(0.1899566F, 0.86489856F);
            return;
        }

        // 填充基础设备信息
        fillBaseParams(params);

        // 添加请求签名
        addSignature(params);

        recordStep("");
    }

    /**
     * 检测是否存在指定网络接口或VPN通道
     * <p>
     *
     * @return true=存在指定网络接口或使用了VPN，false=都不存在
     */
    private static boolean isConnectedViaNetwork() {
        // A cached false is reused just like a cached true, so a VPN or interface that appears
        // later is not seen until the class is loaded again.
        if (networkCache != null) {
            return networkCache;
        }

        // 条件1：存在已启用且名称匹配的网络接口
        boolean hasLocalInterface = hasLocalInterface();
        recordCheckpoint(0.14452207F, 0.36423922F);

        // 条件2：使用了VPN通道（API 21+）
        boolean hasVpn = hasVpnTransport(AdInitializer.getInstance().getContext());

        // Both checks have already run before the OR, so a matching interface does not skip the
        // VPN query on the first call.
        networkCache = hasLocalInterface || hasVpn;
        return networkCache;
    }

    /**
     * 将部分参数值进行Base64编码
     * <p>
     * 处理规则：
     * 1. 如果参数中存在指定字段，将其值Base64编码后放入另一字段，并删除原字段
     * 2. 将若干设备相关字段汇总为JSON，Base64编码后放入单个字段
     * 3. 删除原始明文字段
     *
     * @param params 请求参数Map，会被直接修改
     */
    private static void encodeBase64Params(Map<String, Object> params) {
        // If the key is present but holds a non-String value, str is null and getBytes throws
        // before put runs. The catch then leaves the original field in place and adds no encoded
        // field. Base64.DEFAULT also wraps lines every 76 output characters (57 input bytes); trim
        // removes only the trailing newline, so longer values keep inner line breaks.
        try {
            // ===== 第一步：编码单个字段 =====
            if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // 获取字段的原始值
                String str = getStringValue(params, StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordStep("");

                // DEFAULT模式结果末尾会带换行符，需要trim()
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());

                // 删除原始字段
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordCheckpoint(0.5784451F, 0.6996802F);
            }
        } catch (Exception e) {
        }

        // ===== 第二步：汇总设备相关字段 =====
        // 将设备信息合并到一个JSON中，统一Base64编码
        Map deviceMap = new HashMap<>();

        // Each of the three fields is copied only when its key exists. A present value that is not
        // a String is copied as null by getStringValue.
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            deviceMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getStringValue(params, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        recordCheckpoint(0.016736627F, 0.649532F);

        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            deviceMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getStringValue(params, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            deviceMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getStringValue(params, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        // 将汇总的设备信息Base64编码后放入单个字段
        if (deviceMap.isEmpty()) {
            // When none of the three keys exists, step two leaves params unchanged and no JSON
            // field is added.
            recordCheckpoint(0.54372996F, 0.7806474F);
            return;
        }

        // If the JSON is null or empty, nothing is encoded and the plaintext fields stay in
        // params.
        String deviceJson = JsonUtil.toJson(deviceMap);
        if (!TextUtils.isEmpty(deviceJson)) {
            try {
                recordStep("");
                // The encoded JSON is stored first and the three plaintext fields are removed
                // afterwards. If encoding throws, the catch leaves both the plaintext fields and
                // any earlier put as they were.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(deviceJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());

                // 删除原始明文字段
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordCheckpoint(0.6802788F, 0.9417593F);
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable th) {
            }
        }
    }

    /**
     * 填充请求所需的基础设备参数。
     *
     * @param params 入参请求map
     */
    private static void fillBaseParams(Map<String, Object> params) {

        // Country and language are set only when the caller has not supplied them, so caller
        // values win. All fields after these are overwritten unconditionally. The country can be
        // an empty string for a locale without a region.
        if (!params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordStep("");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry()); // e.g. CN, US
        }

        if (!params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());    // e.g. en, zh
        }

        recordStep("");
        AdInitializer adInitializer = AdInitializer.getInstance();

        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInitializer.getAppIdString());
        // The server time is stored as its decimal string through string concatenation.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ConfigManager.getServerTime());
        String channel = adInitializer.getChannel();
        recordStep("");
        // A null or empty channel, version name, token or device ID is stored as "", so the
        // signature never contains "null" for these fields.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(channel) ? "" : channel);
        String versionName = DeviceUtils2.getVersionName(adInitializer.getContext());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(versionName) ? "" : versionName);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().getSdkName());  // 广告SDK名称
        recordCheckpoint(0.9086908F, 0.92418647F);
        String token = adInitializer.getToken();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(token) ? "" : token);
        String deviceId = adInitializer.getDeviceId();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(deviceId) ? deviceId : "");
        recordStep("");

        // Both flags are stored as Integer 1 or 0, not as String, so getStringValue returns null
        // for them.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isConnectedViaNetwork() ? 1 : 0);  // 网络接口/VPN标识
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxyEnabled() ? 1 : 0);  //使用代理
        // Encoding runs after every base field is set, and fillParams adds the signature only
        // after this returns.
        encodeBase64Params(params);

    }

    /**
     * 检测设备是否使用了代理服务器
     *
     * @return true=已配置代理，false=未配置代理
     */
    private static boolean isProxyEnabled() {
        // Once computed, the result is reused for every later call.
        if (proxyCache != null) {
            return proxyCache;
        }

        // 读取第一个系统属性
        String proxyHost = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordCheckpoint(0.19911695F, 0.15146261F);
        // 读取第二个系统属性，为空时使用默认值
        String portStr = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A port property that is not a number makes parseInt throw NumberFormatException, which
        // is not caught here and propagates out of fillParams. proxyCache then stays null, so the
        // next call tries again. A proxy counts as enabled only with a non-empty host and a port
        // other than -1.
        int proxyPort = Integer.parseInt(portStr == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : portStr);

        // 两个条件必须同时满足才认为使用了代理
        proxyCache = !TextUtils.isEmpty(proxyHost) && proxyPort != - 1;
        return proxyCache;
    }


    /**
     * 安全获取Map中的字符串值
     *
     * @param params Map参数
     * @param key    参数键名
     * @return 参数值，不存在或类型不是String时返回null
     */
    private static String getStringValue(Map<String, Object> params, String key) {
        // Returns null for a null map, a missing key or any non-String value, such as the Integer
        // flags.
        if (params != null) {
            recordCheckpoint(0.97624654F, 0.9701472F);
            Object value = params.get(key);
            if (value instanceof String) {
                return (String) value;
            }
        }
        recordStep("");
        return null;
    }

    /**
     * Ignores its argument and returns a fixed value; every caller in this class discards the
     * result.
     */
    public static float recordStep(String s) {
        return 0.91925657F;
    }

    /**
     * Ignores both arguments and returns a fixed constant, which callers here do not use.
     */
    public static long recordCheckpoint(float f, float f1) {
        return -5106119412072262357L;
    }

}
