/*
 * String codes and event names shared between the SDK and the integrator's callback. Numeric codes
 * are six-digit strings whose leading digit groups them the same way the constant names are
 * grouped. A second digit of 1 sets apart a sub-block within a family (the 41, 51, 61 and 11
 * values). "0" stands alone as success, and dotted lowercase strings name events rather than
 * results. All values are Strings, so compare them with equals, not ==. No two numeric codes share
 * a value.
 */
package com.dorsarix.fusion.auth;

/**
 *<p>Dorsarix Fusion Constant</p>
 */
public class DorsarixFusionConstant {
    public static final String ALICOMFUSION_APIRROR = "200001";
    public static final String ALICOMFUSION_APISUCCESS = "200002";
    public static final String ALICOMFUSION_CURRENTNOTCOMP = "200003";

    /**
     * The 1xxxxx family runs 100001 to 100005 consecutively. The related 110005 near the end is a
     * separate value, so a check for 100005 does not match it.
     */
    public static final String ALICOMFUSION_UNEXISTNEXTNODE = "100001";
    public static final String ALICOMFUSION_SCENEWITHCONTINU = "100002";
    public static final String ALICOMFUSION_SCENEUNEXIT = "100003";
    public static final String ALICOMFUSION_SCENEEXITFAILED = "100004";
    public static final String ALICOMFUSION_SCENEISEXIT = "100005";

    /**
     * The 3xxxxx family, 300001 to 300006, belongs to the token flow fed by initWithToken and
     * updateToken.
     */
    public static final String ALICOMFUSION_TOKENTISVERIFY = "300001";
    public static final String ALICOMFUSION_TOKENVERIFYSUCC = "300002";
    public static final String ALICOMFUSION_TOKENUNVAILED = "300003";
    public static final String ALICOMFUSION_TOKENUPDATEOUT = "300004";
    public static final String ALICOMFUSION_TOKENANALYFAILED = "300005";
    public static final String ALICOMFUSION_TOKENVERIFYFAILED = "300006";

    /**
     * The 4xxxxx family runs 400001 to 400008; its click codes are kept apart under 410009 to
     * 410012.
     */
    public static final String ALICOMFUSIONAUTH_NUMBERAUTHINITSUCCESS = "400001";
    public static final String ALICOMFUSIONAUTH_NUMBERAUTHINITERROR = "400002";
    public static final String ALICOMFUSIONAUTH_NUMBERAUTHPAGESUCCESS = "400003";
    public static final String ALICOMFUSIONAUTH_NUMBERAUTHPAGEFAILED = "400004";
    public static final String ALICOMFUSIONAUTH_NUMBERAUTHPAGECANCELED = "400005";
    public static final String ALICOMFUSIONAUTH_NUMBERAUTHTOKENSUCCESS = "400006";
    public static final String ALICOMFUSIONAUTH_NUMBERAUTHTOKENFAILED = "400007";
    public static final String ALICOMFUSIONAUTH_NUMBERAUTHPAGECLICK = "400008";
    /**
     * A node name, not a numeric code; it sits beside the 4xxxxx codes but is a different kind of
     * value.
     */
    public static final String ALICOMFUSIONAUTH_NUMBERAUTHNODENAME = "DorsarixFusionNodeNameNumberAuth";

