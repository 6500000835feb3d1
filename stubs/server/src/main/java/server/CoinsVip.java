// Stand-in for the backend's coins, gifts, rankings, VIP and privileges endpoints (work/*Coin*, *Gift*, *Tops, pay/*, ...).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import server.BackendServer.Call;
import server.BackendServer.Reply;
import server.SignIn.Member;

import static server.BackendServer.FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * Coin balances, gifts between members and the rankings computed from them, VIP and the privilege
 * counts. Coin meals, gift meals, super-like meals, privilege packages, VIP plans and task points come
 * from coins-vip.json. Buying coins, VIP or privileges opens an unpaid order (BackendServer.order);
 * only the payment notice credits it. A gift is paid with coins (work/CoinPay), then recorded for
 * both members when the app reports it sent (order/SendGift); the receiver holds it until sending it on
 * from a chat (order/GetMyGift, order/SendGift with its id). Paid recharges and gifts sent make the coin detail.
 */
class CoinsVip {

    /** coins-vip.json as Gson reads it; the meals are written back under the names the beans read. */
    static final class Config {
        List<JsonObject> coinMeals;
        List<JsonObject> giftMeals;
        List<JsonObject> superlikeMeals;
        List<Privilege> privileges;
        List<JsonObject> vipPlans;
        Map<String, Integer> sayHiFree;
        Map<String, String> taskPoints;
    }

    /** One privilege tier of pay/BuyCount: its name and its packages (num, moneys, appleid). */
    static final class Privilege {
        String name;
        List<JsonObject> content;
    }

    /** A gift paid with coins; listed once the app reports it sent. Also a recharge (type 3) in the coin log. */
    static final class Gift {
        int id;
        JsonObject meal;
        int from;
        int to;
        long addtime;
        int remainCoin;
        /** MingXiBean.type in the coin detail: 2 a gift sent, 3 a recharge (meal is then the coin meal). */
        int type = 2;
        /** A received gift the member has sent on from a chat (order/SendGift with id): no longer held. */
        boolean used;
    }

    private static final long DAY = 24L * 3600 * 1000;

    private final BackendServer server;
    private final Config config;
    private final Map<Integer, Integer> coins = new HashMap<>();
    private final Map<Integer, Long> vipUntil = new HashMap<>();
    /** Remaining count of each privilege tier, by member and tier name. */
    private final Map<Integer, Map<String, Integer>> counts = new HashMap<>();
    private final List<Gift> paid = new ArrayList<>();
    private final List<Gift> gifts = new ArrayList<>();
    /** What the coin detail lists: recharges and gifts sent, oldest first. */
    private final List<Gift> coinLog = new ArrayList<>();
    private final Map<Integer, Set<String>> signIns = new HashMap<>();
    private final Map<Integer, Integer> inviters = new HashMap<>();
    /** The privilege tasks each member has done; once done, a task stays done. */
    private final Map<Integer, Set<String>> tasks = new HashMap<>();
    /** The privilege points each member has spent. */
    private final Map<Integer, Integer> usedPoints = new HashMap<>();

