/*
 * Stand-in for the app's own back end: the endpoints the app calls, each doing its work from
 * the request on the run's state (AppState) and the shipped data files.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import localserver.LocalServer.Answer;
import localserver.LocalServer.Request;

/** Routing of the app's endpoints. */
final class AppRoutes {
    /** Entries a page of a catalogue. */
    private static final int PAGE_SIZE = 10;
    private final AppState state;
    /** Key of this run for the signatures it hands out (Tencent/Aliyun signing). */
    private final byte[] signingKey;

    AppRoutes(AppState state) {
        this.state = state;
        this.signingKey = state.randomToken(32).getBytes(StandardCharsets.UTF_8);
    }

    Answer route(Request request) {
        String path = request.path;
        int slash = path.indexOf('/');
        String prefix = slash < 0 ? path : path.substring(0, slash);
        String endpoint = slash < 0 ? "" : path.substring(slash + 1);
        try {
            switch (prefix) {
                case "":
                    return Answer.ok(remoteConfig());
                case "app":
                    return app(endpoint, request);
                case "data":
                    return data(endpoint, request);
                case "data2":
                    return data2(endpoint, request);
                case "withdraw":
                    return withdraw(endpoint, request);
                case "sdk":
                    return sdk(endpoint, request);
                case "web":
                case "web3":
                case "main":
                case "host":
                case "wechat":
                    return file(path);
                default:
                    return notFound(path);
            }
        } catch (AppState.Refused refused) {
            return Answer.error(refused.httpStatus, refused.code, refused.getMessage());
        }
    }

    private static Answer notFound(String path) {
        return Answer.error(404, 404, "no such endpoint: /" + path);
    }

    private JsonObject remoteConfig() {
        JsonElement config = state.file("remote-config");
        return config.isJsonObject() ? config.getAsJsonObject() : new JsonObject();
    }

    // ---- /app/ : the app API of ApiEnvironment.getBaseUrl() -----------------------------------

    private Answer app(String endpoint, Request request) throws AppState.Refused {
        switch (endpoint) {
            case "":
                // The app's hidden-name requests to the base URL. Read: the config with the account,
                // the check-in settings and today's state (config, check-in state, update). Posted:
                // the check-in of the check-in screen, taken once a day (a second one is refused).
                if ("POST".equals(request.method)) {
                    return Answer.ok(checkIn(request));
                }
                return Answer.ok(appState());
            case "Walk/Index":
                return Answer.ok(walk(request));
            case "Share/GetBindWechatConfig":
                return Answer.ok(state.file("wechat-config"));
            default:
                return notFound("app/" + endpoint);
        }
    }

    private JsonObject appState() {
        JsonObject body = remoteConfig();
        body.addProperty("coin", state.balance());
        body.addProperty("ischeck", state.checkedInToday());
        body.addProperty("loginday", state.streak());
        body.addProperty("isvip", state.isVip());
        for (Map.Entry<String, JsonElement> setting : checkInSetting().entrySet()) {
            body.add(setting.getKey(), setting.getValue());
        }
        return body;
    }

    /**
     * app/steps/StepCounter: walkCount reported for the day in time (yyyy-MM-dd, today when absent)
     * raises the day's count kept here; walk.count answers the count kept, worth coins at the rate of
     * the walk settings.
     */
    private JsonObject walk(Request request) throws AppState.Refused {
        JsonObject settings = state.file("walk-settings").getAsJsonObject();
        long stepsPerCoin = settings.has("stepsPerCoin") ? settings.get("stepsPerCoin").getAsLong() : 100;
        LocalDate day;
        try {
            day = request.text("time").isEmpty() ? state.today() : LocalDate.parse(request.text("time"));
        } catch (java.time.format.DateTimeParseException e) {
            throw new AppState.Refused(400, 9201, "time is not a date: " + request.text("time"));
        }
        long count = state.recordSteps(day, Math.max(0, request.number("walkCount", 0)));
        JsonObject walk = new JsonObject();
        walk.addProperty("count", count);
        walk.addProperty("coin", count / stepsPerCoin);
        walk.addProperty("target", settings.has("target") ? settings.get("target").getAsLong() : 6000);
        JsonObject body = new JsonObject();
        body.add("walk", walk);
        return body;
    }

    // ---- /data/ : ApiUrls.getDataApiUrl() -----------------------------------------------------

