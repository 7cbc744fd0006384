/*
 * Turns the key-value map held by Configure into a text stream with one "key:value" line per
 * entry, or returns null when there is nothing to report.
 */
package com.elravo.logger.itrace.blocks;

import com.elravo.logger.itrace.Configure;
import com.elravo.logger.itrace.StringInputStream;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CustomInfoBlock extends LogBlock {

    public CustomInfoBlock(String name, boolean enabled) {
        super(name, enabled);
    }

    @Override
    public InputStream openStream() {
        HashMap<String, String> customInfo = Configure.get().getCustomInfo();
        // A null or empty map yields null rather than an empty stream.
        if (customInfo == null || customInfo.size() <= 0) {
            return null;
        }
        Iterator<Map.Entry<String, String>> entryIterator = customInfo.entrySet().iterator();
        StringBuilder builder = new StringBuilder();
        // Lines follow HashMap iteration order, not insertion order; a map {a=1} produces "a:1\n".
        while (entryIterator.hasNext()) {
            Map.Entry<String, String> entry = entryIterator.next();
            builder.append(entry.getKey());
            builder.append(":");
            builder.append(entry.getValue());
            builder.append("\n");
        }
        return new StringInputStream(builder.toString());
    }
}
