/*
 * Turns a raw JSON payload into a one-element list holding an instance of the bean class named by
 * the Adn, then hands that list to the listener. On null content, or on any parse or reflection
 * failure, the listener is not called, and the exception argument is never read.
 */
package com.elravo.sdk.debug.util;

import com.elravo.api.delegate.Adn;
import com.elravo.api.delegate.IHookMaterialsListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 模拟的素材实体类解析，用于素材劫持调试
 */
public class BeanParser {

  private BeanParser() {
  }
  public static void parseMaterials(Adn adn, byte[] content, Exception exception, IHookMaterialsListener listener) {
    if (content != null) {
      String str = new String(content);
      try {
        JSONObject json = new JSONObject(str);
        String className = adn.getBeanCls();
        Class<?> cl = Class.forName(className);
        Constructor<?> constructor = cl.getConstructor(JSONObject.class);
        List result = new ArrayList<>();
        result.add(constructor.newInstance(json));
        listener.onSuccess(result);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
