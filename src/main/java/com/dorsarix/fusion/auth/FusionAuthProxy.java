package com.dorsarix.fusion.auth;

import android.content.Context;
import android.text.TextUtils;

import com.dorsarix.fusion.auth.compsorcenter.CompontCallBack;
import com.dorsarix.fusion.auth.compsorcenter.DorsarixPageCallBack;
import com.dorsarix.fusion.auth.config.DorsarixFusionCheckUtil;
import com.dorsarix.fusion.auth.config.DorsarixFusionConfigUtil;
import com.dorsarix.fusion.auth.config.DorsarixFusionSceneUtil;
import com.dorsarix.fusion.auth.error.DorsarixFusionEventUtil;
import com.dorsarix.fusion.auth.logger.LogManager;
import com.dorsarix.fusion.auth.net.FusionRequestUtils;
import com.dorsarix.fusion.auth.net.VerifyTokenResponse;
import com.dorsarix.fusion.auth.numberauth.FusionNumberAuthActivity;
import com.dorsarix.fusion.auth.numberauth.FusionNumberAuthManager;
import com.dorsarix.fusion.auth.numberauth.NumberAuthUtil;
import com.dorsarix.fusion.auth.smsauth.FusionSmsActivity;
import com.dorsarix.fusion.auth.smsauth.FusionSmsManager;
import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken;
import com.dorsarix.fusion.auth.tools.data.RouteConfig;
import com.dorsarix.fusion.auth.tools.data.SceneModel;
import com.dorsarix.fusion.auth.upsms.DorsarixFusionUpSmsManager;
import com.nirvana.tools.core.ExecutorManager;

import java.util.List;
import java.util.Map;

/**
 * Runs a scene for DorsarixFusionBusiness. The SDK token is checked locally and then with the
 * server (QueryFusionSceneConfigVersion) once both the token and the integrator's callback are
 * there. A scene template is a graph of nodes read from its configuration (nodeMaps and
 * nodeRouteConfig): one-click login (node template 2000001), SMS code (2000002) and upstream
 * SMS (2000003); each finished node reports through onCompontResult and the route picks the next
 * one, until no node is left and the template finishes. Without a configuration the template is
 * a single SMS-code node.
 */
public class FusionAuthProxy implements CompontCallBack {

    public static final int NODE_NUMBER_AUTH = 2000001;
    public static final int NODE_SMS_AUTH = 2000002;
    public static final int NODE_UP_SMS = 2000003;
    public static final String DEFAULT_SMS_NODE = "sms";

    private static volatile boolean umUse;
    private static volatile String umKey;

    private final Context context;
    private volatile DorsarixFusionAuthToken token;
    private volatile boolean verifying;
    private volatile String currentTemplateId;
    private volatile String currentNodeId;

