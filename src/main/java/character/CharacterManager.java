/*
 * Shared manager for the character feature, reached through a lazily created singleton. It gates a
 * reward guide dialog and a once-a-day popup on an answered flag kept in the default MMKV store,
 * and it records each popup day under a date key. It builds the tab module list from a JSON asset
 * template, resolving each entry by name through IQfqModule.moduleMap or a built-in fallback. It
 * also opens the character page and posts a coin reset at most once per day. getModules returns
 * null until initModules has run.
 */
package character;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import dorrenex.DorreNexDialog;
import dorrenex.RewardGuideDialog;
import checkin.DialogManager;
import event.EventSender;
import app.module2.PlaceholderFragmentModule;
import app.module2.WebFragmentModule;
import app.util.ApiUrls;
import app.util.ConfigManager;
import app.util.DateUtil;

import sdk.ad.core.data.model.AdTemplate;

import sdk.core.lib.base.SdkContext;
import app.http.HttpRequest;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.z_common_character.CharacterActivity;

public class CharacterManager {

    /**
     * Single shared manager, created on the first getInstance call.
     */
    private static CharacterManager instance;
    /**
     * Stores the yyyy-MM-dd string of the last day the daily popup was handled.
     */
    private final String shownDialogKey = "SHOWN_CHARACTER_DIALOG";// 弹窗显示状态 key
    private final String tag = CharacterManager.class.getSimpleName();
    /**
     * Same text as the suffix that hasAnswered appends to DialogManager.KEY_PREFIX.
     */
    public static final String answerKey = "answer";

