/*
 * Turns a scene's JSON configuration into process-wide static state: top-level values that are not
 * objects go to globalParams, each nodeMaps entry becomes a SceneModel in sceneModels, and each
 * nodeRouteConfig entry becomes a RouteConfig in routeConfigs, all keyed by the entry's custom id.
 * A few template ids also set static fields during parsing, such as supplier keys for the
 * number-auth node and effect-page settings for template 2000004. parseLocalConfig reads the copy
 * cached under the app's files directory. When that copy throws a JSONException, it falls back to
 * the bundled asset of the same name and requests a fresh download. updateOutdatedScenes compares
 * server versions with stored ones and calls downloadSceneConfig for each mismatch. This code only
 * puts into the maps and never clears them, so a later parse overwrites matching ids and keeps the
 * rest.
 */
package com.dorsarix.fusion.auth.config;

import android.content.Context;
import android.text.TextUtils;

import com.dorsarix.fusion.auth.DorsarixFusionLog;
import com.dorsarix.fusion.auth.FusionAuthProxy;
import com.dorsarix.fusion.auth.error.DorsarixFusionEventUtil;
import com.dorsarix.fusion.auth.net.DorsarixFusionHttpUtils;
import com.dorsarix.fusion.auth.net.OssHelper;
import com.dorsarix.fusion.auth.net.VerifyModel;
import com.dorsarix.fusion.auth.numberauth.NumberAuthUtil;
import com.dorsarix.fusion.auth.tools.AppUtils;
import com.dorsarix.fusion.auth.tools.cache.SharedPreferencesHelper;
import com.dorsarix.fusion.auth.tools.data.RouteConfig;
import com.dorsarix.fusion.auth.tools.data.SceneModel;
import com.nirvana.tools.core.ExecutorManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置解析
 */
public class DorsarixFusionConfigUtil {
    /**
     * Keyed by the custom id of each nodeMaps entry; an id seen again replaces the earlier
     * SceneModel.
     */
    public static HashMap<String, SceneModel> sceneModels = new HashMap<String, SceneModel>();
    /**
     * Keyed by the custom id of each nodeRouteConfig entry, holding that node's nodeid and its
     * success and failure target lists.
     */
    public static HashMap<String, RouteConfig> routeConfigs = new HashMap<String, RouteConfig>();
    /**
     * Every top-level config value that is not a JSON object, arrays, strings, numbers and
     * booleans alike, stored under its own key.
     */
    public static HashMap<String, Object> globalParams = new HashMap<String, Object>();

    /**
     * Copied from the supplierConfig of a node whose template id is
     * FusionAuthProxy.NODE_NUMBER_AUTH; appKey2 and schemeCode2 fill the second pair. A key absent
     * from a parse leaves the earlier value in place.
     */
    public static String appKey = "";
    public static String secondAppKey = "";
    public static String schemeCode = "";
    public static String secondSchemeCode = "";
    /**
     * Taken from uiLimitConfig.phoneLimit of the template 2000004 node; optInt yields 0 when that
     * key is missing or not numeric, and the field is untouched when uiLimitConfig itself is
     * absent.
     */
    public static int phoneLimit = 0;
    /**
     * Custom id of the template 2000004 node, set together with effectEnable and effectNodes; with
     * several such nodes the one parsed last wins.
     */
    public static String effectNodeId = "";
    public static boolean effectEnable = true;
    public static List<String> effectNodes;

    /**
     * Set from the enable flag of a template 2000008 node only when that node carries one;
     * otherwise it keeps its last value.
     */
    public static boolean nodeEnabled2000008 = false;

    /**
     * Whether SMS requests carry the device aToken, the node id of the phone-number security
     * check, and the resend countdown of the SMS page (seconds, for the listed node ids).
     */
    public static boolean aTokenEnabled = false;
    public static String phoneSecNodeId = "";
    public static boolean countDownEnabled = true;
    public static List<String> countDownNodeIds;
    public static int countDownTime = 60;