    /**
     * The 5xxxxx family spans 500001 to 500015 in value.
     */
    public static final String ALICOMFUSIONAUTH_SMSAUTHINITSUCCESS = "500001";
    public static final String ALICOMFUSIONAUTH_SMSAUTHINITFAILED = "500002";
    public static final String ALICOMFUSIONAUTH_SMSAUTHGETPHONE = "500003";
    public static final String ALICOMFUSIONAUTH_SMSAUTHVIEWSUCCESS = "500005";
    public static final String ALICOMFUSIONAUTH_SMSAUTHVIEWERROR = "500006";
    public static final String ALICOMFUSIONAUTH_SMSAUTHSENDCODESUCCESS = "500007";
    public static final String ALICOMFUSIONAUTH_SMSAUTHSENDCODEFAILED = "500008";
    public static final String ALICOMFUSIONAUTH_SMSAUTHSENDHASLIMIT = "500009";
    public static final String ALICOMFUSIONAUTH_SMSAUTHSENDHASRISK = "500010";
    public static final String ALICOMFUSIONAUTH_SMSSAMETOKENSUCC = "500011";
    public static final String ALICOMFUSIONAUTH_SMSAUTHSAMEGETTOKENFAILED = "500012";
    public static final String ALICOMFUSIONAUTH_SMSAUTHGETTOKENSUCCESS = "500013";
    public static final String ALICOMFUSIONAUTH_SMSAUTHGETTOKENFAILED = "500014";
    public static final String ALICOMFUSIONAUTH_SMSAUTHPHONECHECKFAILED = "500015";
    /**
     * Declared last, but its value 500004 falls between SMSAUTHGETPHONE (500003) and
     * SMSAUTHVIEWSUCCESS (500005). Codes are matched by value, so declaration order carries no
     * meaning.
     */
    public static final String ALICOMFUSIONAUTH_SMSAUTHAUTOINPUTFAILED = "500004";

    /**
     * These continue the numbering from 410009, after the eight 4000xx codes. A test on the first
     * digit alone therefore matches both these clicks and the 4000xx results.
     */
    public static final String  ALICOMFUSIONAUTH_NUMBERAUTHSWTICHCLICK = "410009";
    public static final String  ALICOMFUSIONAUTH_NUMBERAUTHBACKCLICK = "410010";
    public static final String  ALICOMFUSIONAUTH_NUMBERAUTHBPRIVACYCLICK = "410011";
    public static final String  ALICOMFUSIONAUTH_NUMBERRIVACYCLICK = "410012";

    /**
     * The 51xxxx codes run 510001 to 510006; as with 41xxxx, a first-digit check on "5" also
     * catches them.
     */
    public static final String ALICOMFUSIONAUTH_SMSAUTHPAGECANCLE = "510001";
    public static final String ALICOMFUSIONAUTH_SMSAUTHGETCODECLICK = "510002";
    public static final String ALICOMFUSIONAUTH_SMSAUTHSENDCODECLICK = "510003";
    public static final String ALICOMFUSIONAUTH_SMSAUTHBACKCLICK = "510004";
    public static final String ALICOMFUSIONAUTH_SMSAUTHCHECKBOXCLICK = "510005";
    public static final String ALICOMFUSIONAUTH_SMSAUTHPRIVACYCLICK = "510006";

    /**
     * "0" is the only one-character code; the 9xxxxx codes 900001 to 900004 follow it.
     */
    public static final String ALICOMFUSIONAUTH_SUCCESS = "0";
    public static final String ALICOMFUSIONAUTH_INNERTIMEOUT = "900001";//超时
    public static final String ALICOMFUSIONAUTH_SCENCEIDEMPTY = "900002";
    public static final String ALICOMFUSIONAUTH_SDKSTARTLOADING = "900003";
    public static final String ALICOMFUSIONAUTH_SDKENDLOADING = "900004";

    /**
     * The 7xxxxx family, 700001 to 700004, with its own node name below.
     */
    public static final String ALICOMFUSIONAUTH_DEVEICESAFE = "700001";
    public static final String ALICOMFUSIONAUTH_DEVEICUNSAFE = "700002";
    public static final String ALICOMFUSIONAUTH_DEVEICRISK = "700003";
    public static final String ALICOMFUSIONAUTH_DEVEICFAILED = "700004";
    public static final String ALICOMFUSIONAUTH_DEVICESECURITYNODENAME = "DorsarixFusionNodeNameDeviceSecurity";

    /**
     * The 8xxxxx family has two codes, 800001 and 800002.
     */
    public static final String ALICOMFUSIONAUTH_NONET = "800001";
    public static final String ALICOMFUSIONAUTH_NETTIMEOUT = "800002";



