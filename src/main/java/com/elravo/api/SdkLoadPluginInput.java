/*
 * Groups the arguments of a plugin load into one mutable object. It has public fields, including
 * the load and adn-dependency callbacks, and no logic or checks.
 */
package com.elravo.api;

import com.elravo.api.delegate.ISdkTaskExecuter;
import com.elravo.remote.ISdkClassLoader;

public class SdkLoadPluginInput {
    public boolean async;
    public String pluginName;
    public ISdkTaskExecuter executer;
    public boolean existBusinessModule;
    public ISdkClassLoader.ILoadPluginCallBack pluginLoadNotify;
    public ISdkCreateAdnNotify.ILoadAdnDependResult adnDependNotify;

    public int adnId;
}