    CoinsVip(BackendServer server) {
        this.server = server;
        this.config = new Gson().fromJson(new InputStreamReader(
                CoinsVip.class.getResourceAsStream("/coins-vip.json"), StandardCharsets.UTF_8), Config.class);
        for (JsonObject meal : config.giftMeals) {
            meal.addProperty("url", server.store(new BackendServer.Upload("img", meal.get("url").getAsString(),
                    Music.square(meal.get("colour").getAsString()))));
            meal.addProperty("svga", server.baseUrl() + meal.get("svga").getAsString());
        }
        server.page("page/privilege", "<html><body><h1>Privilege rules</h1></body></html>");
        server.on("work/GetMyCoinDetail", this::coinDetail);
        server.on("work/GetCoinMeals", call -> ok("", list("meals", config.coinMeals)));
        server.on("work/GetGiftMeals", call -> ok("", list("giftMeals", config.giftMeals)));
        server.on("my/GetGuguCoinSuperlikeMeals", call -> ok("", config.superlikeMeals));
        server.on("member/CoinAliPay", call -> buyCoins(call, true));
        server.on("member/CoinWxPay", call -> buyCoins(call, false));
        server.on("work/CoinPay", this::coinPay);
        server.on("order/SendGift", this::sendGift);
        server.on("order/GetMyGift", this::heldGifts);
        server.on("my/CoinSuperLikePay", this::coinSuperLikePay);
        server.on("work/GetMyReceivedGiftList", this::receivedGifts);
        server.on("work/GetMyRecieveGift", this::receivedGiftKinds);
        server.on("work/GetMyCoinConsumeDetail", call -> details(call, "coin_detail", true));
        server.on("work/GetMyGiftIncomeDetail", call -> details(call, "gift_detail", false));
        server.on("work/GetMyWeekTops", call -> myTops(call, weekStart()));
        server.on("work/GetMyCoinTops", call -> myTops(call, 0));
        server.on("work/GetCoinTops", call -> worldTops(call, false));
        server.on("work/SendCoinTops", call -> worldTops(call, true));
        server.on("member/IsVIP", this::isVipReply);
        server.on("pay/IsVIP", this::isVipReply);
        server.on("pay/BuyCount", this::buyData);
        server.on("pay/NewBuyCount", this::buyData);
        server.on("pay/NewAndroidVipBuyList", this::buyData);
        server.on("pay/GetRemainVipCount", this::remainCounts);
        server.on("pay/AliPay", call -> buyPrivilege(call, call.get("appleid"), true));
        server.on("pay/WxPay", call -> buyPrivilege(call, call.get("appleid"), false));
        server.on("user/AliPeriodAgreementPageSign", call -> buyPrivilege(call, call.get("apple_id"), true));
        server.on("order/ChangPrivilegeNumber", this::changePrivilegeNumber);
        server.on("talk/SignIn", this::signIn);
        server.on("talk/SignInWall", this::signInWall);
        server.on("news/Invition", this::invitation);
    }

    // ---- balances (other endpoint groups read and change them here) ----------------------------

    synchronized int coins(int memberId) {
        return coins.getOrDefault(memberId, 0);
    }

    /** Adds delta (negative to spend); false, and nothing changes, when the balance would go below 0. */
    synchronized boolean changeCoins(int memberId, int delta) {
        if (coins(memberId) + delta < 0) {
            return false;
        }
        coins.put(memberId, coins(memberId) + delta);
        return true;
    }

    synchronized boolean isVip(int memberId) {
        return vipUntil.getOrDefault(memberId, 0L) > System.currentTimeMillis();
    }

    private synchronized int remaining(int memberId, String privilege) {
        return counts.computeIfAbsent(memberId, id -> new HashMap<>()).getOrDefault(privilege, 0);
    }

    /** The count left of the privilege tier on BuyActivity's pager page (0-based; page i shows tier i). */
    synchronized int remainingOnPage(int memberId, int page) {
        return remaining(memberId, config.privileges.get(page).name);
    }

    private synchronized void addCount(int memberId, String privilege, int n) {
        counts.computeIfAbsent(memberId, id -> new HashMap<>()).put(privilege, remaining(memberId, privilege) + n);
    }

    /** Uses one of the member's bought privileges (a peek, a super-like past the day's ones); false when none is left. */
    synchronized boolean spend(int memberId, String privilege) {
        if (remaining(memberId, privilege) <= 0) {
            return false;
        }
        addCount(memberId, privilege, -1);
        return true;
    }

    /** Gift income: the coins' worth of the gifts a member received. */
    private synchronized double income(int memberId) {
        return gifts.stream().filter(g -> g.to == memberId).mapToInt(g -> price(g.meal)).sum();
    }

