// Stand-in for the backend's posts: friend-loop dynamics (bbs/*, Bbs/*), the square and its topics (order/*Square*, *Topic*), articles and credit comments (news/*), and talk/Translate.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import server.BackendServer.Call;
import server.BackendServer.Reply;
import server.BackendServer.Upload;
import server.SignIn.Member;

import static server.BackendServer.FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Cards.number;

/**
 * Posts, square posts, topics, articles and credit comments live in memory with their author; every list is
 * read back newest first and paged by p and num. Hearts, comments, dislikes, hides and complaints are stored per
 * item and member. Square templates and the first topics come from posts.json; the translation word table from
 * chat.json. Follows and pairs belong to other jobs: the friend loop lists every member's dynamics.
 */
class Posts {

    /** A friend-loop dynamic (bbs). */
    private static final class Bbs {
        int bbsId;
        int memberId;
        String content;
        String address;
        String classify;
        long addtime;
        final List<String> images = new ArrayList<>();
        String video;
        final Set<Integer> hearts = new HashSet<>();
        /** The last comment of each commenting member. */
        final Map<Integer, String> comments = new LinkedHashMap<>();
        final Set<Integer> hiddenFor = new HashSet<>();
        final List<String> complaints = new ArrayList<>();
    }

    /** A square post. */
    private static final class Square {
        int squareId;
        int memberId;
        String content;
        int templateId;
        final List<Integer> topicIds = new ArrayList<>();
        final List<String> images = new ArrayList<>();
        long addtime;
        int viewCount;
        final Set<Integer> hearts = new HashSet<>();
        final Set<Integer> dislikedBy = new HashSet<>();
        final Set<Integer> sharedBy = new HashSet<>();
        final List<Comment> comments = new ArrayList<>();
        final List<String> complaints = new ArrayList<>();
    }

    /** A comment on a square post; sons are the replies under it. */
    private static final class Comment {
        int commentId;
        int memberId;
        int fid;
        String content;
        long addtime;
        final List<Comment> sons = new ArrayList<>();
    }

    /** A topic as TopicBean reads it, from posts.json or created by a member. */
    private static final class Topic {
        int topicId;
        String title;
        String img = "";
        int addtime;
        final Set<Integer> focusedBy = new HashSet<>();
    }

    /** A saved article (UrlBean). */
    private static final class Article {
        int authurlsId;
        int memberId;
        String url;
        String content;
        String fontColor;
        String backColor;
        long addtime;
        int readCount;
        final Set<Integer> likedBy = new HashSet<>();
    }

    /** A credit comment on a member. */
    private static final class Credit {
        int memberId;
        int fid;
        int star;
        String title;
        String comment;
        long addtime;
    }

    private final BackendServer server;
    private final List<Bbs> bbs = new ArrayList<>();
    private final List<Square> squares = new ArrayList<>();
    private final List<Topic> topics;
    private final JsonElement templates;
    private final List<Article> articles = new ArrayList<>();
    private final List<Credit> credits = new ArrayList<>();
    private final Map<String, String> words;
    private int nextId = 1;

