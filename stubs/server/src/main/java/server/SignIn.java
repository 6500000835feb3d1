// Stand-in for the backend's member store and its sign-in endpoints (login/*, user/Register, BindTel, UserInfo, ...).
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import server.BackendServer.Call;
import server.BackendServer.Reply;

import static server.BackendServer.EXPIRED;
import static server.BackendServer.FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * Members live in memory, keyed by memberId. A phone, e-mail, WeChat or one-click sign-in finds the
 * member it names or creates one with an empty profile (setsex/setborn/setimg 0), which the app
 * then completes through user/Register. The SMS and e-mail gateways can't be had: a code is
 * printed instead of sent. Replies carry the fields of LoginInfoBean, UserInfoBean, NikeNameBean
 * and UserProtocolBean.
 */
class SignIn {

    /** A member as the beans read it; Gson writes the non-transient fields under these names. */
    static final class Member {
        int memberId;
        String AppAuthorization;
        String token;
        String tel = "";
        String email = "";
        String wxId = "";
        String userName = "";
        String nickName = "";
        String sex = "0";
        String born = "";
        String img = "";
        String imgpath;
        String imei = "";
        String lng = "";
        String lat = "";
        int languageId;
        int hidden;
        int setsex;
        int setborn;
        int setimg;
        int settel;
        int addtime;
        int lastlogintime;
        /** Stands for the number behind a one-click token (see oneClickLogin). */
        transient String oneClickToken = "";
    }

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    /** Verification codes by phone number or e-mail address. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private int nextId = 10001;

    SignIn(BackendServer server) {
        this.server = server;
        server.page("page/agreement", "<html><body><h1>User agreement</h1></body></html>");
        server.page("page/privacy", "<html><body><h1>Privacy policy</h1></body></html>");
        server.page("page/problem", "<html><body><h1>Login problems</h1></body></html>");
        server.on("login/SendCode", this::sendCode);
        server.on("login/SendEmailCode", this::sendEmailCode);
        server.on("login/Login", this::login);
        server.on("login/EmailLogin", this::emailLogin);
        server.on("login/ThreeLogin", this::threeLogin);
        server.on("login/OneClickLogin", this::oneClickLogin);
        server.on("login/GetPrivacy", this::privacy);
        server.on("user/Register", this::register);
        server.on("user/BindTel", this::bindTel);
        server.on("user/FastBindTel", this::fastBindTel);
        server.on("user/UserInfo", this::userInfo);
        server.on("user/GetNickName", this::nickName);
        server.on("user/ChangeLanguage", this::changeLanguage);
        server.on("talk/IsMyTel", this::isMyTel);
        server.on("talk/ChangeBindTel", this::changeBindTel);
    }

    synchronized String lastCode(String phoneOrEmail) {
        return lastCodes.get(phoneOrEmail);
    }

    // ---- codes -------------------------------------------------------------------------------

    private Reply sendCode(Call call) {
        String tel = call.get("tel");
        if (tel.isEmpty()) {
            return fail(FAIL, "Please enter the mobile number");
        }
        String code = newCode(tel);
        String area = call.get("area").isEmpty() ? "" : "+" + call.get("area") + " ";
        System.out.println("[sms] code for " + area + tel + " : " + code);
        return ok("The code has been sent", null);
    }

    private Reply sendEmailCode(Call call) {
        String email = call.get("email");
        if (email.isEmpty()) {
            return fail(FAIL, "Please enter the e-mail address");
        }
        String code = newCode(email);
        System.out.println("[email] code for " + email + " : " + code);
        return ok("The code has been sent", null);
    }

    private synchronized String newCode(String to) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(to, code);
        lastCodes.put(to, code);
        return code;
    }

    /** Null when the code matches (it is used up), else the error reply. */
    private synchronized Reply checkCode(String to, String code) {
        if (to.isEmpty()) {
            return fail(FAIL, "Please enter the mobile number or e-mail address");
        }
        if (code.isEmpty()) {
            return fail(FAIL, "Please enter the verification code");
        }
        if (!code.equals(codes.get(to))) {
            return fail(FAIL, "The verification code is wrong");
        }
        codes.remove(to);
        return null;
    }

    // ---- sign-in -----------------------------------------------------------------------------

