// Stand-in for the backend's chat endpoints (user/GetRongToken, GetPairList20200530, UnPair, EditNickName, ...).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import server.BackendServer.Call;
import server.BackendServer.Reply;
import server.SignIn.Member;

import static server.BackendServer.FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * What the app asks the backend about its chats; the messages themselves travel through the IM stand-in
 * (io.rong), whose token for a member is the member's id. The pair list comes from Cards' pairs, each row
 * with the caller's remark, group and the time the caller last chatted in it (user/FreshChat moves a pair
 * up); ending a pair goes through Cards.unpair. A pair nobody has chatted in expires chat.json's pairHours after pairing
 * (forever 0) unless kept with coins or privilege points (talk/ExtensionTime), or at no charge once a member's app has
 * received a message from the other (talk/SetForeverTime; the second message moves the pair up, user/FreshTwoChat).
 * Remarks and groups are stored per caller and pair. The dangerous words come from chat.json.
 * The work chat list is WorkMode's friends but those the caller removed from it. Replies carry the fields of TokenBean, ChatListBean,
 * RongYunInfoBean, EditImageBean, DangertTextBean, WorkChatListBean, AddfriendsBean and IsSoulUserBean.
 */
class Chat {

    /** One caller's settings for one partner. */
    static final class Pair {
        String remark = "";
        int group;
        long chatted;
        /** When the pair was kept (talk/ExtensionTime, seconds): it no longer expires. */
        long kept;
    }

    private final BackendServer server;
    private final List<Map<String, String>> dangerousWords = new ArrayList<>();
    /** By caller id, then partner id. */
    private final Map<Integer, Map<Integer, Pair>> pairs = new HashMap<>();
    private final List<Map<String, String>> prologues = new ArrayList<>();
    /** By caller id, then partner id, then contact type. */
    private final Map<Integer, Map<Integer, Map<Integer, Map<String, Object>>>> contacts = new HashMap<>();
    private int lastContactId;
    /** By caller id: the work friends whose chat the caller removed from the work chat list. */
    private final Map<Integer, Set<Integer>> removedChats = new HashMap<>();
    /** By talk/queryChatData type: how often it was asked. */
    private final Map<Integer, Integer> chatData = new HashMap<>();
    /** chat.json: the hours after pairing within which a pair must be chatted in, and the prices of keeping one. */
    private final int pairHours;
    private final int keepCoins;
    private final int keepPoints;

    Chat(BackendServer server) {
        this.server = server;
        JsonObject config = new Gson().fromJson(new InputStreamReader(
                Chat.class.getResourceAsStream("/chat.json"), StandardCharsets.UTF_8), JsonObject.class);
        config.getAsJsonArray("dangerousWords").forEach(w -> dangerousWords.add(Map.of("question", w.getAsString())));
        config.getAsJsonArray("prologues").forEach(w -> prologues.add(Map.of("content", w.getAsString())));
        pairHours = config.get("pairHours").getAsInt();
        keepCoins = config.getAsJsonObject("keepPrice").get("coins").getAsInt();
        keepPoints = config.getAsJsonObject("keepPrice").get("points").getAsInt();
        server.on("talk/GetContact", this::contacts);
        server.on("talk/AddContact", this::addContact);
        server.on("talk/EditContact", this::editContact);
        server.on("talk/ProloguesData", this::prologues);
        server.on("user/GetRongToken", this::rongToken);
        server.on("user/GetPairList20200530", this::pairList);
        server.on("user/SearchPairUser", this::pairList);
        server.on("user/GetUserAvatar", this::avatar);
        onPair("user/FreshChat", this::freshChat);
        server.on("user/SetPairGroup", this::setGroup);
        server.on("user/EditNickName", this::editRemark);
        onPair("user/UnPair", this::unpair);
        onPair("talk/ExtensionTime", this::keep);
        onPair("talk/SetForeverTime", this::lastForever);
        onPair("user/FreshTwoChat", this::freshTwoChat);
        server.on("user/ClearUserRecord", this::clearRecord);
        server.on("user/SetUserDisplay", this::display);
        server.on("user/GetDangerousWords", this::dangerousWords);
        server.on("talk/ChatList", this::pairList);
        server.on("talk/chatlist", this::workChats);
        server.on("talk/chatremove", this::removeWorkChat);
        server.on("user/GetIsNotSoulUser", this::notSoulUser);
        server.on("talk/queryChatData", this::chatData);
        server.on("get/user/info", this::userInfo);
    }