    /**
     * The 6xxxxx family runs 600001 to 600008; an event name and two node names follow in the same
     * block.
     */
    public static final String ALICOMFUSION_UPSMSINITSUCC = "600001";
    public static final String ALICOMFUSION_UPSMSINITFAIL = "600002";
    public static final String ALICOMFUSION_UPVIEWSUCC = "600003";
    public static final String ALICOMFUSION_UPVIEWFAIL = "600004";
    public static final String ALICOMFUSION_UPALSENDSUCC = "600005";
    public static final String ALICOMFUSION_UPALSFAILED = "600006";
    public static final String ALICOMFUSION_UPTOKENSUCC = "600007";
    public static final String ALICOMFUSION_UPTOKENFAIL = "600008";
    public static final String ALICOMFUSION_UPSMSVERIFYRESULT = "fusion.authsmsup.code.request";
    public static final String ALICOMFUSIONAUTH_UPSMSAUTHNODENAME = "DorsarixFusionNodeNameUpGoingAuth";
    public static final String ALICOMFUSIONAUTH_SMSAUTHNODENAME = "DorsarixFusionNodeNameVerifyCodeAuth";


    /**
     * The 61xxxx codes run 610001 to 610004.
     */
    public static final String  ALICOMFUSION_UPPAGEFAIL = "610001";
    public static final String ALICOMFUSION_UPSENDCLICK = "610002";
    public static final String ALICOMFUSION_UPALREADYCLICK = "610003";
    public static final String ALICOMFUSION_UPBACKCLICK = "610004";



    /**
     * Despite sitting among event names, this is a numeric code. It differs from
     * ALICOMFUSION_SCENEISEXIT (100005) only in the second digit.
     */
    public static final String ALICOMFUSION_SCENEEXITSUCC = "110005";
    /**
     * From here on, values are dotted event names. The exception is ALICOMFUSION_WEBVIEWACTION,
     * which has a dotted form starting with com instead of fusion.
     */
    public static final String ALICOMFUSION_UMINITEND = "fusion.authumeng.init.end";//初始化结束事件
    public static final String ALICOMFUSION_UMGETTOKEN = "fusion.authumeng.token.request";//获取token
    public static final String ALICOMFUSION_NUMBERAUTHINITEND = "fusion.authnumber.init.end";//初始化结束事件
    public static final String ALICOMFUSION_NUMBERAUTHGETTOKEN = "fusion.authnumber.token.request";//获取token
    public static final String ALICOMFUSION_NUMBERAUTHGETPHONE = "fusion.authnumber.mask.request";//获取手机号码

    public static final String ALICOMFUSION_SMSGETCODE = "fusion.authsmsdown.code.request";//获取短信验证码
    public static final String ALICOMFUSION_DERECTREQUEST = "fusion.authdevicesecurity.detect.request";//设备安全环境检测

    public static final String ALICOMFUSION_CONFIGREQUEST = "fusion.orchestration.update.request";//更新配置文件

    public static final String ALICOMFUSION_WEBVIEWACTION = "com.fusion.auth";

    /**
     * The fusion.sdk names cover scene, node, verify and auth stages; scene and node each have
     * .start and .end forms.
     */
    public static final String ALICOMFUSION_STARTSENCE = "fusion.sdk.scene.start";//场景开始

    public static final String ALICOMFUSION_HALFWAY = "fusion.sdk.verify.halfway";//短信验证结果中间回调
    public static final String ALICOMFUSION_VERIFYRESULT = "fusion.sdk.verify.result";//最终验证结果
    public static final String ALICOMFUSION_VERIFYINTERCEPT = "fusion.sdk.verify.interrupt";//认证流程中断
    public static final String ALICOMFUSION_SENCEEND = "fusion.sdk.scene.end";//场景名称 场景结束
    public static final String ALICOMFUSION_NODESTART = "fusion.sdk.node.start";

    public static final String ALICOMFUSION_NODEEND = "fusion.sdk.node.end";//节点结束

    /**
     * These two auth names differ only in their last segment, request versus update.
     */
    public static final String ALICOMFUSION_TOKENVERIFYRESULT = "fusion.sdk.auth.request";//sdk鉴权结果请求
    public static final String ALICOMFUSION_TOKENNEEDUPDATE = "fusion.sdk.auth.update";//sdk鉴权失败需要更新
    public static final String ALICOMFUSION_STOPSENCE = "fusion.sdk.scene.stop";//场景停止
    public static final String ALICOMFUSION_CONTINUESENCE = "fusion.sdk.scene.continue";//场景继续

}
