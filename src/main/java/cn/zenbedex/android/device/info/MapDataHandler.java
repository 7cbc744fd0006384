package cn.zenbedex.android.device.info;

import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MapDataHandler implements InvokeHandler {
  public final String[] strings;

  public MapDataHandler(final String[] strings) {
    this.strings = strings;
  }

  // Hex-decodes the input, then XORs each byte with the previous decoded byte and the derived key.
  private static String decode(final String encoded, final int key) {
    try {
      // An odd-length input drops its last character; a character outside lowercase hex gives
      // indexOf -1, which sets every bit of that byte.
      final int len = encoded.length() / 2;
      final char[] charlist = encoded.toCharArray();
      final byte[] result = new byte[len];
      String charmap = "0123456789abcdef";
      for (int i = 0; i < len; i++) {
        int pos = i * 2;
        result[i] = (byte) (charmap.indexOf(charlist[pos]) << 4 | charmap.indexOf(charlist[pos + 1]));
      }

      byte mask = (byte) (key ^ 0x25);
      // Empty input leaves len 0, so this line throws and the method returns "".
      result[0] = (byte) (result[0] ^ (byte) 0x3e);
      byte previous = result[0];

      for (int i = 1; i < len; i++) {
        result[i] = (byte) (previous ^ result[i] ^ mask);
        previous = result[i];
      }

      return new String(result, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }

  }

  @Override
  public Object invoke() {
    return buildMap();
  }

  public Map buildMap() {
    final List<String> list = new ArrayList<String>();
    // Copies the array into a mutable list; a null array throws here.
    Collections.addAll(list, strings);

    String key = decode("11663b243575752a3c253e3130", 28);
    String key2 = decode("04", 121);
    return cn.zenbedex.android.core.config.FileUtils.readMatches(key, list, key2);
  }
}