    /**
     * ContactBean.data.result: the contact details (type 1-5, one each) the caller keeps in its conversation with
     * memberId; MyConversationFragment names the partner in memberId and the caller by its AppAuthorization.
     */
    private synchronized Reply contacts(Call call) {
        Member me = caller(call);
        if (me == null) {
            return SignIn.expired();
        }
        return ok("", Map.of("result", new ArrayList<>(contactsOf(me, call).values())));
    }

    /** A new contact detail of a type 1-5 in the conversation with memberId, replacing one of that type. */
    private synchronized Reply addContact(Call call) {
        Member me = caller(call);
        if (me == null) {
            return SignIn.expired();
        }
        int type = number(call.get("type"));
        if (type < 1 || type > 5) {
            return fail(FAIL, "No such contact type");
        }
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("type", type);
        contact.put("contactId", ++lastContactId);
        contact.put("content", call.get("content"));
        contactsOf(me, call).put(type, contact);
        return ok("", null);
    }

    /** Changes the content of the caller's contact detail contactId in the conversation with memberId. */
    private synchronized Reply editContact(Call call) {
        Member me = caller(call);
        if (me == null) {
            return SignIn.expired();
        }
        for (Map<String, Object> contact : contactsOf(me, call).values()) {
            if (contact.get("contactId").equals(number(call.get("contactId")))) {
                contact.put("content", call.get("content"));
                return ok("", null);
            }
        }
        return fail(FAIL, "No such contact");
    }

    /** RemarksBean.data.result: the opening lines of chat.json's prologues. */
    private Reply prologues(Call call) {
        return ok("", Map.of("result", prologues));
    }

    /** The caller's contact details in its conversation with memberId, by type. */
    private Map<Integer, Map<String, Object>> contactsOf(Member me, Call call) {
        return contacts.computeIfAbsent(me.memberId, k -> new HashMap<>())
                .computeIfAbsent(number(call.get("memberId")), k -> new TreeMap<>());
    }

    /** TokenBean.data.token: the IM stand-in connects as the user its token names. */
    private Reply rongToken(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        return ok("", Map.of("token", String.valueOf(me.memberId)));
    }

    /**
     * ChatListBean.data: the caller's pairs, last chatted first, then newest pair first; narrowed to a group
     * (0-3; 4 is all) or by key (a name or remark containing it), one page of num.
     */
    private synchronized Reply pairList(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        String key = call.get("key");
        int group = call.get("group").isEmpty() ? 4 : number(call.get("group"));
        List<Map<String, Object>> users = new ArrayList<>();
        for (int partner : server.cards.pairsOf(me.memberId)) {
            Member m = server.signIn.byId(partner);
            Pair pair = pair(me.memberId, partner);
            String name = pair.remark.isEmpty() ? m.userName : pair.remark;
            if ((group == 4 || pair.group == group) && name.contains(key)) {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("memberId", m.memberId);
                user.put("userName", name);
                user.put("group", pair.group);
                user.put("img", m.img);
                user.put("sex", m.sex);
                user.put("isnew", server.cards.isNewPair(me.memberId, partner) ? 1 : 0);
                user.put("addtime", server.cards.pairedAt(me.memberId, partner));
                user.put("pairtype", 1);
                user.put("superLike", superLiked(me.memberId, partner) ? 1 : 0);
                long expiry = expiry(me.memberId, partner);
                user.put("forever", expiry == 0 ? 1 : 0);
                user.put("lastTime", expiry == 0 ? m.lastlogintime : expiry);
                user.put("chatted", pair.chatted);
                users.add(user);
            }
        }
        users.sort((a, b) -> Long.compare((long) b.get("chatted"), (long) a.get("chatted")));
        int num = call.get("num").isEmpty() ? 50 : number(call.get("num"));
        int page = Math.max(1, number(call.get("P").isEmpty() ? call.get("p") : call.get("P")));
        List<Map<String, Object>> shown = users.subList(Math.min(users.size(), (page - 1) * num),
                Math.min(users.size(), page * num));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", new ArrayList<>(shown));
        data.put("loveme", String.valueOf(server.cards.likesOf(me.memberId).stream()
                .filter(a -> !server.cards.paired(me.memberId, a.from)).count()));
        data.put("isread", 0);
        return ok("", data);
    }