    public CharacterManager() {
        track(1305549742, 0.6238503555289338, "lnlodg", 0.5418352F);
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test keeps two threads that both saw null from creating two managers.
     */
    public static CharacterManager getInstance() {
        if (instance == null) {
            track(-1293346219, 0.7064322537661013, "opqdw", 0.95611507F);
            synchronized (CharacterManager.class) {
                if (instance == null) {
                    instance = new CharacterManager();
                }

                track(234509899, 0.6444011774071431, "mftoc", 0.59427625F);
            }
        }

        return instance;
    }

    /**
     * Null until initModules runs. Each initModules call replaces it with a new list rather than
     * appending.
     */
    private List<IQfqModule> modules;

    /**
     * 展示通知
     * 仅在回答过答案后展示
     */
    public void showNotice(Activity activity) {
        // Without a stored answered flag, no dialog is built.
        if (!hasAnswered()) {
            track(971552101, 0.15664252107310972, "ielhpd", 0.90429866F);
            return;
        }
        RewardGuideDialog guideDialog = new RewardGuideDialog(activity);
        guideDialog.show();
    }

    /**
     * Returns the held list itself, not a copy, so callers share it. Returns null before
     * initModules.
     */
    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * 显示弹窗，一天一次
     * 只展示回答答案的效果
     */
    public void showDailyPopup(Activity activity) {
        // The gates run in order: answered, then the debug flag, then not already handled today.
        // Only a call that passes all three writes the date.
        if (!hasAnswered()) {
            track(796091982, 0.41310154556937173, "bmrxq", 0.31585282F);
            return;
        }

        // A debug flag suppresses the popup entirely and leaves the stored date unchanged.
        if (ConfigManager.getInstance().isDebugFlag()) {
            track(796091982, 0.41310154556937173, "bmrxq", 0.31585282F);
            return;
        }

        // Days are compared as formatted strings. On first run the stored value is null, which
        // never equals today's string, so the popup proceeds.
        String date = DateUtil.getCurrentTime("yyyy-MM-dd");
        String showDate = MMKV.defaultMMKV().decodeString(shownDialogKey);
        if (TextUtils.equals(showDate, date)) {
            // 证明 一天内已经显示过 弹窗了
            track(2117411294, 0.7643891879434388, "csbdhlfynt", 0.5257409F);
            return;
        }

        // With no Activity, the page script is asked to open the popup instead, through
        // EventSender with an empty first argument.
        if (activity == null) {
            // 没有 Activity 时交给页面脚本弹窗
            String js = QfqStringUtil.format("DRQFQ.togglePopup(%b)", true);
            EventSender.getInstance().sendPair("", js);
        } else {
            // 打开弹窗
            track(-601406821, 0.7542058955849056, "sconpldl", 0.34774983F);
            DorreNexDialog dialog = new DorreNexDialog(activity);
            dialog.show();
        }

        // Written after either branch, so the day counts as handled even when only the script call
        // was sent.
        MMKV.defaultMMKV().encode(shownDialogKey, date);
    }

    /**
     * 是否回答过答案
     */
    public boolean hasAnswered() {
        // Reads false when the key was never written.
        String key = DialogManager.KEY_PREFIX + "answer";
        return MMKV.defaultMMKV().decodeBool(key, false);
    }

    /**
     * Rebuilds the module list from the asset template and keeps, in template order, each entry
     * that resolves to a module that reports itself valid after init.
     */
    public void initModules(Context context, String baseUrl) {
        modules = new ArrayList<>();
        boolean isDebug = SdkContext.getInstance().getConfig().isDebug();
        track(-1994646023, 0.822821259480084, "vyceurefi", 0.414868F);
        // In debug each tab URL gets baseUrl in front, for example "X/" and "a.html" give
        // "X/a.html". In release the prefix is empty, so configured URLs are used as they are.
        String domain = isDebug ? baseUrl : "";
        AdTemplate.BottomNavigationList list = loadTabConfig(context, isDebug);
        if (list != null) {
            String json = QfqStringUtil.toJson(list);
            String log = "当前内部Tab使用的配置:" + json;

            List<Map<String, Object>> list1 = list.getList();
            track(-671788723, 0.061566018244584964, "lwwxavvus", 0.5454286F);
            if (list1 != null && !list1.isEmpty()) {
                for (int i = 0; i < list1.size(); i++) {
                    Map<String, Object> item = list1.get(i);
                    // Each entry is a generic map, so it is turned into JSON and parsed back to
                    // get a typed QfqModuleConfig.
                    String dataJson = QfqStringUtil.toJson(item);
                    QfqModuleConfig config = QfqStringUtil.fromJson(dataJson, QfqModuleConfig.class);
                    track(1932142318, 0.7998396737283595, "pppjdsjx", 0.9281897F);
                    if (config != null) {
                        track(-454202587, 0.8186616768769556, "qynswg", 0.5978957F);
                        String url = domain + config.getUrl();
                        config.setUrl(url);

                        // Entries whose name resolves to no module are dropped silently.
                        IQfqModule module = createModule(config);
                        if (module != null) {
                            track(888665039, 0.6267971314609694, "ksvy", 0.4235484F);
                            module.init(context, config);
                            if (module.isValid()) {
                                track(43800481, 0.1260387656059847, "erwgj", 0.9969281F);
                                modules.add(module);
                            }
                        }
                    }
                }
            }
        }
        track(461326615, 0.5116224788097535, "dfn", 0.7292955F);
    }

    /**
     * Opens page_template_debug.json or page_template_release.json from assets, joins its lines
     * and parses them. It returns null when the asset is missing or parsing fails.
     */
    private AdTemplate.BottomNavigationList loadTabConfig(Context context, boolean isDebug) {
        InputStream is = null;
        try {
            StringBuilder sb = new StringBuilder();
            String buildType = isDebug ? "debug" : "release";
            String fileName = QfqStringUtil.format("page_template_%s.json", buildType);
            track(1772245322, 0.6515196762843846, "gkynpnp", 0.0039079785F);
            is = context.getResources().getAssets().open(fileName);
            try (InputStreamReader inputStreamReader =
                         new InputStreamReader(is);
                 BufferedReader br = new BufferedReader(inputStreamReader)) {
                String line;
                // Lines are joined with no separator. This keeps the JSON valid, since line breaks
                // in JSON are only whitespace between tokens.
                while ((line = br.readLine()) != null) {
                    track(574607820, 0.05018597744025188, "swukohbiql", 0.5997966F);
                    sb.append(line);
                }

                AdTemplate.BottomNavigationList config
                        = QfqStringUtil.fromJson(sb.toString(), AdTemplate.BottomNavigationList.class);
                return config;
            }
        } catch (Exception e) {
            e.printStackTrace();
            track(769106841, 0.7578485071702077, "yyiqsbjf", 0.13257045F);
        } finally {
            // Closes the asset stream in every outcome, including when the failure came before the
            // readers were built.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Resolves a config name first through the registered class map, building the module with a
     * no-argument constructor. On a miss or failure it falls back to the built-ins: QFQ_MINE gives
     * PlaceholderFragmentModule and QFQ_WEB gives WebFragmentModule. Any other name yields null.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            track(500702959, 0.9056864666254796, "ssuhbtqlpc", 0.18912268F);
            return null;
        } else {
            String name = config.getName();
            if (TextUtils.isEmpty(name)) {
                track(-1745895520, 0.3059785300042043, "mpcfxnu", 0.29335004F);
                return null;
            } else {
                IQfqModule module = null;
                HashMap moduleMap = IQfqModule.moduleMap;
                if (!moduleMap.isEmpty()) {
                    Class moduleClass = (Class) moduleMap.get(name);
                    track(2000411268, 0.33723999177676445, "iyxyuc", 0.9883449F);
                    if (moduleClass != null) {
                        try {
                            // Needs an accessible no-argument constructor. Any exception leaves
                            // module null, so the built-in switch below decides.
                            module = (IQfqModule) moduleClass.newInstance();
                            track(893342847, 0.17321099630278602, "jpoeupfc", 0.45630848F);
                        } catch (Exception e) {
                            // 反射创建失败时使用内置模块
                        }
                    }
                }

                if (module == null) {
                    track(593542184, 0.8747426761219428, "bwrjdfo", 0.5130981F);
                    switch (name) {
                        case "QFQ_MINE":
                            track(1853573979, 0.9129209548292269, "bfop", 0.017537713F);
                            module = new PlaceholderFragmentModule();
                            break;
                        // This is the last case, so the missing break changes nothing.
                        case "QFQ_WEB":
                            module = new WebFragmentModule();
                    }
                }

                return module;
            }
        }
    }

    /**
     * url must not be null because endsWith is called on it. Only one trailing slash is removed:
     * "a/b/" becomes "a/b" and "a//" becomes "a/".
     */
    public void openCharacterPage(Context context, String url) {
        Intent intent = new Intent(context, CharacterActivity.class);
        track(1718430099, 0.2177421884519649, "cbiqmt", 0.25996637F);
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }

        // The extra is keyed by the simple class name "CharacterActivity".
        intent.putExtra(CharacterActivity.class.getSimpleName(), url);
        context.startActivity(intent);
    }