    private Answer data(String endpoint, Request request) throws AppState.Refused {
        switch (endpoint) {
            case "api/pay/pay-options":
                return Answer.ok(state.file("pay-options"));
            case "api/pay/pay-record":
                return Answer.ok(payRecord(request));
            case "api/pay/pay-callback":
                return Answer.ok(payCallback(request));
            case "api/pay/pay-user-detail":
                return Answer.ok(payUserDetail());
            case "api/photo/photo":
                return Answer.ok(photoCatalogue(request));
            case "api/photo/face-change":
                return Answer.ok(videoCatalogue(request));
            case "api/application/checkin":
                return Answer.ok(checkIn(request));
            case "api/application/checkin-list":
                return Answer.ok(checkInList());
            case "api/application/multilpe":
            case "api/hong-bao-withdraw/use-multiple":
                return Answer.ok(useMultiple(request));
            case "api/application/text":
                return Answer.ok(text(request.text("id").isEmpty() ? request.text("key") : request.text("id")));
            case "api/application/reset-coin":
                state.resetCoins();
                return Answer.ok(coinBody(0));
            case "api/home/predict-cpm":
                return Answer.ok(predictCpm(request));
            case "api/hong-bao-withdraw/first-award":
                return Answer.ok(firstAward(request));
            case "api/hong-bao-withdraw/sign-award":
                return Answer.ok(signAward());
            case "api/hong-bao-withdraw/withdraw-detail":
                return Answer.ok(withdrawDetail());
            case "api/hong-bao-withdraw/walk-notice":
                return Answer.ok(text("walk-notice"));
            case "api/hong-bao-withdraw/is-award":
                return Answer.ok(awardState());
            case "api/hong-bao-withdraw/video-make-award":
                return Answer.ok(adAward(request, "videoAward", false));
            case "api/hong-bao-withdraw/award-float-hong-bao":
                return Answer.ok(adAward(request, "floatAward", true));
            case "api/hong-bao-withdraw/award-wallet-hong-bao":
                return Answer.ok(adAward(request, "walletAward", true));
            case "api/hong-bao-withdraw/alipay-entrance":
                return Answer.ok(alipayEntrance());
            case "api/hong-bao-withdraw/is-show-float-hong-bao":
                return Answer.ok(floatHongBao());
            case "api/lucky-draw/award-energy":
                return Answer.ok(awardEnergy(request));
            case "api/lucky-draw/draw-product-chip":
                return Answer.ok(drawChip(request));
            case "api/lucky-draw/big-gift":
                return Answer.ok(bigGift());
            case "api/lucky-draw/award-big-gift":
                return Answer.ok(awardBigGift(request));
            case "api/chinese-audit/idiom-filling":
                return Answer.ok(idiomQuestion());
            case "Question/ChineseAnswer/answer":
                return Answer.ok(answer(request));
            case "Question/ChineseAnswer/occurrence-of-video-interval-hongbao":
                return Answer.ok(videoInterval());
            case "Question/ChineseAnswer/occurrence-of-video-interval-hongbao-award":
                return Answer.ok(intervalAward(request));
            case "Question/ChineseAnswer/do-first":
                return Answer.ok(newcomerAward("quiz"));
            case "Tencent/SignV3":
                return Answer.ok(tencentSign(request));
            default:
                return notFound("data/" + endpoint);
        }
    }

    private JsonObject coinBody(long coin) {
        JsonObject body = new JsonObject();
        body.addProperty("coin", coin);
        body.addProperty("balance", state.balance());
        return body;
    }

    private JsonObject payOption(int position) throws AppState.Refused {
        JsonElement options = state.file("pay-options").getAsJsonObject().get("options");
        if (options != null && options.isJsonArray()) {
            for (JsonElement option : options.getAsJsonArray()) {
                JsonObject item = option.getAsJsonObject();
                if (item.has("position") && item.get("position").getAsInt() == position) {
                    return item;
                }
            }
        }
        throw new AppState.Refused(400, 3002, "unknown pay option");
    }

    /**
     * A pay record makes an order for a listed option, at the option's price. The pay data
     * returned is for the WeChat Pay stand-in, which never pays: the order stays unpaid.
     */
    private JsonObject payRecord(Request request) throws AppState.Refused {
        int position = (int) request.number("position", -1);
        JsonObject option = payOption(position);
        double amount = option.get("amount").getAsDouble();
        AppState.Order order = state.createOrder(position, amount);
        JsonObject payData = new JsonObject();
        payData.addProperty("appid", "local");
        payData.addProperty("partnerid", "local");
        payData.addProperty("prepayid", order.id);
        payData.addProperty("package", "Sign=WXPay");
        payData.addProperty("noncestr", state.randomToken(16));
        payData.addProperty("timestamp", String.valueOf(order.createdAt / 1000));
        payData.addProperty("sign", sign(order.id + ":" + amount));
        JsonObject result = new JsonObject();
        result.add("data", payData);
        JsonObject body = new JsonObject();
        body.addProperty("id", order.id);
        body.addProperty("amount", amount);
        body.addProperty("channel", request.text("channel"));
        body.add("addPayRecordResult", result);
        return body;
    }

    /** The app's notice that a payment finished: answers the order's real state. */
    private JsonObject payCallback(Request request) throws AppState.Refused {
        AppState.Order order = state.order(request.text("in_trade_no"));
        JsonObject body = new JsonObject();
        body.addProperty("id", order.id);
        body.addProperty("ispay", order.paid);
        return body;
    }

    private JsonObject payUserDetail() {
        JsonObject body = new JsonObject();
        body.addProperty("isvip", state.isVip());
        body.addProperty("coin", state.balance());
        return body;
    }

    /**
     * The catalogue of one photo type (Type), from photo-catalogue.json; with a Title that names
     * one of its tabs, only that tab's entries (and those of no tab).
     */
    private JsonObject photoCatalogue(Request request) throws AppState.Refused {
        String type = String.valueOf(request.number("Type", 1));
        JsonObject catalogues = state.file("photo-catalogue").getAsJsonObject();
        if (!catalogues.has(type)) {
            throw new AppState.Refused(404, 5001, "unknown photo type " + type);
        }
        JsonObject catalogue = catalogues.getAsJsonObject(type);
        String title = request.text("Title");
        JsonArray tabs = catalogue.getAsJsonArray("tab");
        if (title.isEmpty() || tabs == null || !tabs.contains(new com.google.gson.JsonPrimitive(title))) {
            return catalogue;
        }
        JsonArray kept = new JsonArray();
        for (JsonElement entry : catalogue.getAsJsonArray("data")) {
            JsonObject item = entry.getAsJsonObject().getAsJsonObject("data");
            // an entry with no tabType shows under every tab
            if (item == null || !item.has("tabType") || title.equals(item.get("tabType").getAsString())) {
                kept.add(entry);
            }
        }
        JsonObject filtered = new JsonObject();
        filtered.add("tab", tabs);
        filtered.add("data", kept);
        return filtered;
    }