    /**
     * When the pair of a and b expired (seconds: its pairing time plus chat.json's pairHours), or 0 while it lasts: before
     * that time, or once either member has chatted in it since pairing or kept it.
     */
    private long expiry(int a, int b) {
        long pairedAt = server.cards.pairedAt(a, b);
        long expiry = pairedAt + pairHours * 3600L;
        boolean chatted = Math.max(pair(a, b).chatted, pair(b, a).chatted) / 1000 >= pairedAt;
        return chatted || pair(a, b).kept >= pairedAt || expiry > Cards.now() ? 0 : expiry;
    }

    /**
     * BottomViewLadiesFirst: keeps the expired pair with fid for both members, paid with chat.json's keepPrice in coins
     * (type 2, CoinsVip's balance) or privilege points (type 1); short of them, 400 and nothing changes.
     */
    private Reply keep(Call call, Member me, int fid) {
        if (expiry(me.memberId, fid) != 0) {
            boolean coins = "2".equals(call.get("type"));
            if (coins ? !server.coinsVip.changeCoins(me.memberId, -keepCoins) : !server.coinsVip.spendPoints(me.memberId, keepPoints)) {
                return fail(FAIL, coins ? "Not enough coins, please recharge" : "Not enough points, earn more privilege points");
            }
            pair(me.memberId, fid).kept = pair(fid, me.memberId).kept = Cards.now();
        }
        return ok("Kept", null);
    }

    /** UserActionStore, on the first message the caller's app received from fid: the pair lasts for both, at no charge. */
    private Reply lastForever(Call call, Member me, int fid) {
        pair(me.memberId, fid).kept = pair(fid, me.memberId).kept = Cards.now();
        return ok("Kept", null);
    }

    private boolean superLiked(int a, int b) {
        return server.cards.likesOf(a).stream().anyMatch(l -> l.from == b && l.kind == Cards.SUPER_LIKE)
                || server.cards.likesOf(b).stream().anyMatch(l -> l.from == a && l.kind == Cards.SUPER_LIKE);
    }

