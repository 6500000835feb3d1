// Stand-in for the backend's like lists, greetings and chat-up endpoints (user/SeniorLoveMe, talk/NewSayHi, order/Accost, ...).
package server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Call;
import server.BackendServer.Reply;
import server.SignIn.Member;

import static server.BackendServer.FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * Who liked a member and whom the member liked, computed from the likes Cards stores, newest first;
 * greetings (say-hi) from one member to another, which the receiver accepts (a pair, through
 * Cards.pair) or declines; chat-up accosts with their read state and the runs of ten unanswered
 * messages; the visits to a member's profile and the top picks. The greeting words, the chat-up limit
 * and the days a visit counts come from likes-greetings.json. Replies carry the fields of LikeMeBean,
 * MyLikeBean, QueryLoveMeBean, GetGreetWordBean, SayHiPairBean, SuperLikeRecommendBean,
 * ChatupAccostUserBean, PeekMeBean and SheJiaoBean.
 */
class LikesGreetings {

    static final int PENDING = 0;
    static final int ACCEPTED = 1;
    static final int DECLINED = 2;

    /** A greeting, or an accost, from one member to another; the newest one of a sender replaces the older. */
    static final class Greeting {
        final int from;
        final int to;
        final String content;
        final int time = Cards.now();
        int state = PENDING;
        boolean read;
        /** Runs of ten messages sent without an answer (order/TenChat). */
        int tens;

        Greeting(int from, int to, String content) {
            this.from = from;
            this.to = to;
            this.content = content;
        }
    }

    /** likes-greetings.json. */
    static final class Config {
        List<String> greetWords;
        int tenChatsUnanswered;
        /** How many days a profile visit counts (pair/PeekMe, "visits in the last three days"). */
        int visitDays;
    }

    private final BackendServer server;
    private final Config config;
    /** Oldest first. */
    private final List<Greeting> greetings = new ArrayList<>();
    private final List<Greeting> accosts = new ArrayList<>();
    /** Profile visits, oldest first: from the viewer to the member viewed; a viewer's newest visit replaces the older. */
    private final List<Greeting> visits = new ArrayList<>();
    private final Map<Integer, String> greetWords = new HashMap<>();

    LikesGreetings(BackendServer server) {
        this.server = server;
        this.config = new Gson().fromJson(new InputStreamReader(
                LikesGreetings.class.getResourceAsStream("/likes-greetings.json"), StandardCharsets.UTF_8), Config.class);
        server.on("user/SeniorLoveMe", this::likeMe);
        server.on("pair/LikeMeNew", this::likeMe);
        server.on("user/SeniorMyLove", this::myLikes);
        server.on("user/MyLove", this::myLikes);
        server.on("user/queryLoveMe", this::newestLiker);
        server.on("talk/GetGreetWord", this::greetWord);
        server.on("talk/SaveGreetWord", this::saveGreetWord);
        server.on("talk/NewSayHi", this::sayHi);
        server.on("work/NewSayHi", this::sayHi);
        server.on("talk/SayHiPair", this::acceptHi);
        server.on("talk/SayHiNotAgree", this::declineHi);
        server.on("order/Accost", this::accost);
        server.on("order/GetAccostUser", this::accosters);
        server.on("order/AccostRead", this::accostRead);
        server.on("order/GetAccostStatus", this::accostStatus);
        server.on("order/TenChat", this::tenChat);
        server.on("pair/PeekMe", this::peekMe);
        server.on("my/WellChooseUser", this::wellChosen);
    }

    // ---- read by the other endpoint groups ---------------------------------------------------

