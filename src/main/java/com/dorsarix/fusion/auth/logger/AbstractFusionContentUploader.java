/*
 * Turns a batch of logger records into one JSON array string and passes it to the subclass's
 * uploadContent, whose boolean becomes the batch result. Records with empty content, or content
 * that does not parse as a JSON object, are dropped silently, so a batch of only such records
 * uploads "[]".
 */
package com.dorsarix.fusion.auth.logger;

import android.text.TextUtils;

import com.nirvana.tools.logger.model.ACMRecord;
import com.nirvana.tools.logger.upload.ACMUpload;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AbstractFusionContentUploader<T extends ACMRecord> implements ACMUpload<T> {
    public DorsarixFusionUploader uploader;

    abstract public boolean uploadContent(String content);

    public void setUploader(DorsarixFusionUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public boolean upload(List<T> list) {
        JSONArray array = new JSONArray();
        for (T record : list) {
            String s = record.getContent();
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject object = new JSONObject(s);
                    array.put(object);
                } catch (Exception e) {

                }
            }
        }
        return uploadContent(array.toString());
    }
}
