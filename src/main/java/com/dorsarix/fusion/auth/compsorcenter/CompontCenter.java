/*
 * Loads a native library when the class loads and declares two native static overloads, one taking
 * a SceneModel with a CompontCallBack, the other the callback alone.
 */
package com.dorsarix.fusion.auth.compsorcenter;

import com.dorsarix.fusion.auth.tools.data.SceneModel;

import nativeloader.NativeLibLoader;

public class CompontCenter {

    static{
        NativeLibLoader.loadLibrary("pns-1.1.2-OnlineRelease_alijtca_plus");
    }
    public native static  void  a(SceneModel sceneModel,CompontCallBack compontCallBack);
    public native static void a(CompontCallBack compontCallBack);
}
