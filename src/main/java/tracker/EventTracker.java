package tracker;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The tracker that starts once the SDK reports a successful init (AuthInitializer): it takes the
 * member id of that report as the id its events are tracked under. Before init there is none.
 */
public class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    private String memberId;

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void init(QfqSdkInfo info) {
        if (info == null) {
            return;
        }
        memberId = info.getMemberId();
    }
}
