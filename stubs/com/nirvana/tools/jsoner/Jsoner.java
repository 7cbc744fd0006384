// Stand-in for the JSON helper library bundled with the carrier one-click login SDK (com.nirvana.tools.jsoner).
package com.nirvana.tools.jsoner;

import org.json.JSONObject;

/**
 * A model that reads itself from and writes itself to a JSONObject.
 */
public interface Jsoner {

    void fromJson(JSONObject jsonObject);

    JSONObject toJson();
}
