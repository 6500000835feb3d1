// Stand-in for the backend's work mode: members in work mode, their to-dos (task/*, order/queryMenology, queryDate), work friends and requests (friend/*), recommendations, work questions.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.BackendServer.Call;
import server.BackendServer.Reply;
import server.SignIn.Member;

import static server.BackendServer.FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * A member enters work mode when the app records the work day (talk/dayaddtime, sent as the work tab opens
 * and on the switch to work mode); recommendations are the other members in work mode that the member has
 * neither befriended nor passed (one already asked is marked). A friend request (friend/addfriends type 1) waits until the other
 * side accepts it (both then hold each other as friends) or declines it; asking someone who already asked
 * you makes you friends at once. Tasks belong to a member and a day (the app sends the day as Unix seconds,
 * read in this machine's time zone), with status 0 open or 1 done; neighbours are the work friends. The work
 * questions come from work-mode.json; each member's answers are stored here and show on the work profile.
 */
class WorkMode {

    /** How many calendar days the strips show before and after today. */
    private static final int DAYS_AROUND = 3;
    /** Swipes between two asks to complete the profile (WorkFirstPageBean.slideTimesToImproveInfo). */
    private static final int SLIDES_TO_IMPROVE = 30;

    /** A to-do, in the fields of QueryDayTaskBean and QueryFriendsTaskBean. */
    static final class Task {
        int tId;
        int memberId;
        String content;
        String date;
        int status;
        int isremind;
        int addtime;
        int updatetime;
        transient LocalDate day;
    }

    private final BackendServer server;
    /** Members in work mode, with the last day recorded. */
    private final Map<Integer, String> workDays = new LinkedHashMap<>();
    private final List<Task> tasks = new ArrayList<>();
    /** Pending requests: asked member → askers, with the time asked. */
    private final Map<Integer, Map<Integer, Integer>> requests = new HashMap<>();
    /** Friends both ways: member → friend → time they became friends. */
    private final Map<Integer, Map<Integer, Integer>> friends = new HashMap<>();
    /** Members each member passed on (left swipe). */
    private final Map<Integer, Set<Integer>> passes = new HashMap<>();
    /** Work follows: member → followed member → time followed. */
    private final Map<Integer, Map<Integer, Integer>> follows = new HashMap<>();
    /** Visits of work profiles: visited member → visitors, latest last. */
    private final Map<Integer, LinkedHashSet<Integer>> guests = new HashMap<>();
    /** The neighbour whose tasks each member looks at (task/queryFriendsTask steps through them). */
    private final Map<Integer, Integer> neighbour = new HashMap<>();
    /** The work questions (work-mode.json), as QuesBean.data reads one. */
    private final JsonArray questions;
    /** Answers to the work questions: member → questionId → the answer's texts. */
    private final Map<Integer, Map<Integer, List<String>>> answers = new HashMap<>();
    private int nextTaskId = 1;

    WorkMode(BackendServer server) {
        this.server = server;
        this.questions = new Gson().fromJson(new InputStreamReader(
                WorkMode.class.getResourceAsStream("/work-mode.json"), StandardCharsets.UTF_8), JsonObject.class).getAsJsonArray("questions");
        server.on("talk/dayaddtime", this::dayAddTime);
        server.on("index/firstPageRecommand", this::recommend);
        server.on("order/queryDummy", this::dummy);
        server.on("talk/getInfoUserNeedToImprove", this::needToImprove);
        server.on("friend/addfriends", this::addFriend);
        server.on("friend/updatafriends", this::answerRequest);
        server.on("user/pending", this::pending);
        server.on("friend/allfriends", this::allFriends);
        server.on("friend/delfriends", this::deleteFriend);
        server.on("task/addTask", this::addTask);
        server.on("task/updateTask", this::updateTask);
        server.on("task/FulfilTask", this::fulfilTask);
        server.on("task/deleteTask", this::deleteTask);
        server.on("task/queryDayTask", this::dayTasks);
        server.on("order/queryMenology", this::menology);
        server.on("order/queryDate", this::dates);
        server.on("task/queryFriendsTask", this::friendsTasks);
        server.on("order/remindNeighbor", this::remindNeighbor);
        server.on("work/workcategoryh", this::workProfile);
        server.on("friend/addGuest", this::addGuest);
        server.on("friend/guestRecommand", this::guests);
        server.on("work/workattention", this::follow);
        server.on("friend/allattention", this::follows);
        server.on("work/workFuzzySearch", this::search);
        server.on("work/GetWorkCenter", this::workCenter);
        server.on("work/GetOneWorkQuestion", this::workQuestion);
        server.on("work/ReplyWork", this::replyWork);
    }

    /** Whether the member has entered work mode. */
    synchronized boolean inWorkMode(int memberId) {
        return workDays.containsKey(memberId);
    }

    /** Whether the two are work friends. */
    synchronized boolean friends(int memberId, int other) {
        return friendsOf(memberId).containsKey(other);
    }

    // ---- mode and recommendations ------------------------------------------------------------

    private synchronized Reply dayAddTime(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        workDays.put(member.memberId, call.get("addtime").isEmpty() ? LocalDate.now().toString() : call.get("addtime"));
        return ok("", null);
    }

    /**
     * WorkFirstPageBean.data: the members in work mode the caller has not befriended or passed, nearest first; one
     * already asked carries isLoveFriends 1, so the app shows its dialog instead of a second request.
     */
    private synchronized Reply recommend(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Member other : server.signIn.all()) {
            int id = other.memberId;
            if (id != member.memberId && inWorkMode(id) && !friends(member.memberId, id)
                    && !passes.getOrDefault(member.memberId, Set.of()).contains(id)) {
                Map<String, Object> card = card(member.memberId, other);
                card.put("isAddFriend", asked(id, member.memberId) ? 1 : 0);
                list.add(card);
            }
        }
        list.sort((a, b) -> Double.compare(distance(member, (int) a.get("memberId")), distance(member, (int) b.get("memberId"))));
        return ok("", page(list, 1, 10));
    }

    /** The feed a visitor who is not signed in sees: the members in work mode, a page at a time. */
    private synchronized Reply dummy(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : workDays.keySet()) {
            list.add(card(0, server.signIn.byId(id)));
        }
        return ok("", page(list, number(call, "page", 1), number(call, "size", 20)));
    }

    /**
     * NeedToImproveBean.data.type: the first part the member has not filled, as its completion screen saves it:
     * 1 basic profile (userinfoOne's places), 2 about me, 3 the work questions, 4 education, 5 work, 6 a contact; 0 all filled.
     */
    private synchronized Reply needToImprove(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Profile.Details d = server.profile.details(member.memberId);
        boolean[] filled = {d.fields.containsKey("city"), !d.intro.isEmpty(), !answersOf(member.memberId).isEmpty(),
                Profile.hasUndergo(d, 1), Profile.hasUndergo(d, 2), !d.contacts.isEmpty()};
        int type = 0;
        while (type < filled.length && filled[type]) {
            type++;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", type < filled.length ? type + 1 : 0);
        return ok("", data);
    }

    /** A card of WorkFirstPageBean.ListBean; isLoveFriends 1 once the viewer asked the member or they are friends. */
    private Map<String, Object> card(int viewer, Member other) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("memberId", other.memberId);
        card.put("userName", other.userName);
        card.put("nickName", other.nickName);
        card.put("img", other.img);
        card.put("isAddFriend", 0);
        card.put("isLoveFriends", friends(viewer, other.memberId) || asked(viewer, other.memberId) ? 1 : 0);
        card.put("shuzi", 0);
        return card;
    }

    private static Map<String, Object> page(List<Map<String, Object>> list, int page, int size) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", list.size());
        data.put("list", slice(list, page, size));
        data.put("slideTimesToImproveInfo", SLIDES_TO_IMPROVE);
        return data;
    }

    /** The page'th run of size entries (pages count from 1). */
    private static <T> List<T> slice(List<T> list, int page, int size) {
        int from = Math.min(list.size(), Math.max(0, (page - 1) * size));
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Squared degrees between the members' last known places; unknown places come last. */
    private double distance(Member member, int otherId) {
        Member other = server.signIn.byId(otherId);
        try {
            double dLng = Double.parseDouble(member.lng) - Double.parseDouble(other.lng);
            double dLat = Double.parseDouble(member.lat) - Double.parseDouble(other.lat);
            return dLng * dLng + dLat * dLat;
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    // ---- work profiles, guests, follows ------------------------------------------------------

    /**
     * WorkMainDetailBean.data for member fid as the caller sees it: name, photo, sex and age, fstatus 0 while
     * neither friends nor asked by the caller, atten 1 when the caller follows fid, fid's follow and fan counts;
     * the intro, work (undergo) and education entries fid saved in the Cdialog steps (the first work entry's company
     * and position also as the profile's own) and the contacts (Profile's);
     * interl, fid's answered work questions, orders numbering them in the questions' order from 1.
     */
    private synchronized Reply workProfile(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Member other = server.signIn.byId(number(call, "fid", 0));
        if (other == null) {
            return fail(FAIL, "No such member");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userName", other.userName);
        data.put("img", other.img);
        data.put("sex", other.sex);
        data.put("born", other.born);
        data.put("age", other.born.length() < 4 ? "" : String.valueOf(LocalDate.now().getYear() - Integer.parseInt(other.born.substring(0, 4))));
        data.put("fstatus", friends(member.memberId, other.memberId) || asked(member.memberId, other.memberId) ? 1 : 0);
        data.put("atten", followsOf(member.memberId).containsKey(other.memberId) ? 1 : 0);
        data.put("attenCount", followsOf(other.memberId).size());
        data.put("fans", fansOf(other.memberId).size());
        Profile.Details details = server.profile.details(other.memberId);
        data.put("intro", details.intro);
        data.put("undergo", details.undergo.stream().filter(u -> u.type == 2).toArray());
        // The profile's company line: the first work entry's company and position, as the member's own profile shows it.
        details.undergo.stream().filter(u -> u.type == 2).findFirst().ifPresent(u -> {
            data.put("company", u.company);
            data.put("position", u.position);
        });
        data.put("education", details.undergo.stream().filter(u -> u.type == 1).toArray());
        data.putAll(server.profile.contactFields(other.memberId));
        List<Map<String, Object>> interl = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            JsonObject q = questions.get(i).getAsJsonObject();
            List<String> answer = answersOf(other.memberId).get(q.get("questionId").getAsInt());
            if (answer != null) {
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("questionId", q.get("questionId"));
                tag.put("question", q.get("question"));
                tag.put("name", String.join(",", answer));
                tag.put("orders", i + 1);
                interl.add(tag);
            }
        }
        data.put("interl", interl);
        return ok("", data);
    }

    // ---- work questions ------------------------------------------------------------------------

    private Map<Integer, List<String>> answersOf(int memberId) {
        return answers.computeIfAbsent(memberId, id -> new HashMap<>());
    }

    /** GetWorkCenterBean.data.question: each work question with the caller's answer, its texts joined by commas. */
    private synchronized Reply workCenter(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : questions) {
            JsonObject q = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            for (String key : new String[]{"questionId", "question", "type", "cardtype", "unit"}) {
                item.put(key, q.get(key));
            }
            item.put("answer", String.join(",", answersOf(member.memberId).getOrDefault(q.get("questionId").getAsInt(), List.of())));
            list.add(item);
        }
        return ok("", Collections.singletonMap("question", list));
    }

    /** QuesBean.data: the work question with its options, range and unit. */
    private Reply workQuestion(Call call) {
        JsonObject q = Profile.find(questions, call.get("questionId"));
        return q == null ? fail(FAIL, "No such question") : ok("", q);
    }

    /** optionId as order/Reply reads it (Profile.answer). */
    private synchronized Reply replyWork(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        return Profile.answer(Profile.find(questions, call.get("questionId")), call.get("optionId"), answersOf(member.memberId));
    }

    /** The caller has looked at fid's work profile. */
    private synchronized Reply addGuest(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Member other = server.signIn.byId(number(call, "fid", 0));
        if (other == null) {
            return fail(FAIL, "No such member");
        }
        if (other != member) {
            LinkedHashSet<Integer> visitors = guests.computeIfAbsent(other.memberId, k -> new LinkedHashSet<>());
            visitors.remove(member.memberId);
            visitors.add(member.memberId);
        }
        return ok("", null);
    }

    /** WorkDetailTuijianBean.data.list: the members who looked at fid's work profile, latest first, but the caller. */
    private synchronized Reply guests(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : guests.getOrDefault(number(call, "fid", 0), new LinkedHashSet<>())) {
            if (id != member.memberId) {
                list.add(0, card(member.memberId, server.signIn.byId(id)));
            }
        }
        return ok("", list(list));
    }

    /** type 1 follows fid, 0 stops following. AddfriendsBean.data.status 1. */
    private synchronized Reply follow(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Member other = server.signIn.byId(number(call, "fid", 0));
        if (other == null || other == member) {
            return fail(FAIL, "No such member");
        }
        if ("1".equals(call.get("type"))) {
            followsOf(member.memberId).putIfAbsent(other.memberId, now());
        } else {
            followsOf(member.memberId).remove(other.memberId);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", 1);
        data.put("fid", String.valueOf(other.memberId));
        return ok("", data);
    }

    /** WorkGuanzhufensiBean.data: type 1 whom the caller follows, 2 who follows the caller; latest first, count a page. */
    private synchronized Reply follows(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<Integer, Integer> people = "2".equals(call.get("type")) ? fansOf(member.memberId) : followsOf(member.memberId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> person : people.entrySet()) {
            Map<String, Object> row = row(server.signIn.byId(person.getKey()), person.getValue());
            row.put("fid", person.getKey());
            row.put("type", followsOf(member.memberId).containsKey(person.getKey()) ? 1 : 0);
            list.add(0, row);
        }
        Map<String, Object> data = list(slice(list, number(call, "page", 1), number(call, "count", 15)));
        data.put("count", list.size());
        return ok("", data);
    }

    /** WorkFuzzySearchBean.data: members in work mode whose name holds the words; unpair 1 once asked or friends. */
    private synchronized Reply search(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        String words = call.get("content").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : workDays.keySet()) {
            Member other = server.signIn.byId(id);
            if (id != member.memberId && !words.isEmpty() && other.userName.toLowerCase(Locale.ROOT).contains(words)) {
                Map<String, Object> row = row(other, other.addtime);
                row.put("unpair", friends(member.memberId, id) || asked(member.memberId, id) ? 1 : 0);
                list.add(row);
            }
        }
        return ok("", slice(list, number(call, "page", 1), number(call, "size", 15)));
    }

    private Map<Integer, Integer> followsOf(int memberId) {
        return follows.computeIfAbsent(memberId, k -> new LinkedHashMap<>());
    }

    /** Who follows the member, with the time each began. */
    private Map<Integer, Integer> fansOf(int memberId) {
        Map<Integer, Integer> fans = new LinkedHashMap<>();
        follows.forEach((id, followed) -> {
            if (followed.containsKey(memberId)) {
                fans.put(id, followed.get(memberId));
            }
        });
        return fans;
    }

    // ---- friends -----------------------------------------------------------------------------

    /**
     * type 1 asks fid to be friends, type 0 passes on fid. AddfriendsBean.data.status: 0 passed, 1 asked,
     * 3 friends now (fid had asked the caller first).
     */
    private synchronized Reply addFriend(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Member other = server.signIn.byId(number(call, "fid", 0));
        if (other == null || other == member) {
            return fail(FAIL, "No such member");
        }
        int status;
        if (!"1".equals(call.get("type"))) {
            passes.computeIfAbsent(member.memberId, k -> new LinkedHashSet<>()).add(other.memberId);
            status = 0;
        } else if (friends(member.memberId, other.memberId)) {
            return fail(FAIL, "You are already friends");
        } else if (asked(other.memberId, member.memberId)) {
            befriend(member.memberId, other.memberId);
            status = 3;
        } else {
            requests.computeIfAbsent(other.memberId, k -> new LinkedHashMap<>()).put(member.memberId, now());
            status = 1;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", status);
        data.put("img", other.img);
        data.put("userName", other.userName);
        data.put("fid", String.valueOf(other.memberId));
        return ok("", data);
    }

    /** status 1 accepts fid's request, 2 declines it. UpdatafriendBean.data: status, fid. */
    private synchronized Reply answerRequest(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        int fid = number(call, "fid", 0);
        String status = call.get("status");
        if (!asked(fid, member.memberId)) {
            return fail(FAIL, "No such friend request");
        }
        if (!"1".equals(status) && !"2".equals(status)) {
            return fail(FAIL, "Unknown answer");
        }
        requests.get(member.memberId).remove(fid);
        if ("1".equals(status)) {
            befriend(member.memberId, fid);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", Integer.parseInt(status));
        data.put("fid", String.valueOf(fid));
        return ok("1".equals(status) ? "Friend added" : "Friend request declined", data);
    }

    /** WorkFriendRequestBean.data: the requests waiting for the caller, oldest first. */
    private synchronized Reply pending(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> asker : requests.getOrDefault(member.memberId, Map.of()).entrySet()) {
            Map<String, Object> row = row(server.signIn.byId(asker.getKey()), asker.getValue());
            row.put("fid", member.memberId);
            row.put("status", 0);
            list.add(row);
        }
        return ok("", list(list));
    }

    /** WorkAllFriendBean.data: the caller's friends in the order they were made, a page at a time. */
    private synchronized Reply allFriends(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> friend : friendsOf(member.memberId).entrySet()) {
            Member other = server.signIn.byId(friend.getKey());
            Map<String, Object> row = row(other, friend.getValue());
            row.put("memberId", member.memberId);
            row.put("fid", other.memberId);
            row.put("thumbimg", other.img);
            row.put("isfriend", 1);
            row.put("status", 1);
            list.add(row);
        }
        Map<String, Object> data = list(slice(list, number(call, "page", 1), number(call, "size", 15)));
        data.put("count", list.size());
        return ok("", data);
    }

    /** Ends the friendship on both sides. AddfriendsBean.data.status 1. */
    private synchronized Reply deleteFriend(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        int fid = number(call, "fid", 0);
        if (friendsOf(member.memberId).remove(fid) == null) {
            return fail(FAIL, "Not your friend");
        }
        friendsOf(fid).remove(member.memberId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", 1);
        data.put("fid", String.valueOf(fid));
        return ok("Friend removed", data);
    }

    /** The member fields of a friend or request row. */
    private static Map<String, Object> row(Member other, int addtime) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("memberId", other.memberId);
        row.put("userName", other.userName);
        row.put("img", other.img);
        row.put("addtime", addtime);
        return row;
    }

    private static Map<String, Object> list(List<Map<String, Object>> list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", list.size());
        data.put("list", new ArrayList<>(list));
        return data;
    }

    private boolean asked(int asker, int asked) {
        return requests.getOrDefault(asked, Map.of()).containsKey(asker);
    }

    private Map<Integer, Integer> friendsOf(int memberId) {
        return friends.computeIfAbsent(memberId, k -> new LinkedHashMap<>());
    }

    private void befriend(int a, int b) {
        int now = now();
        friendsOf(a).put(b, now);
        friendsOf(b).put(a, now);
        requests.getOrDefault(a, new HashMap<>()).remove(b);
        requests.getOrDefault(b, new HashMap<>()).remove(a);
    }

    // ---- tasks -------------------------------------------------------------------------------

    private synchronized Reply addTask(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (call.get("content").isEmpty()) {
            return fail(FAIL, "Please enter the task");
        }
        Task task = new Task();
        task.tId = nextTaskId++;
        task.memberId = member.memberId;
        task.content = call.get("content");
        task.day = day(call);
        task.date = task.day.toString();
        task.addtime = task.updatetime = now();
        tasks.add(task);
        return done();
    }

    private synchronized Reply updateTask(Call call) {
        Task task = task(call);
        if (task == null) {
            return fail(FAIL, "No such task");
        }
        if (call.get("content").isEmpty()) {
            return fail(FAIL, "Please enter the task");
        }
        task.content = call.get("content");
        task.updatetime = now();
        return done();
    }

    /** status 1 marks the task done, 0 open again. */
    private synchronized Reply fulfilTask(Call call) {
        Task task = task(call);
        if (task == null) {
            return fail(FAIL, "No such task");
        }
        task.status = "1".equals(call.get("status")) ? 1 : 0;
        task.updatetime = now();
        return done();
    }

    private synchronized Reply deleteTask(Call call) {
        Task task = task(call);
        if (task == null) {
            return fail(FAIL, "No such task");
        }
        tasks.remove(task);
        return done();
    }

    /** QueryDayTaskBean.data: the caller's tasks of the day, in the order added. */
    private synchronized Reply dayTasks(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        return ok("", tasksOf(member.memberId, day(call)));
    }

    /** QueryMenologyBean.data: the days around today with the caller's task and done counts. */
    private synchronized Reply menology(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> days = days();
        for (Map<String, Object> day : days) {
            List<Task> ofDay = tasksOf(member.memberId, LocalDate.parse((String) day.get("date")));
            day.put("taskCount", ofDay.size());
            day.put("fulfillCount", ofDay.stream().filter(t -> t.status == 1).count());
            day.put("ispass", LocalDate.parse((String) day.get("date")).isBefore(LocalDate.now()) ? 1 : 0);
        }
        return ok("", days);
    }

    /** QueryDateBean.data: the days around today. */
    private Reply dates(Call call) {
        if (server.signIn.member(call) == null) {
            return SignIn.expired();
        }
        return ok("", days());
    }

    /**
     * QueryFriendsTaskBean.data: one neighbour's tasks of the day. type 0 shows the first neighbour with
     * tasks that day, 1 the one before the last shown, 2 the one after; none left answers an empty list.
     */
    private synchronized Reply friendsTasks(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        LocalDate day = day(call);
        List<Integer> withTasks = new ArrayList<>();
        for (int fid : friendsOf(member.memberId).keySet()) {
            if (!tasksOf(fid, day).isEmpty()) {
                withTasks.add(fid);
            }
        }
        int at = withTasks.indexOf(neighbour.getOrDefault(member.memberId, 0));
        int step = "1".equals(call.get("type")) ? -1 : "2".equals(call.get("type")) ? 1 : 0;
        int next = step == 0 || at < 0 ? 0 : at + step;
        List<Map<String, Object>> list = new ArrayList<>();
        if (next >= 0 && next < withTasks.size()) {
            Member other = server.signIn.byId(withTasks.get(next));
            neighbour.put(member.memberId, other.memberId);
            for (Task task : tasksOf(other.memberId, day)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("tId", task.tId);
                row.put("memberId", other.memberId);
                row.put("userName", other.userName);
                row.put("img", other.img);
                row.put("content", task.content);
                row.put("date", task.date);
                row.put("status", task.status);
                row.put("isremind", task.isremind);
                row.put("addtime", task.addtime);
                row.put("updatetime", task.updatetime);
                list.add(row);
            }
        }
        return ok("", list);
    }

    /** Marks a neighbour's task as reminded. */
    private synchronized Reply remindNeighbor(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        int fid = number(call, "fid", 0);
        Task task = null;
        for (Task t : tasks) {
            if (t.tId == number(call, "tId", 0) && t.memberId == fid) {
                task = t;
            }
        }
        if (task == null || !friends(member.memberId, fid)) {
            return fail(FAIL, "No such task");
        }
        task.isremind = 1;
        return done();
    }

    /** The caller's task named by tId, or null. */
    private Task task(Call call) {
        Member member = server.signIn.member(call);
        for (Task task : tasks) {
            if (member != null && task.memberId == member.memberId && task.tId == number(call, "tId", 0)) {
                return task;
            }
        }
        return null;
    }

    private List<Task> tasksOf(int memberId, LocalDate day) {
        List<Task> list = new ArrayList<>();
        for (Task task : tasks) {
            if (task.memberId == memberId && task.day.equals(day)) {
                list.add(task);
            }
        }
        return list;
    }

    /** The day of the date parameter (Unix seconds); today when it is missing or 0. */
    private static LocalDate day(Call call) {
        long seconds = number(call, "date", 0);
        return seconds == 0 ? LocalDate.now()
                : Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The calendar strip: DAYS_AROUND days either side of today (QueryDateBean and QueryMenologyBean fields). */
    private static List<Map<String, Object>> days() {
        List<Map<String, Object>> days = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = -DAYS_AROUND; i <= DAYS_AROUND; i++) {
            LocalDate date = today.plusDays(i);
            DayOfWeek weekday = date.getDayOfWeek();
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("position", days.size());
            day.put("date", date.toString());
            day.put("day", String.valueOf(date.getDayOfMonth()));
            day.put("whatday", weekday.getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
            day.put("nowDate", i == 0 ? 1 : 0);
            day.put("selected", 0);
            days.add(day);
        }
        return days;
    }

    /** GuStateBean1.data.status 1: the change is stored. */
    private static Reply done() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", 1);
        return ok("", data);
    }

    private static int number(Call call, String name, int otherwise) {
        try {
            return Integer.parseInt(call.get(name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
