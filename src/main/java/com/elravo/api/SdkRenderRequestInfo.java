/*
 * Carries what a render request needs in public fields set by assignment. These are the slot and
 * template identity, the target ViewGroup, the assets and images, render parameters, the
 * originating request and a render-process callback.
 */
package com.elravo.api;

import android.view.ViewGroup;

import com.elravo.common.INativeAssets;
import com.elravo.common.Image;
import com.elravo.remote.INativeRender;

import java.util.List;

public class SdkRenderRequestInfo {
    public int createType;
    public String slotKey;
    public int templateId;

    public DownloadApkInfo apkInfo;
    public ViewGroup renderViewGroup;
    public INativeAssets assets;
    public Image image;
    public List<Image> images;

    public AdRenderParam renderParam;

    public RequestInfo adRequestInfo;
    public INativeRender.INativeRenderProcess renderProcess;
}