    Posts(BackendServer server) {
        this.server = server;
        Gson gson = new Gson();
        JsonObject data = read(gson, "posts.json");
        templates = data.get("templates");
        topics = gson.fromJson(data.get("topics"), new TypeToken<List<Topic>>() {}.getType());
        for (Topic topic : topics) {
            nextId = Math.max(nextId, topic.topicId + 1);
        }
        words = gson.fromJson(read(gson, "chat.json").get("words"), new TypeToken<Map<String, String>>() {}.getType());
        server.on("bbs/SendBbs", this::sendBbs);
        server.on("Bbs/sendbbs", this::sendBbs);
        server.on("user/UserPower", this::userPower);
        server.on("user/ChatBbsDetail", this::friendLoop);
        server.on("user/ChatBbs", this::friendLoopByMember);
        server.on("bbs/GetBbsByMemberId", this::bbsByMember);
        server.on("Bbs/mybbs", this::myBbs);
        server.on("Bbs/detailmybbs", this::bbsDetail);
        server.on("bbs/HeartBbs", this::heartBbs);
        server.on("bbs/ShortMsgBbs", this::commentBbs);
        server.on("bbs/DelBbs", this::deleteBbs);
        server.on("bbs/HideBbs", this::hideBbs);
        server.on("bbs/ComplainBbs", this::complainBbs);
        server.on("order/SendSquare", this::sendSquare);
        server.on("order/GetRealTimeSquare", call -> squareList(call, s -> true));
        server.on("order/GetMyFocusSquare", this::focusedSquares);
        server.on("order/GetSquareByTopicId", call -> squareList(call, s -> s.topicIds.contains(number(call.get("topicId")))));
        server.on("order/SquareRecommend", call -> squareList(call, s -> s.squareId != number(call.get("squareId"))));
        server.on("order/GetSquareById", this::squareDetails);
        server.on("order/GetOneSquare", this::oneSquare);
        server.on("order/HeartSquare", this::heartSquare);
        server.on("order/DislikeSquare", this::dislikeSquare);
        server.on("order/ComplainSquare", this::complainSquare);
        server.on("user/GetSquareShare", this::shareSquare);
        server.on("order/CommentSquare", this::commentSquare);
        server.on("order/GetAllSquareCommentById", this::squareComments);
        server.on("order/GetCommentById", this::commentReplies);
        server.on("order/DeleteMyComment", this::deleteComment);
        server.on("order/GetSquareTemplate", call -> ok("", one("template", templates)));
        server.on("order/GetSquareTopic", call -> topicList(call, t -> true));
        server.on("order/GetSquareTopicSearchList", call -> topicList(call, t -> t.title.contains(call.get("key"))));
        server.on("order/FocusTopic", this::focusTopic);
        server.on("order/CreateSquareTopic", this::createTopic);
        server.on("news/UrlSave", this::saveArticle);
        server.on("news/GetAllUrl", call -> articleList(call, a -> true));
        server.on("news/GetMyReleaseUrl", call -> articleList(call, a -> a.memberId == number(call.get("memberId"))));
        server.on("news/GetLikeUrl", call -> articleList(call, a -> a.likedBy.contains(number(call.get("memberId")))));
        server.on("news/UrlLike", this::likeArticle);
        server.on("news/LikeUrl", this::likeArticle);
        server.on("news/CanNotComment", this::canComment);
        server.on("news/CreditSubmit", this::submitCredit);
        server.on("news/CreditComment", this::creditComments);
        server.on("news/CreditScore", this::creditScore);
        server.on("talk/Translate", this::translateCall);
    }

    static JsonObject read(Gson gson, String resource) {
        return gson.fromJson(new InputStreamReader(Posts.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8),
                JsonObject.class);
    }

    /** Which privilege tasks the member did here (CoinsVip's): bbs a moment, share a square post shared, article, square. */
    synchronized Set<String> tasksDone(int memberId) {
        Set<String> done = new HashSet<>();
        if (bbs.stream().anyMatch(b -> b.memberId == memberId)) {
            done.add("bbs");
        }
        if (squares.stream().anyMatch(q -> q.sharedBy.contains(memberId))) {
            done.add("share");
        }
        if (articles.stream().anyMatch(a -> a.memberId == memberId)) {
            done.add("article");
        }
        if (squares.stream().anyMatch(q -> q.memberId == memberId)) {
            done.add("square");
        }
        return done;
    }

    // ---- friend loop -------------------------------------------------------------------------

    /**
     * CheckFakeBean.data.auth for ReleaseDynamicsActivity's place row: type 10, the place privilege, with the count
     * left of the tier that BuyActivity's page TAB_THIRD (3) sells, where the app sends a member without one.
     */
    private Reply userPower(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<String, Object> place = one("type", 10);
        place.put("num", server.coinsVip.remainingOnPage(member.memberId, 3));
        return ok("", one("auth", List.of(place)));
    }

    /** ReleaseDynamicsActivity (images keyed by their path) and UpActivity (img1.., or video). */
    private Reply sendBbs(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Bbs post = new Bbs();
        for (Upload upload : call.files) {
            if ("video".equals(upload.name)) {
                post.video = server.store(upload);
            } else {
                post.images.add(server.store(upload));
            }
        }
        if (post.images.isEmpty() && post.video == null) {
            return fail(FAIL, "Choose one image");
        }
        post.bbsId = nextId++;
        post.memberId = member.memberId;
        post.content = call.get("content");
        post.address = call.get("address");
        post.classify = call.get("classify");
        post.addtime = now();
        bbs.add(0, post);
        return ok("Released", null);
    }

