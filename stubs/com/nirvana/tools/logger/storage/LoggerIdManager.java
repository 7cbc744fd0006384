// Stand-in for the utility library bundled with the carrier one-click login SDK (com.nirvana.tools).
package com.nirvana.tools.logger.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A per-install id for log records, kept in shared preferences.
 */
public class LoggerIdManager {

    private final Context context;

    public LoggerIdManager(Context context) {
        this.context = context;
    }

    public String getUniqueId() {
        if (context == null) {
            return UUID.randomUUID().toString();
        }
        SharedPreferences prefs = context.getSharedPreferences("nirvana_logger", Context.MODE_PRIVATE);
        String id = prefs.getString("unique_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("unique_id", id).apply();
        }
        return id;
    }
}
