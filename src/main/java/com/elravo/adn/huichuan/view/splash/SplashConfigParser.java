/*
 * Reads a config string of three ';'-separated parts. Each accessor splits it again and requires
 * exactly three parts; a flag is on only when its part is exactly "1", and the middle value falls
 * back to 35 when the string is empty or malformed or the number is not positive. "1;20;0" gives
 * true, 20, false. "1;20;" splits into only two parts, since String.split drops trailing empty
 * strings, so it gives false, 35, false.
 */
package com.elravo.adn.huichuan.view.splash;

import androidx.annotation.Nullable;

import com.elravo.sdk.util.NumberUtils;
import com.elravo.sdk.util.StringUtils2;

/**
 * 解析以分号分隔的三段式配置。
 */
public class SplashConfigParser {

    public static boolean isFirstFlagEnabled(@Nullable String originStr) {
        if (StringUtils2.isEmpty(originStr)) {
            return false;
        }

        String[] allConfigs = originStr.split(";");
        if (allConfigs != null && allConfigs.length == 3) {
            return "1".equals(allConfigs[0]);
        }

        return false;
    }

    public static int getSecondValueOrDefault(@Nullable String originStr) {
        if (StringUtils2.isEmpty(originStr)) {
            return 35;
        }

        String[] allConfigs = originStr.split(";");
        if (allConfigs != null && allConfigs.length == 3) {
            int anotherValue = NumberUtils.parseInt(allConfigs[1]);
            if (anotherValue > 0) {
                return anotherValue;
            }
        }

        return 35;
    }

    public static boolean isThirdFlagEnabled(@Nullable String originStr) {
        if (StringUtils2.isEmpty(originStr)) {
            return false;
        }

        String[] allConfigs = originStr.split(";");
        if (allConfigs != null && allConfigs.length == 3) {
            return "1".equals(allConfigs[2]);
        }

        return false;
    }
}
