/*
 * Stand-in for the app's own back end: the state the local server keeps for one run (coins,
 * check-ins, orders, verify codes, withdrawals ...) and the rules applied to it.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** State of one server run, for the one user of the app on this machine. */
final class AppState {
    /** Why a request was refused: HTTP status, code and message. */
    static final class Refused extends Exception {
        final int httpStatus;
        final int code;

        Refused(int httpStatus, int code, String message) {
            super(message);
            this.httpStatus = httpStatus;
            this.code = code;
        }
    }

    static final class Order {
        final String id;
        final int position;
        final double amount;
        final long createdAt;
        boolean paid;

        Order(String id, int position, double amount, long createdAt) {
            this.id = id;
            this.position = position;
            this.amount = amount;
            this.createdAt = createdAt;
        }
    }

    private final Map<String, String> data;
    private final String baseUrl;
    private volatile Clock clock = Clock.systemDefaultZone();
    private final SecureRandom random = new SecureRandom();

    private long coins;
    private int energy;
    private final TreeSet<LocalDate> checkins = new TreeSet<>();
    private final Map<LocalDate, Long> walkCounts = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private final Set<String> memberFlags = new HashSet<>();
    private final Set<String> firstActions = new HashSet<>();
    private final Map<String, Integer> chips = new HashMap<>();
    private final Map<String, List<Double>> cpmReports = new HashMap<>();
    private final Set<String> answered = new HashSet<>();
    private String issuedCode;
    private int firstAwardsTaken;
    private final Map<String, Long> multipleCodes = new HashMap<>();
    private final Set<String> stsAccessIds = new HashSet<>();
    /** The interval red packet codes by the packet's number (right answers / interval); taken ones. */
    private final Map<Integer, String> intervalCodes = new HashMap<>();
    private final Set<String> intervalCodesTaken = new HashSet<>();
    private boolean bigGiftAwarded;
    /** What the WeChat sign-in was sent (the code and the user id); null while WeChat is not bound. */
    private JsonObject wechatBinding;
    private final TreeSet<LocalDate> signAwards = new TreeSet<>();
    private int multipleSeq;
    private int questionsServed;
    /** Time of the first sign-in (0 before it) and the session tokens handed out since. */
    private long registeredAt;
    private final Set<String> loginTokens = new HashSet<>();

