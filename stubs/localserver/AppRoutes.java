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

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import localserver.LocalServer.Answer;
import localserver.LocalServer.Request;

/** Routing of the app's endpoints. */
final class AppRoutes {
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
                    return path.endsWith(".png") ? Answer.png(placeholderPng(path)) : page(path);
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
                // The app's hidden-name requests to the base URL (config, check-in state, update).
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
                return Answer.ok(faceChange(request));
            case "api/application/checkin":
                return Answer.ok(checkIn(request));
            case "api/application/checkin-list":
                return Answer.ok(checkInList());
            case "api/application/multilpe":
                return Answer.ok(multiple());
            case "api/application/text":
                return Answer.ok(text(request));
            case "api/application/reset-coin":
                state.resetCoins();
                return Answer.ok(coinBody(0));
            case "api/home/predict-cpm":
                return Answer.ok(predictCpm(request));
            case "api/hong-bao-withdraw/first-award":
                return Answer.ok(firstAward(request));
            case "api/hong-bao-withdraw/sign-award":
                return Answer.ok(signAward());
            case "api/hong-bao-withdraw/use-multiple":
                return Answer.ok(useMultiple(request));
            case "api/hong-bao-withdraw/withdraw-detail":
                return Answer.ok(withdrawDetail());
            case "api/hong-bao-withdraw/walk-notice":
                return Answer.ok(walk(request));
            case "api/hong-bao-withdraw/alipay-entrance":
                return Answer.ok(alipayEntrance());
            case "api/hong-bao-withdraw/is-show-float-hong-bao":
                return Answer.ok(floatHongBao());
            case "api/lucky-draw/award-energy":
                return Answer.ok(awardEnergy(request));
            case "api/lucky-draw/draw-product-chip":
                return Answer.ok(drawChip(request));
            case "api/chinese-audit/idiom-filling":
                return Answer.ok(idiomQuestion());
            case "Question/ChineseAnswer/answer":
                return Answer.ok(answer(request));
            case "Question/ChineseAnswer/occurrence-of-video-interval-hongbao":
                return Answer.ok(videoInterval());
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
     * one of its tabs, only that tab's entries.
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
            if (item != null && item.has("tabType") && title.equals(item.get("tabType").getAsString())) {
                kept.add(entry);
            }
        }
        JsonObject filtered = new JsonObject();
        filtered.add("tab", tabs);
        filtered.add("data", kept);
        return filtered;
    }

    /**
     * Face change needs the cloud service, which is not here: the request is checked and the
     * given image comes back unchanged.
     */
    private JsonObject faceChange(Request request) throws AppState.Refused {
        String image = request.text("image");
        if (image.isEmpty()) {
            image = request.text("url");
        }
        if (image.isEmpty()) {
            throw new AppState.Refused(400, 5002, "no image given");
        }
        JsonObject body = new JsonObject();
        body.addProperty("image", image);
        body.addProperty("changed", false);
        return body;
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
        body.addProperty("ischeckin", state.checkedInToday());
        body.addProperty("checkinKeepDays", state.streak());
        body.addProperty("checkinTimes", state.checkedInToday() ? 1 : 0);
        body.addProperty("checkinRemain", state.checkedInToday() ? 0 : 1);
        body.add("checkinCoinList", coins);
        body.add("checkinList", coins.deepCopy());
        return body;
    }

    private JsonObject multiple() {
        JsonObject body = new JsonObject();
        body.addProperty("multiplecode", state.nextMultipleCode());
        return body;
    }

    /** One text of texts.json by its key. */
    private JsonObject text(Request request) throws AppState.Refused {
        String key = request.text("key");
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
        JsonObject body = new JsonObject();
        body.addProperty("cpm", state.predictCpm(request.text("adCode"), fallback));
        return body;
    }

    private JsonObject firstAward(Request request) throws AppState.Refused {
        long count = request.number("awardcount", 0);
        if (count <= 0) {
            throw new AppState.Refused(400, 2004, "award count missing");
        }
        state.takeFirstAward();
        state.award(count);
        return coinBody(count);
    }

    private JsonObject signAward() throws AppState.Refused {
        state.takeSignAward();
        long[] rewards = checkInRewards();
        long coin = rewards[0];
        state.award(coin);
        return coinBody(coin);
    }

    /** Doubles a reward named by a multiple code handed out before; each code works once. */
    private JsonObject useMultiple(Request request) throws AppState.Refused {
        String code = request.text("multiplecode");
        long coin = request.number("coin", 0);
        if (code.isEmpty() || coin <= 0) {
            throw new AppState.Refused(400, 2005, "multiple code or coin missing");
        }
        if (!state.doFirst("multiple:" + code)) {
            throw new AppState.Refused(409, 2006, "multiple code already used");
        }
        state.award(coin);
        return coinBody(coin);
    }

    private JsonObject withdrawDetail() {
        JsonObject body = new JsonObject();
        body.add("list", state.withdrawals());
        body.addProperty("coin", state.balance());
        return body;
    }

    private JsonObject alipayEntrance() {
        JsonObject settings = state.file("withdraw-options").getAsJsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("mindraw", settings.has("alipayMin") ? settings.get("alipayMin").getAsLong() : 3000);
        body.addProperty("isuseAlipay", state.balance() > 0);
        return body;
    }

    /** The float red packet shows while the newcomer award has not been taken. */
    private JsonObject floatHongBao() {
        JsonObject body = new JsonObject();
        body.addProperty("isShowFloatHongBao", !state.firstAwardTaken());
        body.addProperty("isShowMyWallet", true);
        return body;
    }

    private JsonObject awardEnergy(Request request) throws AppState.Refused {
        long amount = request.number("energy", 1);
        if (amount <= 0) {
            throw new AppState.Refused(400, 4002, "energy must be positive");
        }
        JsonObject body = new JsonObject();
        body.addProperty("energy", state.addEnergy((int) amount));
        return body;
    }

    private JsonObject drawChip(Request request) throws AppState.Refused {
        String product = request.text("product");
        if (product.isEmpty()) {
            throw new AppState.Refused(400, 4003, "product missing");
        }
        JsonObject lucky = state.file("lucky-draw").getAsJsonObject();
        int cost = lucky.has("chipCost") ? lucky.get("chipCost").getAsInt() : 10;
        int count = state.drawChip(product, cost);
        JsonObject body = new JsonObject();
        body.addProperty("product", product);
        body.addProperty("chip", count);
        body.addProperty("energy", state.energy());
        return body;
    }

    private JsonArray questions() {
        JsonElement list = state.file("idioms").getAsJsonObject().get("questions");
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    /**
     * The next question not answered yet, as the guide dialog (dorrenex.DorreNexDialog) reads it:
     * "wordsQuestion" items whose "question" ({"text"}) and "answer" ({"rigth","error"}: the right
     * choice and one wrong one) are JSON texts. The dialog checks the choice itself.
     */
    private JsonObject idiomQuestion() throws AppState.Refused {
        JsonArray questions = questions();
        if (questions.size() == 0) {
            throw new AppState.Refused(404, 7001, "no questions");
        }
        JsonObject question = questions.get(state.answeredCount() % questions.size()).getAsJsonObject();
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
        for (JsonElement element : questions()) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                question = element.getAsJsonObject();
            }
        }
        if (question == null) {
            throw new AppState.Refused(404, 7002, "unknown question");
        }
        boolean right = question.get("answer").getAsString().equals(given);
        long coin = 0;
        if (right && state.answer(id)) {
            coin = question.has("coin") ? question.get("coin").getAsLong() : 10;
            state.award(coin);
        }
        JsonObject body = coinBody(coin);
        body.addProperty("right", right);
        body.addProperty("answer", right ? given : "");
        return body;
    }

    /** A video red packet every few right answers (the interval of idioms.json). */
    private JsonObject videoInterval() {
        JsonObject bank = state.file("idioms").getAsJsonObject();
        int interval = bank.has("videoInterval") ? bank.get("videoInterval").getAsInt() : 5;
        int answered = state.answeredCount();
        JsonObject body = new JsonObject();
        body.addProperty("count", interval - (answered % interval));
        body.addProperty("show", answered > 0 && answered % interval == 0);
        return body;
    }

    /** Signs the request's parameters (HMAC-SHA256 with this run's key), as the app's cloud calls need. */
    private JsonObject tencentSign(Request request) throws AppState.Refused {
        String payload = request.text("payload");
        String action = request.text("action");
        if (action.isEmpty() && payload.isEmpty()) {
            throw new AppState.Refused(400, 8001, "nothing to sign");
        }
        long timestamp = state.now() / 1000;
        JsonObject body = new JsonObject();
        body.addProperty("Authorization", "TC3-HMAC-SHA256 Credential=local/" + action
                + ", SignedHeaders=content-type;host, Signature=" + sign(action + "\n" + timestamp + "\n" + payload));
        body.addProperty("Timestamp", timestamp);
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
            case "Home/DoFirst": {
                String action = request.text("type");
                JsonObject body = new JsonObject();
                body.addProperty("first", state.doFirst(action.isEmpty() ? "default" : action));
                return Answer.ok(body);
            }
            case "Home/GetCheckinSetting":
                return Answer.ok(checkInSetting());
            case "Aliyun/GetStsTokenV2":
                return Answer.ok(stsToken());
            case "Aliyun/GetImageSign": {
                String url = request.text("url");
                if (url.isEmpty()) {
                    throw new AppState.Refused(400, 9002, "url missing");
                }
                JsonObject body = new JsonObject();
                body.addProperty("url", url);
                body.addProperty("sign", sign(url));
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
        body.addProperty("accesskeyid", "LOCAL." + state.randomToken(12));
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
                body.addProperty("isbind", false);
                body.addProperty("wechat", 0);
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
        JsonObject body = new JsonObject();
        body.addProperty("wechat", 0);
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
            JsonObject model = new JsonObject();
            model.addProperty("id", "local-user");
            model.addProperty("coin", state.balance());
            model.addProperty("isvip", state.isVip());
            model.addProperty("time", java.time.Instant.ofEpochMilli(state.now()).toString());
            body.add("model", model);
            // ad.cache.UserManager reads the coins and session from "ext" (sdk.ad.core.data.model.BaseResponse)
            JsonObject ext = new JsonObject();
            ext.addProperty("coin", state.balance());
            ext.addProperty("systime", String.valueOf(state.now()));
            ext.addProperty("token", "local-token");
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
            // The token is the fusion SDK's: Base64 JSON with credentials and an expiry an hour on.
            JsonObject sdkToken = new JsonObject();
            sdkToken.addProperty("stsToken", state.randomToken(24));
            sdkToken.addProperty("bizToken", state.randomToken(16));
            sdkToken.addProperty("accessKeyId", "LOCAL." + state.randomToken(12));
            sdkToken.addProperty("accessKeySecret", state.randomToken(24));
            sdkToken.addProperty("expiredTime", System.currentTimeMillis() + 3600_000L);
            JsonObject data = new JsonObject();
            data.addProperty("token", Base64.getEncoder().encodeToString(sdkToken.toString().getBytes(StandardCharsets.UTF_8)));
            data.addProperty("schemeCode", "local");
            body.add("data", data);
        } else if (endpoint.equals("auth/verify")) {
            String token = request.text("token");
            if (token.isEmpty()) {
                throw new AppState.Refused(400, 9101, "token missing");
            }
            verifyLoginToken(token);
            JsonObject result = new JsonObject();
            result.addProperty("scene", request.text("scene").isEmpty() ? "login" : request.text("scene"));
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
            model.addProperty("register_time", state.now());
            body.add("model", model);
        } else if (endpoint.equals("risk/state")) {
            // app.ads.splash.AdManager2: this device's ad risk state; the replacement blocks no one.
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
     * in it is checked with the fusion-auth stand-in (DeviceAuthServer), which sent it; a carrier
     * one-click token (no code) must be there. Tokens of another form pass as they are.
     */
    private static void verifyLoginToken(String token) throws AppState.Refused {
        JsonObject payload;
        try {
            payload = com.google.gson.JsonParser.parseString(token).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String verifyToken = payload.has("verifyToken") ? payload.get("verifyToken").getAsString() : "";
        String code = payload.has("verifyCode") ? payload.get("verifyCode").getAsString() : "";
        if (verifyToken.isEmpty()) {
            throw new AppState.Refused(400, 9104, "no verify token");
        }
        if (code.isEmpty()) {
            return;
        }
        java.util.Map<String, String> form = new java.util.HashMap<>();
        form.put("Action", "VerifySmsCode");
        form.put("VerifyToken", verifyToken);
        form.put("VerifyCode", code);
        form.put("PhoneNumber", payload.has("phoneNumber") ? payload.get("phoneNumber").getAsString() : "");
        try {
            org.json.JSONObject answer = DeviceAuthServer.fusion(form);
            if (!answer.optBoolean("Success")) {
                throw new AppState.Refused(400, 9103, answer.optString("Message"));
            }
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

    private static Answer page(String path) {
        String safe = path.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return Answer.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + safe
                + "</title></head><body><h1>" + safe + "</h1><p>Local page.</p></body></html>");
    }

    /** A plain square of one colour (from the file name), standing in for catalogue art. */
    private static byte[] placeholderPng(String path) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        int hash = path.hashCode();
        int rgb = 0x404040 | (hash & 0xBFBFBF);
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
