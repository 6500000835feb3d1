// Stand-in for the backend's settings, notices, help, feedback, reports, share and invite, and face check endpoints.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.BackendServer.Call;
import server.BackendServer.Reply;
import server.BackendServer.Upload;
import server.SignIn.Member;

import static server.BackendServer.FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Cards.number;
import static server.Posts.one;

/**
 * Per-member switches (user/UserSystemSetting), the member's notices with their unread count, the app reminders,
 * feedback and reports, the invite code and share data, and the face check. Notices are recorded by other endpoint
 * groups through {@link #notice}; each member's list starts with the system notices of settings.json, which also
 * holds the app version, the switches' defaults, the help problems and videos, the share text and the poster templates.
 */
class Settings {

    /** A notice as NewsListBean and NoticeBean read it; newest first in the member's list. */
    private static final class Notice {
        int id;
        String content;
        int otherId;
        String otherName = "";
        String otherImg = "";
        long addtime;
        transient boolean read;
    }

    /** The switches NotifyBean reads, in the order the screen lists them. */
    private static final String[] SWITCHES = {"likes", "comment", "secret", "sound", "vibration", "card", "map"};
    /** The reminders GetAppReminderBean reads: 2 while something new waits, else 1. */
    private static final String[] REMINDERS = {"myLikeMe", "squareAttention", "messageNotice", "messageSayHi"};

    private final BackendServer server;
    private final JsonObject data;
    private final List<String> systemNotices;
    private final List<Map<String, String>> templates = new ArrayList<>();
    private final Map<Integer, Map<String, Integer>> switches = new HashMap<>();
    private final Map<Integer, List<Notice>> notices = new HashMap<>();
    private final Map<Integer, Map<String, Integer>> reminders = new HashMap<>();
    private final Map<Integer, String> inviteCodes = new HashMap<>();
    private final Set<Integer> liveFaces = new HashSet<>();
    /** Members whose real-name photos wait for review. */
    private final Set<Integer> realNames = new HashSet<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private int nextId = 1;

    Settings(BackendServer server) {
        this.server = server;
        Gson gson = new Gson();
        data = Posts.read(gson, "settings.json");
        systemNotices = gson.fromJson(data.get("notices"), new TypeToken<List<String>>() {}.getType());
        for (String image : gson.<List<String>>fromJson(data.get("templates"), new TypeToken<List<String>>() {}.getType())) {
            String url = server.store(new Upload("big", image, resource(image)));
            Map<String, String> template = new LinkedHashMap<>();
            template.put("big", url);
            template.put("small", url);
            templates.add(template);
        }
        server.on("user/UserSystemSetting", this::systemSetting);
        server.on("user/Cancellation", this::cancellation);
        server.on("user/LoginOut", this::loginOut);
        server.on("login/GetVersion", this::version);
        server.on("login/GetProblemList", call -> ok("", one("content", Posts.page(call,
                gson.fromJson(data.get("problems"), new TypeToken<List<Map<String, String>>>() {}.getType())))));
        List<Map<String, Object>> videos = new ArrayList<>();
        for (Map<String, String> video : gson.<List<Map<String, String>>>fromJson(data.get("helpVideos"),
                new TypeToken<List<Map<String, String>>>() {}.getType())) {
            // a help video's file is a short tone (Music's), made here and served by the server itself
            videos.add(one("videoPath", server.store(new Upload("video", video.get("file"), Music.tone(number(video.get("tone")))))));
        }
        server.on("login/GetVideoUrl", call -> ok("", one("video", Posts.page(call, videos))));
        server.on("login/UserFeedBack", this::feedback);
        server.on("user/ReportMan", this::report);
        server.on("news/MyNotice", this::myNotice);
        server.on("work/GetMyNoticeNum", this::noticeNum);
        server.on("work/ClearMyNoticeNum", this::clearNoticeNum);
        server.on("news/getAppReminder", this::appReminder);
        server.on("news/updateAppReminder", this::updateAppReminder);
        server.on("news/getInviteCode", this::inviteCode);
        server.on("news/getInviteCodeRecord", this::inviteRecord);
        server.on("user/GetShare", this::share);
        server.on("user/GetShareTemplate", call -> ok("", one("template", templates)));
        server.on("user/GetAiFace", this::aiFace);
        server.on("user/facescore", this::faceScore);
        server.on("talk/RealFaceAuth", this::realFaceAuth);
    }

