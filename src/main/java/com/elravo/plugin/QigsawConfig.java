/*
 * Constant configuration for Qigsaw split mode: the default split info version, an id, a version
 * name and the list of dynamic feature names. DYNAMIC_FEATURES holds the same fourteen names, in
 * order, as the constants in DynamicFeatureNames.
 */
package com.elravo.plugin;

import androidx.annotation.Keep;

@Keep
public final class QigsawConfig {

  /**
   * Default version of split info.
   */
  public static final String DEFAULT_SPLIT_INFO_VERSION = "1.0_1.0.0";

  public static final String QIGSAW_ID = "1.0_9fe794397.7.4004";

  /**
   * True if is Qigsaw mode.
   */
  public static final boolean QIGSAW_MODE = true;

  public static final String VERSION_NAME = "7.7.4004";

  public static final String[] DYNAMIC_FEATURES = {
          "dynamic_sdk",
          "dynamic_render",
          "adn_tanx_sdk",
          "adn_huawei_sdk",
          "adn_tencent_sdk",
          "adn_pangolin_sdk",
          "adn_kaijia_sdk",
          "adn_hongshun_sdk",
          "adn_baidu_sdk",
          "adn_leyou_sdk",
          "adn_kuaishou_sdk",
          "adn_jingdong_sdk",
          "adn_yky_sdk",
          "adn_sdk_business"
  };

}
