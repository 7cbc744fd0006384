package com.elravo.adn.extend.net.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Request for the interactive-widget (banner) config of the given scenes.
 */
public class ConfigRequest {

    public final List<String> scenes = new ArrayList<>();
}
