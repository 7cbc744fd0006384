// Stand-in for the Sigmob (WindAd) SDK: MraidBridgeManager, the MRAID 2 sessions by request id.
package com.sigmob.sdk.mraid2;

import java.util.HashMap;
import java.util.Map;

public class MraidBridgeManager {
    private static final MraidBridgeManager INSTANCE = new MraidBridgeManager();
    private final Map<String, MraidSession> sessions = new HashMap<>();

    public static MraidBridgeManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addSession(String uuid, MraidSession session) {
        sessions.put(uuid, session);
    }

    public synchronized MraidSession getSession(String uuid) {
        return sessions.get(uuid);
    }
}
