// Stand-in for the backend's cards and matching endpoints (index/GetIndex, pair/Like, user/Enjoy, pairs, search settings).
package server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import server.BackendServer.Call;
import server.BackendServer.Reply;
import server.SignIn.Member;

import static server.BackendServer.FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The cards the love tab shows and what members do with them: likes, passes and super-likes (one
 * stored action per member and card, with its kind and time), the pairs a mutual like makes, and
 * each member's search settings, which narrow the cards. The daily limits, the labels and the
 * keywords come from cards.json. Replies carry the fields of IndexBean2, LikePeopleBean,
 * PareLikeMeBean, GetUserSearchSettingsBean, SetInfoBean, CheckFailBean and FriendUnpairBean.
 */
class Cards {

    static final int LIKE = 1;
    static final int PASS = 2;
    static final int SUPER_LIKE = 3;

    /** One member's like, pass or super-like of another. */
    static final class Action {
        final int from;
        final int to;
        final int kind;
        final int time;

        Action(int from, int to, int kind) {
            this.from = from;
            this.to = to;
            this.kind = kind;
            this.time = now();
        }
    }

    /**
     * A member's search settings, under the names of GetUserSearchSettingsBean.estate: sex 0 both (the settings
     * screens send 3 for it), distance as the settings screens label it (0 within 1 km, 100 or more no limit),
     * is_ai 1 for face-checked members only (Settings').
     */
    static final class Search {
        int memberId;
        int sex;
        int minage;
        int maxage;
        int mode;
        int addrid;
        int languageId;
        int type;
        int is_ai;
        int distance = 100;
        String address = "";
        String profession = "";
        transient String keywordsId = "";
    }

    /** cards.json. */
    static final class Config {
        int likesPerDay;
        int superLikesPerDay;
        int slideCount;
        int askCount;
        List<Map<String, Object>> labels;
        List<Map<String, Object>> keywords;
    }

    private final BackendServer server;
    private final Config config;
    /** Oldest first; a member's newer action on the same card replaces the older one. */
    private final List<Action> actions = new ArrayList<>();
    /** Both members' ids, smaller first, with the time the pair was made; oldest first. */
    private final Map<List<Integer>, Integer> pairs = new LinkedHashMap<>();
    private final List<List<Integer>> ended = new ArrayList<>();
    /** Pairs a member has written in (pair/SetPairNewStatus): no longer new. */
    private final List<List<Integer>> talked = new ArrayList<>();
    private final Map<Integer, Search> searches = new HashMap<>();
    private final Map<Integer, Integer> scores = new HashMap<>();

    Cards(BackendServer server) {
        this.server = server;
        this.config = new Gson().fromJson(new InputStreamReader(
                Cards.class.getResourceAsStream("/cards.json"), StandardCharsets.UTF_8), Config.class);
        server.on("index/GetIndex", this::cards);
        server.on("index/GetAroundFriends", this::cards);
        server.on("index/FastCoverAround", this::cover);
        server.on("user/NewComer", this::newComers);
        server.on("pair/Like", this::like);
        server.on("user/Enjoy", this::like);
        server.on("user/SlidingWrong", this::undoPass);
        server.on("pair/GetSuperLikeRecommend", this::superLikers);
        server.on("user/GetPairList", this::pairList);
        server.on("pair/GetPairStatus", this::pairStatus);
        server.on("pair/NewUnPair", this::endPair);
        server.on("pair/SetPairNewStatus", this::pairTalked);
        server.on("user/GetUserSearchSettings", this::searchSettings);
        server.on("user/SetUserSearchSettings", this::setSearchSettings);
        server.on("label/ClearLabelData", this::clearLabels);
        server.on("user/UserSearchPreferences", this::preferences);
        server.on("user/GetKeywords", this::keywords);
        server.on("talk/CheckIm", this::likeState);
        server.on("user/AuditResult", this::likeState);
        server.on("user/CancelHidden", this::show);
        server.on("index/Find", this::show);
        server.on("order/SaveScore", this::saveScore);
        server.on("order/GetScore", this::score);
        server.on("order/AskTimg", this::askQuestion);
    }