    AppState(Map<String, String> data, String baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    /**
     * A data file's content (name without .json), with "{server}/" standing for this server's
     * root; an empty object when the file is not shipped.
     */
    JsonElement file(String name) {
        String text = data.get(name);
        return text == null ? new JsonObject() : JsonParser.parseString(text.replace("{server}/", baseUrl));
    }

    /** Keeps the highest step count reported for the day and returns it. */
    synchronized long recordSteps(LocalDate day, long steps) {
        return walkCounts.merge(day, steps, Math::max);
    }

    LocalDate today() {
        return LocalDate.now(clock);
    }

    long now() {
        return clock.millis();
    }

    /** Moves this run's clock (for days to pass in a test run). */
    void shiftClock(Duration by) {
        clock = Clock.offset(clock, by);
    }

    // ---- sign-in ----------------------------------------------------------------------------

    /**
     * A sign-in: a token sent back must be one handed out before; each sign-in gets a new one.
     * The first sign-in registers the user. Returns whether this one registered.
     */
    synchronized boolean signIn(String sentToken, String newToken) throws Refused {
        if (!sentToken.isEmpty() && !loginTokens.contains(sentToken)) {
            throw new Refused(401, 9106, "unknown session token");
        }
        loginTokens.add(newToken);
        if (registeredAt != 0) {
            return false;
        }
        registeredAt = now();
        return true;
    }

    /** When the user registered (first signed in); 0 before that. */
    synchronized long registeredAt() {
        return registeredAt;
    }

    // ---- coins ------------------------------------------------------------------------------

    synchronized long balance() {
        return coins;
    }

    synchronized long award(long amount) {
        if (amount > 0) {
            coins += amount;
        }
        return coins;
    }

    synchronized void resetCoins() {
        coins = 0;
    }

    /** Takes the coins for a withdrawal; refused when not positive or past the balance. */
    synchronized JsonObject withdraw(long coin, int drawType) throws Refused {
        if (coin <= 0) {
            throw new Refused(400, 1001, "invalid withdrawal amount");
        }
        if (drawType != 1 && drawType != 2) {
            throw new Refused(400, 1002, "unsupported withdrawal type");
        }
        if (coin > coins) {
            throw new Refused(400, 1003, "insufficient balance");
        }
        if (drawType == 1 && wechatBinding == null) {
            throw new Refused(400, 1005, "WeChat is not bound");
        }
        coins -= coin;
        JsonObject record = new JsonObject();
        record.addProperty("id", "w" + (withdrawals.size() + 1));
        record.addProperty("coin", coin);
        record.addProperty("drawtype", drawType);
        record.addProperty("time", now());
        record.addProperty("status", 0);
        withdrawals.add(record);
        return record.deepCopy();
    }

    synchronized JsonArray withdrawals() {
        JsonArray list = new JsonArray();
        for (JsonObject record : withdrawals) {
            list.add(record.deepCopy());
        }
        return list;
    }

    /** How many withdrawals of this amount were made today. */
    synchronized int withdrawalsToday(long coin) {
        int sum = 0;
        long dayStart = today().atStartOfDay(clock.getZone()).toInstant().toEpochMilli();
        for (JsonObject record : withdrawals) {
            if (record.get("coin").getAsLong() == coin && record.get("time").getAsLong() >= dayStart) {
                sum++;
            }
        }
        return sum;
    }

    /** Binds WeChat to the user the sign-in names, for the run. */
    synchronized void bindWechat(JsonObject signIn) {
        wechatBinding = signIn.deepCopy();
    }

    synchronized boolean wechatBound() {
        return wechatBinding != null;
    }

    // ---- check-in ---------------------------------------------------------------------------

    synchronized boolean checkedInToday() {
        return checkins.contains(today());
    }

    /** Days in a row up to today (or up to yesterday when today is not checked in yet). */
    synchronized int streak() {
        LocalDate day = checkins.contains(today()) ? today() : today().minusDays(1);
        int count = 0;
        while (checkins.contains(day)) {
            count++;
            day = day.minusDays(1);
        }
        return count;
    }

    /** Records today's check-in once; the reward follows the day's place in the 7-day cycle. */
    synchronized long checkIn(long[] rewards) throws Refused {
        if (checkins.contains(today())) {
            throw new Refused(409, 2001, "already checked in today");
        }
        int index = streak() % rewards.length;
        checkins.add(today());
        coins += rewards[index];
        return rewards[index];
    }

    /**
     * One award per day (sign award of the red packet page), paid by the day's place in the row
     * of days awarded one after another, as the check-ins are.
     */
    synchronized long takeSignAward(long[] rewards) throws Refused {
        if (signAwards.contains(today())) {
            throw new Refused(409, 2002, "sign award already taken today");
        }
        int inRow = 0;
        for (LocalDate day = today().minusDays(1); signAwards.contains(day); day = day.minusDays(1)) {
            inRow++;
        }
        signAwards.add(today());
        long reward = rewards[inRow % rewards.length];
        coins += reward;
        return reward;
    }

    synchronized boolean signAwardTakenToday() {
        return signAwards.contains(today());
    }

    /**
     * The newcomer awards, in order: the one numbered as many as were taken is paid and counted;
     * the one taken last is answered again without pay (the app asks for it to replace the award
     * it shows). Returns true when paid.
     */
    synchronized boolean takeFirstAward(long number) throws Refused {
        if (number == firstAwardsTaken) {
            firstAwardsTaken++;
            return true;
        }
        if (number >= 0 && number == firstAwardsTaken - 1) {
            return false;
        }
        throw new Refused(409, 2003, "first award " + number + " is not the next one");
    }

    synchronized int firstAwardsTaken() {
        return firstAwardsTaken;
    }

    synchronized boolean firstAwardTaken() {
        return firstAwardsTaken > 0;
    }

    /** A code that doubles the given reward once, for use-multiple/multilpe. */
    synchronized String issueMultipleCode(long coin) {
        multipleSeq++;
        String code = "m" + multipleSeq + "-" + Long.toString(random.nextLong() & Long.MAX_VALUE, 36);
        multipleCodes.put(code, coin);
        return code;
    }

    /** Pays the reward behind a multiple code again and uses the code up. */
    synchronized long useMultipleCode(String code) throws Refused {
        Long coin = multipleCodes.remove(code == null ? "" : code);
        if (coin == null) {
            throw new Refused(409, 2006, "unknown or used multiple code");
        }
        coins += coin;
        return coin;
    }

    /** The code of the interval red packet of that number, issued when first shown; null once taken. */
    synchronized String intervalCode(int packet) {
        String code = intervalCodes.computeIfAbsent(packet, key -> "i" + key + "-" + randomToken(16));
        return intervalCodesTaken.contains(code) ? null : code;
    }

    /** Each interval red packet code issued (the quiz page's encryptCode) pays once. */
    synchronized void takeIntervalCode(String code) throws Refused {
        if (code == null || code.isEmpty()) {
            throw new Refused(400, 7003, "encryptCode missing");
        }
        if (!intervalCodes.containsValue(code)) {
            throw new Refused(404, 7005, "no such interval red packet");
        }
        if (!intervalCodesTaken.add(code)) {
            throw new Refused(409, 7004, "interval award already taken");
        }
    }

    synchronized String issueStsAccessId() {
        String id = "LOCAL." + randomToken(12);
        stsAccessIds.add(id);
        return id;
    }

    synchronized boolean isStsAccessId(String id) {
        return stsAccessIds.contains(id);
    }

    // ---- orders -----------------------------------------------------------------------------

    synchronized Order createOrder(int position, double amount) {
        String id = "o" + (orders.size() + 1) + "-" + Long.toString(random.nextLong() & Long.MAX_VALUE, 36);
        Order order = new Order(id, position, amount, now());
        orders.put(id, order);
        return order;
    }

    synchronized Order order(String id) throws Refused {
        Order order = orders.get(id);
        if (order == null) {
            throw new Refused(404, 3001, "unknown order");
        }
        return order;
    }

    synchronized Map<String, Boolean> orders() {
        Map<String, Boolean> paid = new LinkedHashMap<>();
        orders.forEach((id, order) -> paid.put(id, order.paid));
        return paid;
    }

    synchronized boolean markPaid(String id) {
        Order order = orders.get(id);
        if (order == null) {
            return false;
        }
        order.paid = true;
        return true;
    }

    /** VIP only with a paid order. */
    synchronized boolean isVip() {
        for (Order order : orders.values()) {
            if (order.paid) {
                return true;
            }
        }
        return false;
    }

    // ---- verify codes -----------------------------------------------------------------------

    synchronized String issueCode() {
        issuedCode = String.format("%04d", random.nextInt(10000));
        return issuedCode;
    }

    /** Checks the code against the one issued; the issued code is used up either way. */
    synchronized boolean verify(String code) {
        boolean ok = issuedCode != null && issuedCode.equals(code == null ? "" : code.trim());
        issuedCode = null;
        return ok;
    }

    // ---- other counters ---------------------------------------------------------------------

    synchronized boolean setMemberFlag(String type) {
        return memberFlags.add(type);
    }

    /** True the first time an action is done. */
    synchronized boolean doFirst(String action) {
        return firstActions.add(action);
    }

    synchronized int addEnergy(int amount) {
        energy += Math.max(0, amount);
        return energy;
    }

    synchronized int energy() {
        return energy;
    }

    /** Spends energy on one chip of the product; refused when there is not enough. */
    synchronized int drawChip(String product, int cost) throws Refused {
        if (energy < cost) {
            throw new Refused(400, 4001, "not enough energy");
        }
        energy -= cost;
        int count = chips.getOrDefault(product, 0) + 1;
        chips.put(product, count);
        return count;
    }

    synchronized int chips(String product) {
        return chips.getOrDefault(product, 0);
    }

    /** One chip of the product without spending energy (the free draw). */
    synchronized int addChip(String product) {
        return chips.merge(product, 1, Integer::sum);
    }

    synchronized boolean bigGiftAwarded() {
        return bigGiftAwarded;
    }

    /** The big gift, once. */
    synchronized void takeBigGift() throws Refused {
        if (bigGiftAwarded) {
            throw new Refused(409, 4004, "big gift already taken");
        }
        bigGiftAwarded = true;
    }

    synchronized void reportCpm(String adCode, double cpm) {
        if (adCode == null || adCode.isEmpty() || cpm <= 0) {
            return;
        }
        cpmReports.computeIfAbsent(adCode, key -> new ArrayList<>()).add(cpm);
    }

    /** Average of the eCPMs reported for the ad code; the fallback when none were. */
    synchronized double predictCpm(String adCode, double fallback) {
        List<Double> values = cpmReports.get(adCode);
        if (values == null || values.isEmpty()) {
            return fallback;
        }
        double sum = 0;
        for (double value : values) {
            sum += value;
        }
        return sum / values.size();
    }

    /** Records an answered question once; false when it was answered before. */
    synchronized boolean answer(String questionId) {
        return answered.add(questionId);
    }

    synchronized int answeredCount() {
        return answered.size();
    }

    /** Counts a question served; returns how many were served before it. */
    synchronized int serveQuestion() {
        return questionsServed++;
    }

    String randomToken(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }
}
