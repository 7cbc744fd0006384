package com.dorsarix.fusion.auth.logger.model;

import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import org.json.JSONObject;

import java.util.List;

/**
 * The body of an UploadMonitorInfo call: the batch of monitor records.
 */
public class FusionUploadRequest implements Jsoner {

    private List<FusionUploadMonitorDTO> uploadMonitorDTOList;

    public void setUploadMonitorDTOList(List<FusionUploadMonitorDTO> uploadMonitorDTOList) {
        this.uploadMonitorDTOList = uploadMonitorDTOList;
    }

    @Override
    public void fromJson(JSONObject obj) {
        JSONUtils.fromJson(obj, this, null);
    }

    @Override
    public JSONObject toJson() {
        return JSONUtils.toJson(this, null);
    }
}