    // ---- read by the other endpoint groups ---------------------------------------------------

    /** The likes and super-likes members gave this member, newest first. */
    synchronized List<Action> likesOf(int memberId) {
        return newestFirst(a -> a.to == memberId && a.kind != PASS);
    }

    /** The likes and super-likes this member gave, newest first. */
    synchronized List<Action> likesBy(int memberId) {
        return newestFirst(a -> a.from == memberId && a.kind != PASS);
    }

    /** The plain likes the member has left today (the limit is cards.json's likesPerDay). */
    synchronized int likesLeft(int memberId) {
        return remaining(memberId, LIKE, config.likesPerDay);
    }

    synchronized boolean paired(int a, int b) {
        return pairs.containsKey(key(a, b));
    }

    /** The members this member is paired with, newest pair first. */
    synchronized List<Integer> pairsOf(int memberId) {
        List<Integer> partners = new ArrayList<>();
        for (List<Integer> pair : pairs.keySet()) {
            if (pair.contains(memberId)) {
                partners.add(0, pair.get(0) == memberId ? pair.get(1) : pair.get(0));
            }
        }
        return partners;
    }

    /** When the pair of a and b was made (seconds), or 0 when they are not paired. */
    synchronized int pairedAt(int a, int b) {
        return pairs.getOrDefault(key(a, b), 0);
    }

    /** Moves the pair's time back by seconds (BackendServer.agePair). */
    synchronized void agePair(int a, int b, int seconds) {
        pairs.computeIfPresent(key(a, b), (k, at) -> at - seconds);
    }

    /** A pair in which neither member has written yet. */
    synchronized boolean isNewPair(int a, int b) {
        return paired(a, b) && !talked.contains(key(a, b));
    }

    synchronized void pair(int a, int b) {
        if (pairs.putIfAbsent(key(a, b), now()) == null) {
            ended.remove(key(a, b));
            talked.remove(key(a, b));
        }
    }

    synchronized void unpair(int a, int b) {
        if (pairs.remove(key(a, b)) != null) {
            ended.add(key(a, b));
        }
    }

    // ---- cards -------------------------------------------------------------------------------

    /** IndexBean2.data: with getmyinfo=1 the card of member memberId (as cover), else the cards the caller may still swipe. */
    private Reply cards(Call call) {
        if ("1".equals(call.get("getmyinfo"))) {
            return cover(call);
        }
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Maps.locate(me, call);
        List<Map<String, Object>> users = new ArrayList<>();
        for (Member m : candidates(me, call)) {
            users.add(card(me, m, call));
        }
        return ok("", index(users));
    }

    /**
     * A member's card with their photos: memberId names the member shown; no card for an unknown one. The signed-in
     * caller (its AppAuthorization) opening another member's card is that member's visitor.
     */
    private Reply cover(Call call) {
        Member member = server.signIn.member(call);
        List<Map<String, Object>> users = new ArrayList<>();
        server.likesGreetings.visit(server.chat.caller(call), member);
        if (member != null) {
            users.add(card(null, member, call));
        }
        return ok("", index(users));
    }