    private Reply login(Call call) {
        String tel = call.get("tel");
        Reply error = checkCode(tel, call.get("code"));
        if (error != null) {
            return error;
        }
        Member member = find(m -> m.tel, tel);
        if (member == null) {
            member = create();
            member.tel = tel;
            member.settel = 1;
        }
        return signedIn(member, call);
    }

    private Reply emailLogin(Call call) {
        String email = call.get("email");
        Reply error = checkCode(email, call.get("code"));
        if (error != null) {
            return error;
        }
        Member member = find(m -> m.email, email);
        if (member == null) {
            member = create();
            member.email = email;
        }
        return signedIn(member, call);
    }

    /** WeChat: the platform's openid names the member; a new one still has to bind a phone. */
    private Reply threeLogin(Call call) {
        String openid = call.get("openid");
        if (openid.isEmpty()) {
            return fail(FAIL, "Authorization failed");
        }
        Member member = find(m -> m.wxId, openid);
        if (member == null) {
            member = create();
            member.wxId = openid;
            if (!call.get("userName").isEmpty()) {
                member.userName = member.nickName = call.get("userName");
            }
            member.img = call.get("img");
        }
        return signedIn(member, call);
    }

    /**
     * One-click sign-in: the carrier gateway that turns the token into the phone number can't be
     * had, so the token itself stands for that verified number.
     */
    private Reply oneClickLogin(Call call) {
        String token = call.get("token");
        if (token.isEmpty() || "null".equals(token)) {
            return fail(FAIL, "One-click login failed");
        }
        Member member = find(m -> m.oneClickToken, token);
        if (member == null) {
            member = create();
            member.oneClickToken = token;
            member.settel = 1;
        }
        return signedIn(member, call);
    }

    private Reply signedIn(Member member, Call call) {
        member.AppAuthorization = newToken();
        member.token = newToken();
        member.lastlogintime = now();
        if (!call.get("imei").isEmpty()) {
            member.imei = call.get("imei");
        }
        member.lng = call.get("lng");
        member.lat = call.get("lat");
        if ("1".equals(call.get("languageId")) || "2".equals(call.get("languageId"))) {
            member.languageId = Integer.parseInt(call.get("languageId"));
        }
        return ok("Login succeeded", loginData(member));
    }

    /** LoginInfoBean.data: imgpath, user, userpower. */
    private Map<String, Object> loginData(Member member) {
        member.imgpath = server.baseUrl();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imgpath", member.imgpath);
        data.put("user", member);
        data.put("userpower", new ArrayList<>());
        return data;
    }

    // ---- profile -----------------------------------------------------------------------------

    /**
     * Completes the profile after the first sign-in: sex, birth date and name (UserInfoActivity), then
     * the photos img1..img3 (AlbumActivity sends them with the other fields empty; the lowest slot sent becomes the avatar).
     */
    private Reply register(Call call) {
        Member member = member(call);
        if (member == null) {
            return expired();
        }
        if (!call.files.isEmpty()) {
            BackendServer.Upload first = null;
            for (BackendServer.Upload upload : call.files) {
                if (upload.name.matches("img[123]") && (first == null || upload.name.compareTo(first.name) < 0)) {
                    first = upload;
                }
            }
            if (first == null) {
                return fail(FAIL, "Please upload at least one photo");
            }
            member.img = server.store(first);
            member.setimg = 1;
            return ok("Registered", registered(member));
        }
        String sex = call.get("sex");
        String born = call.get("born");
        String userName = call.get("userName");
        if (sex.isEmpty() || born.isEmpty() || userName.isEmpty()) {
            return fail(FAIL, "Please fill in the nickname, gender and birth date");
        }
        member.sex = sex;
        member.born = born;
        member.userName = member.nickName = userName;
        member.setsex = 1;
        member.setborn = 1;
        return ok("Registered", registered(member));
    }