    /**
     * The video templates of face change (Type 5) as VideoMixFragment reads them: the catalogue
     * of the type, one tab's entries with Title, {@value #PAGE_SIZE} a page by pn (from 1).
     */
    private JsonObject videoCatalogue(Request request) throws AppState.Refused {
        JsonObject catalogue = photoCatalogue(request);
        long page = request.number("pn", 1);
        JsonArray entries = catalogue.getAsJsonArray("data");
        if (page < 1 || entries == null) {
            throw new AppState.Refused(400, 5003, "page " + page + " does not exist");
        }
        JsonArray kept = new JsonArray();
        for (int i = (int) ((page - 1) * PAGE_SIZE); i < Math.min(entries.size(), page * PAGE_SIZE); i++) {
            kept.add(entries.get(i));
        }
        JsonObject paged = new JsonObject();
        paged.add("tab", catalogue.get("tab"));
        paged.add("data", kept);
        return paged;
    }

    private long[] checkInRewards() {
        JsonElement rewards = state.file("checkin-setting").getAsJsonObject().get("rewards");
        if (rewards == null || !rewards.isJsonArray() || rewards.getAsJsonArray().size() == 0) {
            return new long[]{10};
        }
        JsonArray array = rewards.getAsJsonArray();
        long[] values = new long[array.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.get(i).getAsLong();
        }
        return values;
    }

    private JsonObject checkIn(Request request) throws AppState.Refused {
        long reward = state.checkIn(checkInRewards());
        state.reportCpm(request.text("adCode"), request.number("cpm", 0));
        JsonObject body = coinBody(reward);
        body.addProperty("todayindex", (state.streak() - 1) % checkInRewards().length);
        body.addProperty("ischeckin", true);
        return body;
    }

    /** The 7-day check-in row as CheckInModel reads it. */
    private JsonObject checkInList() {
        long[] rewards = checkInRewards();
        int streak = state.streak();
        boolean today = state.checkedInToday();
        int done = streak % rewards.length;
        if (today && done == 0 && streak > 0) {
            done = rewards.length;
        }
        int todayIndex = today ? done - 1 : done % rewards.length;
        JsonArray list = new JsonArray();
        JsonArray layout = new JsonArray();
        for (int i = 0; i < rewards.length; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("ischeckin", i < done);
            list.add(day);
            JsonObject cell = new JsonObject();
            cell.addProperty("coin", rewards[i]);
            cell.addProperty("day", i + 1);
            layout.add(cell);
        }
        JsonObject additional = new JsonObject();
        additional.add("layout", layout);
        JsonObject body = new JsonObject();
        body.addProperty("todayindex", todayIndex);
        body.add("checkinList", list);
        body.add("addtional", additional);
        return body;
    }

    /** The check-in settings as CheckinConfig reads them, with today's state. */
    private JsonObject checkInSetting() {
        JsonArray coins = new JsonArray();
        for (long reward : checkInRewards()) {
            coins.add(reward);
        }
        JsonObject body = new JsonObject();
        body.addProperty("checkinIsOpen", true);
        body.addProperty("isautocheckin", true);
        body.addProperty("ischeckin", state.checkedInToday());
        body.addProperty("checkinKeepDays", state.streak());
        body.addProperty("checkinTimes", state.checkedInToday() ? 1 : 0);
        body.addProperty("checkinRemain", state.checkedInToday() ? 0 : 1);
        body.add("checkinCoinList", coins);
        body.add("checkinList", coins.deepCopy());
        // the newcomer red packet: its coins (the first of hong-bao.json's firstAwards), 1 until taken
        JsonArray firstAwards = state.file("hong-bao").getAsJsonObject().getAsJsonArray("firstAwards");
        body.addProperty("firstReward", firstAwards == null || firstAwards.size() == 0 ? 0 : firstAwards.get(0).getAsLong());
        body.addProperty("firstStatus", state.firstAwardTaken() ? 0 : 1);
        return body;
    }

    /** One text of texts.json by its key (the first one when no key is given). */
    private JsonObject text(String key) throws AppState.Refused {
        JsonObject texts = state.file("texts").getAsJsonObject();
        if (key.isEmpty() && texts.size() > 0) {
            key = texts.keySet().iterator().next();
        }
        if (!texts.has(key)) {
            throw new AppState.Refused(404, 6001, "unknown text " + key);
        }
        JsonObject body = new JsonObject();
        body.addProperty("text", texts.get(key).getAsString());
        return body;
    }

    private JsonObject predictCpm(Request request) {
        JsonObject settings = state.file("remote-config").getAsJsonObject();
        double fallback = settings.has("defaultCpm") ? settings.get("defaultCpm").getAsDouble() : 10.0;
        double sent = request.number("cpm", 0);
        double cpm = state.predictCpm(request.text("adCode"), sent > 0 ? sent : fallback);
        JsonObject body = new JsonObject();
        body.addProperty("cpm", cpm);
        // OfflineWalkDialog shows the coins the ad is worth: one coin per yuan of eCPM, at least one
        body.addProperty("coin", Math.max(1, Math.round(cpm)));
        return body;
    }

    private long hongBao(String key, long fallback) {
        JsonObject settings = state.file("hong-bao").getAsJsonObject();
        return settings.has(key) ? settings.get(key).getAsLong() : fallback;
    }