    /** The dynamics this member may see: not deleted, not hidden for them. */
    private List<Bbs> visibleBbs(int viewer, Predicate<Bbs> filter) {
        List<Bbs> list = new ArrayList<>();
        for (Bbs post : bbs) {
            if (!post.hiddenFor.contains(viewer) && filter.test(post)) {
                list.add(post);
            }
        }
        return list;
    }

    /** FriendBean.DataBean.BbsBean (and FriendLoopBean's inner bbs) as the viewer sees it. */
    private Map<String, Object> friendBbs(Bbs post, int viewer) {
        Member author = server.signIn.byId(post.memberId);
        List<Object> images = new ArrayList<>();
        for (String path : post.images) {
            images.add(one("imagepath", path));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("bbsId", "" + post.bbsId);
        item.put("memberId", "" + post.memberId);
        item.put("userName", author.userName);
        item.put("img", author.img);
        item.put("content", post.content);
        item.put("addtime", "" + post.addtime);
        item.put("bbsimg", images);
        item.put("isheart", post.hearts.contains(viewer) ? 1 : 0);
        item.put("msg", post.comments.getOrDefault(viewer, ""));
        return item;
    }

    /** FriendLoopActivity: every member's dynamics, newest first. */
    private Reply friendLoop(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Object> items = new ArrayList<>();
        for (Bbs post : page(call, visibleBbs(member.memberId, p -> true))) {
            items.add(friendBbs(post, member.memberId));
        }
        return ok("", one("bbs", items));
    }

    /** InfoFragment's strip: the dynamics grouped by author, the author of the newest first. */
    private Reply friendLoopByMember(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Map<Integer, List<Object>> byAuthor = new LinkedHashMap<>();
        for (Bbs post : visibleBbs(member.memberId, p -> true)) {
            byAuthor.computeIfAbsent(post.memberId, id -> new ArrayList<>()).add(friendBbs(post, member.memberId));
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> e : byAuthor.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("memberId", e.getKey());
            group.put("bbs", e.getValue());
            groups.add(group);
        }
        return ok("", one("bbs", page(call, groups)));
    }

    /** FriendAllLoopActivity: one member's dynamics (memberId names that member). */
    private Reply bbsByMember(Call call) {
        int memberId = number(call.get("memberId"));
        List<Object> items = new ArrayList<>();
        for (Bbs post : page(call, visibleBbs(0, p -> p.memberId == memberId))) {
            items.add(friendBbs(post, 0));
        }
        return ok("", one("bbs", items));
    }

    /** DynamicBean.DynamicData.Content: the author's view with the heart and comment counts. */
    private Map<String, Object> myContent(Bbs post) {
        List<Object> images = new ArrayList<>();
        for (String path : post.images) {
            images.add(one("imagepath", path));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("bbsId", "" + post.bbsId);
        item.put("content", post.content);
        item.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(post.addtime * 1000)));
        item.put("address", post.address);
        item.put("comment", "" + post.comments.size());
        item.put("good", "" + post.hearts.size());
        item.put("img", images);
        item.put("classify", post.classify);
        if (post.video != null) {
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("videopath", post.video);
            video.put("imagepath", "");
            video.put("imgpath", "");
            item.put("video", video);
        }
        return item;
    }

