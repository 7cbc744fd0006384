// Stand-in for the ByteDance AppLog (DataRangers) SDK: IOaidObserver, told when the OAID is known.
package com.bytedance.applog;

public interface IOaidObserver {
    class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }

    void onOaidLoaded(Oaid oaid);
}