    /** SuperLikeRecommendBean users (type 2) for the greetings sent to this member and not yet answered, newest first. */
    synchronized List<Map<String, Object>> pendingGreetings(int memberId) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (Greeting g : greetings) {
            if (g.to == memberId && g.state == PENDING) {
                Map<String, Object> user = entry(server.signIn.byId(g.from), g.time);
                user.put("type", 2);
                user.put("content", g.content);
                users.add(0, user);
            }
        }
        return users;
    }

    /** Whether member from has sent member to a greeting (any state). */
    synchronized boolean greeted(int from, int to) {
        return find(greetings, from, to) != null;
    }

    /** The viewer opened the member's profile (Cards' index/FastCoverAround); none is recorded for oneself or an unknown viewer. */
    synchronized void visit(Member viewer, Member member) {
        if (viewer != null && member != null && viewer != member) {
            visits.remove(find(visits, viewer.memberId, member.memberId));
            visits.add(new Greeting(viewer.memberId, member.memberId, ""));
        }
    }

    /** The visits to the member's profile in the last visitDays days by members still there, newest first. */
    synchronized List<Greeting> visitors(int memberId) {
        List<Greeting> recent = new ArrayList<>();
        for (Greeting v : visits) {
            if (v.to == memberId && v.time > Cards.now() - config.visitDays * 86400 && server.signIn.byId(v.from) != null) {
                recent.add(0, v);
            }
        }
        return recent;
    }

    // ---- likes -------------------------------------------------------------------------------

    /**
     * LikeMeBean.data: who liked the caller, newest first, one page (type 1 only super-likes, 2 only
     * those the caller liked back); total counts every like, pair the caller's pairs. One the caller
     * liked back may be viewed (isview 1).
     */
    private Reply likeMe(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        List<Cards.Action> likes = server.cards.likesOf(me.memberId);
        List<Map<String, Object>> loveme = new ArrayList<>();
        for (Cards.Action like : likes) {
            boolean likedBack = server.cards.paired(me.memberId, like.from);
            if (chosen(call, like, likedBack)) {
                Map<String, Object> entry = likeEntry(like, like.from);
                entry.put("isview", likedBack ? 1 : 0);
                loveme.add(entry);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", likes.size());
        data.put("pair", server.cards.pairsOf(me.memberId).size());
        data.put("loveme", Cards.page(loveme, call, 20));
        return ok("", data);
    }

    /** MyLikeBean.data: whom the caller liked, newest first, one page, with the same types as likeMe. */
    private Reply myLikes(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        List<Cards.Action> likes = server.cards.likesBy(me.memberId);
        List<Map<String, Object>> mylove = new ArrayList<>();
        for (Cards.Action like : likes) {
            if (chosen(call, like, server.cards.paired(me.memberId, like.to))) {
                mylove.add(likeEntry(like, like.to));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", likes.size());
        data.put("mylove", Cards.page(mylove, call, 20));
        return ok("", data);
    }

    /** QueryLoveMeBean.data.img: the avatar of the newest member who liked the caller, "" when none. */
    private Reply newestLiker(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        List<Cards.Action> likes = server.cards.likesOf(me.memberId);
        return ok("", Map.of("img", likes.isEmpty() ? "" : server.signIn.byId(likes.get(0).from).img));
    }

    /** PeekMeBean.data: the caller's recent visitors (total) and one page of them (mylove), newest first. */
    private Reply peekMe(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> mylove = new ArrayList<>();
        for (Greeting v : visitors(me.memberId)) {
            mylove.add(entry(server.signIn.byId(v.from), v.time));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", mylove.size());
        data.put("mylove", Cards.page(mylove, call, 15));
        return ok("", data);
    }

    /**
     * ArrayBean.features (SheJiaoBean), the top picks: the other members shown on cards, most liked first (newest
     * first among equals), one page, with their last sign-in (timesd); friend_type 1 for the caller's pairs,
     * superlike 1 for those the caller super-liked.
     */
    private Reply wellChosen(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        List<Member> others = new ArrayList<>();
        for (Member m : server.signIn.all()) {
            if (m != me && m.hidden != 1) {
                others.add(0, m);
            }
        }
        Map<Member, Integer> liked = new HashMap<>();
        others.forEach(m -> liked.put(m, server.cards.likesOf(m.memberId).size()));
        others.sort(Comparator.comparingInt(m -> -liked.get(m)));
        List<Cards.Action> mine = server.cards.likesBy(me.memberId);
        List<Map<String, Object>> features = new ArrayList<>();
        for (Member m : Cards.page(others, call, 20)) {
            Map<String, Object> entry = entry(m, m.lastlogintime);
            entry.put("friend_type", server.cards.paired(me.memberId, m.memberId) ? 1 : 0);
            entry.put("superlike", mine.stream().anyMatch(a -> a.to == m.memberId && a.kind == Cards.SUPER_LIKE) ? 1 : 0);
            features.add(entry);
        }
        return ok("", Map.of("features", features));
    }

    private static boolean chosen(Call call, Cards.Action like, boolean paired) {
        String type = call.get("type");
        return type.equals("1") ? like.kind == Cards.SUPER_LIKE : !type.equals("2") || paired;
    }

    private Map<String, Object> likeEntry(Cards.Action like, int memberId) {
        Map<String, Object> entry = entry(server.signIn.byId(memberId), like.time);
        entry.put("superlike", like.kind == Cards.SUPER_LIKE ? 1 : 0);
        return entry;
    }

    private static Map<String, Object> entry(Member m, int time) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("memberId", m.memberId);
        entry.put("userName", m.userName);
        entry.put("img", m.img);
        entry.put("age", Cards.age(m));
        entry.put("city", "");
        entry.put("timesd", time);
        return entry;
    }

    // ---- greetings ---------------------------------------------------------------------------

    /** GetGreetWordBean.data.greetWord.name: the caller's saved greeting, else the first of likes-greetings.json. */
    private synchronized Reply greetWord(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        return ok("", Map.of("greetWord", Map.of("name", greetWordOf(me))));
    }

    private String greetWordOf(Member me) {
        return greetWords.getOrDefault(me.memberId, config.greetWords.get(0));
    }

    private synchronized Reply saveGreetWord(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        if (call.get("label").isEmpty()) {
            return fail(FAIL, "Please enter a greeting");
        }
        greetWords.put(me.memberId, call.get("label"));
        return ok("Saved", null);
    }

    /**
     * A greeting to member fid with the given content (work/NewSayHi sends none: the caller's greeting
     * word is sent). SayHiActivity takes the message "成功" for a sent greeting.
     */
    private synchronized Reply sayHi(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Member other = server.signIn.byId(Cards.number(call.get("fid")));
        String content = call.path.equals("work/NewSayHi") ? greetWordOf(me) : call.get("content");
        if (other == null || other == me) {
            return fail(FAIL, "No such member");
        }
        if (content.isEmpty()) {
            return fail(FAIL, "Please enter a greeting");
        }
        greetings.remove(find(greetings, me.memberId, other.memberId));
        greetings.add(new Greeting(me.memberId, other.memberId, content));
        return ok("成功", null);
    }

    /** SayHiPairBean.data.ispair: accepting the pending greeting from fid pairs the two (1); with none, 0. */
    private synchronized Reply acceptHi(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Greeting hi = find(greetings, Cards.number(call.get("fid")), me.memberId);
        boolean pending = hi != null && hi.state == PENDING;
        if (pending) {
            hi.state = ACCEPTED;
            server.cards.pair(hi.from, me.memberId);
        }
        return ok("", Map.of("ispair", pending ? 1 : 0));
    }

    private synchronized Reply declineHi(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Greeting hi = find(greetings, Cards.number(call.get("fid")), me.memberId);
        if (hi == null || hi.state != PENDING) {
            return fail(FAIL, "No such greeting");
        }
        hi.state = DECLINED;
        return ok("", null);
    }

    // ---- chat-up -----------------------------------------------------------------------------

    /** The caller writes to member fid: a new accost (unread); the runs fid sent the caller unanswered are answered. */
    private synchronized Reply accost(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Member other = server.signIn.byId(Cards.number(call.get("fid")));
        if (other == null || other == me) {
            return fail(FAIL, "No such member");
        }
        Greeting mine = find(accosts, me.memberId, other.memberId);
        Greeting fresh = new Greeting(me.memberId, other.memberId, "");
        fresh.tens = mine == null ? 0 : mine.tens;
        accosts.remove(mine);
        accosts.add(fresh);
        Greeting theirs = find(accosts, other.memberId, me.memberId);
        if (theirs != null) {
            theirs.tens = 0;
        }
        return ok("", null);
    }

    /**
     * ChatupAccostUserBean.data.user: who accosted the caller, newest first, with its read state (look),
     * whether they liked the caller (enjoy) and the caller them (myEnjoy).
     */
    private synchronized Reply accosters(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> users = new ArrayList<>();
        for (Greeting a : accosts) {
            if (a.to == me.memberId) {
                Member m = server.signIn.byId(a.from);
                Map<String, Object> user = entry(m, a.time);
                user.put("trueImg", m.img);
                user.put("look", a.read ? 1 : 0);
                user.put("isTen", String.valueOf(a.tens));
                user.put("enjoy", likes(a.from, me.memberId) ? 1 : 0);
                user.put("myEnjoy", likes(me.memberId, a.from) ? 1 : 0);
                users.add(0, user);
            }
        }
        return ok("", Map.of("user", users));
    }

    private boolean likes(int from, int to) {
        return server.cards.likesBy(from).stream().anyMatch(a -> a.to == to);
    }

    /** The caller opened the accost member fid sent: read. */
    private synchronized Reply accostRead(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Greeting theirs = find(accosts, Cards.number(call.get("fid")), me.memberId);
        if (theirs == null) {
            return fail(FAIL, "No such accost");
        }
        theirs.read = true;
        return ok("", null);
    }

    /**
     * ChatupAccostUserBean.data.status: "1" once the caller sent fid as many runs of ten messages
     * without an answer as likes-greetings.json allows (tenChatsUnanswered), else "0" (may write).
     */
    private synchronized Reply accostStatus(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Greeting mine = find(accosts, me.memberId, Cards.number(call.get("fid")));
        boolean stopped = mine != null && mine.tens >= config.tenChatsUnanswered;
        return ok("", Map.of("status", stopped ? "1" : "0"));
    }

    /** The caller sent fid another run of ten messages. */
    private synchronized Reply tenChat(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Greeting mine = find(accosts, me.memberId, Cards.number(call.get("fid")));
        if (mine == null) {
            return fail(FAIL, "No such accost");
        }
        mine.tens++;
        return ok("", null);
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static Greeting find(List<Greeting> list, int from, int to) {
        for (Greeting g : list) {
            if (g.from == from && g.to == to) {
                return g;
            }
        }
        return null;
    }
}