    /** MyDynamicActivity: the member's own dynamics and their count. */
    private Reply myBbs(Call call) {
        int memberId = number(call.get("memberId"));
        List<Bbs> own = visibleBbs(0, p -> p.memberId == memberId);
        List<Object> items = new ArrayList<>();
        for (Bbs post : page(call, own)) {
            items.add(myContent(post));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", items);
        data.put("count", own.size());
        return ok("", data);
    }

    private Reply bbsDetail(Call call) {
        Bbs post = findBbs(call);
        return post == null ? fail(FAIL, "The dynamic no longer exists") : ok("", myContent(post));
    }

    private Bbs findBbs(Call call) {
        for (Bbs post : bbs) {
            if (post.bbsId == number(call.get("bbsId"))) {
                return post;
            }
        }
        return null;
    }

    private Reply heartBbs(Call call) {
        Member member = server.signIn.member(call);
        Bbs post = findBbs(call);
        if (member == null || post == null) {
            return member == null ? SignIn.expired() : fail(FAIL, "The dynamic no longer exists");
        }
        if (post.hearts.add(member.memberId)) {
            server.settings.notice(post.memberId, member.memberId, "likes", member.userName + " liked your dynamic");
        }
        return ok("", null);
    }

    private Reply commentBbs(Call call) {
        Member member = server.signIn.member(call);
        Bbs post = findBbs(call);
        if (member == null || post == null) {
            return member == null ? SignIn.expired() : fail(FAIL, "The dynamic no longer exists");
        }
        if (call.get("content").isEmpty()) {
            return fail(FAIL, "Please enter the content");
        }
        post.comments.put(member.memberId, call.get("content"));
        server.settings.notice(post.memberId, member.memberId, "comment", member.userName + " commented: " + call.get("content"));
        return ok("", null);
    }

    private Reply deleteBbs(Call call) {
        Bbs post = findBbs(call);
        if (post == null || post.memberId != number(call.get("memberId"))) {
            return fail(FAIL, "Only the author deletes a dynamic");
        }
        bbs.remove(post);
        return ok("", null);
    }

    private Reply hideBbs(Call call) {
        Member member = server.signIn.member(call);
        Bbs post = findBbs(call);
        if (member == null || post == null) {
            return member == null ? SignIn.expired() : fail(FAIL, "The dynamic no longer exists");
        }
        post.hiddenFor.add(member.memberId);
        return ok("", null);
    }

    /** ReportActivity: the type and text of the complaint are stored with the dynamic. */
    private Reply complainBbs(Call call) {
        Bbs post = findBbs(call);
        if (post == null) {
            return fail(FAIL, "The dynamic no longer exists");
        }
        post.complaints.add(call.get("type") + ":" + call.get("content"));
        return ok("Reported", null);
    }

    // ---- square ------------------------------------------------------------------------------

    /** AddTopicActivity: the text with its topic tags, a template or photos ("file" parts). */
    private Reply sendSquare(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (call.get("content").isEmpty()) {
            return fail(FAIL, "Please enter the content");
        }
        Square square = new Square();
        square.squareId = nextId++;
        square.memberId = member.memberId;
        square.content = call.get("content");
        square.templateId = number(call.get("templateId"));
        for (String id : call.get("topicIds").replaceAll("[\\[\\] ]", "").split(",")) {
            if (!id.isEmpty()) {
                square.topicIds.add(number(id));
            }
        }
        for (Upload upload : call.files) {
            square.images.add(server.store(upload));
        }
        square.addtime = now();
        squares.add(0, square);
        return ok("Released", null);
    }

    /** SqureBean.SquareBean as the member sees it. */
    private Map<String, Object> squareItem(Square square, int viewer) {
        Member author = server.signIn.byId(square.memberId);
        List<Object> images = new ArrayList<>();
        for (String path : square.images) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("imagepath", path);
            image.put("squareId", square.squareId);
            images.add(image);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("squareId", square.squareId);
        item.put("memberId", square.memberId);
        item.put("userName", author.userName);
        item.put("img", author.img);
        item.put("content", square.content);
        item.put("templateId", square.templateId);
        item.put("topicId", square.topicIds.isEmpty() ? "" : "" + square.topicIds.get(0));
        item.put("addtime", (int) square.addtime);
        item.put("viewCount", square.viewCount);
        item.put("isHeart", square.hearts.contains(viewer) ? 1 : 0);
        item.put("squareImg", images);
        return item;
    }

    /** The square posts the member hasn't disliked that match, newest first, paged: data.square. */
    private Reply squareList(Call call, Predicate<Square> filter) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Object> items = new ArrayList<>();
        for (Square square : page(call, visibleSquares(member.memberId, filter))) {
            items.add(squareItem(square, member.memberId));
        }
        return ok("", one("square", items));
    }