    /**
     * The newcomer award numbered awardcount (from 0, as is-award counts them), its coins from
     * the firstAwards of hong-bao.json; asked again for the last one, it is answered unpaid.
     */
    private JsonObject firstAward(Request request) throws AppState.Refused {
        long number = request.number("awardcount", -1);
        if (number < 0) {
            throw new AppState.Refused(400, 2004, "award count missing");
        }
        JsonArray amounts = state.file("hong-bao").getAsJsonObject().getAsJsonArray("firstAwards");
        if (amounts == null || number >= amounts.size()) {
            throw new AppState.Refused(409, 2003, "no newcomer award " + number);
        }
        long coin = amounts.get((int) number).getAsLong();
        if (state.takeFirstAward(number)) {
            state.award(coin);
        }
        return coinBody(coin);
    }

    /** The award state as RewardStateModel reads it. */
    private JsonObject awardState() {
        JsonObject body = new JsonObject();
        body.addProperty("isSupportSign", true);
        body.addProperty("firstAwardCount", state.firstAwardsTaken());
        body.addProperty("hasFirstAward", state.firstAwardTaken());
        body.addProperty("hasSignAward", state.signAwardTakenToday());
        return body;
    }

    /**
     * A reward after a watched ad (adcode), its coins from hong-bao.json; with a multiple code
     * that pays it once more, as MultipleRewardInfo reads it.
     */
    private JsonObject adAward(Request request, String key, boolean withMultiple) throws AppState.Refused {
        String adCode = request.text("adcode");
        if (adCode.isEmpty()) {
            throw new AppState.Refused(400, 2007, "adcode missing");
        }
        long coin = hongBao(key, 50);
        state.award(coin);
        state.reportCpm(adCode, request.number("cpm", 0));
        JsonObject body = coinBody(coin);
        if (withMultiple) {
            long factor = hongBao("multiple", 2);
            JsonObject multiple = new JsonObject();
            multiple.addProperty("multiplecode", state.issueMultipleCode(coin * (factor - 1)));
            multiple.addProperty("multiple", factor);
            JsonObject after = new JsonObject();
            after.addProperty("multipleVector", factor);
            after.addProperty("beforeMultipleCoin", coin);
            after.addProperty("afterMultipleCoin", coin * factor);
            after.addProperty("totalCoin", state.balance());
            body.add("multiple", multiple);
            body.add("multipleAfterEntity", after);
        }
        return body;
    }

    /** The newcomer award of a page (Home/DoFirst, the quiz's do-first), once each. */
    private JsonObject newcomerAward(String page) throws AppState.Refused {
        if (!state.doFirst("newcomer:" + page)) {
            throw new AppState.Refused(409, 2008, "newcomer award already taken");
        }
        long coin = hongBao("newcomerAward", 200);
        state.award(coin);
        return coinBody(coin);
    }

    /** The quiz's interval red packet (an encryptCode issued when it was shown, once each), with a multiple code. */
    private JsonObject intervalAward(Request request) throws AppState.Refused {
        state.takeIntervalCode(request.text("encryptCode"));
        long coin = hongBao("intervalAward", 60);
        long factor = hongBao("multiple", 2);
        state.award(coin);
        JsonObject multiple = new JsonObject();
        multiple.addProperty("code", state.issueMultipleCode(coin * (factor - 1)));
        multiple.addProperty("multiple", factor);
        JsonObject body = coinBody(coin);
        body.add("multiple", multiple);
        return body;
    }

    /** The day's sign award, paid by the day's place in the row of days awarded (check-in rewards). */
    private JsonObject signAward() throws AppState.Refused {
        return coinBody(state.takeSignAward(checkInRewards()));
    }

    /** Pays once more the reward a multiple code was handed out with; "money" is what it paid. */
    private JsonObject useMultiple(Request request) throws AppState.Refused {
        long money = state.useMultipleCode(request.text("code"));
        JsonObject body = coinBody(money);
        body.addProperty("money", money);
        return body;
    }

    private JsonObject withdrawDetail() {
        JsonObject body = new JsonObject();
        body.add("list", state.withdrawals());
        body.addProperty("coin", state.balance());
        return body;
    }

    private JsonObject alipayEntrance() {
        JsonObject settings = state.file("withdraw-options").getAsJsonObject();
        long min = settings.has("alipayMin") ? settings.get("alipayMin").getAsLong() : 3000;
        // AlipayEntranceModel: "mindraw" is the smallest WithdrawInfo, "thereAdditional" the state
        JsonObject minDraw = new JsonObject();
        minDraw.addProperty("coin", min);
        JsonObject additional = new JsonObject();
        additional.addProperty("isSupportAlipay", true);
        additional.addProperty("isStartAlipay", state.balance() >= min);
        additional.addProperty("isuseAlipay", state.balance() >= min);
        JsonObject body = new JsonObject();
        body.addProperty("isSupportAlipay", true);
        body.add("mindraw", minDraw);
        body.add("thereAdditional", additional);
        return body;
    }

    /**
     * The float red packet shows while the newcomer award has not been taken. "coin" is the
     * balance, as in the wallet's list: the app reads the account's coins from the answer's
     * extension, whose hidden key is the data's in this build.
     */
    private JsonObject floatHongBao() {
        JsonObject body = new JsonObject();
        body.addProperty("isShowFloatHongBao", !state.firstAwardTaken());
        body.addProperty("isShowMyWallet", true);
        body.addProperty("coin", state.balance());
        return body;
    }

    private JsonObject awardEnergy(Request request) throws AppState.Refused {
        JsonObject lucky = state.file("lucky-draw").getAsJsonObject();
        // ReceiveEnergyResultDialog sends no amount: the award of lucky-draw.json
        long amount = request.number("energy", lucky.has("energyAward") ? lucky.get("energyAward").getAsLong() : 5);
        if (amount <= 0) {
            throw new AppState.Refused(400, 4002, "energy must be positive");
        }
        JsonObject body = new JsonObject();
        body.addProperty("energy", state.addEnergy((int) amount));
        return body;
    }

