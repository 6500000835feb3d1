// Stand-in for the backend's profile endpoints: photos, name and intro, the Cdialog* steps, follows and fans (user/*, friend/*, my/*).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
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
 * What a member saves on the profile beyond SignIn.Member's name, avatar, sex and birth date, keyed
 * by memberId: photos in their order, intro, the fields of each Cdialog step, education and work
 * entries; and who follows whom. Districts, industries and the step labels come from profile.json.
 */
class Profile {

    /** Upload code the app shows as a toast (ImBean, WorkuploadimgBean). */
    private static final int UPLOAD_REFUSED = 4001;
    private static final int MAX_PHOTOS = 6;
    /** The question GetTopicPop's job pick answers: the industry and the job joined by " · ". */
    static final String JOB_QUESTION = "42";

    /** An ImagesBean of EditImageBean.data.imageurl. */
    static final class Photo {
        int imgId;
        int memberId;
        String imagepath;
        String thumbpath;
    }

    /** An education (type 1) or work (type 2) entry, as WorkMainDetailBean's EducationBean and UndergoBean read it. */
    static final class Undergo {
        int uId;
        int memberId;
        int type;
        String company;
        String position;
        String place;
        String addtime;
        String endtime;
        String content;
    }

    /** A member's saved profile. */
    static final class Details {
        String intro = "";
        final List<Photo> photos = new ArrayList<>();
        final List<Undergo> undergo = new ArrayList<>();
        /** userinfoOne's industry and places: positions, positions1, addressed, province, city. */
        final Map<String, String> fields = new LinkedHashMap<>();
        /** userinfoSix: contact way (a label) to its value. */
        final Map<String, String> contacts = new LinkedHashMap<>();
        /** userinfoSix: contact way to who may see it (0 no one, 1 everyone, 2 friends only). */
        final Map<String, Integer> contactTypes = new HashMap<>();
        /** order/Reply: questionId to the answer's texts. */
        final Map<Integer, List<String>> answers = new HashMap<>();
    }

    private final BackendServer server;
    private final JsonObject config;
    private final Map<Integer, Details> details = new HashMap<>();
    /** memberId to the members it follows, in the order followed. */
    private final Map<Integer, Set<Integer>> follows = new HashMap<>();
    private int nextId = 1;

    Profile(BackendServer server) {
        this.server = server;
        this.config = new Gson().fromJson(new InputStreamReader(
                Profile.class.getResourceAsStream("/profile.json"), StandardCharsets.UTF_8), JsonObject.class);
        server.on("user/GetUserImgAndInfo", this::imagesAndInfo);
        server.on("user/SaveIntroAndUserName", this::saveIntroAndName);
        server.on("user/UploadImg", this::uploadImg);
        server.on("user/DelImg", this::delImg);
        server.on("user/ChangeOrders", this::changeOrders);
        server.on("user/GetInfo", this::info);
        server.on("user/userdetails", this::userDetails);
        server.on("user/GetUserInfoStatus", this::userInfoStatus);
        server.on("user/GetUserLevel", this::userLevel);
        server.on("user/firstlogo", this::workStatus);
        server.on("user/SetInfo", this::setInfo);
        server.on("user/getCheckedStatus", this::checkedStatus);
        server.on("user/charcategorys", this::modeInfo);
        server.on("user/userinfoOne", this::basicInfo);
        server.on("user/userinfoTwo", this::aboutMe);
        server.on("user/userinfoFive", call -> addUndergo(call, 1));
        server.on("user/userinfoFor", call -> addUndergo(call, 2));
        server.on("story/updateEducationHistory", this::editUndergo);
        server.on("story/updateWorkHistory", this::editUndergo);
        server.on("user/delundergo", this::delUndergo);
        server.on("user/userinfoSix", this::contact);
        server.on("label/alllabels", this::labels);
        server.on("user/search", this::search);
        server.on("user/matchDistricts", this::districts);
        server.on("work/GetIndustry", this::industries);
        server.on("friend/attention", this::attention);
        server.on("friend/myattention", call -> attentionList(call, call.get("memberId")));
        server.on("friend/youattention", call -> attentionList(call, call.get("fid")));
        server.on("my/GetLoveNum", this::loveNum);
        server.on("order/GetOneQuestion", this::question);
        server.on("order/OrderQues", this::question);
        server.on("order/Reply", this::reply);
    }