    private List<Square> visibleSquares(int viewer, Predicate<Square> filter) {
        List<Square> list = new ArrayList<>();
        for (Square square : squares) {
            if (!square.dislikedBy.contains(viewer) && filter.test(square)) {
                list.add(square);
            }
        }
        return list;
    }

    /** The posts under the topics the member focuses on. */
    private Reply focusedSquares(Call call) {
        Set<Integer> focused = new HashSet<>();
        for (Topic topic : topics) {
            if (topic.focusedBy.contains(number(call.get("memberId")))) {
                focused.add(topic.topicId);
            }
        }
        return squareList(call, s -> s.topicIds.stream().anyMatch(focused::contains));
    }

    private Square findSquare(Call call) {
        for (Square square : squares) {
            if (square.squareId == number(call.get("squareId"))) {
                return square;
            }
        }
        return null;
    }

    /** SquareDatailsBean.SquareBean: the post, its counts, the viewer's own name and avatar. */
    private Map<String, Object> squareDetail(Square square, Member viewer) {
        Map<String, Object> item = squareItem(square, viewer.memberId);
        boolean commented = false;
        for (Comment comment : square.comments) {
            commented |= comment.memberId == viewer.memberId;
        }
        item.put("heartNum", square.hearts.size());
        item.put("commentNum", commentCount(square));
        item.put("isComment", commented ? 1 : 0);
        item.put("shareNum", square.sharedBy.size());
        item.put("isShare", square.sharedBy.contains(viewer.memberId) ? 1 : 0);
        item.put("myImg", viewer.img);
        item.put("myUserName", viewer.userName);
        return item;
    }

    private static int commentCount(Square square) {
        int count = square.comments.size();
        for (Comment comment : square.comments) {
            count += comment.sons.size();
        }
        return count;
    }

    /** SquareDetailsActivity: each opening counts as a view. */
    private Reply squareDetails(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        Square square = findSquare(call);
        if (square == null) {
            return fail(FAIL, "The post no longer exists");
        }
        square.viewCount++;
        return ok("", one("square", squareDetail(square, member)));
    }

    /** SquareView: the newest post by another member that this one hasn't disliked. */
    private Reply oneSquare(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Square> list = visibleSquares(member.memberId, s -> s.memberId != member.memberId);
        if (list.isEmpty()) {
            return fail(FAIL, "");
        }
        list.get(0).viewCount++;
        return ok("", one("square", squareDetail(list.get(0), member)));
    }

    /** Toggles the member's heart. */
    private Reply heartSquare(Call call) {
        Member member = server.signIn.member(call);
        Square square = findSquare(call);
        if (member == null || square == null) {
            return member == null ? SignIn.expired() : fail(FAIL, "The post no longer exists");
        }
        if (!square.hearts.remove(member.memberId)) {
            square.hearts.add(member.memberId);
            server.settings.notice(square.memberId, member.memberId, "likes", member.userName + " liked your post");
        }
        return ok("", null);
    }

    private Reply dislikeSquare(Call call) {
        Member member = server.signIn.member(call);
        Square square = findSquare(call);
        if (member == null || square == null) {
            return member == null ? SignIn.expired() : fail(FAIL, "The post no longer exists");
        }
        square.dislikedBy.add(member.memberId);
        return ok("", null);
    }

    /** ShareBean: the address of a page the server serves for the post, its text and first photo. */
    private Reply shareSquare(Call call) {
        Member member = server.signIn.member(call);
        Square square = findSquare(call);
        if (member == null || square == null) {
            return member == null ? SignIn.expired() : fail(FAIL, "The post no longer exists");
        }
        square.sharedBy.add(member.memberId);
        String text = square.content.replaceAll("<[^>]*>", "");
        String path = "share/square/" + square.squareId;
        server.page(path, "<html><body><p>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", server.baseUrl() + path);
        data.put("title", text);
        data.put("content", text);
        data.put("img", square.images.isEmpty() ? "" : square.images.get(0));
        return ok("", data);
    }

    private Reply complainSquare(Call call) {
        Square square = findSquare(call);
        if (square == null) {
            return fail(FAIL, "The post no longer exists");
        }
        square.complaints.add(call.get("type") + ":" + call.get("content"));
        return ok("Reported", null);
    }