    private JsonArray products() {
        JsonElement list = state.file("lucky-draw").getAsJsonObject().get("products");
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    /** A product of lucky-draw.json with its chips so far ("chips": one entry a chip), as LuckProductChip reads it. */
    private JsonObject product(String id) throws AppState.Refused {
        for (JsonElement element : products()) {
            JsonObject product = element.getAsJsonObject().deepCopy();
            if (product.get("productId").getAsString().equals(id)) {
                StringBuilder chips = new StringBuilder();
                for (int i = 0; i < state.chips(id); i++) {
                    chips.append(i == 0 ? "" : ",").append(i + 1);
                }
                product.addProperty("chips", chips.toString());
                product.addProperty("chip", state.chips(id));
                return product;
            }
        }
        throw new AppState.Refused(404, 4003, "unknown product " + id);
    }

    /**
     * One chip of the product (productid; without one, the product with fewest chips), paid with
     * energy unless deductEnergy is 0 (the free draw after an ad).
     */
    private JsonObject drawChip(Request request) throws AppState.Refused {
        String id = request.text("productid");
        if (id.isEmpty()) {
            for (JsonElement element : products()) {
                String candidate = element.getAsJsonObject().get("productId").getAsString();
                if (id.isEmpty() || state.chips(candidate) < state.chips(id)) {
                    id = candidate;
                }
            }
        }
        product(id);
        if (request.number("deductEnergy", 1) == 0) {
            state.addChip(id);
        } else {
            JsonObject lucky = state.file("lucky-draw").getAsJsonObject();
            state.drawChip(id, lucky.has("chipCost") ? lucky.get("chipCost").getAsInt() : 10);
        }
        JsonObject body = product(id);
        body.addProperty("energy", state.energy());
        return body;
    }

    /** The chip state as LuckChipModel reads it: the products and whether the big gift was had. */
    private JsonObject bigGift() throws AppState.Refused {
        JsonArray list = new JsonArray();
        for (JsonElement element : products()) {
            list.add(product(element.getAsJsonObject().get("productId").getAsString()));
        }
        JsonObject body = new JsonObject();
        body.addProperty("isAwardBigGift", state.bigGiftAwarded());
        body.add("chipList", list);
        if (list.size() > 0) {
            body.add("showChip", list.get(0));
        }
        return body;
    }

    /** The big gift after its ad (adcode): one chip of every product, once. */
    private JsonObject awardBigGift(Request request) throws AppState.Refused {
        if (request.text("adcode").isEmpty()) {
            throw new AppState.Refused(400, 4005, "adcode missing");
        }
        state.takeBigGift();
        for (JsonElement element : products()) {
            state.addChip(element.getAsJsonObject().get("productId").getAsString());
        }
        return bigGift();
    }

    private JsonArray questions() {
        JsonElement list = state.file("idioms").getAsJsonObject().get("questions");
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    /**
     * The question after the one served last, as the guide dialog (dorrenex.DorreNexDialog) reads it:
     * "wordsQuestion" items whose "question" ({"text"}) and "answer" ({"rigth","error"}: the right
     * choice and one wrong one) are JSON texts. The dialog checks the choice itself.
     */
    private JsonObject idiomQuestion() throws AppState.Refused {
        JsonArray questions = questions();
        if (questions.size() == 0) {
            throw new AppState.Refused(404, 7001, "no questions");
        }
        JsonObject question = questions.get(state.serveQuestion() % questions.size()).getAsJsonObject();
        String right = question.get("answer").getAsString();
        String wrong = "";
        for (JsonElement option : question.getAsJsonArray("options")) {
            if (!option.getAsString().equals(right)) {
                wrong = option.getAsString();
                break;
            }
        }
        JsonObject text = new JsonObject();
        text.addProperty("text", question.get("question").getAsString());
        JsonObject choices = new JsonObject();
        choices.addProperty("rigth", right);
        choices.addProperty("error", wrong);
        JsonObject item = new JsonObject();
        item.addProperty("id", question.get("id").getAsString());
        item.addProperty("question", text.toString());
        item.addProperty("answer", choices.toString());
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject body = new JsonObject();
        body.add("wordsQuestion", list);
        return body;
    }

    /** Checks an answer against the question bank; a right first answer earns its coins. */
    private JsonObject answer(Request request) throws AppState.Refused {
        String id = request.text("id");
        String given = request.text("answer");
        JsonObject question = null;
        JsonArray questions = questions();
        for (JsonElement element : questions) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                question = element.getAsJsonObject();
            }
        }
        // QfqWrongAnswerDialog sends the quiz page's number of the question (from 1)
        long number = request.number("id", 0);
        if (question == null && number >= 1 && number <= questions.size()) {
            question = questions.get((int) number - 1).getAsJsonObject();
            id = question.get("id").getAsString();
        }
        if (question == null) {
            throw new AppState.Refused(404, 7002, "unknown question");
        }
        boolean right = question.get("answer").getAsString().equals(given);
        long coin = 0;
        boolean consolation = !right && request.number("errorIsAward", 0) == 1;
        if ((right || consolation) && state.answer(id)) {
            // a wrong answer after its video (errorIsAward) earns half
            coin = (question.has("coin") ? question.get("coin").getAsLong() : 10) / (right ? 1 : 2);
            state.award(coin);
        }
        JsonObject body = coinBody(coin);
        body.addProperty("right", right);
        body.addProperty("answer", right ? given : "");
        return body;
    }

