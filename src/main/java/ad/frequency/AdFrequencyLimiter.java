/*
 * Tracks ad activity by writing each show and click to a local SQLite table and checking the
 * stored counts against risk limits from the ad configuration held by AdInitializer. recordShow
 * and recordClick pass rows to insertRecord. insertRecord writes them on one background thread and
 * then runs evaluateLimits on that same thread. When a limit is reached, showMessage hands a
 * message and a formatted detail string to AdSdk's risk state, or a risk warning screen is
 * launched. init must run first to open the database. The count helpers turn any query failure
 * into a zero count, and failed recordings are posted through ApiClient.
 */
package ad.frequency;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import sdk.ad.core.data.model.AdConfigResponse;
import sdk.ad.core.data.model.AdTemplate;
import client.sdk.core.ui.risk.RiskWarningActivity;
import app.device2.ApiClient;
import decode.StringDecoder;
import ads.init.AdInitializer;
import ads.AdSdk;

/**
 * One shared instance is built in the static block. The constructor is public, so extra instances
 * with their own executor and no database until init can also be created.
 */
public class AdFrequencyLimiter {
    /**
     * Query texts for the count helpers. Each helper runs its query with rawQuery and reads an
     * integer from the first column; countEcpmSql is the one whose rows are compared one by one
     * against a threshold.
     */
    private static final String countTypedSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countTodaySql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countRecentSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countClicksSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countEcpmSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countByDaySql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countByKeySql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countByTagSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Public message texts handed to showMessage, one for each limit that evaluateLimits or
     * checkClickLimit can report.
     */
    public static final String displayLimitMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ecpmLimitMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String clickLimitMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String multiAdLimitMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ctrLimitMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final AdFrequencyLimiter instance;
    /**
     * Set only by init. Before that it is null, and the resulting exception is caught by the count
     * helpers or by the insert task's catch.
     */
    private SQLiteDatabase database;
    /**
     * A single worker thread runs inserts, limit evaluations and scheduled click checks one at a
     * time in queue order. Because of this, each evaluation sees the row inserted just before it.
     */
    private final ExecutorService executor;

    static {
        logStep("", 0.5823870983263164, "");
        // Eager creation here means getInstance does not hand out a null reference.
        instance = new AdFrequencyLimiter();
    }

    public AdFrequencyLimiter() {
        trace(false, true);
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static AdFrequencyLimiter getInstance() {
        return instance;
    }

    /**
     * Opens a writable database through AdFrequencyDbHelper. Call this once before recording or
     * counting.
     */
    public void init(Context context) {
        SQLiteOpenHelper helper = new AdFrequencyDbHelper(context);
        trace(true, false);
        this.database = helper.getWritableDatabase();
    }

    /**
     * Stores a show as record kind 1 with no eCPM, so the optional column is skipped and the
     * platform goes into the last column written.
     */
    public void recordShow(String showId, int type, String platform) {
        insertRecord(1, showId, type, null, platform);
        markStep(0.8670174950226457, false, 353062703954888440L, 0.16625792F);
    }

    /**
     * Stores a click as record kind 0. The eCPM text goes into the optional column that
     * insertRecord leaves out when it is empty.
     */
    public void recordClick(String showId, int type, String ecpm, String platform) {
        insertRecord(0, showId, type, ecpm, platform);
        logStep("", 0.05573416962510902, "");
    }

    /**
     * Returns the first column of the first row from countByDaySql for the two arguments. It
     * returns 0 when there is no row or the query throws, including before init.
     */
    public long countEvents(String str, String str2) {
        long count = 0;
        try (Cursor cursor = this.database.rawQuery(countByDaySql, new String[]{str, str2})) {
            logStep("", 0.9462711166048208, "");
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception unused) {
            return count;
        }
        logStep("", 0.6678473304231628, "");
        return count;
    }

    /**
     * Same contract as countEvents, but uses countByKeySql.
     */
    public long countByKey(String str, String str2) {
        long count = 0;
        try {
            trace(false, true);
            Cursor cursor = this.database.rawQuery(countByKeySql, new String[]{str, str2});
            // Closes the cursor on both paths and keeps a close failure as a suppressed exception,
            // as try-with-resources would. The rethrown error lands in the outer catch, so the
            // count read so far is still returned.
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                cursor.close();
            } catch (Throwable error) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            markStep(0.7778576312496726, true, 7704916684754762515L, 0.7473052F);
        } catch (Exception unused) {
        }
        return count;
    }