    // ---- reads other endpoint groups use too ----------------------------------------------------

    synchronized Details details(int memberId) {
        return details.computeIfAbsent(memberId, id -> new Details());
    }

    /** The members this one follows, latest first. */
    synchronized List<Integer> following(int memberId) {
        List<Integer> list = new ArrayList<>(follows.getOrDefault(memberId, Collections.emptySet()));
        Collections.reverse(list);
        return list;
    }

    /** The members who follow this one, newest members first. */
    synchronized List<Integer> fans(int memberId) {
        List<Integer> list = new ArrayList<>();
        for (Map.Entry<Integer, Set<Integer>> e : follows.entrySet()) {
            if (e.getValue().contains(memberId)) {
                list.add(e.getKey());
            }
        }
        Collections.reverse(list);
        return list;
    }

    synchronized boolean isFollowing(int memberId, int fid) {
        return follows.getOrDefault(memberId, Collections.emptySet()).contains(fid);
    }

    /** UserBean.data.question: each question of profile.json with the member's answer texts. */
    synchronized List<Map<String, Object>> questions(int memberId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : config.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            for (String key : new String[]{"questionId", "question", "type", "cardtype"}) {
                item.put(key, q.get(key));
            }
            item.put("answer", details(memberId).answers.getOrDefault(q.get("questionId").getAsInt(), new ArrayList<>()));
            list.add(item);
        }
        return list;
    }

    /** Share of the profile filled, 0 to 1: name, avatar, intro, birth date, a second photo, places, industry, education, work, a contact, an answer. */
    double progress(Member member) {
        boolean[] filled = filled(member);
        return (filled.length - empty(filled)) / (double) filled.length;
    }

    /** How many of progress's items are still empty (CenterActivity's remainCount). */
    int remainCount(Member member) {
        return empty(filled(member));
    }

    private static int empty(boolean[] filled) {
        int n = 0;
        for (boolean f : filled) {
            n += f ? 0 : 1;
        }
        return n;
    }

    /** The member's level, 0 to 5, from the profile's progress (user/GetUserLevel, user/firstlogo). */
    private int level(Member member) {
        return (int) (progress(member) * 5);
    }

    private boolean[] filled(Member member) {
        Details d = details(member.memberId);
        return new boolean[]{!member.userName.isEmpty(), !member.img.isEmpty(), !d.intro.isEmpty(), !member.born.isEmpty(),
                photos(member).size() > 1, d.fields.containsKey("city"), d.fields.containsKey("positions"),
                hasUndergo(d, 1), hasUndergo(d, 2), !d.contacts.isEmpty(), !d.answers.isEmpty()};
    }

    // ---- name, intro and photos (EditImageActivity) --------------------------------------------

    /**
     * EditImageBean.data of member memberId: imageurl, intro, userName, and the age, height, weight and job the chat's
     * photo strip shows. The chat screens ask it about the other side too, and read data whatever the code: a member
     * unknown here has nothing to show.
     */
    private Reply imagesAndInfo(Call call) {
        Member member = server.signIn.member(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("memberId", parse(call.get("memberId")));
        data.put("userName", member == null ? "" : member.userName);
        data.put("intro", member == null ? "" : details(member.memberId).intro);
        data.put("imageurl", member == null ? new ArrayList<>() : photos(member));
        data.put("age", member == null ? "" : String.valueOf(Cards.age(member)));
        data.put("height", member == null ? "" : measure(member, "cm"));
        data.put("weight", member == null ? "" : measure(member, "kg"));
        data.put("work", member == null ? "" : details(member.memberId).fields.getOrDefault("positions1", ""));
        return ok("", data);
    }

    /** The member's answer to the question measured in unit (height in cm, weight in kg), without the unit; "" when none. */
    private synchronized String measure(Member member, String unit) {
        for (JsonElement e : config.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            List<String> answer = details(member.memberId).answers.get(q.get("questionId").getAsInt());
            if (unit.equals(q.get("unit").getAsString()) && answer != null) {
                return answer.get(0).replace(unit, "");
            }
        }
        return "";
    }

    private Reply saveIntroAndName(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (call.get("userName").isEmpty()) {
            return fail(FAIL, "Please enter a nickname");
        }
        member.userName = member.nickName = call.get("userName");
        details(member.memberId).intro = call.get("intro");
        return ok("Saved", null);
    }

    /** A photo for the grid; isFirst=1 puts it in the first slot, the avatar. Answers the stored address. */
    private Reply uploadImg(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (call.files.isEmpty()) {
            return fail(UPLOAD_REFUSED, "Please choose a photo");
        }
        List<Photo> photos = photos(member);
        boolean first = "1".equals(call.get("isFirst")) && !photos.isEmpty();
        if (!first && photos.size() >= MAX_PHOTOS) {
            return fail(UPLOAD_REFUSED, "You can upload at most " + MAX_PHOTOS + " photos");
        }
        Photo photo = photo(member, server.store(call.files.get(0)));
        if (first) {
            photos.set(0, photo);
        } else {
            photos.add(photo);
        }
        avatarFromPhotos(member);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imagePath", photo.imagepath);
        data.put("thumbPath", photo.thumbpath);
        return ok("Uploaded", data);
    }

    private synchronized Photo photo(Member member, String url) {
        Photo photo = new Photo();
        photo.imgId = nextId++;
        photo.memberId = member.memberId;
        photo.imagepath = photo.thumbpath = url;
        return photo;
    }

    /** The member's photos; the avatar given at sign-up is the first until photos are added or removed here. */
    synchronized List<Photo> photos(Member member) {
        List<Photo> photos = details(member.memberId).photos;
        if (photos.isEmpty() && !member.img.isEmpty()) {
            photos.add(photo(member, member.img));
        }
        return photos;
    }

    /** Deletes the member's photo imgId; the last one stays (sign-up and a chat ask for a photo), refused with a message. */
    private Reply delImg(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Photo> photos = photos(member);
        Photo photo = photos.stream().filter(p -> String.valueOf(p.imgId).equals(call.get("imgId"))).findFirst().orElse(null);
        if (photo == null) {
            return fail(FAIL, "No such photo");
        }
        if (photos.size() == 1) {
            return fail(FAIL, "A member keeps at least one photo: add another before deleting this one");
        }
        photos.remove(photo);
        avatarFromPhotos(member);
        return ok("Deleted", null);
    }

    /** imgIds: the member's photo addresses in their new order, each followed by a comma. */
    private Reply changeOrders(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Photo> photos = photos(member);
        List<Photo> ordered = new ArrayList<>();
        for (String path : call.get("imgIds").split(",")) {
            for (Photo p : photos) {
                if (p.imagepath.equals(path) && !ordered.contains(p)) {
                    ordered.add(p);
                }
            }
        }
        if (ordered.size() != photos.size()) {
            return fail(FAIL, "The photos have changed, please try again");
        }
        photos.clear();
        photos.addAll(ordered);
        avatarFromPhotos(member);
        return ok("Saved", null);
    }

    /** The first photo is the avatar. */
    private void avatarFromPhotos(Member member) {
        List<Photo> photos = details(member.memberId).photos;
        member.img = photos.isEmpty() ? "" : photos.get(0).imagepath;
        member.setimg = photos.isEmpty() ? 0 : 1;
    }

    // ---- what the profile screens read ---------------------------------------------------------

    /** RongYunInfoBean.data of the caller, or of member fid: name, avatar, completeness; checked 2 = nothing waits for review. */
    private Reply info(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (!call.get("fid").isEmpty()) {
            member = server.signIn.byId(parse(call.get("fid")));
            if (member == null) {
                return fail(FAIL, "No such member");
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userName", member.userName);
        data.put("img", member.img);
        data.put("progress", progress(member));
        data.put("checked", 2);
        return ok("", data);
    }

    /** CenterUserDetailBean.data.obj: mel = likes received (Cards), visitor = recent visitors (LikesGreetings), aty = follows, atm = fans. */
    private Reply userDetails(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("mel", server.cards.likesOf(member.memberId).size());
        obj.put("visitor", server.likesGreetings.visitors(member.memberId).size());
        obj.put("aty", following(member.memberId).size());
        obj.put("atm", fans(member.memberId).size());
        return ok("", Collections.singletonMap("obj", obj));
    }

    /** GetUserInfoStatusBean.data.photo: 1 once the member has a photo. */
    private Reply userInfoStatus(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        return ok("", Collections.singletonMap("photo", photos(member).isEmpty() ? 0 : 1));
    }

    /** MainUpgradeBean.data.level: 0 to 5 by how much of the profile is filled. */
    private Reply userLevel(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        return ok("", Collections.singletonMap("level", level(member)));
    }

    /** FirstLogoBean.data: the level (as user/GetUserLevel); status and switchFlag 1 once the member has entered work mode. */
    private Reply workStatus(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        int work = server.workMode.inWorkMode(member.memberId) ? 1 : 0;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", work);
        data.put("switchFlag", work);
        data.put("userLevel", level(member));
        return ok("", data);
    }

    /** SetInfoBean.data: isAuth, the real-name check's state (Settings); isbind 1 once a phone number is bound. */
    private Reply setInfo(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isAuth", server.settings.realNameState(member.memberId));
        data.put("isbind", member.settel);
        return ok("", data);
    }

    private Reply checkedStatus(Call call) {
        if (server.signIn.member(call) == null) {
            return SignIn.expired();
        }
        return ok("", Collections.singletonMap("checked", 2));
    }

    /** ModeSwitchInfoBean.data: the member's name and avatar. */
    private Reply modeInfo(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("memberId", member.memberId);
        data.put("userName", member.userName);
        data.put("img", member.img);
        data.put("sex", member.sex.isEmpty() ? 0 : Integer.parseInt(member.sex));
        data.put("born", member.born);
        data.put("type", call.get("type").isEmpty() ? 0 : Integer.parseInt(call.get("type")));
        return ok("", data);
    }

    // ---- the Cdialog steps -----------------------------------------------------------------------

    private static Reply saved() {
        return ok("Saved", Collections.singletonMap("status", 1));
    }

    /** CdialogInfoActivity: avatar, name, sex and birth date on the member; industry and places here. */
    private Reply basicInfo(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (call.get("userName").isEmpty()) {
            return fail(FAIL, "Please enter your real name");
        }
        member.userName = member.nickName = call.get("userName");
        member.img = call.get("img");
        member.setimg = member.img.isEmpty() ? 0 : 1;
        member.sex = call.get("sex");
        member.born = call.get("born");
        Map<String, String> fields = details(member.memberId).fields;
        for (String key : new String[]{"positions", "positions1", "addressed", "province", "city"}) {
            fields.put(key, call.get(key));
        }
        return saved();
    }

    private Reply aboutMe(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        details(member.memberId).intro = call.get("intro");
        return saved();
    }

    /** userinfoFive (education, type 1) and userinfoFor (work, type 2): a new entry. */
    private Reply addUndergo(Call call, int type) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (call.get("company").isEmpty()) {
            return fail(FAIL, "Please enter the name");
        }
        Undergo u = new Undergo();
        u.uId = nextId++;
        u.memberId = member.memberId;
        u.type = type;
        fill(u, call);
        details(member.memberId).undergo.add(u);
        return saved();
    }

    private Reply editUndergo(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Undergo u = undergo(member, call.get("uId"));
        if (u == null) {
            return fail(FAIL, "No such entry");
        }
        fill(u, call);
        return saved();
    }

    /** DelundergoBean.data.status: 1 deleted, 0 no such entry of the caller's. */
    private Reply delUndergo(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Undergo u = undergo(member, call.get("uId"));
        if (u != null) {
            details(member.memberId).undergo.remove(u);
        }
        return ok("", Collections.singletonMap("status", u == null ? 0 : 1));
    }

    private static void fill(Undergo u, Call call) {
        u.company = call.get("company");
        u.position = call.get("position");
        u.place = call.get("place");
        u.addtime = call.get("addtime");
        u.endtime = call.get("endtime");
        u.content = call.get("content");
    }

    private Undergo undergo(Member member, String uId) {
        for (Undergo u : details(member.memberId).undergo) {
            if (String.valueOf(u.uId).equals(uId)) {
                return u;
            }
        }
        return null;
    }

    static boolean hasUndergo(Details d, int type) {
        return d.undergo.stream().anyMatch(u -> u.type == type);
    }

    /** CdialogFriendActivity: positionId is the chosen contact way, values its text. */
    private Reply contact(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (!config.getAsJsonObject("contactFields").has(call.get("positionId")) || call.get("values").isEmpty()) {
            return fail(FAIL, "Please fill in the contact");
        }
        details(member.memberId).contacts.put(call.get("positionId"), call.get("values"));
        details(member.memberId).contactTypes.put(call.get("positionId"), parse(call.get("type")));
        return saved();
    }

    /**
     * The member's contacts as a work profile (WorkMainDetailBean.data) carries them: each way's field (profile.json's
     * contactFields: tel, website, software or email) with its value, and sway, who may see each field.
     */
    synchronized Map<String, Object> contactFields(int memberId) {
        Map<String, Object> fields = new LinkedHashMap<>();
        Map<String, Integer> sway = new LinkedHashMap<>();
        for (Map.Entry<String, String> contact : details(memberId).contacts.entrySet()) {
            String field = config.getAsJsonObject("contactFields").get(contact.getKey()).getAsString();
            fields.put(field, contact.getValue());
            sway.put(field, details(memberId).contactTypes.get(contact.getKey()));
        }
        fields.put("sway", sway);
        return fields;
    }

    // ---- the server's own lists (profile.json) ---------------------------------------------------

    /** WorkxueliBean.data: type 0 degrees, type 2 contact ways. */
    private Reply labels(Call call) {
        List<Map<String, Object>> list = named(config.getAsJsonObject("labels"), call.get("type"), "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", list.size());
        data.put("list", list);
        return ok("", data);
    }

    /** WorkZhiweiBean.data: type 1 majors, type 2 job titles, those containing values. */
    private Reply search(Call call) {
        return ok("", named(config.getAsJsonObject("searches"), call.get("type"), call.get("values")));
    }

    private static List<Map<String, Object>> named(JsonObject byType, String type, String containing) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (!byType.has(type)) {
            return list;
        }
        int id = 0;
        for (JsonElement e : byType.getAsJsonArray(type)) {
            id++;
            String name = e.getAsString();
            if (name.toLowerCase().contains(containing.toLowerCase())) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("positionId", id);
                item.put("placeId", id);
                item.put("poName", name);
                item.put("plName", name);
                item.put("type", Integer.parseInt(type));
                list.add(item);
            }
        }
        return list;
    }

    /** MatchDistrictsBean.data.list: the districts any part of which contains values. */
    private Reply districts(Call call) {
        String values = call.get("values").toLowerCase();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : config.getAsJsonArray("districts")) {
            if (e.toString().toLowerCase().contains(values)) {
                list.add(e);
            }
        }
        return ok("", Collections.singletonMap("list", list));
    }

    /** GetIndustryBean.data.category. */
    private Reply industries(Call call) {
        return ok("", Collections.singletonMap("category", config.getAsJsonArray("industries")));
    }

    // ---- questions ------------------------------------------------------------------------------

    private JsonObject configQuestion(String questionId) {
        return find(config.getAsJsonArray("questions"), questionId);
    }

    /** The question of this id among questions (work mode's too), or null. */
    static JsonObject find(JsonArray questions, String questionId) {
        for (JsonElement e : questions) {
            if (e.getAsJsonObject().get("questionId").getAsString().equals(questionId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** QuesBean.data: the question with its options, range and unit. */
    private Reply question(Call call) {
        JsonObject q = configQuestion(call.get("questionId"));
        return q == null ? fail(FAIL, "No such question") : ok("", q);
    }

    private Reply reply(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (JOB_QUESTION.equals(call.get("questionId"))) {
            return job(member, call.get("optionId"));
        }
        return answer(configQuestion(call.get("questionId")), call.get("optionId"), details(member.memberId).answers);
    }

    /** The job pick is the member's industry and job (positions, positions1), as CdialogInfoActivity saves them. */
    private Reply job(Member member, String optionId) {
        String[] picks = optionId.split(" · ", 2);
        if (picks.length < 2 || picks[0].isEmpty() || picks[1].isEmpty()) {
            return fail(FAIL, "Please choose your job");
        }
        details(member.memberId).fields.put("positions", picks[0]);
        details(member.memberId).fields.put("positions1", picks[1]);
        return ok("Saved", null);
    }

    /**
     * Stores the answer to question q in answers (questionId to the answer's texts; work mode's too). optionId:
     * option ids joined by commas (options are numbered from 0 in their order, so a list position is an id too),
     * or for a question without options a value or a range "a#$#b".
     */
    static Reply answer(JsonObject q, String optionId, Map<Integer, List<String>> answers) {
        if (q == null) {
            return fail(FAIL, "No such question");
        }
        List<String> answer = new ArrayList<>();
        JsonArray options = q.getAsJsonArray("option");
        String unit = q.has("unit") ? q.get("unit").getAsString() : "";
        for (String part : optionId.split(options.size() > 0 ? "," : "#\\$#")) {
            String value = part.trim();
            int id = value.matches("\\d+") ? parse(value) : -1;
            if (options.size() == 0 && !value.isEmpty()) {
                answer.add(value + unit);
            } else if (id >= 0 && id < options.size()) {
                answer.add(options.get(id).getAsJsonObject().get("name").getAsString());
            } else if (!value.isEmpty()) {
                return fail(FAIL, "Please choose one of the options");
            }
        }
        if (answer.isEmpty()) {
            return fail(FAIL, "Please answer the question");
        }
        answers.put(q.get("questionId").getAsInt(),
                options.size() == 0 ? Collections.singletonList(String.join(" - ", answer)) : answer);
        return ok("Saved", null);
    }

    // ---- follows and fans ------------------------------------------------------------------------

    /** kid 1 follows fid, 0 unfollows. MainGuanzhuBean.data.status: 0 now following, 2 no longer. */
    private Reply attention(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Member other = server.signIn.byId(parse(call.get("fid")));
        if (other == null || other == member) {
            return fail(FAIL, "You can't follow this member");
        }
        synchronized (this) {
            if ("0".equals(call.get("kid"))) {
                follows.getOrDefault(member.memberId, new LinkedHashSet<>()).remove(other.memberId);
            } else {
                follows.computeIfAbsent(member.memberId, id -> new LinkedHashSet<>()).add(other.memberId);
                server.settings.notice(other.memberId, member.memberId, "follow", member.userName + " followed you");
            }
        }
        return ok("", Collections.singletonMap("status", "0".equals(call.get("kid")) ? 2 : 0));
    }

    /**
     * CenterGuanzhuFensiBean.data: the owner's follows (kid 1) or fans (kid 2), page p of num, each
     * with the viewer's follow (att_zt) and whether it is mutual (pato).
     */
    private Reply attentionList(Call call, String ownerId) {
        Member viewer = server.signIn.member(call);
        if (viewer == null) {
            return SignIn.expired();
        }
        int owner = parse(ownerId);
        boolean fansList = "2".equals(call.get("kid"));
        List<Integer> ids = fansList ? fans(owner) : following(owner);
        int num = Math.max(1, parse(call.get("num")));
        int from = Math.max(0, parse(call.get("p")) - 1) * num;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : ids.subList(Math.min(from, ids.size()), Math.min(from + num, ids.size()))) {
            Member m = server.signIn.byId(id);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("memberId", fansList ? id : owner);
            item.put("fid", fansList ? owner : id);
            item.put("username", m.userName);
            item.put("img", m.img);
            item.put("intro", details(id).intro);
            boolean followed = isFollowing(viewer.memberId, id);
            item.put("att_zt", followed ? 1 : 0);
            item.put("pato", followed && isFollowing(id, viewer.memberId) ? 1 : 0);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("attcount", String.valueOf(ids.size()));
        data.put("list", list);
        return ok("", data);
    }

    /** CenterLikeNumBean.data: loveme = the members who liked the caller's card, mylove = those it liked (Cards'). */
    private Reply loveNum(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("loveme", String.valueOf(server.cards.likesOf(member.memberId).size()));
        data.put("mylove", String.valueOf(server.cards.likesBy(member.memberId).size()));
        return ok("", data);
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