    /**
     * A video red packet every few right answers (the interval of idioms.json): shown, it carries
     * its code (encryptCode), issued once and kept until the packet is taken.
     */
    private JsonObject videoInterval() {
        JsonObject bank = state.file("idioms").getAsJsonObject();
        int interval = bank.has("videoInterval") ? bank.get("videoInterval").getAsInt() : 5;
        int answered = state.answeredCount();
        String code = answered > 0 && answered % interval == 0 ? state.intervalCode(answered / interval) : null;
        JsonObject body = new JsonObject();
        body.addProperty("count", interval - (answered % interval));
        body.addProperty("show", code != null);
        if (code != null) {
            body.addProperty("encryptCode", code);
        }
        return body;
    }

    /** Signs the request's parameters (HMAC-SHA256 with this run's key), as the app's cloud calls need. */
    private JsonObject tencentSign(Request request) throws AppState.Refused {
        String payload = request.text("SHA256HexRequestPayload");
        String action = request.text("action");
        if (action.isEmpty() && payload.isEmpty()) {
            throw new AppState.Refused(400, 8001, "nothing to sign");
        }
        long timestamp = state.now() / 1000;
        JsonObject body = new JsonObject();
        body.addProperty("Authorization", "TC3-HMAC-SHA256 Credential=local/" + action
                + ", SignedHeaders=content-type;host, Signature=" + sign(action + "\n" + timestamp + "\n" + payload));
        body.addProperty("Timestamp", timestamp);
        // CloudVisionClient reads the time under the header's name
        body.addProperty("X-TC-Timestamp", String.valueOf(timestamp));
        return body;
    }

    // ---- /data2/ : ApiUrls.getData2ApiUrl() ---------------------------------------------------

    private Answer data2(String endpoint, Request request) throws AppState.Refused {
        switch (endpoint) {
            case "Home/SetMemberFlag": {
                String type = request.text("type");
                if (type.isEmpty()) {
                    throw new AppState.Refused(400, 9001, "type missing");
                }
                JsonObject body = new JsonObject();
                body.addProperty("type", type);
                body.addProperty("isnew", state.setMemberFlag(type));
                return Answer.ok(body);
            }
            case "Home/DoFirst":
                return Answer.ok(newcomerAward("home"));
            case "Home/GetCheckinSetting":
                return Answer.ok(checkInSetting());
            case "Aliyun/GetStsTokenV2":
                return Answer.ok(stsToken());
            case "Aliyun/GetImageSign": {
                // AliyunImageService: the string to sign, for an access id handed out by GetStsTokenV2
                String text = request.text("stringToSign");
                if (text.isEmpty() || !state.isStsAccessId(request.text("accessId"))) {
                    throw new AppState.Refused(400, 9002, "unknown access id or nothing to sign");
                }
                JsonObject body = new JsonObject();
                body.addProperty("signature", sign(text));
                return Answer.ok(body);
            }
            case "Vipc/GetVerifyCode":
                return Answer.ok(verifyCodeImage(state.issueCode()));
            case "Vipc/Verify": {
                JsonObject body = new JsonObject();
                body.addProperty("ok", state.verify(request.text("code")));
                return Answer.ok(body);
            }
            default:
                return notFound("data2/" + endpoint);
        }
    }

    /** Short-lived credentials of this run (no cloud account stands behind them). */
    private JsonObject stsToken() {
        JsonObject body = new JsonObject();
        body.addProperty("accesskeyid", state.issueStsAccessId());
        body.addProperty("accesskeysecret", state.randomToken(24));
        body.addProperty("securitytoken", state.randomToken(40));
        body.addProperty("expiration", state.now() + 3600_000L);
        return body;
    }

    /** The issued code drawn as an SVG, as a data URL under "base64". */
    private static JsonObject verifyCodeImage(String code) {
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"120\" height=\"40\">"
                + "<rect width=\"120\" height=\"40\" fill=\"#FFFFFF\"/>"
                + "<text x=\"16\" y=\"30\" font-size=\"26\" fill=\"#222222\">" + code + "</text></svg>";
        JsonObject body = new JsonObject();
        body.addProperty("base64", "data:image/svg+xml;base64,"
                + Base64.getEncoder().encodeToString(svg.getBytes(StandardCharsets.UTF_8)));
        return body;
    }

    // ---- /withdraw/ : ApiUrls.getWithdrawApiUrl() ---------------------------------------------

    private Answer withdraw(String endpoint, Request request) throws AppState.Refused {
        switch (endpoint) {
            case "Withdraw/Withdraw2": {
                long coin = request.number("coin", 0);
                requireWithdrawOption(coin);
                JsonObject record = state.withdraw(coin, (int) request.number("drawtype", 1));
                record.addProperty("balance", state.balance());
                return Answer.ok(record);
            }
            case "Withdraw/WithdrawList2":
                return Answer.ok(withdrawList());
            case "Withdraw/IsBindWechat": {
                JsonObject body = new JsonObject();
                body.addProperty("isbind", state.wechatBound());
                body.addProperty("wechat", state.wechatBound() ? 1 : 0);
                return Answer.ok(body);
            }
            default:
                return notFound("withdraw/" + endpoint);
        }
    }