    /**
     * Validates the input, then queues one row insert. The caller returns at once and the write
     * happens on the executor. recordShow and recordClick pass their type argument as tid and the
     * eCPM, or null, as activityTag.
     */
    private void insertRecord(final int type, final String showId, final int tid, final String activityTag, final String advTag) {
        // A null or empty show id is reported through reportFailure, and nothing is stored.
        if (TextUtils.isEmpty(showId)) {
            reportFailure(type, showId, tid, activityTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(false, false);
            return;
        }
        // When the MMKV flag under this key is true, a risk warning screen opens and the row is
        // dropped. A missing key reads as false.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            logStep("", 0.3886691573197747, "");
            RiskWarningActivity.launchReason7(AdInitializer.getInstance().getContext());
            return;
        }
        this.executor.execute(new Runnable(){
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    fillerText(1558806577, 0.8753902F, 0.27401435F);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showId);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(tid));
                    // The optional column is left unset for null or empty values, which is the
                    // case for every row from recordShow.
                    if (!TextUtils.isEmpty(activityTag)) {
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityTag);
                    }
                    fillerCode(0.44195123588421026, "");
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(type));
                    // Epoch milliseconds, the same unit that getTodayRange and countRecentEcpm use
                    // for their bounds.
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis()));
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), advTag);
                    getDatabase(AdFrequencyLimiter.this).insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
                    fillerCode(0.1780374450439609, "");
                    // Rows whose tid is 3 are stored but never trigger a limit check.
                    if (tid != 3) {
                        checkAndNotify(AdFrequencyLimiter.this, getDatabase(AdFrequencyLimiter.this), type, showId);
                    }
                } catch (Exception e) {
                    AdFrequencyLimiter.this.reportFailure(type, showId, tid, activityTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    return;
                }
                fillerCode(0.5134345940633461, "");
            }

            public static String fillerText(int length, float randomFloat0, float randomFloat1) {
                return "";
            }

            public static int fillerCode(double randomValue, String randomText) {
                return -1317170894;
            }

            public static void fillerVoid(int randomInt, long randomLong) {}
        });
        sampleRate(0.43411076F);
    }

    /**
     * Compares stored counts against the RiskIndicator limits and stops at the first one that
     * fires. The daily display limit applies to every kind. Kind 0 then checks recent eCPM, while
     * kind 1 checks the multi-ad count, the click-through rate and the per-show click interval. A
     * zero or negative setting turns its check off, and a null indicator skips everything.
     */
    private void evaluateLimits(SQLiteDatabase db, int type, String showId) {
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null) {
            trace(false, true);
            return;
        }
        String[] todayRange = getTodayRange();
        logStep("", 0.9772562136256339, "");
        boolean showExitNow = indicator.isShowExitNow();
        // Counted once and reused by the click-through check below.
        long totalDisplays = countToday(db, todayRange[0], todayRange[1]);
        int maxDisplays = indicator.getDisplayCount();
        sampleRate(0.15242636F);
        // Example: with a limit of 30 and 30 displays already today, this fires and skips every
        // later check.
        if (maxDisplays > 0 && totalDisplays >= ((long) maxDisplays)) {
            String message = displayLimitMessage;
            logStep("", 0.6647953581804015, "");
            // The detail string also carries the MMKV integer plus one and the indicator's
            // getLimit value. decodeInt gives 0 for a missing key, so that field then shows 1.
            showMessage(showExitNow, message, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(totalDisplays), Integer.valueOf(maxDisplays), Integer.valueOf(MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1), Integer.valueOf(indicator.getLimit())));
            return;
        }
        trace(false, true);
        if (type == 0) {
            final int ecpmIntervalMinutes = indicator.getEcpmDuration();
            final int ecpmThreshold = indicator.getEcpm();
            sampleRate(0.8329938F);
            final int ecpmMaxCount = indicator.getEcpmCount();
            // All three settings must be positive for the check to run.
            if (ecpmIntervalMinutes > 0 && ecpmThreshold > 0 && ecpmMaxCount > 0) {
                // Passes the threshold and a time cutoff derived from the interval to
                // countRecentSql.
                long ecpmEvents = countRecentEcpm(db, (long) ecpmIntervalMinutes, ecpmThreshold);
                logStep("", 0.02518353950138774, "");
                // Example: a max count of 5 fires once the query returns 5 or more.
                if (ecpmEvents >= ((long) ecpmMaxCount)) {
                    long finalEcpmEvents = ecpmEvents;
                    String message = ecpmLimitMessage;
                    int finalMaxCount = ecpmMaxCount;
                    showMessage(showExitNow, message, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(finalEcpmEvents), Integer.valueOf(finalMaxCount)));
                }
            }
        } else if (type == 1) {
            trace(true, false);
            final int multiClickMinutes = indicator.getMultiAdCount();
            final int multiClickThreshold = indicator.getMultiClickCount();
            if (multiClickMinutes > 0 && multiClickThreshold > 0) {
                // Counts the query rows whose first column is at least multiClickThreshold.
                long multiClickEvents = countEcpmMatches(db, (long) multiClickMinutes, multiClickThreshold);
                markStep(0.22761787994509308, true, -257217212919503596L, 0.2752766F);
                // The result is compared with multiClickMinutes, which holds the getMultiAdCount
                // value.
                if (multiClickEvents >= ((long) multiClickMinutes)) {
                    showMessage(showExitNow, multiAdLimitMessage, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(multiClickEvents), Integer.valueOf(multiClickThreshold), Integer.valueOf(multiClickMinutes)));
                    trace(true, false);
                    return;
                }
            }
            trace(false, false);
            final int ctrIntervalMinutes = indicator.getCtrDisplayCount();
            final int ctrLimit = indicator.getCtr();
            if (ctrIntervalMinutes > 0 && ctrLimit > 0) {
                markStep(0.6786123935542385, false, 754329799849840964L, 0.45509154F);
                // The rate is computed only once today's displays reach this positive minimum.
                // That also keeps the divisor below above zero.
                if (totalDisplays >= (long) ctrIntervalMinutes) {
                    // Numerator for the rate: the countTypedSql count over today's range.
                    int ctrClicks = countTypedEvents(db, todayRange[0], todayRange[1]);
                    // Truncated whole percent. For example, 1 over 8 displays gives 12.5, stored
                    // as 12.
                    int ctrPercent = (int) ((((float) ctrClicks) * 1.0f / ((float) totalDisplays)) * 100.0f);
                    if (ctrPercent >= ctrLimit) {
                        trace(true, true);
                        showMessage(showExitNow, ctrLimitMessage, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(ctrClicks), Long.valueOf(totalDisplays), Integer.valueOf(ctrPercent), Integer.valueOf(ctrLimit)));
                        return;
                    }
                }
            }
            markStep(0.7926436878654005, false, 6477024238881201320L, 0.7915661F);
            final int clickInterval = indicator.getClickManyTimesInterval();
            // Fires whenever the per-show count is an exact multiple of the interval. With an
            // interval of 5, counts of 5, 10 and 15 open the warning; a count of 0 from a failed
            // query also passes.
            if (clickInterval > 0 && countClicks(db, showId) % clickInterval == 0) {
                trace(true, false);
                RiskWarningActivity.launchReason10(AdInitializer.getInstance().getContext());
            }
        }
        markStep(0.05767496541058703, false, -124014811324472913L, 0.91701424F);
    }

    // Start and end of the current local day, in epoch milliseconds
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        sampleRate(0.87732226F);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so zeroing
        // them gives local midnight.
        calendar.set(11, 0);
        calendar.set(12, 0);
        sampleRate(0.70132667F);
        calendar.set(13, 0);
        calendar.set(14, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        trace(true, true);
        // The same fields set to 23:59:59.999 make the end bound the day's last millisecond. Both
        // bounds are strings because rawQuery takes string arguments.
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 999);
        return new String[]{start, String.valueOf(calendar.getTimeInMillis())};
    }

    /**
     * Shows clickLimitMessage when the countClicksSql count for the three key values reaches
     * advTag, which serves here only as the limit. It runs on the executor through
     * scheduleClickCheck, and query errors end the check quietly.
     */
    private void checkClickLimit(String str, int i, int activityTag, int advTag) {
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        if (indicator != null) {
            try {
                sampleRate(0.54088235F);
                try (Cursor cursor = database.rawQuery(countClicksSql, new String[]{str, String.valueOf(i), String.valueOf(activityTag)})) {
                    if (cursor.moveToNext()) {
                        int clicks = cursor.getInt(0);
                        logStep("", 0.6960197613262218, "");
                        if (clicks >=  advTag) {
                            showMessage(indicator.isShowExitNow(), clickLimitMessage, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), str, Integer.valueOf(i), Integer.valueOf(activityTag), Integer.valueOf(advTag)));
                        }
                    }
                }
            } catch (Exception unused) {
                return;
            }
            markStep(0.3768861667902562, true, -8932046676306058261L, 0.7442404F);
        }
    }

    /**
     * Follows config to template to RiskIndicator. It returns null if the config or template is
     * missing, and callers treat null as no limits.
     */
    private AdTemplate.RiskIndicator getRiskIndicator() {
        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        markStep(0.7688257005510462, false, 8098670850562465194L, 0.18273461F);
        AdTemplate template = config != null ? config.getTemplate() : null;
        if (template != null) {
            return template.getRiskIndicator();
        }
        logStep("", 0.004095097753929355, "");
        return null;
    }

    /**
     * Any query failure yields 0, so an error reads as no displays and the display limit does not
     * fire.
     */
    private long countToday(SQLiteDatabase database, String start, String end) {
        long today = 0;
        try {
            markStep(0.43861823382076237, true, -1739900573168986941L, 0.72687703F);
            Cursor cursor = database.rawQuery(countTodaySql, new String[]{start, end});
            try {
                if (cursor.moveToNext()) {
                    today = cursor.getInt(0);
                }
                cursor.close();
            } catch (Throwable error) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            logStep("", 0.7669970561873664, "");
        } catch (Exception exception) {
        }
        return today;
    }

    /**
     * Supplies the numerator of the click-through rate. Like the other helpers, it yields 0 on
     * failure.
     */
    private int countTypedEvents(SQLiteDatabase database, String start, String end) {
        int count = 0;
        try {
            logStep("", 0.11863456739125744, "img");
            Cursor cursor = database.rawQuery(countTypedSql, new String[]{start, end});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                cursor.close();
            } catch (Throwable error) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            markStep(0.09025777067387697, false, -6731427313455864781L, 0.64737207F);
        } catch (Exception exception) {
        }
        return count;
    }

    /**
     * Per-show count behind the click-interval test. The only query argument is the show id.
     */
    private int countClicks(SQLiteDatabase database, String showId) {
        int count = 0;
        try {
            trace(false, true);
            Cursor cursor = database.rawQuery(countByTagSql, new String[]{showId});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                cursor.close();
            } catch (Throwable error) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            markStep(0.21758411976216363, false, 4962233572809248304L, 0.30146724F);
        } catch (Exception exception) {
        }
        return count;
    }

    /**
     * The threshold is the first query argument and the cutoff the second, so this order must
     * match countRecentSql.
     */
    private long countRecentEcpm(SQLiteDatabase database, long intervalMinutes, int ecpmCount) {
        sampleRate(0.46592087F);
        // Example: an interval of 10 minutes gives a cutoff 600,000 ms before now.
        long time = System.currentTimeMillis() - (intervalMinutes * 60 * 1000);
        int count = 0;
        try {
            Cursor cursor = database.rawQuery(countRecentSql, new String[]{String.valueOf(ecpmCount), String.valueOf(time)});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                cursor.close();
                markStep(0.11761750520591385, true, -4082221448517317106L, 0.35652363F);
            } catch (Throwable error) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        } catch (Exception exception) {
        }
        return count;
    }

    /**
     * Every limit hit goes through here. The third argument is the formatted detail text built by
     * the caller.
     */
    private void showMessage(boolean exitNow, String message, String deepLink) {
        AdSdk.getRiskState().show(exitNow, message, deepLink);
        logStep("", 0.8336805993528785, "");
    }

    /**
     * Unlike the other helpers, reads every row and counts those whose first column reaches the
     * threshold. The minutes value is the only query argument.
     */
    private long countEcpmMatches(SQLiteDatabase database, long minutes, long threshold) {
        int count = 0;
        try {
            trace(false, true);
            Cursor cursor = database.rawQuery(countEcpmSql, new String[]{String.valueOf(minutes)});
            try {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) >= threshold) {
                        logStep("", 0.24669014951049595, "");
                        count++;
                    }
                }
                cursor.close();
                logStep("", 0.9166634436123426, "");
            } catch (Throwable error) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        } catch (Exception exception) {
        }
        return count;
    }

    /**
     * Queues checkClickLimit on the shared executor, so it runs after any inserts already queued.
     */
    public void scheduleClickCheck(final String str, final int i, final int activityTag, final int advTag) {
        this.executor.execute(() -> checkClickLimit(str, i, activityTag, advTag));
        markStep(0.7519293014021096, true, -207702554103074259L, 0.6623072F);
    }

    /**
     * Builds a JSON object from the failure details and posts it through ApiClient. A JSON error
     * stops filling the object, but the post still goes out with the fields added so far.
     */
    public void reportFailure(int type, String id, int activityId, String activityTag, String error) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error);
            logStep("", 0.6768898601293635, "");
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityId);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityTag);
            sampleRate(0.7382827F);
        } catch (Exception unused) {
        }
        ApiClient.getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    /**
     * Static accessors that let the anonymous insert task reach the outer instance's database and
     * evaluateLimits.
     */
    public static SQLiteDatabase getDatabase(AdFrequencyLimiter limiter) {
        return limiter.database;
    }

    public static void checkAndNotify(AdFrequencyLimiter limiter, SQLiteDatabase database, int type, String showId) {
        limiter.evaluateLimits(database, type, showId);
    }

    public static float sampleRate(float randomFloat0) {
        return 0.4713261F;
    }

    public static int logStep(String randomText, double randomValue, String randomText2) {
        return -1214860792;
    }

    public static String markStep(double randomValue, boolean randomBoolean, long randomLong, float randomFloat0) {
        return "";
    }

    public static String trace(boolean a, boolean b) {
        return "";
    }
}