    /** UserInfoBean.data: user, userpower. */
    private static Map<String, Object> registered(Member member) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", member);
        data.put("userpower", new ArrayList<>());
        return data;
    }

    private Reply bindTel(Call call) {
        Member member = member(call);
        if (member == null) {
            return expired();
        }
        String tel = call.get("tel");
        Reply error = checkCode(tel, call.get("code"));
        if (error != null) {
            return error;
        }
        Member owner = find(m -> m.tel, tel);
        if (owner != null && owner != member) {
            return fail(FAIL, "This mobile number is already bound to another account");
        }
        member.tel = tel;
        member.settel = 1;
        return ok("Bound", loginData(member));
    }

    /** StartLoginActivity.bindTelWithToken: binds the number a one-click token stands for. */
    private Reply fastBindTel(Call call) {
        Member member = member(call);
        if (member == null) {
            return expired();
        }
        String token = call.get("token");
        if (token.isEmpty() || "null".equals(token)) {
            return fail(FAIL, "One-click binding failed");
        }
        Member owner = find(m -> m.oneClickToken, token);
        if (owner != null && owner != member) {
            return fail(FAIL, "This mobile number is already bound to another account");
        }
        member.oneClickToken = token;
        member.settel = 1;
        return ok("Bound", loginData(member));
    }

    /** ReplacePhoneActivity: is this the number bound to the signed-in member? */
    private Reply isMyTel(Call call) {
        Member member = member(call);
        if (member == null) {
            return expired();
        }
        if (call.get("tel").isEmpty() || !call.get("tel").equals(member.tel)) {
            return fail(FAIL, "This is not the bound mobile number");
        }
        return ok("", null);
    }

    /** ReplacePhone2Activity: moves the member from oldTel to a new, verified number. */
    private Reply changeBindTel(Call call) {
        Member member = member(call);
        if (member == null) {
            return expired();
        }
        if (!call.get("oldTel").equals(member.tel)) {
            return fail(FAIL, "This is not the bound mobile number");
        }
        String tel = call.get("tel");
        Reply error = checkCode(tel, call.get("code"));
        if (error != null) {
            return error;
        }
        if (find(m -> m.tel, tel) != null) {
            return fail(FAIL, "This mobile number is already bound to another account");
        }
        member.tel = tel;
        member.settel = 1;
        return ok("Modified", null);
    }

    /** data.user for UserInfoBean readers; data.question: the profile questions with the member's answers. */
    private Reply userInfo(Call call) {
        Member member = member(call);
        if (member == null) {
            return expired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", member);
        data.put("question", server.profile.questions(member.memberId));
        return ok("", data);
    }

    /** NikeNameBean.data.userName: the name on record, prefilled on the profile form. */
    private Reply nickName(Call call) {
        Member member = member(call);
        if (member == null) {
            return expired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userName", member.userName);
        return ok("", data);
    }

    private Reply changeLanguage(Call call) {
        Member member = member(call);
        if (member == null) {
            return expired();
        }
        String languageId = call.get("languageId");
        if (!"1".equals(languageId) && !"2".equals(languageId)) {
            return fail(FAIL, "Unknown language");
        }
        member.languageId = Integer.parseInt(languageId);
        return ok("Language changed", null);
    }

    /** UserProtocolBean.data: the addresses of the stored agreement, privacy and help pages. */
    private Reply privacy(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("agreement", server.baseUrl() + "page/agreement");
        data.put("privacy", server.baseUrl() + "page/privacy");
        data.put("problem", server.baseUrl() + "page/problem");
        return ok("", data);
    }

    // ---- store -------------------------------------------------------------------------------

    private synchronized Member create() {
        Member member = new Member();
        member.memberId = nextId++;
        member.userName = member.nickName = "user" + member.memberId;
        member.addtime = now();
        members.put(member.memberId, member);
        System.out.println("[server] new member " + member.memberId);
        return member;
    }

    /** The member named by the memberId parameter, or null (the other endpoint groups use it too). */
    synchronized Member member(Call call) {
        try {
            return members.get(Integer.parseInt(call.get("memberId")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The member with this id, or null (the other endpoint groups use it for the other side of a call). */
    synchronized Member byId(int memberId) {
        return members.get(memberId);
    }

    /** Every member, oldest first (the other endpoint groups list and filter them). */
    synchronized List<Member> all() {
        return new ArrayList<>(members.values());
    }

    /** Deletes the member (user/Cancellation): its session expires and it leaves every list read from here. */
    synchronized void remove(int memberId) {
        members.remove(memberId);
    }

    private synchronized Member find(Function<Member, String> key, String value) {
        for (Member m : members.values()) {
            if (!value.isEmpty() && value.equals(key.apply(m))) {
                return m;
            }
        }
        return null;
    }

    static Reply expired() {
        return fail(EXPIRED, "Your login has expired, please log in again");
    }

    private String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