    private JsonArray withdrawOptions() {
        JsonElement list = state.file("withdraw-options").getAsJsonObject().get("list");
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    /** Only the listed amounts can be withdrawn, each as often a day as its limit allows. */
    private void requireWithdrawOption(long coin) throws AppState.Refused {
        for (JsonElement element : withdrawOptions()) {
            JsonObject option = element.getAsJsonObject();
            if (option.get("coin").getAsLong() == coin) {
                int limit = option.has("dailyLimit") ? option.get("dailyLimit").getAsInt() : Integer.MAX_VALUE;
                if (state.withdrawalsToday(coin) >= limit) {
                    throw new AppState.Refused(400, 1004, "daily limit of this amount reached");
                }
                return;
            }
        }
        throw new AppState.Refused(400, 1001, "invalid withdrawal amount");
    }

    /** The wallet as UserRewardInfo reads it: options with today's remaining count, check-in state. */
    private JsonObject withdrawList() {
        JsonArray list = new JsonArray();
        for (JsonElement element : withdrawOptions()) {
            JsonObject option = element.getAsJsonObject().deepCopy();
            long coin = option.get("coin").getAsLong();
            int limit = option.has("dailyLimit") ? option.get("dailyLimit").getAsInt() : 1;
            option.addProperty("remain", Math.max(0, limit - state.withdrawalsToday(coin)));
            option.addProperty("status", state.balance() >= coin ? 1 : 0);
            list.add(option);
        }
        JsonObject additional = new JsonObject();
        additional.addProperty("ischeck", state.checkedInToday());
        additional.addProperty("loginday", state.streak());
        JsonObject bind = new JsonObject();
        bind.addProperty("wechat", state.wechatBound() ? 1 : 0);
        JsonObject body = new JsonObject();
        body.addProperty("wechat", state.wechatBound() ? 1 : 0);
        body.add("bind", bind);
        body.add("list", list);
        body.add("additional", additional);
        body.addProperty("coin", state.balance());
        return body;
    }

    // ---- /sdk/ : app.device2.ApiClient --------------------------------------------------------

    private Answer sdk(String endpoint, Request request) throws AppState.Refused {
        JsonObject body = new JsonObject();
        body.addProperty("status", 0);
        body.addProperty("msg", "ok");
        if (endpoint.equals("user/login")) {
            // ad.cache.UserManager: refreshSession sends the token back under a hidden key ("" in
            // this build); each sign-in gets a new token, kept. The first one registers the user.
            String token = state.randomToken(32);
            boolean registered = state.signIn(request.text(""), token);
            JsonObject model = new JsonObject();
            model.addProperty("id", "local-user");
            model.addProperty("coin", state.balance());
            model.addProperty("isvip", state.isVip());
            model.addProperty("isNewMember", registered);
            // the registration time, in the form ads4.AdUtils.getRegisterDays parses
            model.addProperty("time", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(
                    java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(state.registeredAt()),
                            java.time.ZoneId.systemDefault())));
            body.add("model", model);
            // ad.cache.UserManager reads the coins and session from "ext" (sdk.ad.core.data.model.BaseResponse)
            JsonObject ext = new JsonObject();
            ext.addProperty("coin", state.balance());
            ext.addProperty("systime", String.valueOf(state.now()));
            ext.addProperty("token", token);
            body.add("ext", ext);
        } else if (endpoint.equals("config")) {
            JsonObject data = new JsonObject();
            data.addProperty("serverTime", state.now());
            body.add("data", data);
            body.add("", data);
        } else if (endpoint.equals("update")) {
            // app.client.sdk.core.api.update.UpdateInfo: its keys are hidden strings ("" in this
            // build), so the update stands under "" and its one "" field is the package link; an
            // app at the version of update.json or later gets an empty object (no update).
            JsonObject latest = state.file("update").getAsJsonObject();
            JsonObject update = new JsonObject();
            if (olderThan(request.text("version"), latest.get("version").getAsString())) {
                update.addProperty("", latest.get("apk").getAsString());
            }
            body.add("", update);
        } else if (endpoint.equals("config/redirect")) {
            body.add("data", new JsonObject());
        } else if (endpoint.equals("auth/token")) {
            // app.device2.ApiClient.getLaunchParams: a fresh auth token to start a phone-number verification.
            // The token is the fusion SDK's (Base64 JSON with credentials and an expiry an hour on),
            // issued by the fusion-auth stand-in for the app's scheme, which keeps its credentials.
            JsonObject data = new JsonObject();
            data.addProperty("token", DeviceAuthServer.issueSdkToken("local"));
            data.addProperty("schemeCode", "local");
            body.add("data", data);
        } else if (endpoint.equals("auth/verify")) {
            String token = request.text("token");
            if (token.isEmpty()) {
                throw new AppState.Refused(400, 9101, "token missing");
            }
            String phone = verifyLoginToken(token);
            JsonObject result = new JsonObject();
            result.addProperty("scene", request.text("scene").isEmpty() ? "login" : request.text("scene"));
            result.addProperty("phoneNumber", phone);
            body.add("data", result);
            // app.auth.FusionAuthHelper reads the result under a hidden key, "" in this build.
            body.add("", result);
        } else if (endpoint.equals("device/submit")) {
            // ads/init/AdInitializer: the device report (with OAID) is answered with the ad config
            // of ad-config.json. The app picks its ad platform by a channel name that is a hidden
            // string, "" in this build, so the file lists the platform under the channel "".
            if (request.params.size() == 0) {
                throw new AppState.Refused(400, 9102, "device info missing");
            }
            JsonObject model = state.file("ad-config").getAsJsonObject();
            model.addProperty("aid", request.text("oaid"));
            // the registration time (first sign-in) as the login answers it; 0 before that
            model.addProperty("register_time", state.registeredAt());
            body.add("model", model);
        } else if (endpoint.equals("risk/state")) {
            // app.ads.splash.AdRiskState: this device's ad risk state; the replacement blocks no one.
            JsonObject data = new JsonObject();
            data.addProperty("blocked", false);
            data.addProperty("limited", false);
            data.addProperty("paused", false);
            body.addProperty("code", 0);
            body.add("data", data);
        } else if (endpoint.startsWith("report/") || endpoint.startsWith("event/")) {
            body.addProperty("received", request.params.size());
        } else {
            return notFound("sdk/" + endpoint);
        }
        return Answer.raw(body);
    }

