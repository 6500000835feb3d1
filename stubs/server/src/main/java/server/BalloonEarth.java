// Stand-in for the backend's balloon chat and flight endpoints (balloon/*, the balloon talk/* paths, gugu/airplane/*, friend/list/chat*, process/config/get).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.BackendServer.Call;
import server.BackendServer.Reply;
import server.SignIn.Member;

import static server.BackendServer.FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * A balloon put by one member waits in the pool until another member asks for one (the latest first, never
 * to its sender, nor to one who declined it); accepting it opens a balloon chat between the two, which stores
 * likes, advance and removal per side; messages are counted per pair of members and sender. Planes get fuel a
 * day and fuel or bombs from other members; fuel and bombs bought with coins (CoinsVip's) at the config's prices
 * wait in the member's store. The daily limits, language codes, the day's questions and the client config come
 * from balloon-earth.json.
 */
class BalloonEarth {

    private static final class Balloon {
        final int sId;
        final int owner;
        final String content;
        final LocalDate day = LocalDate.now();
        /** The member it was handed to and who has not yet accepted or declined it; 0 while in the pool. */
        int heldBy;
        boolean accepted;
        final Set<Integer> declinedBy = new HashSet<>();

        Balloon(int sId, int owner, String content) {
            this.sId = sId;
            this.owner = owner;
            this.content = content;
        }
    }

    /** Fuel given to or a bomb dropped on another member's plane. */
    private static final class Gift {
        final int from;
        final int to;
        final String kind;
        final int num;
        /** The part of num that came out of the giver's fuel of the day (the rest out of the store). */
        final int ofToday;
        final LocalDateTime time = LocalDateTime.now();

        Gift(int from, int to, String kind, int num, int ofToday) {
            this.from = from;
            this.to = to;
            this.kind = kind;
            this.num = num;
            this.ofToday = ofToday;
        }
    }

    private static final class Chat {
        final int a;
        final int b;
        int sId;
        final String content;
        final String addtime = String.valueOf(now());
        int lasttime = now();
        final Set<Integer> likedBy = new HashSet<>();
        final Set<Integer> removedBy = new HashSet<>();
        boolean advanced;

        Chat(int a, int b, String content) {
            this.a = a;
            this.b = b;
            this.content = content;
        }

        /** The other member of the chat, or 0 when memberId is not in it. */
        int other(int memberId) {
            return a == memberId ? b : b == memberId ? a : 0;
        }
    }

    private final BackendServer server;
    private final JsonObject data;
    private final List<Balloon> balloons = new ArrayList<>();
    /** Receives by member: the days a balloon was handed to them. */
    private final Map<Integer, List<LocalDate>> received = new HashMap<>();
    private final List<Gift> gifts = new ArrayList<>();
    /** Fuel and bombs bought and not yet given or dropped, by member. */
    private final Map<Integer, Integer> fuelStore = new HashMap<>();
    private final Map<Integer, Integer> bombStore = new HashMap<>();
    /** Messages counted between two members (balloon chat or not): by the pair's key, then by sender. */
    private final Map<String, Map<Integer, Integer>> sent = new HashMap<>();
    /** The api/addChatCounts reports, by the pair's key, member and type. */
    private final Map<String, Integer> counts = new HashMap<>();
    /** Chats by the pair's ids, smaller first ("10001-10002"). */
    private final Map<String, Chat> chats = new LinkedHashMap<>();
    /** The chat backgrounds' addresses (placeholder videos the server serves), in the data file's order. */
    private final List<String> backgrounds = new ArrayList<>();

    BalloonEarth(BackendServer server) {
        this.server = server;
        this.data = new Gson().fromJson(new InputStreamReader(
                BalloonEarth.class.getResourceAsStream("/balloon-earth.json"), StandardCharsets.UTF_8), JsonObject.class);
        data.getAsJsonArray("chatBackgrounds").forEach(name -> backgrounds.add(server.store(new BackendServer.Upload("video",
                "chat-back-" + name.getAsString() + ".mp4", ("placeholder-mp4 " + name.getAsString() + "\n").getBytes(StandardCharsets.UTF_8)))));
        server.on("talk/NewTranslate", call -> server.posts.translateCall(call));
        server.on("talk/sortChatBack", this::chatBackground);
        server.on("talk/SpeechTranslate", this::speechTranslate);
        server.on("balloon/sendBalloon", this::sendBalloon);
        server.on("balloon/putBalloon", this::putBalloon);
        server.on("balloon/acceptBalloon", this::acceptBalloon);
        server.on("balloon/queryPutBalloonCount", this::queryPutBalloonCount);
        server.on("talk/queryChat", this::queryChat);
        server.on("talk/removeChat", this::removeChat);
        server.on("talk/isRemoveChat", this::isRemoveChat);
        server.on("talk/sendChatTime", call -> chatTime(call, status(1)));
        server.on("friend/list/chattime/update", call -> chatTime(call, null));
        server.on("talk/getChatCount", this::getChatCount);
        server.on("talk/addChatCount", this::addChatCount);
        server.on("friend/list/chat", this::chatSent);
        server.on("api/addChatCounts", this::addChatCounts);
        server.on("gugu/airplane/chat/sendrecv", this::sendRecv);
        server.on("gugu/airplane/chat/likeit", this::likeIt);
        server.on("gugu/airplane/chat/like", this::like);
        server.on("gugu/airplane/chat/advance", this::advance);
        server.on("user/queryMembersIsAi", this::membersIsAi);
        server.on("work/GetDayInfoQuestion", this::dayQuestions);
        server.on("process/config/get", call -> ok("", data.get("config")));
        server.on("get/user/status", this::userStatus);
        server.on("gugu/airplane/num2", this::flyNum);
        server.on("gugu/airplane/add/fuels2", call -> give(call, "fuel", "fuel_num"));
        server.on("gugu/airplane/add/bombs2", call -> give(call, "bomb", "bomb_num"));
        server.on("gugu/airplane/fuels/list", call -> gifts(call, "fuel"));
        server.on("gugu/airplane/buyfuels", call -> buy(call, "buy_fuel_num", "fuel_cost_coin", fuelStore));
        server.on("gugu/airplane/buybombs", call -> buy(call, "buy_bomb_num", "bomb_cost_coin", bombStore));
        server.on("gugu/airplane/click/fuel", this::clicked);
        server.on("gugu/airplane/click/bomb", this::clicked);
        server.on("gugu/airplane/bombs/list", call -> gifts(call, "bomb"));
    }

    // ---- balloons ----------------------------------------------------------------------------

    /** HotAirBallActivity's send: a new balloon in the pool, while today's count allows. */
    private Reply sendBalloon(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (call.get("content").isEmpty()) {
            return fail(FAIL, "Please enter the content");
        }
        if (putLeft(member.memberId) <= 0) {
            return fail(FAIL, "No balloons left today");
        }
        balloons.add(new Balloon(balloons.size() + 1, member.memberId, call.get("content")));
        return ok("", status(1));
    }

    /** PutBalloonBean: the balloon handed to the caller (type 0), or type 1 when there is none for them. */
    private Reply putBalloon(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Balloon balloon = held(member.memberId);
        List<LocalDate> days = received.computeIfAbsent(member.memberId, k -> new ArrayList<>());
        if (balloon == null && days.stream().filter(LocalDate.now()::equals).count() < data.get("receivePerDay").getAsInt()) {
            for (int i = balloons.size() - 1; i >= 0 && balloon == null; i--) { // the latest first
                Balloon b = balloons.get(i);
                if (b.heldBy == 0 && !b.accepted && b.owner != member.memberId && !b.declinedBy.contains(member.memberId)) {
                    balloon = b;
                    b.heldBy = member.memberId;
                    days.add(LocalDate.now());
                }
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        if (balloon == null) {
            reply.put("type", 1);
            return ok("", reply);
        }
        Member owner = server.signIn.byId(balloon.owner);
        reply.put("type", 0);
        reply.put("sId", balloon.sId);
        reply.put("memberId", balloon.owner);
        reply.put("img", owner.img);
        reply.put("userName", owner.userName);
        reply.put("content", balloon.content);
        return ok("", reply);
    }

    /** Type 1 accepts the held balloon and opens the chat with its sender; type 0 puts it back for others. */
    private Reply acceptBalloon(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Balloon balloon = held(member.memberId);
        if (balloon == null || !String.valueOf(balloon.sId).equals(call.get("sId"))
                || !String.valueOf(balloon.owner).equals(call.get("fid"))) {
            return fail(FAIL, "This balloon has flown away");
        }
        balloon.heldBy = 0;
        if ("1".equals(call.get("type"))) {
            balloon.accepted = true;
            Chat chat = chats.computeIfAbsent(key(member.memberId, balloon.owner), k -> new Chat(member.memberId, balloon.owner, balloon.content));
            chat.sId = balloon.sId;
            chat.removedBy.clear();
            chat.lasttime = now();
        } else {
            balloon.declinedBy.add(member.memberId);
        }
        return ok("", 1);
    }

    /** QueryPutBalloonCountBean: isvip is CoinsVip's; count is today's balloons left. */
    private Reply queryPutBalloonCount(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("isvip", server.coinsVip.isVip(member.memberId) ? 1 : 0);
        reply.put("count", putLeft(member.memberId));
        return ok("", reply);
    }

    private Balloon held(int memberId) {
        for (Balloon b : balloons) {
            if (b.heldBy == memberId) {
                return b;
            }
        }
        return null;
    }

    private int putLeft(int memberId) {
        return data.get("putPerDay").getAsInt() - (int) balloons.stream()
                .filter(b -> b.owner == memberId && b.day.equals(LocalDate.now())).count();
    }

    // ---- chats -------------------------------------------------------------------------------

    /** QueryChatBean rows: the caller's chats they have not removed, latest first, page by count rows. */
    private Reply queryChat(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Chat> mine = new ArrayList<>();
        for (Chat chat : chats.values()) {
            if (chat.other(member.memberId) != 0 && !chat.removedBy.contains(member.memberId)) {
                mine.add(chat);
            }
        }
        mine.sort((a, b) -> b.lasttime - a.lasttime);
        int count = number(call.get("count"), 15);
        int from = (Math.max(number(call.get("page"), 1), 1) - 1) * count;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Chat chat : mine.subList(Math.min(from, mine.size()), Math.min(from + count, mine.size()))) {
            Member fid = server.signIn.byId(chat.other(member.memberId));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fid", fid.memberId);
            row.put("memberId", fid.memberId);
            row.put("userName", fid.userName);
            row.put("img", fid.img);
            row.put("thumbimg", fid.img);
            row.put("content", chat.content);
            row.put("sId", chat.sId);
            row.put("addtime", chat.addtime);
            row.put("lasttime", chat.lasttime);
            row.put("ischat", sent(member.memberId, fid.memberId) + sent(fid.memberId, member.memberId) > 0 ? 1 : 0);
            row.put("unpair", chat.removedBy.contains(fid.memberId) ? 1 : 0);
            rows.add(row);
        }
        return ok("", rows);
    }

    /** RemoveChatBean: the chat leaves the caller's list; the other side sees it removed. */
    private Reply removeChat(Call call) {
        Chat chat = chat(call);
        if (chat == null) {
            return ok("", status(0));
        }
        chat.removedBy.add(caller(call));
        return ok("", status(1));
    }

    /** IsRemoveChatBean: status 0 when the other member has removed the chat. */
    private Reply isRemoveChat(Call call) {
        Chat chat = chat(call);
        return ok("", status(chat != null && chat.removedBy.contains(number(call.get("fid"), 0)) ? 0 : 1));
    }

    /** The chat's last time is now, so it moves to the top of both lists. */
    private Reply chatTime(Call call, Object reply) {
        Chat chat = chat(call);
        if (chat == null) {
            return fail(FAIL, "No such chat");
        }
        chat.lasttime = now();
        return ok("", reply);
    }

    /** SortChatBackBean.videoPath: the chat's background, the data file's backgrounds taken in turn by the chat's balloon. */
    private Reply chatBackground(Call call) {
        Chat chat = chat(call);
        if (chat == null) {
            return fail(FAIL, "No such chat");
        }
        return ok("", Map.of("videoPath", backgrounds.get(Math.max(chat.sId - 1, 0) % backgrounds.size())));
    }

    /**
     * FanYiBean.translation of a voice message (audio_text, Base64) from source into target through Posts' word table.
     * No speech recogniser here: a recording is heard as the words it holds as UTF-8 text; one holding none has
     * no words (empty texts).
     */
    private Reply speechTranslate(Call call) {
        String heard;
        try {
            heard = StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(
                    java.util.Base64.getMimeDecoder().decode(call.get("audio_text").replace(' ', '+')))).toString().trim();
        } catch (IllegalArgumentException | java.nio.charset.CharacterCodingException e) {
            heard = "";
        }
        if (heard.chars().anyMatch(c -> Character.isISOControl(c) && !Character.isWhitespace(c))) {
            heard = "";
        }
        Map<String, Object> translation = new LinkedHashMap<>();
        translation.put("source", call.get("source"));
        translation.put("target", call.get("target"));
        translation.put("sourceText", heard);
        translation.put("targetText", call.get("source").equals(call.get("target")) ? heard : server.posts.translate(heard));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("text", heard);
        reply.put("translation", translation);
        return ok("", reply);
    }

    /** GetChatCountBean: messages between the two (count), the caller's own (myCount) and both members' languages. */
    private Reply getChatCount(Call call) {
        Member fid = server.signIn.byId(number(call.get("fid"), 0));
        Member member = server.signIn.member(call);
        if (member == null || fid == null) {
            return fail(FAIL, "No such member");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("count", sent(member.memberId, fid.memberId) + sent(fid.memberId, member.memberId));
        reply.put("myCount", sent(member.memberId, fid.memberId));
        reply.put("myLanguage", language(member));
        reply.put("fidLanguage", language(fid));
        return ok("", reply);
    }

    /** The messages a chat screen counted (HotAirBallChatActivity when it leaves the foreground, NewPairWorkActivity one each). */
    private Reply addChatCount(Call call) {
        return count(call, number(call.get("count"), 0));
    }

    /** HotAirBallChatActivity's one sent message. */
    private Reply chatSent(Call call) {
        return count(call, 1);
    }

    private Reply count(Call call, int messages) {
        int fid = number(call.get("fid"), 0);
        if (server.signIn.byId(caller(call)) == null || server.signIn.byId(fid) == null) {
            return fail(FAIL, "No such member");
        }
        sent.computeIfAbsent(key(caller(call), fid), k -> new HashMap<>()).merge(caller(call), messages, Integer::sum);
        return ok("", null);
    }

    private Reply addChatCounts(Call call) {
        if (server.signIn.byId(caller(call)) == null || server.signIn.byId(number(call.get("fid"), 0)) == null) {
            return fail(FAIL, "No such member");
        }
        counts.merge(key(caller(call), number(call.get("fid"), 0)) + "-" + caller(call) + "-" + call.get("types"), 1, Integer::sum);
        return ok("", null);
    }

    private int sent(int from, int to) {
        return sent.getOrDefault(key(from, to), new HashMap<>()).getOrDefault(from, 0);
    }

    /** ChatCountBean: messages the caller sent to (sends) and received from (recvs) the other member. */
    private Reply sendRecv(Call call) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("sends", sent(caller(call), number(call.get("fid"), 0)));
        reply.put("recvs", sent(number(call.get("fid"), 0), caller(call)));
        return ok("", reply);
    }

    /** FlyUserBean.is_send_love: 1 once the caller has liked the other member in this chat. */
    private Reply likeIt(Call call) {
        Chat chat = chat(call);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("is_send_love", chat != null && chat.likedBy.contains(caller(call)) ? 1 : 0);
        return ok("", reply);
    }

    private Reply like(Call call) {
        Chat chat = chat(call);
        if (chat == null) {
            return fail(FAIL, "No such chat");
        }
        chat.likedBy.add(caller(call));
        return ok("", null);
    }

    /** After both have liked each other, the chat advances. */
    private Reply advance(Call call) {
        Chat chat = chat(call);
        if (chat == null || chat.likedBy.size() < 2) {
            return fail(FAIL, "Like each other first");
        }
        chat.advanced = true;
        return ok("", null);
    }

    /** MembersIsAiBean: members here are people; a reply for members that exist. */
    private Reply membersIsAi(Call call) {
        if (server.signIn.member(call) == null || server.signIn.byId(number(call.get("fid"), 0)) == null) {
            return fail(FAIL, "No such member");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("misAi", 0);
        reply.put("fisAi", 0);
        return ok("", reply);
    }

    /** ArrayBean.question: the day's questions from the data file. */
    private Reply dayQuestions(Call call) {
        if (server.signIn.member(call) == null) {
            return SignIn.expired();
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("question", data.get("questions"));
        return ok("", reply);
    }

    // ---- flights: fuel and bombs ---------------------------------------------------------------

    /** StatusBean: the face check (Settings'), a saved job (Profile's, the one get/user/info sends) and VIP (CoinsVip's). */
    private Reply userStatus(Call call) {
        int uid = caller(call);
        if (server.signIn.byId(uid) == null) {
            return SignIn.expired();
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("isAi", server.settings.faced(uid) ? 1 : 0);
        reply.put("hasJob", server.profile.details(uid).fields.getOrDefault("positions1", "").isEmpty() ? 0 : 1);
        reply.put("isVip", server.coinsVip.isVip(uid) ? 1 : 0);
        return ok("", reply);
    }

    /**
     * FlyNumBean of the uid's plane: today's fuel (the data file's daily fuel, plus what friends gave, less
     * what was given away out of it or bombed), and the fuel and bombs in store.
     */
    private synchronized Reply flyNum(Call call) {
        int uid = caller(call);
        if (server.signIn.byId(uid) == null) {
            return fail(FAIL, "No such member");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("fuels", fuelToday(uid));
        reply.put("fuels_store", fuelStore.getOrDefault(uid, 0));
        reply.put("bombs", bombStore.getOrDefault(uid, 0));
        return ok("", reply);
    }

    private int fuelToday(int uid) {
        int fuel = data.get("fuelPerDay").getAsInt();
        for (Gift g : gifts) {
            if (g.time.toLocalDate().equals(LocalDate.now())) {
                fuel += g.to == uid ? ("fuel".equals(g.kind) ? g.num : -g.num) : g.from == uid ? -g.ofToday : 0;
            }
        }
        return Math.max(fuel, 0);
    }

    /**
     * The uid gives num fuel to, or drops num bombs on, fid's plane: fuel out of the day's fuel first, then out of
     * the store; bombs out of the store.
     */
    private synchronized Reply give(Call call, String kind, String numName) {
        int uid = caller(call);
        Member fid = server.signIn.byId(number(call.get("fid"), 0));
        int num = number(call.get(numName), 0);
        if (server.signIn.byId(uid) == null || fid == null || fid.memberId == uid || num < 1) {
            return fail(FAIL, "Choose a friend and how many");
        }
        int ofToday = "fuel".equals(kind) ? Math.min(num, fuelToday(uid)) : 0;
        Map<Integer, Integer> store = "fuel".equals(kind) ? fuelStore : bombStore;
        if (num - ofToday > store.getOrDefault(uid, 0)) {
            return fail(FAIL, "fuel".equals(kind) ? "Not enough fuel" : "Not enough bombs");
        }
        store.merge(uid, ofToday - num, Integer::sum);
        gifts.add(new Gift(uid, fid.memberId, kind, num, ofToday));
        return ok("", null);
    }

    /** DuiHuanPop's exchange: num fuel or bombs into the uid's store, paid with coins at the config's price a piece. */
    private synchronized Reply buy(Call call, String numName, String costName, Map<Integer, Integer> store) {
        int uid = caller(call);
        int num = number(call.get(numName), 0);
        if (server.signIn.byId(uid) == null || num < 1) {
            return fail(FAIL, "Choose how many");
        }
        if (!server.coinsVip.changeCoins(uid, -num * data.getAsJsonObject("config").get(costName).getAsInt())) {
            return fail(FAIL, "Not enough coins, please recharge");
        }
        store.merge(uid, num, Integer::sum);
        return ok("", null);
    }

    /** GetTopicPop's bomb and fuel modes tell the server they were opened; the app reads no reply. */
    private Reply clicked(Call call) {
        return server.signIn.byId(caller(call)) == null ? fail(FAIL, "No such member") : ok("", null);
    }

    /** ArrayBean.lists of YouZhaBean: the uid's fuel or bomb records, newest first; types 1 given, 2 received. */
    private Reply gifts(Call call, String kind) {
        int uid = caller(call);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = gifts.size() - 1; i >= 0; i--) {
            Gift g = gifts.get(i);
            if (g.kind.equals(kind) && (g.from == uid || g.to == uid)) {
                Member other = server.signIn.byId(g.from == uid ? g.to : g.from);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("fid", other.memberId);
                row.put("nick", other.userName);
                row.put("avatar", other.img);
                row.put("create_at", g.time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                row.put("types", g.from == uid ? 1 : 2);
                row.put(kind + "_num", g.num);
                rows.add(row);
            }
        }
        int size = Math.max(number(call.get("pagesize"), 10), 1);
        int from = (Math.max(number(call.get("curpage"), 1), 1) - 1) * size;
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("lists", rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
        return ok("", reply);
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** The calling member's id: memberId in the args form, uid in the JSON bodies. */
    private static int caller(Call call) {
        return number(call.get("memberId").isEmpty() ? call.get("uid") : call.get("memberId"), 0);
    }

    private Chat chat(Call call) {
        return chats.get(key(caller(call), number(call.get("fid"), 0)));
    }

    private static String key(int a, int b) {
        return Math.min(a, b) + "-" + Math.max(a, b);
    }

    private String language(Member member) {
        JsonObject languages = data.getAsJsonObject("languages");
        String id = String.valueOf(member.languageId);
        return (languages.has(id) ? languages.get(id) : languages.get("1")).getAsString();
    }

    private static Map<String, Object> status(int status) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        return reply;
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