    public FusionAuthProxy(Context context, String schemeCode) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // the monitor log the pages record into (LogManager.getInstance(null)) is built from the first context
        LogManager.getInstance(this.context);
        DorsarixFusionSceneUtil.getInstance().setSceneCode(schemeCode);
        DorsarixFusionSceneUtil.getInstance().setCallBack(this);
        // a new flow: the callback of an earlier one does not hear this token check
        DorsarixFusionSceneUtil.getInstance().setFusionAuthCallBack(null);
        DorsarixFusionSceneUtil.getInstance().setTokenIsVailed(false);
    }

    public static void useSDKSupplyUMSDK(boolean use, String key) {
        umUse = use;
        umKey = key;
    }

    public static boolean umIsUse() {
        return umUse;
    }

    public void setToken(DorsarixFusionAuthToken authToken) {
        this.token = authToken;
        DorsarixFusionSceneUtil.getInstance().setTokenIsVailed(false);
        verifyWhenReady();
    }

    public void updateToken(DorsarixFusionAuthToken authToken) {
        DorsarixFusionSceneUtil.getInstance().setUpdateTokenNum(DorsarixFusionSceneUtil.getInstance().getUpdateTokenNum() + 1);
        setToken(authToken);
    }

    public void setDorsarixFusionAuthCallBack(DorsarixFusionAuthCallBack callBack) {
        DorsarixFusionSceneUtil.getInstance().setFusionAuthCallBack(callBack);
        verifyWhenReady();
    }

    /**
     * The token is checked once both it and the callback that hears the result are set.
     */
    private synchronized void verifyWhenReady() {
        final DorsarixFusionAuthToken authToken = token;
        if (authToken == null || verifying || DorsarixFusionSceneUtil.getInstance().getFusionAuthCallBack() == null) {
            return;
        }
        verifying = true;
        ExecutorManager.getInstance().scheduleFuture(new Runnable() {
            @Override
            public void run() {
                try {
                    verifyToken(authToken);
                } finally {
                    synchronized (FusionAuthProxy.this) {
                        verifying = false;
                        if (token != authToken) {
                            DorsarixFusionSceneUtil.getInstance().setTokenIsVailed(false);
                            verifyWhenReady();
                        }
                    }
                }
            }
        });
    }

    /**
     * Local check first (format, credentials, expiry: its failures are reported by
     * DorsarixFusionCheckUtil), then the server's.
     */
    public boolean verifyToken(DorsarixFusionAuthToken authToken) {
        String sdkToken = authToken.getAuthToken();
        if (TextUtils.isEmpty(sdkToken) || !DorsarixFusionCheckUtil.checkLocalToken(sdkToken)) {
            DorsarixFusionSceneUtil.getInstance().setTokenIsVailed(false);
            return false;
        }
        VerifyTokenResponse response = FusionRequestUtils.verifyToken(context, sdkToken);
        if (response != null && response.isSuccess()) {
            DorsarixFusionSceneUtil.getInstance().setTokenIsVailed(true);
            DorsarixFusionSceneUtil.getInstance().setSdkToken(sdkToken);
            if (response.getModel() != null && response.getModel().size() > 0) {
                DorsarixFusionConfigUtil.updateOutdatedScenes(context, response.getModel());
            }
            DorsarixFusionEventUtil.createTokenSuccessEvent();
            return true;
        }
        DorsarixFusionSceneUtil.getInstance().setTokenIsVailed(false);
        DorsarixFusionEventUtil.createAuthEvent("300006", "token鉴权失败", NumberAuthUtil.getInstance().getTemplatedId(), "");
        DorsarixFusionEventUtil.createTokenErrorEvent(sdkToken, "300006", "token鉴权失败", NumberAuthUtil.getInstance().getTemplatedId(), "");
        return false;
    }

    public void beginAuth(Context context, String templateId) {
        beginAuth(context, templateId, null);
    }

    /**
     * Starts the template's first node. Refused (template finish 300003) while the token has
     * not passed the server's check, and (100001) for an empty template id.
     */
    public void beginAuth(Context context, String templateId, DorsarixFusionAuthUICallBack uiCallBack) {
        if (TextUtils.isEmpty(templateId)) {
            DorsarixFusionEventUtil.createTemplateFinishEvent("100001", "场景不存在", "", "");
            return;
        }
        currentTemplateId = templateId;
        NumberAuthUtil.getInstance().setTemplatedId(templateId);
        DorsarixFusionSceneUtil.getInstance().setViewCallBack(uiCallBack);
        DorsarixFusionSceneUtil.getInstance().setHasExit(false);
        DorsarixFusionSceneUtil.getInstance().setHasFinish(false);
        DorsarixFusionSceneUtil.getInstance().setIntercept(false);
        if (!DorsarixFusionSceneUtil.getInstance().isTokenIsVailed()) {
            DorsarixFusionEventUtil.createTemplateFinishEvent("300003", "token不合法", templateId, "");
            return;
        }
        DorsarixFusionConfigUtil.sceneModels.clear();
        DorsarixFusionConfigUtil.routeConfigs.clear();
        if (DorsarixFusionCheckUtil.checkLocalJsonFileIsExit(this.context, templateId)) {
            DorsarixFusionConfigUtil.parseLocalConfig(this.context, templateId);
        }
        startNode(firstNode());
    }

    /**
     * The node no route leads to, or the default SMS node when the template has no configuration.
     */
    private String firstNode() {
        Map<String, SceneModel> nodes = DorsarixFusionConfigUtil.sceneModels;
        if (nodes.isEmpty()) {
            // the SMS page reads its node's settings (initData): the default node's are the defaults
            SceneModel sms = new SceneModel();
            sms.setCustomId(DEFAULT_SMS_NODE);
            sms.setNodeTemplateId(NODE_SMS_AUTH);
            nodes.put(DEFAULT_SMS_NODE, sms);
            return DEFAULT_SMS_NODE;
        }
        for (String id : nodes.keySet()) {
            boolean target = false;
            for (RouteConfig route : DorsarixFusionConfigUtil.routeConfigs.values()) {
                if (contains(route.getSuccess_targets(), id) || contains(route.getFailure_targets(), id)) {
                    target = true;
                    break;
                }
            }
            if (!target) {
                return id;
            }
        }
        return nodes.keySet().iterator().next();
    }

    private static boolean contains(List<String> list, String id) {
        return list != null && list.contains(id);
    }

    private void startNode(String nodeId) {
        currentNodeId = nodeId;
        SceneModel model = DorsarixFusionConfigUtil.sceneModels.get(nodeId);
        int type = model == null ? NODE_SMS_AUTH : model.getNodeTemplateId();
        DorsarixFusionSceneUtil.getInstance().setCurrentMode(model);
        if (type == NODE_NUMBER_AUTH) {
            FusionNumberAuthManager manager = FusionNumberAuthManager.create(context, nodeId);
            DorsarixFusionSceneUtil.getInstance().setAuthManager(manager);
            manager.startAuthActivity(context, nodeId, model.getTimeout());
        } else if (type == NODE_UP_SMS) {
            DorsarixFusionUpSmsManager manager = DorsarixFusionUpSmsManager.create(nodeId);
            manager.setViewCallBack(DorsarixFusionSceneUtil.getInstance().getViewCallBack());
            DorsarixFusionSceneUtil.getInstance().setUpSmsManager(manager);
            manager.startActivity3(context, nodeId);
        } else if (type == NODE_SMS_AUTH) {
            FusionSmsManager manager = FusionSmsManager.create(nodeId);
            manager.setViewCallBack(DorsarixFusionSceneUtil.getInstance().getViewCallBack());
            DorsarixFusionSceneUtil.getInstance().setSmsManager(manager);
            manager.startActivity(context, nodeId);
        } else {
            onCompontResult(context, true, false);
        }
    }

    /**
     * Where a node's result leads: its route's success or failure target, or the end of the
     * template (0 on success, 100001 when no next node exists after a failure).
     */
    public String nextNode(String nodeId, boolean result) {
        RouteConfig route = nodeId == null ? null : DorsarixFusionConfigUtil.routeConfigs.get(nodeId);
        if (route == null) {
            return null;
        }
        List<String> targets = result ? route.getSuccess_targets() : route.getFailure_targets();
        if (targets == null) {
            return null;
        }
        for (String target : targets) {
            if (!TextUtils.isEmpty(target) && DorsarixFusionConfigUtil.sceneModels.containsKey(target)) {
                return target;
            }
        }
        return null;
    }

    @Override
    public void onWork(boolean isTrue, SceneModel one, SceneModel two, boolean isOne, SceneModel last, boolean isTwo, SceneModel seat) {
        SceneModel next = isTrue ? one : two;
        if (next != null) {
            startNode(next.getCustomId());
        }
    }

    @Override
    public void onEnd() {
        String templateId = currentTemplateId;
        currentNodeId = null;
        DorsarixFusionSceneUtil.getInstance().setHasFinish(true);
        DorsarixPageCallBack page = DorsarixFusionSceneUtil.getInstance().getPageCallBack();
        if (page != null) {
            page.onPageFinish();
        }
        DorsarixFusionEventUtil.createTemplateFinishEvent("0", "场景结束", templateId, "");
    }

    @Override
    public void onCompontResult(Context context, boolean result, boolean clearAllScene) {
        String next = clearAllScene ? null : nextNode(currentNodeId, result);
        if (next != null) {
            startNode(next);
            return;
        }
        if (result || clearAllScene) {
            onEnd();
        } else {
            currentNodeId = null;
            DorsarixFusionSceneUtil.getInstance().setHasFinish(true);
            DorsarixFusionEventUtil.createTemplateFinishEvent("100001", "下一节点不存在", currentTemplateId, "");
        }
    }

    /**
     * The integrator's verdict on the node it was told about: continue (success) or not. An
     * up-SMS page that the user confirmed gets it through its manager, then reports its result
     * and closes; so does a one-click page that got its token or failed (its manager's
     * setActivityCheckedScope dismisses the page with the verdict), and an open SMS page directly.
     */
    public void continueWithUser(String templateId, boolean continueSuc) {
        if (currentNodeId == null || !TextUtils.equals(templateId, currentTemplateId) && !TextUtils.isEmpty(templateId)) {
            return;
        }
        SceneModel model = DorsarixFusionConfigUtil.sceneModels.get(currentNodeId);
        DorsarixFusionUpSmsManager upSmsManager = DorsarixFusionSceneUtil.getInstance().getUpSmsManager();
        if (model != null && model.getNodeTemplateId() == NODE_UP_SMS && upSmsManager != null
                && NumberAuthUtil.getInstance().getUpWeakReference() != null
                && NumberAuthUtil.getInstance().getUpWeakReference().get() != null) {
            upSmsManager.onResult(continueSuc);
            return;
        }
        FusionNumberAuthManager authManager = DorsarixFusionSceneUtil.getInstance().getAuthManager();
        if (model != null && model.getNodeTemplateId() == NODE_NUMBER_AUTH && authManager != null
                && NumberAuthUtil.getInstance().getWeakReference() != null
                && NumberAuthUtil.getInstance().getWeakReference().get() != null) {
            authManager.setActivityCheckedScope(continueSuc);
            return;
        }
        // the SMS page the result came from (it registered itself for later results)
        FusionSmsActivity smsPage = NumberAuthUtil.getInstance().getSmsWeakReference() == null ? null
                : NumberAuthUtil.getInstance().getSmsWeakReference().get();
        if (model != null && model.getNodeTemplateId() == NODE_SMS_AUTH && smsPage != null && !smsPage.isFinishing()) {
            smsPage.finishPage(continueSuc);
            return;
        }
        onCompontResult(context, continueSuc, false);
    }

    public void stop(String templateId) {
        DorsarixFusionSceneUtil.getInstance().setHasExit(true);
        currentNodeId = null;
        FusionNumberAuthManager authManager = DorsarixFusionSceneUtil.getInstance().getAuthManager();
        if (authManager != null) {
            authManager.finishActivity();
        }
        DorsarixPageCallBack page = DorsarixFusionSceneUtil.getInstance().getPageCallBack();
        if (page != null) {
            page.onPageFinish();
        }
    }

    /**
     * The one-click page's checkbox animation: the manager's finishActivity runs it (its page's
     * stopAuth), while setActivityCheckedScope would dismiss the page.
     */
    public void checkBoxAnimationStart() {
        FusionNumberAuthManager authManager = DorsarixFusionSceneUtil.getInstance().getAuthManager();
        if (authManager != null) {
            authManager.finishActivity();
        }
    }

    public void privacyAnimationStart() {
        FusionNumberAuthActivity page = NumberAuthUtil.getInstance().getWeakReference() == null ? null
                : NumberAuthUtil.getInstance().getWeakReference().get();
        if (page != null) {
            page.startPrivacyAnimation();
        }
    }

    public String getCurrentTemplateId() {
        return currentTemplateId;
    }

    public void destory() {
        stop(currentTemplateId);
        token = null;
        currentTemplateId = null;
        DorsarixFusionSceneUtil.getInstance().setFusionAuthCallBack(null);
        DorsarixFusionSceneUtil.getInstance().setViewCallBack(null);
        DorsarixFusionSceneUtil.getInstance().setTokenIsVailed(false);
    }
}
