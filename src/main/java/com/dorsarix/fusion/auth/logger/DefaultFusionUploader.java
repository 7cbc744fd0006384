/*
 * Parses a JSON array string into FusionUploadMonitorDTO items, wraps them in a
 * FusionUploadRequest and posts its JSON through FusionRequestUtils.uploadFusionMonitorByPop. It
 * returns true only when the parsed FusionUploadRB response carries a result whose code equals
 * "OK". Any other response, or any exception while parsing, sending or reading, gives false.
 */
package com.dorsarix.fusion.auth.logger;

import com.dorsarix.fusion.auth.logger.model.FusionUploadMonitorDTO;
import com.dorsarix.fusion.auth.logger.model.FusionUploadRB;
import com.dorsarix.fusion.auth.logger.model.FusionUploadRequest;
import com.dorsarix.fusion.auth.net.FusionRequestUtils;
import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.JsonType;

import java.util.List;

import org.json.JSONObject;

public class DefaultFusionUploader implements DorsarixFusionUploader {
    @Override
    public boolean uploadContent(String content) {
        FusionUploadRequest request = new FusionUploadRequest();
        try {
            List<FusionUploadMonitorDTO> list = JSONUtils.parseJsonArray2JsonerList(content, new JsonType<FusionUploadMonitorDTO>() {
            });
            request.setUploadMonitorDTOList(list);
            JSONObject object = request.toJson();
            String response = FusionRequestUtils.uploadFusionMonitorByPop(object.toString());
            FusionUploadRB rb = FusionUploadRB.fromJson(response);
            // A null response object, or a null at any level of the chain, counts as failure
            // instead of throwing.
            if (rb != null
                    && rb.getAlibaba_aliqin_psc_info_upload_response() != null
                    && rb.getAlibaba_aliqin_psc_info_upload_response().getResult() != null
                    && "OK".equals(rb.getAlibaba_aliqin_psc_info_upload_response().getResult().getCode())) {
                object.put("uploadResult2_0", "success");
                return true;
            }
            object.put("uploadResult2_0", "failed");

        } catch (Exception e) {

        }
        return false;
    }
}
