/*
 * Fetches function, withdraw and A/B test configuration, each handing its result as a JSONObject
 * to the listener passed in.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqConfigInterfaceLoader {

    interface IConfigResponseListener {

        void onResponse(JSONObject jsonObject);

    }

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    void fetchAbTestData(int ab, IConfigResponseListener listener);
}
