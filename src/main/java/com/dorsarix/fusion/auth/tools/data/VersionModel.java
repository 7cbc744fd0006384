/*
 * Pairs a scene template id with its version number. Both are public ints that default to 0, so an
 * unset model reads as id 0, version 0.
 */
package com.dorsarix.fusion.auth.tools.data;

import com.nirvana.tools.jsoner.Jsoner;

import java.io.Serializable;

import org.json.JSONObject;

public class VersionModel implements Serializable,Jsoner{

    public int sceneTemplateId;		// 原子能力集id

    /**
     * Not validated, so setVersion accepts any int, including negative values.
     */
    public int version;				// 原子能力集版本

    public int getSceneTemplateId() {
        return sceneTemplateId;
    }

    public int getVersion() {
        return version;
    }

    public void setSceneTemplateId(int sceneTemplateId) {
        this.sceneTemplateId = sceneTemplateId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public void fromJson(JSONObject json) {

    }

    @Override
    public JSONObject toJson() {
        return null;
    }
}