    /** NewComerBean.data.result: the newest members among the caller's cards. */
    private Reply newComers(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Member m : candidates(me, call)) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("memberId", m.memberId);
            entry.put("img", m.img);
            result.add(entry);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", result);
        return ok("", data);
    }

    /**
     * The other members, never one the caller liked or passed today, narrowed by the caller's search
     * settings (a sex or type in the request wins), ordered by distance (mode 1; the newest first among equal distances) or newest first (in one second, the later signed up), one page.
     */
    private synchronized List<Member> candidates(Member me, Call call) {
        Search search = search(me.memberId);
        int sex = call.get("sex").isEmpty() ? search.sex : number(call.get("sex"));
        boolean byDistance = call.path.equals("user/NewComer") ? "1".equals(call.get("type")) : search.mode == 1;
        List<Member> list = new ArrayList<>();
        for (Member m : server.signIn.all()) {
            Action mine = action(me.memberId, m.memberId);
            int age = age(m);
            double km = km(me, m, call);
            if (m == me || m.hidden == 1 || paired(me.memberId, m.memberId)
                    || mine != null && (mine.kind != PASS || today(mine.time))
                    || sex != 0 && !String.valueOf(sex).equals(m.sex)
                    || search.is_ai == 1 && !server.settings.faced(m.memberId)
                    || search.minage > 0 && age < search.minage || search.maxage > 0 && age > search.maxage
                    || search.distance < 100 && km > Math.max(1, search.distance) && km < Double.MAX_VALUE) {
                continue;
            }
            list.add(m);
        }
        Comparator<Member> newest = Comparator.comparingInt((Member m) -> Math.max(m.lastlogintime, m.addtime)).thenComparingInt(m -> m.memberId).reversed();
        list.sort(byDistance ? Comparator.comparingDouble((Member m) -> km(me, m, call)).thenComparing(newest) : newest);
        return page(list, call, 30);
    }

    /** The page the request asks for: p counts from 1, num items a page (perPage when absent). */
    static <T> List<T> page(List<T> list, Call call, int perPage) {
        int num = call.get("num").isEmpty() ? perPage : number(call.get("num"));
        int from = (Math.max(1, number(call.get("p"))) - 1) * num;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + num));
    }

    private Map<String, Object> index(List<Map<String, Object>> users) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imgpath", server.baseUrl());
        data.put("slideCount", config.slideCount);
        data.put("askCount", config.askCount);
        data.put("user", users);
        return data;
    }

    /** An IndexBean2 user (also read as LikePeopleBean's pairs): viewer may be null. */
    private Map<String, Object> card(Member viewer, Member m, Call call) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("memberId", m.memberId);
        card.put("userName", m.userName);
        card.put("nickName", m.nickName);
        card.put("img", m.img);
        card.put("sex", number(m.sex));
        card.put("born", m.born);
        card.put("age", age(m));
        card.put("city", "");
        card.put("lng", coordinate("", m.lng));
        card.put("lat", coordinate("", m.lat));
        if (viewer != null && km(viewer, m, call) < Double.MAX_VALUE) {
            card.put("distance", String.format(Locale.ROOT, "%.2f", km(viewer, m, call)));
        }
        List<Object> images = new ArrayList<>(server.profile.photos(m)); // as user/GetUserImgAndInfo lists them
        if (images.isEmpty()) {
            images.add(Map.of("imagepath", m.img)); // no photo nor avatar yet: the card's one page, with his details
        }
        card.put("images", images);
        Action theirs = viewer == null ? null : action(m.memberId, viewer.memberId);
        card.put("enjoy", theirs == null || theirs.kind == PASS ? 0 : theirs.kind);
        card.put("redPacket", viewer != null && server.wallet.pairPacket(viewer.memberId, m.memberId) != null ? 1 : 0);
        // The card's greeting buttons (the classic card's chat, the carousel's sayHi) open a greeting to the member:
        // offered while the viewer has sent them none.
        int greet = viewer != null && !server.likesGreetings.greeted(viewer.memberId, m.memberId) ? 1 : 0;
        card.put("chat", greet);
        card.put("sayHi", greet);
        card.put("intro", server.profile.details(m.memberId).intro);
        // The card's three question groups (HomeQtBean): the member's answered questions (Profile's), dealt to
        // the groups in turn, each with its answers' texts.
        List<List<Object>> groups = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        int answered = 0;
        for (Map<String, Object> q : server.profile.questions(m.memberId)) {
            List<Map<String, String>> answer = new ArrayList<>();
            for (Object name : (List<?>) q.get("answer")) {
                answer.add(Map.of("name", name.toString()));
            }
            if (!answer.isEmpty()) {
                groups.get(answered++ % 3).add(Map.of("questionId", q.get("questionId").toString(),
                        "question", q.get("question"), "answer", answer));
            }
        }
        // The first photo's job line (SubAdapter reads more's first entry): the job question's answer (Profile's), the job as its text.
        Map<String, String> fields = server.profile.details(m.memberId).fields;
        String job = fields.getOrDefault("positions1", "");
        List<Object> more = job.isEmpty() ? List.of() : List.of(Map.of("questionId", Profile.JOB_QUESTION, "question", job,
                "answer", List.of(Map.of("name", fields.get("positions") + " · " + job))));
        card.put("one", Map.of("question", Map.of("one", groups.get(0), "more", more)));
        card.put("two", Map.of("question", Map.of("one", groups.get(1), "more", List.of())));
        card.put("three", Map.of("question", Map.of("one", groups.get(2), "more", List.of())));
        card.put("isAi", server.settings.faced(m.memberId) ? 1 : 0);
        card.put("sevenDayActive", now() - m.lastlogintime < 7 * 86400 ? 1 : 0);
        Music.Song song = server.music.songOf(m.memberId);
        if (song != null) {
            card.put("songId", song.id);
            card.put("name", song.name);
            card.put("singer", song.singer);
            card.put("musicImg", song.picUrl);
        }
        return card;
    }

    /** QuesTimeBean.data.questionId: the first of the profile's questions the member has not answered, "0" when none is left. */
    private Reply askQuestion(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        for (Map<String, Object> q : server.profile.questions(me.memberId)) {
            if (((List<?>) q.get("answer")).isEmpty()) {
                return ok("", Map.of("questionId", q.get("questionId").toString()));
            }
        }
        return ok("", Map.of("questionId", "0"));
    }

    // ---- likes -------------------------------------------------------------------------------

    /**
     * Records a like (type 1), pass (2) or super-like (3) of member fid. A like or super-like of a
     * member who already liked the caller pairs the two; the reply then carries ispair 1 and both
     * members' cards (the caller's first), as it does with redPacket 1 when fid has a packet share the caller
     * hasn't opened (Wallet.pairPacket); otherwise pairs is empty. count is the super-likes left today,
     * remainCount the likes.
     */
    private synchronized Reply like(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Member other = server.signIn.byId(number(call.get("fid")));
        int kind = number(call.get("type"));
        if (other == null || other == me) {
            return fail(FAIL, "No such member");
        }
        if (kind != LIKE && kind != PASS && kind != SUPER_LIKE) {
            return fail(FAIL, "Unknown action");
        }
        if (kind == LIKE && likesLeft(me.memberId) <= 0) {
            return fail(FAIL, "No likes left today");
        }
        if (kind == SUPER_LIKE && remaining(me.memberId, SUPER_LIKE, config.superLikesPerDay) <= 0
                && !server.coinsVip.spend(me.memberId, "superlike")) {
            return fail(FAIL, "No super likes left today");
        }
        actions.remove(action(me.memberId, other.memberId));
        actions.add(new Action(me.memberId, other.memberId, kind));
        if (kind != PASS) {
            server.settings.notice(other.memberId, me.memberId, "likes", me.userName + " liked you");
        }
        Action theirs = action(other.memberId, me.memberId);
        Map<String, Object> data = new LinkedHashMap<>();
        if (kind != PASS && theirs != null && theirs.kind != PASS && !paired(me.memberId, other.memberId)) {
            pair(me.memberId, other.memberId);
            data.put("ispair", 1);
            data.put("pairs", List.of(card(other, me, call), card(me, other, call)));
        } else {
            data.put("ispair", 0);
        }
        if (kind != PASS && server.wallet.pairPacket(me.memberId, other.memberId) != null) {
            data.put("redPacket", 1);
            data.putIfAbsent("pairs", List.of(card(other, me, call), card(me, other, call)));
        }
        data.putIfAbsent("pairs", List.of());
        data.put("count", remaining(me.memberId, SUPER_LIKE, config.superLikesPerDay));
        data.put("remainCount", likesLeft(me.memberId));
        return ok("", data);
    }

    /** Takes back the caller's last pass of today and answers that card, or no card. */
    private synchronized Reply undoPass(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        List<Action> passes = newestFirst(a -> a.from == me.memberId && a.kind == PASS && today(a.time));
        List<Map<String, Object>> users = new ArrayList<>();
        if (!passes.isEmpty()) {
            actions.remove(passes.get(0));
            users.add(card(me, server.signIn.byId(passes.get(0).to), call));
        }
        return ok("", index(users));
    }

    /** SuperLikeRecommendBean.data.user: who super-liked the caller and awaits an answer, newest first, then the greetings awaiting one. */
    private synchronized Reply superLikers(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> users = new ArrayList<>();
        for (Action a : likesOf(me.memberId)) {
            if (a.kind == SUPER_LIKE && action(me.memberId, a.from) == null) {
                Map<String, Object> card = card(me, server.signIn.byId(a.from), call);
                card.put("type", 1);
                users.add(card);
            }
        }
        users.addAll(server.likesGreetings.pendingGreetings(me.memberId));
        return ok("", Map.of("user", users));
    }

    /** CheckFailBean.data: the avatar check has passed (result 1) and the likes left today. */
    private Reply likeState(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", 1);
        data.put("content", new ArrayList<>());
        data.put("remainCount", likesLeft(me.memberId));
        return ok("", data);
    }

    /** The caller becomes visible on the cards again. */
    private Reply show(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        me.hidden = 0;
        return ok("", null);
    }

    private synchronized Reply saveScore(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        scores.merge(me.memberId, number(call.get("score")), Integer::sum);
        return score(call);
    }

    /** GetScore.data.score: the points the member's saved scores add up to. */
    private synchronized Reply score(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("score", scores.getOrDefault(me.memberId, 0));
        return ok("", data);
    }

    // ---- pairs -------------------------------------------------------------------------------

    /** PareLikeMeBean: the caller's pairs, newest first, one page, with the total. */
    private synchronized Reply pairList(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        List<Integer> partners = pairsOf(me.memberId);
        List<Map<String, Object>> users = new ArrayList<>();
        for (int partner : page(partners, call, 10)) {
            Member m = server.signIn.byId(partner);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("memberId", m.memberId);
            user.put("userName", m.userName);
            user.put("img", m.img);
            user.put("sex", m.sex);
            user.put("addtime", pairedAt(me.memberId, m.memberId));
            user.put("lastTime", m.lastlogintime);
            users.add(user);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", partners.size());
        data.put("user", users);
        return ok("", data);
    }

    /** FriendUnpairBean.data.direction: 1 once a pair with fid was ended, else 0. */
    private synchronized Reply pairStatus(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("direction", ended.contains(key(me.memberId, number(call.get("fid")))) ? 1 : 0);
        return ok("", data);
    }

    private Reply endPair(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        if (!paired(me.memberId, number(call.get("fid")))) {
            return fail(FAIL, "Not paired");
        }
        unpair(me.memberId, number(call.get("fid")));
        return ok("", null);
    }

    /** MyConversationFragment, after a message to fid: the pair is no longer new. */
    private synchronized Reply pairTalked(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        if (isNewPair(me.memberId, number(call.get("fid")))) {
            talked.add(key(me.memberId, number(call.get("fid"))));
        }
        return ok("", null);
    }

    // ---- search settings ---------------------------------------------------------------------

    /** GetUserSearchSettingsBean.data: the stored settings (estate) and the labels to pick from. */
    private Reply searchSettings(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("estate", search(me.memberId));
        data.put("profession", config.labels);
        return ok("", data);
    }

    private synchronized Reply setSearchSettings(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Search search = search(me.memberId);
        Reply error = setFilter(search, call);
        if (error != null) {
            return error;
        }
        search.addrid = number(call.get("addressId"));
        search.mode = number(call.get("mode"));
        search.type = number(call.get("type"));
        search.languageId = number(call.get("languageId"));
        search.profession = call.get("profession");
        search.is_ai = number(call.get("is_ai"));
        return ok("Saved", null);
    }

    /**
     * ModeActivity and CenterSettingActivity load (memberId only) and save (with sex) their filter here:
     * SetInfoBean.data holds the stored estate and keyword, with the real-name state and phone binding that
     * CenterSettingActivity shows (as user/SetInfo gives them).
     */
    private synchronized Reply preferences(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Search search = search(me.memberId);
        if (call.params.containsKey("sex")) {
            Reply error = setFilter(search, call);
            if (error != null) {
                return error;
            }
            search.distance = number(call.get("distance"));
            search.type = call.get("type").isEmpty() ? search.type : number(call.get("type"));
            search.address = call.get("address");
            search.addrid = number(call.get("addressId"));
            search.keywordsId = call.params.containsKey("keywordsId") ? call.get("keywordsId") : search.keywordsId;
            return ok("Saved", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("estate", search);
        data.put("keyword", Map.of("keywordsId", search.keywordsId));
        data.put("address", search.address);
        data.put("isAuth", server.settings.realNameState(me.memberId));
        data.put("isbind", me.settel);
        return ok("", data);
    }

    /** KeywordBeans.data.keyword: the keywords a member may pick, from cards.json. */
    private Reply keywords(Call call) {
        return ok("", Map.of("keyword", config.keywords));
    }

    /** The filter sheet's Reset: clears what its Go stores (user/SetUserSearchSettings), so every card comes back. */
    private synchronized Reply clearLabels(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Search search = search(me.memberId);
        search.sex = search.minage = search.maxage = search.addrid = search.mode = search.type = search.languageId = search.is_ai = 0;
        search.profession = "";
        return ok("Cleared", null);
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Stores the sex and age range a filter form sends; null when stored, else the error reply. */
    private static Reply setFilter(Search search, Call call) {
        int minage = number(call.get("minage"));
        int maxage = number(call.get("maxage"));
        if (maxage > 0 && minage > maxage) {
            return fail(FAIL, "The age range is wrong");
        }
        search.sex = number(call.get("sex")) == 3 ? 0 : number(call.get("sex"));
        search.minage = minage;
        search.maxage = maxage;
        return null;
    }

    private synchronized Search search(int memberId) {
        return searches.computeIfAbsent(memberId, id -> {
            Search search = new Search();
            search.memberId = id;
            return search;
        });
    }

    /** The member's newest action on the card of member to, or null. */
    private synchronized Action action(int from, int to) {
        for (Action a : actions) {
            if (a.from == from && a.to == to) {
                return a;
            }
        }
        return null;
    }

    private synchronized List<Action> newestFirst(Predicate<Action> which) {
        List<Action> list = actions.stream().filter(which).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    /** The likes (or super-likes) of this kind the member has left today. */
    private synchronized int remaining(int memberId, int kind, int perDay) {
        return perDay - newestFirst(a -> a.from == memberId && a.kind == kind && today(a.time)).size();
    }

    /** Kilometres between the viewer (the request's lng/lat, else the stored ones) and m; MAX_VALUE if unknown. */
    static double km(Member viewer, Member m, Call call) {
        double lng1 = coordinate(call.get("lng"), viewer.lng);
        double lat1 = coordinate(call.get("lat"), viewer.lat);
        double lng2 = coordinate("", m.lng);
        double lat2 = coordinate("", m.lat);
        if (lng1 == 0 && lat1 == 0 || lng2 == 0 && lat2 == 0) {
            return Double.MAX_VALUE;
        }
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    static double coordinate(String given, String stored) {
        for (String value : new String[]{given, stored}) {
            try {
                double d = Double.parseDouble(value);
                if (d != 0) {
                    return d;
                }
            } catch (NumberFormatException | NullPointerException e) {
                // not given
            }
        }
        return 0;
    }

    /** Age in years from born, a year or a date "yyyy-MM-dd"; 0 when unknown. */
    static int age(Member m) {
        int year = m.born.length() >= 4 ? number(m.born.substring(0, 4)) : 0;
        return year == 0 ? 0 : LocalDate.now().getYear() - year;
    }

    private static boolean today(int time) {
        return Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now());
    }

    private static List<Integer> key(int a, int b) {
        return List.of(Math.min(a, b), Math.max(a, b));
    }

    static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