    /** RongYunInfoBean.data: name, avatar and profile completeness (Profile's) of fid, or of the caller when fid is empty. */
    private Reply avatar(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        Member m = call.get("fid").isEmpty() ? me : server.signIn.byId(number(call.get("fid")));
        if (m == null) {
            return fail(FAIL, "No such member");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userName", m.userName);
        data.put("img", m.img);
        data.put("progress", server.profile.progress(m));
        data.put("remainCount", server.profile.remainCount(m));
        return ok("", data);
    }

    /** A message came in from or went out to fid: the pair moves to the top of the caller's list. */
    private Reply freshChat(Call call, Member me, int fid) {
        pair(me.memberId, fid).chatted = System.currentTimeMillis();
        return ok("", null);
    }

    /** UserActionStore, on the second message the caller's app received from fid: the pair moves to the top of both members' lists. */
    private Reply freshTwoChat(Call call, Member me, int fid) {
        pair(me.memberId, fid).chatted = pair(fid, me.memberId).chatted = System.currentTimeMillis();
        return ok("", null);
    }

    /** ChatListAdapter.updateGroup: the partner (the unnamed parameter) gets group 0-3. */
    private synchronized Reply setGroup(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        int fid = number(call.get(""));
        int group = number(call.get("group"));
        if (!server.cards.paired(me.memberId, fid) || group < 0 || group > 3) {
            return fail(FAIL, "Not paired");
        }
        pair(me.memberId, fid).group = group;
        return ok("", null);
    }

    /** ConversationActivity.updateRemark: memberId names the partner, the caller is the signed-in AppAuthorization. */
    private synchronized Reply editRemark(Call call) {
        Member me = caller(call);
        if (me == null) {
            return SignIn.expired();
        }
        int fid = number(call.get("memberId"));
        if (!server.cards.paired(me.memberId, fid)) {
            return fail(FAIL, "Not paired");
        }
        pair(me.memberId, fid).remark = call.get("nickName");
        return ok("", null);
    }

    /** Ends the pair with fid for both members; the conversation leaves both lists. */
    private Reply unpair(Call call, Member me, int fid) {
        server.cards.unpair(me.memberId, fid);
        pairs.getOrDefault(me.memberId, new HashMap<>()).remove(fid);
        pairs.getOrDefault(fid, new HashMap<>()).remove(me.memberId);
        return ok("Unpaired", null);
    }

    /** The caller cleared the history with fid: the pair no longer counts as chatted in. */
    private synchronized Reply clearRecord(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        pair(me.memberId, number(call.get("fid"))).chatted = 0;
        return ok("", null);
    }

    /** MyConversationFragment, after each message sent to fids: those pairs move to the top of both members' lists. */
    private synchronized Reply display(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        for (String fid : call.get("fids").split(",")) {
            if (server.cards.paired(me.memberId, number(fid))) {
                pair(me.memberId, number(fid)).chatted = pair(number(fid), me.memberId).chatted = System.currentTimeMillis();
            }
        }
        return ok("", null);
    }

    /** DangertTextBean.data.word: each word of chat.json's dangerousWords as its question. */
    private Reply dangerousWords(Call call) {
        return ok("", Map.of("word", dangerousWords));
    }

    /** WorkChatListBean.data: the caller's work friends (WorkMode) but those whose chat the caller removed, a page of size. */
    private synchronized Reply workChats(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Member m : server.signIn.all()) {
            if (server.workMode.friends(me.memberId, m.memberId)
                    && !removedChats.getOrDefault(me.memberId, Set.of()).contains(m.memberId)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("memberId", me.memberId);
                row.put("fid", m.memberId);
                row.put("userName", m.userName);
                row.put("img", m.img);
                row.put("status", 1);
                list.add(row);
            }
        }
        int size = call.get("size").isEmpty() ? 15 : number(call.get("size"));
        int page = Math.max(1, number(call.get("page")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", list.size());
        data.put("list", new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * size),
                Math.min(list.size(), page * size))));
        return ok("", data);
    }

    /** MainInfoFragment's clear on a work friend: the chat leaves the caller's work chat list. AddfriendsBean.data.status 1. */
    private synchronized Reply removeWorkChat(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        int fid = number(call.get("fid"));
        if (!server.workMode.friends(me.memberId, fid)) {
            return fail(FAIL, "Not your friend");
        }
        removedChats.computeIfAbsent(me.memberId, k -> new HashSet<>()).add(fid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", 1);
        data.put("fid", String.valueOf(fid));
        return ok("", data);
    }

    /** IsSoulUserBean.data.status: 1 while the member has no photo (the app then asks for one before a chat), else 0. */
    private Reply notSoulUser(Call call) {
        Member me = server.signIn.member(call);
        if (me == null) {
            return SignIn.expired();
        }
        return ok("", Map.of("status", me.setimg == 1 ? 0 : 1));
    }

    /** How often each of the app's places (type) asked for the chat data; the count so far. */
    private synchronized Reply chatData(Call call) {
        return ok("", Map.of("count", chatData.merge(number(call.get("type")), 1, Integer::sum)));
    }

    /** OtherBean and FlyUserBean: the header of member uid (a chat partner) from its profile (Profile's fields). */
    private Reply userInfo(Call call) {
        Member m = server.signIn.byId(number(call.get("uid")));
        if (m == null) {
            return fail(FAIL, "No such member");
        }
        Map<String, String> fields = server.profile.details(m.memberId).fields;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", m.memberId);
        data.put("memberId", m.memberId);
        data.put("user_name", m.userName);
        data.put("img", m.img);
        data.put("age", Cards.age(m));
        data.put("sex", number(m.sex));
        data.put("province", fields.getOrDefault("province", ""));
        data.put("city", fields.getOrDefault("city", ""));
        data.put("job", fields.getOrDefault("positions1", ""));
        return ok("", data);
    }

    // ---- store -------------------------------------------------------------------------------

    private synchronized Pair pair(int me, int partner) {
        return pairs.computeIfAbsent(me, k -> new HashMap<>()).computeIfAbsent(partner, k -> new Pair());
    }

    /** What a handler does for the caller and fid, its partner. */
    private interface PairHandler {
        Reply handle(Call call, Member me, int fid);
    }

    /** Serves path for the signed-in caller's pair with fid; the caller not paired with fid gets 'Not paired'. */
    private void onPair(String path, PairHandler handler) {
        server.on(path, call -> {
            synchronized (this) {
                Member me = server.signIn.member(call);
                if (me == null) {
                    return SignIn.expired();
                }
                int fid = pairedWith(me, call);
                return fid == 0 ? fail(FAIL, "Not paired") : handler.handle(call, me, fid);
            }
        });
    }

    /** fid when the caller is paired with it, else 0. */
    private int pairedWith(Member me, Call call) {
        int fid = number(call.get("fid"));
        return server.cards.paired(me.memberId, fid) ? fid : 0;
    }

    /** The member signed in with the request's AppAuthorization header, or null. */
    Member caller(Call call) {
        String token = call.headers.getFirst("AppAuthorization");
        for (Member m : server.signIn.all()) {
            if (token != null && token.equals(m.AppAuthorization)) {
                return m;
            }
        }
        return null;
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