    /**
     * The token of a finished phone login is the fusion SDK's verify payload (JSON): an SMS code
     * in it is checked with the fusion-auth stand-in (DeviceAuthServer), which sent it; the
     * one-click page's payload (authType 2, Base64 of its JSON) has the stand-in check its carrier
     * token and scheme code against the one-click nodes it configured. The up-SMS page's payload
     * (authType 5, Base64 of its JSON) passes once the stand-in has received the content it handed
     * out. Tokens of another form pass as they are. Answers the number the stand-in verified ("" for none).
     */
    private static String verifyLoginToken(String token) throws AppState.Refused {
        JsonObject payload;
        try {
            payload = com.google.gson.JsonParser.parseString(token).getAsJsonObject();
        } catch (RuntimeException e) {
            try {
                payload = com.google.gson.JsonParser.parseString(new String(Base64.getMimeDecoder().decode(token),
                        StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException notBase64) {
                return "";
            }
        }
        boolean upSms = payload.has("authType") && "5".equals(payload.get("authType").getAsString());
        boolean oneClick = payload.has("authType") && "2".equals(payload.get("authType").getAsString());
        String verifyToken = payload.has("verifyToken") ? payload.get("verifyToken").getAsString() : "";
        String code = payload.has("verifyCode") ? payload.get("verifyCode").getAsString() : "";
        if (verifyToken.isEmpty()) {
            throw new AppState.Refused(400, 9104, "no verify token");
        }
        if (code.isEmpty() && !upSms && !oneClick) {
            return "";
        }
        java.util.Map<String, String> form = new java.util.HashMap<>();
        form.put("Action", upSms ? "VerifySmsUpContent" : oneClick ? "VerifyCarrierToken" : "VerifySmsCode");
        form.put("PnsSchemeCode", payload.has("pnsSchemeCode") ? payload.get("pnsSchemeCode").getAsString() : "");
        form.put("VerifyToken", verifyToken);
        form.put("VerifyCode", code);
        form.put("PhoneNumber", payload.has("phoneNumber") ? payload.get("phoneNumber").getAsString() : "");
        try {
            org.json.JSONObject answer = DeviceAuthServer.fusion(form);
            if (!answer.optBoolean("Success")) {
                throw new AppState.Refused(400, 9103, answer.optString("Message"));
            }
            return answer.getJSONObject("Model").optString("PhoneNumber");
        } catch (AppState.Refused refused) {
            throw refused;
        } catch (Exception e) {
            throw new AppState.Refused(500, 9105, "code check failed");
        }
    }

    /** Dotted versions compared number by number; a missing or odd version counts as oldest. */
    private static boolean olderThan(String version, String latest) {
        String[] have = version.split("\\.");
        String[] want = latest.split("\\.");
        for (int i = 0; i < Math.max(have.length, want.length); i++) {
            long a = i < have.length ? parseOr(have[i]) : 0;
            long b = i < want.length ? parseOr(want[i]) : 0;
            if (a != b) {
                return a < b;
            }
        }
        return false;
    }

    private static long parseOr(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- web pages ------------------------------------------------------------------------------

    /**
     * A file under the web bases, by its kind: a page (no extension, .html), a picture (.png), the
     * installer package (.apk) or a video (.mp4), each a small one made here; other kinds are not here.
     */
    private Answer file(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String kind = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT) : "";
        switch (kind) {
            case "":
            case "html":
                return page(path);
            case "png":
                return Answer.png(placeholderPng(path));
            case "apk":
                return Answer.file("application/vnd.android.package-archive", placeholderApk());
            case "mp4":
                return Answer.file("video/mp4", placeholderMp4());
            default:
                return notFound(path);
        }
    }

    /**
     * A package of update.json's version: a zip, as an APK is, whose manifest names the app and that
     * version in plain XML (no code, not installable).
     */
    private byte[] placeholderApk() {
        String manifest = "<manifest package=\"vip.qqf.image\" android:versionName=\""
                + state.file("update").getAsJsonObject().get("version").getAsString()
                + "\" xmlns:android=\"http://schemas.android.com/apk/res/android\"/>";
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            zip.write(manifest.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** An MP4 with no tracks: its file type box and a movie header (1000 units a second, length 0). */
    private static byte[] placeholderMp4() {
        java.nio.ByteBuffer mp4 = java.nio.ByteBuffer.allocate(24 + 116);
        mp4.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII));
        mp4.putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII));
        mp4.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(0).putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        for (int value : new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) {
            mp4.putInt(value);
        }
        mp4.put(new byte[24]).putInt(1);
        return mp4.array();
    }

    private static Answer page(String path) {
        String safe = path.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return Answer.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + safe
                + "</title></head><body><h1>" + safe + "</h1><p>Local page.</p></body></html>");
    }

    /** A plain square of one colour (from the file name: the RRGGBB it is named), standing in for catalogue art. */
    private static byte[] placeholderPng(String path) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        int hash = path.hashCode();
        String name = path.substring(path.lastIndexOf('/') + 1, path.length() - ".png".length());
        int rgb = name.matches("[0-9A-F]{6}") ? Integer.parseInt(name, 16) : 0x404040 | (hash & 0xBFBFBF);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            byte[] digest = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw new IllegalStateException(e);
        }
    }
}