    // ---- coins --------------------------------------------------------------------------------

    /** MyAccountBean: remain_coin, gift_income. */
    private Reply coinDetail(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("remain_coin", coins(member.memberId));
        data.put("gift_income", income(member.memberId));
        return ok("", data);
    }

    /** ArrayBean.sign: an unpaid order for the coin meal apple_id; its payment adds the meal's points. */
    private Reply buyCoins(Call call, boolean alipay) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        JsonObject meal = find(config.coinMeals, m -> m.get("appleId").getAsString(), whole(call.get("apple_id")));
        if (meal == null) {
            return fail(FAIL, "Please choose a recharge package");
        }
        int memberId = member.memberId;
        String order = server.order(() -> recharge(memberId, meal));
        return ok("", list("sign", sign(order, meal.get("price").getAsString(), meal.get("name").getAsString(), alipay)));
    }

    /** A paid coin meal: its points, and a recharge row in the coin detail. */
    private synchronized void recharge(int memberId, JsonObject meal) {
        changeCoins(memberId, meal.get("points").getAsInt());
        Gift recharge = new Gift();
        recharge.type = 3;
        recharge.meal = meal;
        recharge.from = memberId;
        recharge.remainCoin = coins(memberId);
        recharge.addtime = System.currentTimeMillis() / 1000;
        coinLog.add(recharge);
    }

    /** Pays the gift giftId for fid with the member's coins; order/SendGift then records it. */
    private synchronized Reply coinPay(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Member to = other(call.get("fid"));
        JsonObject meal = find(config.giftMeals, m -> m.get("id").getAsString(), whole(call.get("giftId")));
        if (to == null || to == member || meal == null) {
            return fail(FAIL, "Please choose a gift and whom to send it to");
        }
        if (!changeCoins(member.memberId, -price(meal))) {
            return fail(FAIL, "Not enough coins, please recharge");
        }
        Gift gift = new Gift();
        gift.meal = meal;
        gift.from = member.memberId;
        gift.to = to.memberId;
        gift.remainCoin = coins(member.memberId);
        paid.add(gift);
        return ok("Paid", null);
    }

    /** Records the paid, unsent gift giftId from the member to fid for both of them; a chat sends a held gift by its id. */
    private synchronized Reply sendGift(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (call.get("giftId").isEmpty()) {
            for (Gift gift : gifts) {
                if (gift.to == member.memberId && !gift.used && gift.meal.get("id").getAsString().equals(whole(call.get("id")))) {
                    gift.used = true;
                    return ok("Sent", null);
                }
            }
            return fail(FAIL, "You hold no such gift");
        }
        for (Gift gift : paid) {
            if (gift.from == member.memberId && String.valueOf(gift.to).equals(call.get("fid"))
                    && gift.meal.get("id").getAsString().equals(whole(call.get("giftId")))) {
                paid.remove(gift);
                gift.id = gifts.size() + 1;
                gift.addtime = System.currentTimeMillis() / 1000;
                gifts.add(gift);
                coinLog.add(gift);
                server.settings.notice(gift.to, member.memberId, "gift", member.userName + " sent you a gift");
                return ok("Sent", null);
            }
        }
        return fail(FAIL, "Please pay for the gift first");
    }

    /** Buys the super-like meal good_id with coins. */
    private synchronized Reply coinSuperLikePay(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        JsonObject meal = find(config.superlikeMeals, m -> m.get("good_id").getAsString(), call.get("good_id"));
        if (meal == null) {
            return fail(FAIL, "Please choose a package");
        }
        if (!changeCoins(member.memberId, -meal.get("coin_count").getAsInt())) {
            return fail(FAIL, "Not enough coins, please recharge");
        }
        addCount(member.memberId, "superlike", meal.get("superlike_count").getAsInt());
        return ok("Bought", null);
    }

    // ---- gifts --------------------------------------------------------------------------------

    /** ArrayBean.coin_detail of MyGiftBean: the gifts the member received, newest first. */
    private synchronized Reply receivedGifts(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Gift gift : newestFirst(g -> g.to == member.memberId)) {
            Map<String, Object> row = giftRow(gift, server.signIn.byId(gift.from));
            row.put("member_id", gift.from);
            row.put("member_name", server.signIn.byId(gift.from).userName);
            rows.add(row);
        }
        return ok("", list("coin_detail", page(rows, call)));
    }

    /** ChatLiwuPhotoBean.gift: each kind of gift the member received and still holds (id) and how many (count). */
    private synchronized Reply heldGifts(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<String, Integer> held = new LinkedHashMap<>();
        for (Gift gift : newestFirst(g -> g.to == member.memberId && !g.used)) {
            held.merge(gift.meal.get("id").getAsString(), 1, Integer::sum);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        held.forEach((id, count) -> rows.add(Map.of("id", id, "count", String.valueOf(count))));
        return ok("", list("gift", rows));
    }

    /** ArrayBean.gift_my of GiftBean: each kind of gift the member received and how many. */
    private synchronized Reply receivedGiftKinds(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<String, Map<String, Object>> kinds = new LinkedHashMap<>();
        for (Gift gift : newestFirst(g -> g.to == member.memberId)) {
            Map<String, Object> kind = kinds.computeIfAbsent(gift.meal.get("id").getAsString(), id -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", gift.meal.get("name").getAsString());
                row.put("url", gift.meal.get("url").getAsString());
                row.put("svga", gift.meal.get("svga").getAsString());
                row.put("num", "0");
                return row;
            });
            kind.put("num", String.valueOf(Integer.parseInt((String) kind.get("num")) + 1));
        }
        return ok("", list("gift_my", new ArrayList<>(kinds.values())));
    }

    /**
     * MingXiBean rows, newest first, of the kind (type) GiftMingXiAdapter draws: the coin detail's recharges
     * (3: price paid, count coins, remain_count after) and gifts sent (2: count coins spent), or the gift
     * income (1: money, remain_money the income then).
     */
    private synchronized Reply details(Call call, String key, boolean sent) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Gift> log = new ArrayList<>(sent ? coinLog : gifts);
        Collections.reverse(log);
        int income = (int) income(member.memberId);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Gift gift : log) {
            if ((sent ? gift.from : gift.to) != member.memberId) {
                continue;
            }
            if (gift.type == 3) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", 3);
                row.put("price", gift.meal.get("price").getAsInt());
                row.put("count", gift.meal.get("points").getAsInt());
                row.put("remain_count", gift.remainCoin);
                row.put("addtime", gift.addtime);
                rows.add(row);
                continue;
            }
            Member other = server.signIn.byId(sent ? gift.to : gift.from);
            Map<String, Object> row = giftRow(gift, other);
            row.put("type", sent ? 2 : 1);
            row.put("member_id", String.valueOf(member.memberId));
            row.put("member_name", member.userName);
            row.put("other_id", String.valueOf(other.memberId));
            row.put("other_name", other.userName);
            row.put("other_img", other.img);
            row.put("money", String.valueOf(price(gift.meal)));
            if (sent) {
                row.put("count", price(gift.meal));
                row.put("remain_count", gift.remainCoin);
            } else {
                row.put("remain_money", String.valueOf(income));
                income -= price(gift.meal);
            }
            row.put("dates", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(gift.addtime * 1000)));
            rows.add(row);
        }
        return ok("", list(key, page(rows, call)));
    }

    private Map<String, Object> giftRow(Gift gift, Member other) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", gift.id);
        row.put("gift_id", gift.meal.get("id").getAsInt());
        row.put("name", gift.meal.get("name").getAsString());
        row.put("price", price(gift.meal));
        row.put("img", other.img);
        row.put("count", 1);
        row.put("url", gift.meal.get("url").getAsString());
        row.put("svga", gift.meal.get("svga").getAsString());
        row.put("addtime", gift.addtime);
        return row;
    }

    // ---- rankings -----------------------------------------------------------------------------

    /** BangBean: who gave the member the most coins' worth of gifts since the given time; top three, then the rest. */
    private synchronized Reply myTops(Call call, long since) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<Integer, Integer> sums = new HashMap<>();
        for (Gift gift : gifts) {
            if (gift.to == member.memberId && gift.addtime >= since) {
                sums.merge(gift.from, price(gift.meal), Integer::sum);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : ranked(sums)) {
            Member giver = server.signIn.byId(e.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", rows.size() + 1);
            row.put("member_id", giver.memberId);
            row.put("member_name", giver.userName);
            row.put("img", giver.img);
            row.put("other_id", member.memberId);
            row.put("num", e.getValue());
            rows.add(row);
        }
        return tops(rows, call);
    }

    /** WordBangBean: all members ranked by the coins' worth of gifts they received, or sent. */
    private synchronized Reply worldTops(Call call, boolean bySent) {
        Map<Integer, Integer> received = new HashMap<>();
        Map<Integer, Integer> sent = new HashMap<>();
        for (Gift gift : gifts) {
            received.merge(gift.to, price(gift.meal), Integer::sum);
            sent.merge(gift.from, price(gift.meal), Integer::sum);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : ranked(bySent ? sent : received)) {
            Member m = server.signIn.byId(e.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("memberId", m.memberId);
            row.put("userName", m.userName);
            row.put("img", m.img);
            row.put("getCoin", received.getOrDefault(m.memberId, 0));
            row.put("consume", sent.getOrDefault(m.memberId, 0));
            rows.add(row);
        }
        return tops(rows, call);
    }

    private static List<Map.Entry<Integer, Integer>> ranked(Map<Integer, Integer> sums) {
        List<Map.Entry<Integer, Integer>> entries = new ArrayList<>(sums.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        return entries;
    }

    /** ArrayBean.top: the first three; ArrayBean.users: the rest, paged. */
    private static Reply tops(List<Map<String, Object>> rows, Call call) {
        Map<String, Object> data = list("top", rows.subList(0, Math.min(3, rows.size())));
        data.put("users", page(rows.subList(Math.min(3, rows.size()), rows.size()), call));
        return ok("", data);
    }

    private static long weekStart() {
        return LocalDate.now().with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    // ---- VIP and privileges -------------------------------------------------------------------

    private Reply isVipReply(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isVIP", isVip(member.memberId) ? 1 : 0);
        return ok("", data);
    }

    /** BuyBean.data: each privilege tier with the member's remaining count, the VIP state and the VIP plans. */
    private synchronized Reply buyData(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> tiers = new ArrayList<>();
        for (Privilege privilege : config.privileges) {
            Map<String, Object> tier = new LinkedHashMap<>();
            tier.put("num", String.valueOf(remaining(member.memberId, privilege.name)));
            tier.put("content", privilege.content);
            tiers.add(tier);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", tiers);
        data.put("isVIP", isVip(member.memberId) ? 1 : 0);
        data.put("endtime", isVip(member.memberId)
                ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(vipUntil.get(member.memberId))) : "");
        data.put("membertype", config.vipPlans);
        data.put("foreverVIP", 0);
        return ok("", data);
    }

    /** GetRemainVipCountBean.data: VIP, the day's free greetings by sex or VIP, and the bought counts. */
    private Reply remainCounts(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        int free = config.sayHiFree.get(isVip(member.memberId) ? "vip" : "1".equals(member.sex) ? "boy" : "girl");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isVip", isVip(member.memberId) ? 1 : 0);
        data.put("sayHiBoyFreeCount", config.sayHiFree.get("boy"));
        data.put("sayHiGirlFreeCount", config.sayHiFree.get("girl"));
        data.put("sayHiVipFreeCount", config.sayHiFree.get("vip"));
        data.put("sayHiRemainCount", free + remaining(member.memberId, "sayhi"));
        data.put("superLikeRemainCount", remaining(member.memberId, "superlike"));
        return ok("", data);
    }

    /**
     * data.result: an unpaid order for the privilege package or VIP plan appleId, as an Alipay order string
     * (orderString, or sign_params for the VIP agreement) or a WeChat prepay; its payment adds the count or the months.
     */
    private Reply buyPrivilege(Call call, String appleId, boolean alipay) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        int memberId = member.memberId;
        JsonObject plan = find(config.vipPlans, p -> p.get("apple_id").getAsString(), appleId);
        if (plan != null) {
            String order = server.order(() -> addVipMonths(memberId, plan.get("month").getAsInt()));
            Map<String, Object> result = sign(order, plan.get("money").getAsString(), "VIP", alipay);
            result.put("sign_params", result.get("orderString"));
            return ok("", Map.of("result", result));
        }
        for (Privilege privilege : config.privileges) {
            JsonObject pack = find(privilege.content, p -> p.get("appleid").getAsString(), appleId);
            if (pack != null) {
                String order = server.order(() -> addCount(memberId, privilege.name, pack.get("num").getAsInt()));
                return ok("", Map.of("result", sign(order, pack.get("moneys").getAsString(), privilege.name, alipay)));
            }
        }
        return fail(FAIL, "Please choose a package");
    }

    private synchronized void addVipMonths(int memberId, int months) {
        long from = Math.max(vipUntil.getOrDefault(memberId, 0L), System.currentTimeMillis());
        vipUntil.put(memberId, from + months * 30 * DAY);
    }

    /** Viewing who liked the member (type 2): a VIP may, others spend one "peek"; with none left it is refused. */
    private synchronized Reply changePrivilegeNumber(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (isVip(member.memberId)) {
            return ok("", null);
        }
        if (spend(member.memberId, "peek")) {
            return ok("", null);
        }
        return fail(FAIL, "Open VIP to see who likes you");
    }

    /** The daily sign-in: once a day. */
    private synchronized Reply signIn(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (!signIns.computeIfAbsent(member.memberId, id -> new HashSet<>()).add(LocalDate.now().toString())) {
            return fail(FAIL, "You have already signed in today");
        }
        return ok("Signed in", null);
    }

    /** PrivilegeBean.data: the points of each task (field), the member's done tasks and points (result). */
    private synchronized Reply signInWall(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Set<String> days = signIns.getOrDefault(member.memberId, new HashSet<>());
        boolean invited = inviters.containsKey(member.memberId);
        Set<String> done = tasks(member);
        Map<String, Object> result = new LinkedHashMap<>();
        for (String task : new String[] {"photo", "bbs", "label", "share", "article", "square"}) {
            result.put(task, done.contains(task) ? 1 : 0);
        }
        result.put("signIn", days.contains(LocalDate.now().toString()) ? 1 : 0);
        result.put("invite", invited ? 1 : 0);
        result.put("total", points(member));
        result.put("used", usedPoints.getOrDefault(member.memberId, 0));
        result.put("url", server.baseUrl() + "page/privilege");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("field", config.taskPoints);
        data.put("result", result);
        return ok("", data);
    }

    /**
     * The tasks the member has done, from what Profile stores (a photo, answers to the profile's questions as labels)
     * and Posts (a moment, a square post shared, an article, a square post).
     */
    private synchronized Set<String> tasks(Member member) {
        Set<String> done = tasks.computeIfAbsent(member.memberId, id -> new HashSet<>());
        if (!server.profile.photos(member).isEmpty()) {
            done.add("photo");
        }
        if (!server.profile.details(member.memberId).answers.isEmpty()) {
            done.add("label");
        }
        done.addAll(server.posts.tasksDone(member.memberId));
        return done;
    }

    /** The member's privilege points: each sign-in day, the invitation and each task done, at taskPoints' values. */
    private synchronized int points(Member member) {
        int total = signIns.getOrDefault(member.memberId, Set.of()).size() * Integer.parseInt(config.taskPoints.get("signInNum"))
                + (inviters.containsKey(member.memberId) ? Integer.parseInt(config.taskPoints.get("inviteNum")) : 0);
        for (String task : tasks(member)) {
            total += Integer.parseInt(config.taskPoints.get(task + "Num"));
        }
        return total;
    }

    /** Spends n of the member's points left (total - used); false, and nothing changes, when short. */
    synchronized boolean spendPoints(int memberId, int n) {
        int used = usedPoints.getOrDefault(memberId, 0);
        if (points(server.signIn.byId(memberId)) - used < n) {
            return false;
        }
        usedPoints.put(memberId, used + n);
        return true;
    }

    /** The members who filled in this member's invitation code. */
    synchronized List<Member> invitees(int memberId) {
        List<Member> invited = new ArrayList<>();
        inviters.forEach((id, inviter) -> {
            if (inviter == memberId && server.signIn.byId(id) != null) {
                invited.add(server.signIn.byId(id));
            }
        });
        return invited;
    }

    /** An invitation code is the one the inviting member's invitations screen shows, or that member's id; a member fills one in once. */
    private synchronized Reply invitation(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Member inviter = server.settings.inviter(call.get("invitioncode"));
        if (inviter == null) {
            inviter = other(call.get("invitioncode"));
        }
        if (inviter == null || inviter == member) {
            return fail(FAIL, "The invitation code is wrong");
        }
        if (inviters.putIfAbsent(member.memberId, inviter.memberId) != null) {
            return fail(FAIL, "You have already filled in an invitation code");
        }
        return ok("", null);
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** An Alipay order string (orderString) or a WeChat prepay for the order number. */
    private static Map<String, Object> sign(String order, String amount, String subject, boolean alipay) {
        Map<String, Object> sign = new LinkedHashMap<>();
        if (alipay) {
            sign.put("orderString", "out_trade_no=" + order + "&total_amount=" + amount + "&subject=" + subject);
        } else {
            sign.put("appid", "wx-stand-in");
            sign.put("partnerid", "stand-in");
            sign.put("prepayid", order);
            sign.put("package", "Sign=WXPay");
            sign.put("noncestr", order);
            sign.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            sign.put("paySign", "");
        }
        return sign;
    }

    private List<Gift> newestFirst(Predicate<Gift> filter) {
        List<Gift> list = new ArrayList<>();
        for (int i = gifts.size() - 1; i >= 0; i--) {
            if (filter.test(gifts.get(i))) {
                list.add(gifts.get(i));
            }
        }
        return list;
    }

    private Member other(String memberId) {
        try {
            return server.signIn.byId(Integer.parseInt(memberId));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int price(JsonObject meal) {
        return meal.get("price").getAsInt();
    }

    /** The app sends ids as doubles ("7.0"). */
    private static String whole(String number) {
        return number.endsWith(".0") ? number.substring(0, number.length() - 2) : number;
    }

    private static JsonObject find(List<JsonObject> list, Function<JsonObject, String> key, String value) {
        for (JsonObject item : list) {
            if (key.apply(item).equals(value)) {
                return item;
            }
        }
        return null;
    }

    private static Map<String, Object> list(String key, Object rows) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, rows);
        return data;
    }

    /** Page p (from 1) of num rows (20 when absent). */
    private static <T> List<T> page(List<T> rows, Call call) {
        int p = call.get("p").isEmpty() ? 1 : Integer.parseInt(call.get("p"));
        int num = call.get("num").isEmpty() ? 20 : Integer.parseInt(call.get("num"));
        int from = Math.min(rows.size(), (p - 1) * num);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + num)));
    }
}