    /**
     * Returns the whole asset as one string, or an empty string when it can't be opened or read.
     * parseConfig then fails on that empty text with a JSONException and only logs it.
     */
    public static String getAssetsText(Context context, String fileName) {
        String Result = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(
                    context.getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                // readLine strips line terminators, so the lines are joined with nothing between
                // them.
                Result += line;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return Result;
    }

    /**
     * Reads the whole file as bytes and decodes them with the platform default charset. Any
     * exception, such as a missing file, is printed, and whatever was read so far is returned.
     * That is an empty string when the file never opened, which parseLocalConfig treats as a
     * missing scene.
     */
    public static String getFileJson(File file) {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            FileInputStream is = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int length = -1;
            // read returns -1 at end of file and never 0 for this 1024-byte buffer, so the > 0
            // test stops only at the end.
            while ((length = is.read(buffer)) > 0) {
                result.write(buffer, 0, length);
            }
            is.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Parses the asset whose file name is configId into the static maps and fields. A
     * JSONException is printed and logged, and anything stored before the failing entry stays in
     * place. nodeMaps and nodeRouteConfig must be present as JSON objects, because optJSONObject
     * gives null for a missing key and only JSONException is caught.
     */
    public static void parseConfig(Context context, String configId) {
        String configJSON = getAssetsText(context, configId);

        try {
            JSONObject jObject = new JSONObject(configJSON);
            //解析通用字段
            Iterator<String> iter = jObject.keys();
            if (iter != null) {
                while (iter.hasNext()) {
                    String key = iter.next();
                    Object val = jObject.opt(key);
                    // Object-valued keys such as nodeMaps and nodeRouteConfig are skipped here and
                    // parsed below; everything else, arrays included, goes to globalParams.
                    if (!(val instanceof JSONObject)) {
                        globalParams.put(key, val);
                    }
                }
            }
            JSONObject nodeObj = jObject.optJSONObject("nodeMaps");
            Iterator<String> nodeIter = nodeObj.keys();
            if (nodeIter != null) {
                while (nodeIter.hasNext()) {
                    String customId = nodeIter.next();
                    JSONObject sceneObj = nodeObj.optJSONObject(customId);
                    SceneModel mode = new SceneModel();
                    // Each field is copied only when present, so an absent key leaves SceneModel's
                    // own default.
                    if (sceneObj.has("nodeTemplateId")) {
                        mode.setNodeTemplateId(sceneObj.getInt("nodeTemplateId"));
                    }
                    if (sceneObj.has("enable")) {
                        mode.setEnable(sceneObj.getBoolean("enable"));
                    }

                    // ext holds JSON text that is read with getString and parsed again; malformed
                    // text throws JSONException and ends the whole parse.
                    if (sceneObj.has("ext")) {
                        String extString = sceneObj.getString("ext");
                        JSONObject extJson = new JSONObject(extString);
                        if (extJson.has("otherButtonNode")) {
                            mode.setOtherButtonNode(extJson.getString("otherButtonNode"));
                        }
                        if (extJson.has("autoNumberShow")) {
                            mode.setAutoNumberShow(extJson.getBoolean("autoNumberShow"));
                        }
                        if (extJson.has("validityCheck")) {
                            mode.setValidityCheck(extJson.getBoolean("validityCheck"));
                        }
                    }
                    if (sceneObj.has("nextNode")) {
                        mode.setNextNode(sceneObj.getString("nextNode"));
                    }
                    if (sceneObj.has("verifyCodeLength")) {
                        mode.setVerifyCodeLength(sceneObj.getInt("verifyCodeLength"));
                    }
                    if (sceneObj.has("verifyCodeValidTime")) {
                        mode.setVerifyCodeValidTime(sceneObj.getInt("verifyCodeValidTime"));
                    }
                    if (sceneObj.has("validTime")) {
                        mode.setValidTime(sceneObj.getInt("validTime"));
                    }
                    if (sceneObj.has("timeout")) {
                        mode.setTimeout(sceneObj.getInt("timeout"));
                    }
                    if (sceneObj.has("supplierReady")) {
                        mode.setSupplierReady(sceneObj.getBoolean("supplierReady"));
                    }
                    // Supplier keys come only from a number-auth node. Each key is set
                    // independently, so with several such nodes the one iterated last decides each
                    // value it contains.
                    if (mode.getNodeTemplateId() == FusionAuthProxy.NODE_NUMBER_AUTH && sceneObj.has("supplierConfig")) {
                        JSONObject supplierObj = sceneObj.getJSONObject("supplierConfig");
                        if (supplierObj != null && supplierObj.has("appKey") && supplierObj.optString("appKey") != null) {
                            appKey = supplierObj.getString("appKey");
                        }
                        if (supplierObj != null && supplierObj.has("schemeCode") && supplierObj.optString("schemeCode") != null) {
                            schemeCode = supplierObj.getString("schemeCode");
                        }
                        if (supplierObj != null && supplierObj.has("appKey2") && supplierObj.optString("appKey2") != null) {
                            secondAppKey = supplierObj.getString("appKey2");
                        }
                        if (supplierObj != null && supplierObj.has("schemeCode2") && supplierObj.optString("schemeCode2") != null) {
                            secondSchemeCode = supplierObj.getString("schemeCode2");
                        }
                    }
                    if (mode.getNodeTemplateId() == 2000008 && sceneObj.has("enable")) {
                        nodeEnabled2000008 = sceneObj.getBoolean("enable");
                    }

                    //效果页参数
                    if (mode.getNodeTemplateId() == 2000004) {
                        // getBoolean throws JSONException when enable is missing, so an
                        // effect-page node without it stops the parse before any routes are read.
                        effectEnable = sceneObj.getBoolean("enable");
                        if (sceneObj.has("ext")) {
                            String extString = sceneObj.getString("ext");
                            JSONObject extJson = new JSONObject(extString);
                            if (extJson.has("effectNode")) {
                                // Text such as ["a","b"] becomes the two-item list a, b through
                                // splitList.
                                effectNodes = splitList(extJson.getString("effectNode"));
                            }
                        }

                        if (sceneObj.has("uiLimitConfig")) {
                            JSONObject uiLimit = sceneObj.optJSONObject("uiLimitConfig");
                            if (uiLimit != null) {
                                phoneLimit = uiLimit.optInt("phoneLimit");
                            }
                        }
                        // Records the node's own map key, not a field inside the node.
                        effectNodeId = customId;
                    }
                    // The map key is also stored on the model as its custom id, so the key and the
                    // model agree.
                    mode.setCustomId(customId);
                    sceneModels.put(customId, mode);
                }
            }
            JSONObject routeObj = jObject.optJSONObject("nodeRouteConfig");
            Iterator<String> routeIter = routeObj.keys();
            if (routeIter != null) {
                while (routeIter.hasNext()) {
                    String customId = routeIter.next();
                    JSONObject sceneObj = routeObj.optJSONObject(customId);
                    RouteConfig routeConfig = new RouteConfig();
                    // optString gives an empty string for a missing key, and splitList turns that
                    // into a one-element list holding an empty string, not an empty list.
                    routeConfig.setNodeid(sceneObj.optString("nodeid"));
                    routeConfig.setSuccess_targets(splitList(sceneObj.optString("success_targets")));
                    routeConfig.setFailure_targets(splitList(sceneObj.optString("failure_targets")));
                    routeConfigs.put(customId, routeConfig);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            DorsarixFusionLog.log("parseConfig", "解析json报错 " + e.getLocalizedMessage());
        }
    }

    /**
     * Removes every double quote and square bracket, then splits on commas, so ["n1","n2"] gives
     * n1 and n2. Spaces are kept: "[a, b]" gives a and " b". String.split drops trailing empty
     * pieces, an empty input gives one empty string, and null throws NullPointerException. The
     * list from Arrays.asList is fixed-size, so add and remove throw
     * UnsupportedOperationException.
     */
    public static List<String> splitList(String value) {
        String result = value.replaceAll("\\\"", "").replaceAll("[\\[\\]]", "");
        String[] split = result.split(",");
        return Arrays.asList(split);
    }



    /**
     * 下载资源的逻辑
     */
    public static void downloadSceneConfig(final Context context, final int mTmepolateid, final int version) {
        // The fetch and save are wrapped in a Runnable handed to ExecutorManager.scheduleFuture,
        // so the caller gets no result and can't see whether anything was saved.
        ExecutorManager.getInstance().scheduleFuture(new Runnable() {
            @Override
            public void run() {
                final String bucket = "config-store";
                final int nodeTemplateid = mTmepolateid;
                DorsarixFusionLog.log("templated内容", nodeTemplateid + "");
                Map<String, String> map = OssHelper.createOssParams(nodeTemplateid);
                String mSchemeCode = DorsarixFusionSceneUtil.getInstance().getSceneCode();
                // Builds the base URL followed by config-store/sceneCode/templateId, for example
                // config-store/S1/100003 for scene S1 and template 100003. A null scene code is
                // formatted as the text null.
                final String virtualPath = String.format(DorsarixFusionHttpUtils.getBaseUrl() + "%s/%s/%s",
                        bucket, mSchemeCode, mTmepolateid);
                DorsarixFusionLog.log("urlpath", virtualPath);
                // Holds the response body despite its name; map carries the parameters OssHelper
                // built for this template id.
                String aliCloudPath = DorsarixFusionHttpUtils.callHttpsApi(virtualPath, map, 5000, 5000);
                DorsarixFusionLog.log("json内容", aliCloudPath);

                // An XML body is treated as no config, so nothing is saved and no version is
                // recorded. This test runs before the empty check, so a null body would throw
                // here.
                if (aliCloudPath.contains("<?xml")) {
                    return;
                }
                if (!TextUtils.isEmpty(aliCloudPath)) {
                    // When this template equals NumberAuthUtil's current template id, compared as
                    // text, its last version is updated first and the save is flagged true. Any
                    // other template is saved with false.
                    if (String.valueOf(nodeTemplateid).equals(NumberAuthUtil.getInstance().getTemplatedId())) {
                        NumberAuthUtil.getInstance().setLastVersion(version);
                        AppUtils.saveSceneConfig(context, aliCloudPath, DorsarixFusionSceneUtil.getInstance().getSceneCode(), nodeTemplateid, version, true);
                    } else {
                        AppUtils.saveSceneConfig(context, aliCloudPath, DorsarixFusionSceneUtil.getInstance().getSceneCode(), nodeTemplateid, version, false);
                    }
                }
            }
        });
    }

    /**
     * For each model, compares the server's latest version with the int stored under
     * sceneCode_templateId and downloads on any difference, not only on a newer version. For
     * example, stored 3 and latest 4 fetches version 4. A null or empty list does nothing.
     */
    public static void updateOutdatedScenes(Context context,
                                            List<VerifyModel> verifyModels) {
        if (verifyModels != null && verifyModels.size() > 0) {
            for (VerifyModel verifyModel : verifyModels) {
                int templateid = verifyModel.getSceneTemplateId();
                // Template 100006 is never version-checked or downloaded here.
                if (templateid == 100006) {
                    continue;
                }

                int lastedVersion = verifyModel.getLastedVersion();
                int version = SharedPreferencesHelper.getInt(context, DorsarixFusionSceneUtil.getInstance().getSceneCode() + "_" + templateid);
                if (lastedVersion != version) {
                    downloadSceneConfig(context, templateid, lastedVersion);
                }
            }
        }
    }



    /**
     * 解析本地缓存的配置
     */
    public static void parseLocalConfig(Context context, String configId) {
        DorsarixFusionLog.log("parseConfig", "开始解析json " + configId);
        DorsarixFusionLog.log("parseConfig", "方案号 " + DorsarixFusionSceneUtil.getInstance().getSceneCode());
        // Resolves to filesDir/localJson/sceneCode/configId, for example .../localJson/S1/100003
        // for scene S1 and config 100003.
        File fileInfo = new File(context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator +
                DorsarixFusionSceneUtil.getInstance().getSceneCode() + File.separator + configId);
        DorsarixFusionLog.log("parseConfig", "json path:" + context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator +
                DorsarixFusionSceneUtil.getInstance().getSceneCode() + File.separator + configId);
        String configJSON = getFileJson(fileInfo);
        // An empty result covers both a missing file and an empty one. Either case reports code
        // 100001 through two events and leaves the static state untouched.
        if (TextUtils.isEmpty(configJSON)) {
            DorsarixFusionEventUtil.createAuthEvent("100001", "场景不存在", configId, "");
            DorsarixFusionEventUtil.createTemplateFinishEvent("100001", "场景不存在", configId, "");
            return;
        }
        try {
            // From here the parsing repeats parseConfig step for step, so a change to one must be
            // made in both for the asset and the cached copy to load alike.
            JSONObject jObject = new JSONObject(configJSON);
            //解析通用字段
            Iterator<String> iter = jObject.keys();
            if (iter != null) {
                while (iter.hasNext()) {
                    String key = iter.next();
                    Object val = jObject.opt(key);
                    if (!(val instanceof JSONObject)) {
                        globalParams.put(key, val);
                    }
                }
            }
            JSONObject nodeObj = jObject.optJSONObject("nodeMaps");
            Iterator<String> nodeIter = nodeObj.keys();
            if (nodeIter != null) {
                while (nodeIter.hasNext()) {
                    String customId = nodeIter.next();
                    JSONObject sceneObj = nodeObj.optJSONObject(customId);
                    SceneModel mode = new SceneModel();
                    if (sceneObj.has("nodeTemplateId")) {
                        mode.setNodeTemplateId(sceneObj.getInt("nodeTemplateId"));
                    }
                    if (sceneObj.has("enable")) {
                        mode.setEnable(sceneObj.getBoolean("enable"));
                    }

                    if (sceneObj.has("ext")) {
                        String extString = sceneObj.getString("ext");
                        JSONObject extJson = new JSONObject(extString);
                        if (extJson.has("otherButtonNode")) {
                            mode.setOtherButtonNode(extJson.getString("otherButtonNode"));
                        }
                        if (extJson.has("autoNumberShow")) {
                            mode.setAutoNumberShow(extJson.getBoolean("autoNumberShow"));
                        }
                        if (extJson.has("validityCheck")) {
                            mode.setValidityCheck(extJson.getBoolean("validityCheck"));
                        }
                    }
                    if (sceneObj.has("nextNode")) {
                        mode.setNextNode(sceneObj.getString("nextNode"));
                    }
                    if (sceneObj.has("verifyCodeLength")) {
                        mode.setVerifyCodeLength(sceneObj.getInt("verifyCodeLength"));
                    }
                    if (sceneObj.has("verifyCodeValidTime")) {
                        mode.setVerifyCodeValidTime(sceneObj.getInt("verifyCodeValidTime"));
                    }
                    if (sceneObj.has("validTime")) {
                        mode.setValidTime(sceneObj.getInt("validTime"));
                    }
                    if (sceneObj.has("timeout")) {
                        mode.setTimeout(sceneObj.getInt("timeout"));
                    }
                    if (sceneObj.has("supplierReady")) {
                        mode.setSupplierReady(sceneObj.getBoolean("supplierReady"));
                    }
                    if (mode.getNodeTemplateId() == FusionAuthProxy.NODE_NUMBER_AUTH && sceneObj.has("supplierConfig")) {
                        JSONObject supplierObj = sceneObj.getJSONObject("supplierConfig");
                        if (supplierObj != null && supplierObj.has("appKey") && supplierObj.optString("appKey") != null) {
                            appKey = supplierObj.getString("appKey");
                        }
                        if (supplierObj != null && supplierObj.has("schemeCode") && supplierObj.optString("schemeCode") != null) {
                            schemeCode = supplierObj.getString("schemeCode");
                        }
                        if (supplierObj != null && supplierObj.has("appKey2") && supplierObj.optString("appKey2") != null) {
                            secondAppKey = supplierObj.getString("appKey2");
                        }
                        if (supplierObj != null && supplierObj.has("schemeCode2") && supplierObj.optString("schemeCode2") != null) {
                            secondSchemeCode = supplierObj.getString("schemeCode2");
                        }
                    }
                    if (mode.getNodeTemplateId() == 2000008 && sceneObj.has("enable")) {
                        nodeEnabled2000008 = sceneObj.getBoolean("enable");
                    }

                    //效果页参数
                    if (mode.getNodeTemplateId() == 2000004) {
                        // As in parseConfig, a missing enable throws here and sends control to the
                        // fallback in the catch block.
                        effectEnable = sceneObj.getBoolean("enable");
                        if (sceneObj.has("ext")) {
                            String extString = sceneObj.getString("ext");
                            JSONObject extJson = new JSONObject(extString);
                            if (extJson.has("effectNode")) {
                                effectNodes = splitList(extJson.getString("effectNode"));
                            }
                        }
                        if (sceneObj.has("uiLimitConfig")) {
                            JSONObject uiLimit = sceneObj.optJSONObject("uiLimitConfig");
                            if (uiLimit != null) {
                                phoneLimit = uiLimit.optInt("phoneLimit");
                            }
                        }
                        effectNodeId = customId;
                    }
                    mode.setCustomId(customId);
                    sceneModels.put(customId, mode);
                }
            }
            JSONObject routeObj = jObject.optJSONObject("nodeRouteConfig");
            Iterator<String> routeIter = routeObj.keys();
            if (routeIter != null) {
                while (routeIter.hasNext()) {
                    String customId = routeIter.next();
                    JSONObject sceneObj = routeObj.optJSONObject(customId);
                    RouteConfig routeConfig = new RouteConfig();
                    routeConfig.setNodeid(sceneObj.optString("nodeid"));
                    routeConfig.setSuccess_targets(splitList(sceneObj.optString("success_targets")));
                    routeConfig.setFailure_targets(splitList(sceneObj.optString("failure_targets")));
                    routeConfigs.put(customId, routeConfig);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // When the cached copy fails to parse, the bundled asset of the same name is parsed
            // over whatever the failed attempt already stored, then a fresh copy is requested with
            // version 1. configId must be numeric, because Integer.parseInt throws
            // NumberFormatException, which isn't caught here.
            parseConfig(context, configId);
            downloadSceneConfig(context, Integer.parseInt(configId), 1);
            DorsarixFusionLog.log("parseConfig", "解析json报错 " + e.getLocalizedMessage());
        }
    }

}