    /** A comment (commentId 0) or a reply under commentId to member fid; ReplyBean.comment. */
    private Reply commentSquare(Call call) {
        Member member = server.signIn.member(call);
        Square square = findSquare(call);
        if (member == null || square == null) {
            return member == null ? SignIn.expired() : fail(FAIL, "The post no longer exists");
        }
        if (call.get("content").isEmpty()) {
            return fail(FAIL, "Please enter the content");
        }
        Comment comment = new Comment();
        comment.commentId = nextId++;
        comment.memberId = member.memberId;
        comment.fid = number(call.get("fid"));
        comment.content = call.get("content");
        comment.addtime = now();
        Comment parent = findComment(square, number(call.get("commentId")));
        if (parent != null) {
            parent.sons.add(comment);
        } else {
            square.comments.add(0, comment);
        }
        server.settings.notice(square.memberId, member.memberId, "comment", member.userName + " commented: " + comment.content);
        return ok("Commented", one("comment", commentItem(square, comment)));
    }

    private static Comment findComment(Square square, int commentId) {
        for (Comment comment : square.comments) {
            if (comment.commentId == commentId) {
                return comment;
            }
        }
        return null;
    }

    /** SquareCommentBeans.SquareCommentBean (its sons as SonBean): the writer and the member answered. */
    private Map<String, Object> commentItem(Square square, Comment comment) {
        Member writer = server.signIn.byId(comment.memberId);
        Member answered = server.signIn.byId(comment.fid);
        List<Object> sons = new ArrayList<>();
        for (Comment son : comment.sons) {
            sons.add(commentItem(square, son));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("commentId", comment.commentId);
        item.put("squareId", square.squareId);
        item.put("memberId", comment.memberId);
        item.put("userName", writer.userName);
        item.put("imgs", writer.img);
        item.put("fid", comment.fid);
        item.put("userNameher", answered == null ? "" : answered.userName);
        item.put("imgsher", answered == null ? "" : answered.img);
        item.put("content", comment.content);
        item.put("addtime", comment.addtime);
        item.put("sonNum", comment.sons.size());
        item.put("son", sons);
        return item;
    }

    /** The comments on a post, newest first, paged: data.squareComment. */
    private Reply squareComments(Call call) {
        Square square = findSquare(call);
        if (square == null) {
            return fail(FAIL, "The post no longer exists");
        }
        List<Object> items = new ArrayList<>();
        for (Comment comment : page(call, square.comments)) {
            items.add(commentItem(square, comment));
        }
        return ok("", one("squareComment", items));
    }

    /** CommentTopicActivity: one comment with a page of its replies, oldest first. */
    private Reply commentReplies(Call call) {
        Square square = findSquare(call);
        Comment comment = square == null ? null : findComment(square, number(call.get("commentId")));
        if (comment == null) {
            return fail(FAIL, "The comment no longer exists");
        }
        Map<String, Object> item = commentItem(square, comment);
        List<Object> sons = new ArrayList<>();
        for (Comment son : page(call, comment.sons)) {
            sons.add(commentItem(square, son));
        }
        item.put("son", sons);
        return ok("", one("squareComment", item));
    }

    /** SquareCommentBottomListView: the member's own comment (or reply) leaves the post. */
    private Reply deleteComment(Call call) {
        int commentId = number(call.get("commentId"));
        int memberId = number(call.get("memberId"));
        for (Square square : squares) {
            for (Comment comment : square.comments) {
                if (comment.memberId == memberId && comment.commentId == commentId) {
                    square.comments.remove(comment);
                    return ok("Deleted", null);
                }
                if (comment.sons.removeIf(son -> son.memberId == memberId && son.commentId == commentId)) {
                    return ok("Deleted", null);
                }
            }
        }
        return fail(FAIL, "The comment no longer exists");
    }

    // ---- topics ------------------------------------------------------------------------------

    /** TopicBean.Topic: focus = its followers, join = the posts under it. */
    private Reply topicList(Call call, Predicate<Topic> filter) {
        int viewer = number(call.get("memberId"));
        List<Object> items = new ArrayList<>();
        List<Topic> matching = new ArrayList<>();
        for (Topic topic : topics) {
            if (filter.test(topic)) {
                matching.add(topic);
            }
        }
        for (Topic topic : page(call, matching)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("topicId", topic.topicId);
            item.put("title", topic.title);
            item.put("img", topic.img);
            item.put("addtime", topic.addtime);
            item.put("focus", topic.focusedBy.size());
            item.put("isFocus", topic.focusedBy.contains(viewer) ? 1 : 0);
            item.put("join", visibleSquares(0, s -> s.topicIds.contains(topic.topicId)).size());
            items.add(item);
        }
        return ok("", one("topic", items));
    }

    /** Toggles the member's focus on the topic. */
    private Reply focusTopic(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        for (Topic topic : topics) {
            if (topic.topicId == number(call.get("topicId"))) {
                if (!topic.focusedBy.remove(member.memberId)) {
                    topic.focusedBy.add(member.memberId);
                }
                return ok("", null);
            }
        }
        return fail(FAIL, "No such topic");
    }

    /** SelectTopicActivity: a new topic by its title (an existing title answers its own id). */
    private Reply createTopic(Call call) {
        String title = call.get("title");
        if (title.isEmpty()) {
            return fail(FAIL, "Please enter the topic");
        }
        for (Topic topic : topics) {
            if (topic.title.equals(title)) {
                return ok("", one("topicId", topic.topicId));
            }
        }
        Topic topic = new Topic();
        topic.topicId = nextId++;
        topic.title = title;
        topic.addtime = (int) now();
        topics.add(topic);
        return ok("", one("topicId", topic.topicId));
    }

    // ---- articles ----------------------------------------------------------------------------

    /** AddArticleActivity and MyLikeActivity save an address with its colours and text. */
    private Reply saveArticle(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (call.get("url").isEmpty()) {
            return fail(FAIL, "Please enter the link");
        }
        Article article = new Article();
        article.authurlsId = nextId++;
        article.memberId = member.memberId;
        article.url = call.get("url");
        article.content = call.get("content");
        article.fontColor = call.get("fontColor").isEmpty() ? "#ffffff" : call.get("fontColor");
        article.backColor = call.get("backColor").isEmpty() ? "#D9454C" : call.get("backColor");
        article.addtime = now();
        articles.add(0, article);
        return ok("Saved", null);
    }

    /** data.url (UrlBean) and data.total, newest first. */
    private Reply articleList(Call call, Predicate<Article> filter) {
        int viewer = number(call.get("memberId"));
        List<Article> matching = new ArrayList<>();
        for (Article article : articles) {
            if (filter.test(article)) {
                matching.add(article);
            }
        }
        List<Object> items = new ArrayList<>();
        for (Article article : page(call, matching)) {
            Member author = server.signIn.byId(article.memberId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("authurlsId", article.authurlsId);
            item.put("memberId", article.memberId);
            item.put("userName", author.userName);
            item.put("img", author.img);
            item.put("url", article.url);
            item.put("title", article.content);
            item.put("content", article.content);
            item.put("fontColor", article.fontColor);
            item.put("backColor", article.backColor);
            item.put("addtime", (int) article.addtime);
            item.put("readCount", article.readCount);
            item.put("star", article.likedBy.size());
            item.put("isRead", article.likedBy.contains(viewer) ? 1 : 0);
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", "" + matching.size());
        data.put("url", items);
        return ok("", data);
    }

    /** type 0 likes the article, 1 takes it off the member's lists (the author's own is deleted), else a read. */
    private Reply likeArticle(Call call) {
        int memberId = number(call.get("memberId"));
        for (Article article : articles) {
            if (article.authurlsId == number(call.get("urlId"))) {
                if ("0".equals(call.get("type"))) {
                    article.likedBy.add(memberId);
                } else if ("1".equals(call.get("type"))) {
                    article.likedBy.remove(memberId);
                    if (article.memberId == memberId) {
                        articles.remove(article);
                    }
                } else {
                    article.readCount++;
                }
                return ok("", null);
            }
        }
        return fail(FAIL, "The article no longer exists");
    }

    // ---- credit comments ---------------------------------------------------------------------

    /** CommentActivity: count 1 for another member, status 1 while the member hasn't commented on them yet. */
    private Reply canComment(Call call) {
        int memberId = number(call.get("memberId"));
        int fid = number(call.get("fid"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", fid != memberId && server.signIn.byId(fid) != null ? 1 : 0);
        data.put("status", credits.stream().anyMatch(c -> c.memberId == memberId && c.fid == fid) ? 0 : 1);
        return ok("", data);
    }

    private Reply submitCredit(Call call) {
        Member member = server.signIn.member(call);
        if (member == null) {
            return SignIn.expired();
        }
        int fid = number(call.get("fid"));
        int star = number(call.get("star"));
        if (server.signIn.byId(fid) == null || fid == member.memberId) {
            return fail(FAIL, "No such member");
        }
        if (star < 1 || star > 5) {
            return fail(FAIL, "Please give one to five stars");
        }
        credits.removeIf(c -> c.memberId == member.memberId && c.fid == fid);
        Credit credit = new Credit();
        credit.memberId = member.memberId;
        credit.fid = fid;
        credit.star = star;
        credit.title = call.get("title");
        credit.comment = call.get("content");
        credit.addtime = now();
        credits.add(0, credit);
        return ok("Commented", null);
    }

    /** CommentListActivity: the comments on memberId, newest first (seq 1), most stars first (2) or fewest (3). */
    private Reply creditComments(Call call) {
        List<Credit> list = creditsOn(number(call.get("memberId")));
        if ("2".equals(call.get("seq")) || "3".equals(call.get("seq"))) {
            list.sort((a, b) -> "2".equals(call.get("seq")) ? b.star - a.star : a.star - b.star);
        }
        List<Object> items = new ArrayList<>();
        for (Credit credit : page(call, list)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", credit.title);
            item.put("comment", credit.comment);
            item.put("star", credit.star);
            item.put("addtime", credit.addtime);
            items.add(item);
        }
        return ok("", one("evaluation", items));
    }

    private List<Credit> creditsOn(int fid) {
        List<Credit> list = new ArrayList<>();
        for (Credit credit : credits) {
            if (credit.fid == fid) {
                list.add(credit);
            }
        }
        return list;
    }

    /** VerbBean: how many comments on memberId gave each number of stars (the app averages them). */
    private Reply creditScore(Call call) {
        int[] stars = new int[6];
        for (Credit credit : creditsOn(number(call.get("memberId")))) {
            stars[credit.star]++;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("onestar", stars[1]);
        data.put("twotar", stars[2]);
        data.put("threestar", stars[3]);
        data.put("fourstar", stars[4]);
        data.put("fivestar", stars[5]);
        return ok("", data);
    }

    // ---- translation -------------------------------------------------------------------------

    /** TransBean: data.text, each of the "text" list translated (talk/Translate, and the balloon chat's talk/NewTranslate). */
    Reply translateCall(Call call) {
        List<String> texts = new Gson().fromJson(call.get("text"), new TypeToken<List<String>>() {}.getType());
        List<String> translated = new ArrayList<>();
        for (String text : texts == null ? new ArrayList<String>() : texts) {
            translated.add(translate(text));
        }
        return ok("", one("text", translated));
    }

    /** Each word of the table (chat.json) found in the text, not inside a longer Latin word, becomes its translation. */
    String translate(String text) {
        List<String> keys = new ArrayList<>(words.keySet());
        keys.sort((a, b) -> b.length() - a.length());
        StringBuilder out = new StringBuilder();
        int i = 0;
        next:
        while (i < text.length()) {
            for (String key : keys) {
                int end = i + key.length();
                if (text.startsWith(key, i) && !(letter(text, i - 1) && letter(text, i))
                        && !(letter(text, end - 1) && letter(text, end))) {
                    out.append(words.get(key));
                    i = end;
                    continue next;
                }
            }
            out.append(text.charAt(i++));
        }
        return out.toString();
    }

    private static boolean letter(String text, int at) {
        return at >= 0 && at < text.length() && Character.isLetterOrDigit(text.charAt(at)) && text.charAt(at) < 0x80;
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** The page p (from 1) of num items (10 when absent). */
    static <T> List<T> page(Call call, List<T> list) {
        int p = Math.max(1, number(call.get("p")));
        int num = number(call.get("num")) > 0 ? number(call.get("num")) : 10;
        int from = Math.min(list.size(), (p - 1) * num);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + num)));
    }

    static Map<String, Object> one(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