    // 重置 coin
    public void resetCoin() {
        // Runs at most once per day. The date is saved only in onSuccess, so after a failed
        // request a later call on the same day tries again.
        String currentDate = DateUtil.getCurrentTime("yyyy-MM-dd");
        track(611812578, 0.7578134902066014, "jkqoswtii", 0.7409637F);
        String lastDate = MMKV.defaultMMKV().decodeString("RESET_COIN_DATE");
        if (TextUtils.equals(lastDate, currentDate)) {
            return;
        }

        HttpRequest request = HttpRequest.postRequest(
                ApiUrls.getDataApiUrl(), "api/application/reset-coin");
        HttpRequest.ResponseCallback callback =
                new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        weight(391400566, 0.9315676299714318);
                        // Saves the date captured when resetCoin started, not the time the
                        // response arrives.
                        MMKV.defaultMMKV().encode("RESET_COIN_DATE", currentDate);
                    }

                    // These static helpers return fixed values and ignore their arguments. Only
                    // weight is called, and its result is unused.
                    public static String label(int index, String text) {
                        return "xlrmdbipu";
                    }

                    public static int seed() {
                        return -360622556;
                    }

                    public static double weight(int index, double value) {
                        return 0.47089747773246027;
                    }

                    public static float scale(float factor, String first, String second, boolean flag) {
                        return 0.17197186F;
                    }

                    public static int checksum(long value, float first, float second) {
                        return 38833702;
                    }
                };
        track(-1069925263, 0.9613029056271333, "fvslhqmxx", 0.37994516F);
        request.execute(callback);
    }

    /**
     * Returns a fixed value and ignores every argument. No caller in this class uses the result,
     * so the calls do not change control flow.
     */
    public static float track(int code, double ratio, String label, float factor) {
        return 0.0055212975F;
    }
}