    private static byte[] resource(String name) {
        try (InputStream in = Settings.class.getResourceAsStream("/" + name)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Records a notice for toMember from fromMember (0 for the system), unless toMember turned off the switch
     * named kind ("likes", "comment"); it counts unread until cleared. Other endpoint groups call it for their events.
     */
    synchronized void notice(int toMember, int fromMember, String kind, String text) {
        Member from = server.signIn.byId(fromMember);
        if (toMember == fromMember || server.signIn.byId(toMember) == null || switches(toMember).getOrDefault(kind, 1) == 0) {
            return;
        }
        Notice notice = new Notice();
        notice.id = nextId++;
        notice.content = text;
        notice.otherId = fromMember;
        if (from != null) {
            notice.otherName = from.userName;
            notice.otherImg = from.img;
        }
        notice.addtime = System.currentTimeMillis() / 1000;
        notices(toMember).add(0, notice);
        reminders(toMember).put("messageNotice", 2);
        if ("likes".equals(kind)) {
            reminders(toMember).put("myLikeMe", 2);
        }
    }

    private List<Notice> notices(int memberId) {
        return notices.computeIfAbsent(memberId, id -> {
            List<Notice> list = new ArrayList<>();
            for (String text : systemNotices) {
                Notice notice = new Notice();
                notice.id = nextId++;
                notice.content = text;
                notice.addtime = server.signIn.byId(id).addtime;
                list.add(0, notice);
            }
            return list;
        });
    }

    private Map<String, Integer> switches(int memberId) {
        return switches.computeIfAbsent(memberId, id -> new Gson().fromJson(data.get("settings"),
                new TypeToken<LinkedHashMap<String, Integer>>() {}.getType()));
    }

    private Map<String, Integer> reminders(int memberId) {
        return reminders.computeIfAbsent(memberId, id -> new LinkedHashMap<>());
    }

    // ---- settings and account ----------------------------------------------------------------

    /** NotifySettingActivity: read (memberId alone) or save (all seven switches as "1"/"0"); NotifyBean.data.notice. */
    private synchronized Reply systemSetting(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<String, Integer> mine = switches(member.memberId);
        if (call.params.containsKey("likes")) {
            for (String name : SWITCHES) {
                mine.put(name, "1".equals(call.get(name)) ? 1 : 0);
            }
            member.hidden = mine.get("card");
        }
        mine.put("card", member.hidden);
        return ok("Saved", one("notice", mine));
    }

    /** Type 1 hides the member's card (the switch "card", Cards shows it again); type 2 deletes the account with its reason. */
    private synchronized Reply cancellation(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if ("1".equals(call.get("type"))) {
            member.hidden = 1;
            return ok("Your card is hidden", null);
        }
        if (!"2".equals(call.get("type")) || call.get("reason").isEmpty()) {
            return fail(FAIL, "Please fill in the reason");
        }
        System.out.println("[server] member " + member.memberId + " deleted, reason " + call.get("reasonType") + ": " + call.get("reason"));
        server.signIn.remove(member.memberId);
        notices.remove(member.memberId);
        return ok("Your account has been deleted", null);
    }

    private Reply loginOut(Call call) {
        return server.signIn.member(call) == null ? SignIn.expired() : ok("Signed out", null);
    }

    /** VerionBean.data: an update when the app's version is below the data file's, forced below forceBelow. */
    private Reply version(Call call) {
        JsonObject latest = data.getAsJsonObject("version");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("isUpdate", older(call.get("version"), latest.get("version").getAsString()) ? 1 : 0);
        reply.put("forceUpdate", older(call.get("version"), latest.get("forceBelow").getAsString()) ? 1 : 0);
        reply.put("url", server.baseUrl() + latest.get("url").getAsString());
        reply.put("updateDescription", latest.get("updateDescription").getAsString());
        reply.put("updateDescriptionEn", latest.get("updateDescriptionEn").getAsString());
        return ok("", reply);
    }

    private static boolean older(String version, String than) {
        String[] a = version.split("\\.");
        String[] b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    // ---- feedback and reports ----------------------------------------------------------------

    /** FeedbackActivity (content, contact, photos) and FankuiActivity (type 10); a signed-out member may send too. */
    private synchronized Reply feedback(Call call) {
        if (call.get("content").isEmpty() && call.files.isEmpty()) {
            return fail(FAIL, "Please enter your feedback");
        }
        feedback.add(stored(call, "type", "content", "contact"));
        return ok("Thank you for your feedback", "Thank you for your feedback");
    }

    /** ReportActivity: memberId reports fid for type (1 harassment .. 5 other), with content and photos. */
    private synchronized Reply report(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (server.signIn.byId(number(call.get("fid"))) == null) {
            return fail(FAIL, "This member no longer exists");
        }
        reports.add(stored(call, "fid", "type", "content"));
        return ok("Reported", "Reported");
    }

    /** The named fields with the sender and the stored photos' addresses. */
    private Map<String, String> stored(Call call, String... names) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("memberId", call.get("memberId"));
        for (String name : names) {
            item.put(name, call.get(name));
        }
        List<String> photos = new ArrayList<>();
        for (Upload upload : call.files) {
            photos.add(server.store(upload));
        }
        item.put("photos", String.join(",", photos));
        return item;
    }

    // ---- notices -----------------------------------------------------------------------------

    /** NewsListActivity: the member's notices paged by p and num, newest first; without p, clears them all. */
    private synchronized Reply myNotice(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (call.get("p").isEmpty()) {
            notices.put(member.memberId, new ArrayList<>());
            return ok("Cleared", null);
        }
        return ok("", one("notice", Posts.page(call, notices(member.memberId))));
    }

    /** NoticeBean.num: the unread notices of type 1 (the system's), 2 (the members') or 0 (all). */
    private synchronized Reply noticeNum(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        int num = 0;
        for (Notice notice : notices(member.memberId)) {
            num += !notice.read && ofType(notice, call.get("type")) ? 1 : 0;
        }
        return ok("", one("num", num));
    }

    /** Marks the notices of the type read (see noticeNum), or the one whose id is given. */
    private synchronized Reply clearNoticeNum(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        for (Notice notice : notices(member.memberId)) {
            if (call.get("id").isEmpty() ? ofType(notice, call.get("type")) : notice.id == number(call.get("id"))) {
                notice.read = true;
            }
        }
        return ok("Cleared", "Cleared");
    }

    private static boolean ofType(Notice notice, String type) {
        return "1".equals(type) ? notice.otherId == 0 : !"2".equals(type) || notice.otherId != 0;
    }

    /** GetAppReminderBean.data: each reminder 2 while a new event waits, 1 once seen. */
    private synchronized Reply appReminder(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("memberId", member.memberId);
        for (String name : REMINDERS) {
            reply.put(name, reminders(member.memberId).getOrDefault(name, 1));
        }
        return ok("", reply);
    }

    /** A reminder sent as 1 has been seen; 0 leaves it as it is. */
    private synchronized Reply updateAppReminder(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        for (String name : REMINDERS) {
            if ("1".equals(call.get(name))) {
                reminders(member.memberId).put(name, 1);
            }
        }
        return ok("", null);
    }

    // ---- share and invite --------------------------------------------------------------------

    /** InviteCodeBean.data.inviteCode: made once per member. */
    private Reply inviteCode(Call call) {
        Member member = server.signIn.member(call);
        return member == null ? SignIn.expired() : ok("", one("inviteCode", code(member)));
    }

    /**
     * AllInviteBean.data: the members who filled in the caller's invitation (CoinsVip), type 2 once they have a photo
     * (1 before), their count, and vipTime 0: an invitation earns no VIP.
     */
    private Reply inviteRecord(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Member invited : server.coinsVip.invitees(member.memberId)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("img", invited.img);
            row.put("type", invited.img.isEmpty() ? 1 : 2);
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("count", list.size());
        data.put("vipTime", 0);
        return ok("", data);
    }

    /** The member whose invite code (news/getInviteCode) this is, null for none. */
    synchronized Member inviter(String code) {
        for (Map.Entry<Integer, String> entry : inviteCodes.entrySet()) {
            if (entry.getValue().equalsIgnoreCase(code)) {
                return server.signIn.byId(entry.getKey());
            }
        }
        return null;
    }

    private synchronized String code(Member member) {
        return inviteCodes.computeIfAbsent(member.memberId, id -> {
            String code = Integer.toString(id * 7919 % 1000003, 36).toUpperCase();
            server.page("page/invite/" + code, "<html><body><h1>" + member.userName + " invites you to GUGU</h1><p>Invite code "
                    + code + "</p></body></html>");
            return code;
        });
    }

    /** ShareBean.data: the member's invite page with the share text of settings.json; status 0 (no failed photo check); VIP and the likes left today. */
    private Reply share(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        JsonObject text = data.getAsJsonObject("share");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("url", server.baseUrl() + "page/invite/" + code(member));
        reply.put("title", text.get("title").getAsString());
        reply.put("content", text.get("content").getAsString());
        reply.put("img", member.img);
        reply.put("status", 0);
        reply.put("isVip", server.coinsVip.isVip(member.memberId) ? 1 : 0);
        reply.put("remainCount", server.cards.likesLeft(member.memberId));
        return ok("", reply);
    }

    // ---- face check --------------------------------------------------------------------------

    /**
     * FaceShibieActivity sends the live face photo only once the face-liveness stand-in reported a live face; a
     * photo that doesn't decode is refused (FaceShibieBean.data.status 0).
     */
    private synchronized Reply aiFace(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        byte[] photo;
        try {
            photo = java.util.Base64.getMimeDecoder().decode(call.get("img"));
        } catch (IllegalArgumentException e) {
            photo = new byte[0];
        }
        if (photo.length == 0) {
            return ok("The face check failed", one("status", 0));
        }
        server.store(new Upload("img", "face-" + member.memberId + ".jpg", photo));
        liveFaces.add(member.memberId);
        return ok("The face check passed", one("status", 1));
    }

    /** Whether the member passed the face check: the cards' isAi. */
    synchronized boolean faced(int memberId) {
        return liveFaces.contains(memberId);
    }

    /** FacescoreBean.data.status: 1 once the member passed the face check, else 0. */
    private Reply faceScore(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        return ok("", one("status", faced(member.memberId) ? 1 : 0));
    }

    /** SetInfoBean's isAuth: 1 (under review) once the member's real-name photos are in, else 0 (none). */
    synchronized int realNameState(int memberId) {
        return realNames.contains(memberId) ? 1 : 0;
    }

    /** UpCardActivity: the real-name photos, taken only after the member's face check passed. */
    private synchronized Reply realFaceAuth(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (!liveFaces.contains(member.memberId)) {
            return fail(FAIL, "Please pass the face check first");
        }
        if (call.files.isEmpty()) {
            return fail(FAIL, "Please upload the photos");
        }
        for (Upload upload : call.files) {
            server.store(upload);
        }
        realNames.add(member.memberId);
        return ok("Submitted, please wait for the review", "Submitted, please wait for the review");
    }
}
