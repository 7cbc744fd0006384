package com.elravo.plugin;

import android.content.res.Resources;

import androidx.annotation.Keep;

import com.elravo.logger.util.RunLog;

@Keep
public class DynamicAdnResources {
    /**
     * 获取Dynamic ad sdk中提供的资源。
     *
     * @param res        用于查找的Resources。
     * @param name       资源的名字。
     * @param type       资源的类型，例如 drawable，layout，string。
     * @param packageId  资源的package名。
     * @param sdkType    当前需要查找的sdk类型，作为package名的后缀。
     * @return 资源id。
     */
    public static int getDynamicIdentifier(Resources res, String name, String type, String packageId, String sdkType) {
        int findId = res.getIdentifier(name, type, packageId);
        //如果第一次没找到，再用带sdk类型后缀的package名查找一次。
        if (findId <= 0) {
            findId = res.getIdentifier(name, type, packageId + "." + sdkType);
        }

        if (findId <= 0) {
            Resources resources = DynamicSdkLoader.getSharedResources();
            if (resources != null) {
                findId = resources.getIdentifier(name, type, packageId + "." + sdkType);
            }
        }

        RunLog.i("adn-dynamic-id", name + " " + type + " " + packageId + " " + sdkType + " = " + findId);
        return findId;
    }

}
