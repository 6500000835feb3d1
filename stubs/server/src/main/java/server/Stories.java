// Stand-in for the backend's stories: publishing (story/relase, story/sendStory, upload/tengxuncloud), the story lists, likes, comments and labels.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import server.BackendServer.Call;
import server.BackendServer.Reply;
import server.BackendServer.Upload;
import server.SignIn.Member;

import static server.BackendServer.FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * Stories live in memory with their author, text, pictures, song, label and authority (0 public, 1 friends,
 * 2 fans, 3 private). Every list is computed from them, newest first, paged by curpage and pagesize; likes and
 * comments are stored per story and counted in the lists. The "friends" of the lists are the member's pairs (Cards):
 * a friends-only story shows to them; a fans-only story shows to the author's fans and the followed members' list
 * lists the stories of the members one follows (Profile); a private story shows to its author only. The first labels
 * and the page size come from stories-pins.json; members add labels of their own.
 */
class Stories {

    /** A picture of a story, in the fields of PhotoBean. */
    private static final class Photo {
        int id;
        int storyId;
        String img;
        String thumbnail;
        double width;
        double height;
        String lat;
        String lng;
        String addr;
        String times;
    }

    private static final class Comment {
        int id;
        int uid;
        /** 1 a comment, 2 a reply to the member fid. */
        int types;
        String fid = "";
        String content;
        int create_at;
    }

    private static final class Story {
        int storyId;
        int memberId;
        String content;
        String address;
        int label;
        int authority;
        String songId;
        String songName;
        String singer;
        long times;
        final List<Photo> imgs = new ArrayList<>();
        /** Likers and when they liked, in order. */
        final Map<Integer, Long> likes = new LinkedHashMap<>();
        final List<Comment> comments = new ArrayList<>();
        final List<String> complaints = new ArrayList<>();
    }

    private static final class Label {
        int labelId;
        String name;
        int owner;
    }

    private final BackendServer server;
    private final Gson gson = new Gson();
    private final List<Story> stories = new ArrayList<>();
    private final List<Label> labels;
    private final int pageSize;
    private int nextId = 1;

    Stories(BackendServer server) {
        this.server = server;
        JsonObject data = gson.fromJson(new InputStreamReader(
                Stories.class.getResourceAsStream("/stories-pins.json"), StandardCharsets.UTF_8), JsonObject.class);
        pageSize = data.get("pageSize").getAsInt();
        labels = gson.fromJson(data.get("labels"), new TypeToken<List<Label>>() {}.getType());
        nextId = labels.size() + 1;
        server.on("upload/tengxuncloud", this::upload);
        server.on("story/relase", this::relase);
        server.on("story/sendStory", this::sendStory);
        server.on("label/searchLabel", this::searchLabel);
        server.on("label/addLabelByUser", this::addLabel);
        server.on("story/list", call -> list(call, false, s -> s.memberId == viewer(call)));
        server.on("story/list/big", call -> list(call, true, s -> s.memberId == viewer(call)));
        server.on("story/list/big/other", call -> list(call, true, s -> String.valueOf(s.memberId).equals(call.get("fid"))));
        server.on("story/list/all", call -> list(call, false, s -> true));
        server.on("story/recoment/list", call -> list(call, true, s -> s.memberId != viewer(call)));
        server.on("story/attention/list", call -> list(call, true, s -> server.profile.isFollowing(viewer(call), s.memberId)));
        server.on("story/getStoryFriends", this::friends);
        server.on("story/detail", this::detail);
        server.on("story/like/do", this::like);
        server.on("story/like/list", this::likes);
        server.on("story/comment/add", this::comment);
        server.on("story/comment/reply", this::comment);
        server.on("story/comment/list", this::comments);
        server.on("story/comment/del", this::deleteComment);
        server.on("story/delStory", this::deleteStory);
        server.on("story/addStoryComplaints", this::complain);
    }

    /** The caller: uid in the JSON bodies, memberId in the args form. */
    private Member caller(Call call) {
        return server.signIn.byId(viewer(call));
    }

    private static int viewer(Call call) {
        return number(call.get("uid").isEmpty() ? call.get("memberId") : call.get("uid"));
    }

    private static int number(String value) {
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The story named by story_id or storyId, if the viewer may see it. */
    private Story story(Call call) {
        int id = number(call.get("story_id").isEmpty() ? call.get("storyId") : call.get("story_id"));
        for (Story story : stories) {
            if (story.storyId == id && visible(story, viewer(call))) {
                return story;
            }
        }
        return null;
    }

    private boolean visible(Story story, int viewer) {
        return story.memberId == viewer || story.authority == 0
                || story.authority == 1 && server.cards.paired(story.memberId, viewer)
                || story.authority == 2 && server.profile.isFollowing(viewer, story.memberId);
    }

    // ---- publishing --------------------------------------------------------------------------

    /** FileBean: imgUrl, the stored file's address. */
    private Reply upload(Call call) {
        if (call.files.isEmpty()) {
            return fail(FAIL, "Please choose a file");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imgUrl", server.store(call.files.get(0)));
        data.put("index", "0");
        return ok("Uploaded", data);
    }

    /** ReleaseStoryActivity.relase: text and the uploaded pictures (PictureBean, img the address). */
    private Reply relase(Call call) {
        Member member = caller(call);
        if (member == null) {
            return SignIn.expired();
        }
        JsonElement imgs = call.get("imgs").isEmpty() ? null : JsonParser.parseString(call.get("imgs"));
        if (call.get("content").isEmpty() || imgs == null || !imgs.isJsonArray() || imgs.getAsJsonArray().size() == 0) {
            return fail(FAIL, "Please choose a picture and enter your story");
        }
        Story story = publish(member, call);
        for (JsonElement element : imgs.getAsJsonArray()) {
            Photo photo = gson.fromJson(element, Photo.class);
            photo.thumbnail = photo.img;
            addPhoto(story, photo);
        }
        return ok("Released", null);
    }

    /** ReleaseStoryActivity.sendStory: text or pictures (multipart files), with song and label. */
    private Reply sendStory(Call call) {
        Member member = caller(call);
        if (member == null) {
            return SignIn.expired();
        }
        if (call.get("content").isEmpty() && call.files.isEmpty()) {
            return fail(FAIL, "Please choose a picture or enter your story");
        }
        Story story = publish(member, call);
        for (Upload upload : call.files) {
            Photo photo = new Photo();
            photo.img = photo.thumbnail = server.store(upload);
            addPhoto(story, photo);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("storyId", story.storyId);
        data.put("imgList", story.imgs);
        return ok("Released", data);
    }

    private synchronized Story publish(Member member, Call call) {
        Story story = new Story();
        story.storyId = nextId++;
        story.memberId = member.memberId;
        story.content = call.get("content");
        story.address = call.get("address");
        story.label = number(call.get("label"));
        story.authority = number(call.get("authority"));
        story.songId = call.get("songId");
        story.songName = call.get("songName");
        story.singer = call.get("singer");
        story.times = System.currentTimeMillis() / 1000;
        stories.add(0, story);
        return story;
    }

    private synchronized void addPhoto(Story story, Photo photo) {
        photo.id = nextId++;
        photo.storyId = story.storyId;
        story.imgs.add(photo);
    }

    // ---- labels ------------------------------------------------------------------------------

    /** StoryLableBean.data.list: the labels whose name holds values (all for ""), with their use counts. */
    private Reply searchLabel(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Label label : labels) {
            if (label.name.toLowerCase().contains(call.get("values").toLowerCase())) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("labelId", label.labelId);
                item.put("name", label.name);
                item.put("useCount", String.valueOf(stories.stream().filter(s -> s.label == label.labelId).count()));
                item.put("owner", label.owner);
                list.add(item);
            }
        }
        return ok("", one("list", list));
    }

    /** StoryCreateLabelBean.data.labelId: the member's new label, or the one of that name already there. */
    private synchronized Reply addLabel(Call call) {
        Member member = caller(call);
        if (member == null) {
            return SignIn.expired();
        }
        String name = call.get("labelName");
        if (name.isEmpty()) {
            return fail(FAIL, "Please enter the topic");
        }
        Label found = labels.stream().filter(l -> l.name.equalsIgnoreCase(name)).findFirst().orElse(null);
        if (found == null) {
            found = new Label();
            found.labelId = nextId++;
            found.name = name;
            found.owner = member.memberId;
            labels.add(found);
        }
        return ok("", one("labelId", found.labelId));
    }

    // ---- lists and detail --------------------------------------------------------------------

    /** The stories the viewer may see that match, newest first, one page: an ArrayBean (list, page) or a plain array. */
    private synchronized Reply list(Call call, boolean arrayBean, Predicate<Story> filter) {
        Member member = caller(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Story> matching = new ArrayList<>();
        for (Story story : stories) {
            if (visible(story, member.memberId) && filter.test(story)) {
                matching.add(story);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Story story : page(call, matching)) {
            list.add(view(story, member.memberId));
        }
        return ok("", arrayBean ? paged(call, list, matching.size()) : list);
    }

    /** MyStoryBean (with GuShiBean's and OtherStoryBean's names for the same values). */
    private Map<String, Object> view(Story story, int viewer) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("storyId", story.storyId);
        item.put("user", user(story.memberId));
        item.put("content", story.content);
        item.put("address", story.address);
        item.put("times", story.times);
        item.put("num_like", story.likes.size());
        item.put("num_likes", story.likes.size());
        item.put("is_likes", story.likes.containsKey(viewer) ? 1 : 0);
        item.put("num_comments", story.comments.size());
        item.put("imgs", story.imgs);
        item.put("img", story.imgs.isEmpty() ? null : story.imgs.get(0));
        item.put("songId", story.songId);
        item.put("songName", story.songName);
        item.put("singer", story.singer);
        List<Object> likers = new ArrayList<>();
        story.likes.forEach((uid, time) -> likers.add(liker(uid, time)));
        item.put("man_like", likers);
        List<Object> comments = new ArrayList<>();
        story.comments.forEach(c -> comments.add(comment(c)));
        item.put("comments", comments);
        return item;
    }

    /** GetStoryFriendsBean.data: the pairs (see the class comment) who have stories, each with theirs. */
    private synchronized Reply friends(Call call) {
        Member member = caller(call);
        if (member == null) {
            return SignIn.expired();
        }
        List<Object> list = new ArrayList<>();
        for (int friend : server.cards.pairsOf(member.memberId)) {
            List<Object> storyList = new ArrayList<>();
            for (Story story : stories) {
                if (story.memberId == friend && visible(story, member.memberId)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("storyId", story.storyId);
                    item.put("memberId", friend);
                    item.put("content", story.content);
                    item.put("address", story.address);
                    item.put("addtime", story.times);
                    item.put("authority", story.authority);
                    item.put("labelId", story.label);
                    item.put("likeCount", story.likes.size());
                    item.put("islike", story.likes.containsKey(member.memberId) ? 1 : 0);
                    item.put("commentCount", story.comments.size());
                    item.put("songId", story.songId);
                    item.put("songName", story.songName);
                    item.put("singer", story.singer);
                    item.put("imgList", story.imgs);
                    storyList.add(item);
                }
            }
            if (!storyList.isEmpty()) {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("memberId", friend);
                user.put("userName", server.signIn.byId(friend).userName);
                user.put("userImg", server.signIn.byId(friend).img);
                user.put("storyList", storyList);
                list.add(user);
            }
        }
        Map<String, Object> data = one("count", list.size());
        data.put("list", page(call, list));
        return ok("", data);
    }

    /** MyUserBean. */
    private Map<String, Object> user(int memberId) {
        Member member = server.signIn.byId(memberId);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", memberId);
        user.put("memberId", memberId);
        user.put("user_name", member.userName);
        user.put("userName", member.userName);
        user.put("img", member.img);
        user.put("thumbimg", member.img);
        return user;
    }

    /** The reply when the caller isn't signed in or the story is gone. */
    private Reply missing(Call call) {
        return caller(call) == null ? SignIn.expired() : fail(FAIL, "The story has been deleted");
    }

    private synchronized Reply detail(Call call) {
        Story story = story(call);
        if (story == null) {
            return fail(FAIL, "The story has been deleted");
        }
        return ok("", view(story, viewer(call)));
    }

    // ---- likes and comments ------------------------------------------------------------------

    /** types 1 likes, 2 takes the like back. */
    private synchronized Reply like(Call call) {
        Story story = story(call);
        if (caller(call) == null || story == null) {
            return missing(call);
        }
        if ("2".equals(call.get("types"))) {
            story.likes.remove(viewer(call));
        } else {
            story.likes.putIfAbsent(viewer(call), System.currentTimeMillis() / 1000);
        }
        return ok("", null);
    }

    /** ArrayBean<ZanBean>: the likers, newest first. */
    private synchronized Reply likes(Call call) {
        Story story = story(call);
        if (story == null) {
            return fail(FAIL, "The story has been deleted");
        }
        List<Object> likers = new ArrayList<>();
        story.likes.forEach((uid, time) -> likers.add(0, liker(uid, time)));
        return ok("", paged(call, page(call, likers), likers.size()));
    }

    private Map<String, Object> liker(int uid, long time) {
        Member member = server.signIn.byId(uid);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("uid", uid);
        item.put("name", member.userName);
        item.put("img", member.img);
        item.put("times", time);
        return item;
    }

    /** story/comment/add, or story/comment/reply with the replied member as fid. */
    private synchronized Reply comment(Call call) {
        Story story = story(call);
        if (caller(call) == null || story == null) {
            return missing(call);
        }
        if (call.get("content").isEmpty()) {
            return fail(FAIL, "Please enter the content");
        }
        Comment comment = new Comment();
        comment.id = nextId++;
        comment.uid = viewer(call);
        comment.content = call.get("content");
        comment.create_at = (int) (System.currentTimeMillis() / 1000);
        comment.types = call.path.endsWith("reply") ? 2 : 1;
        if (comment.types == 2) {
            if (server.signIn.byId(number(call.get("fid"))) == null) {
                return fail(FAIL, "No such member");
            }
            comment.fid = String.valueOf(number(call.get("fid")));
        }
        story.comments.add(comment);
        return ok("Commented", null);
    }

    /** ArrayBean<StoryCommentBean>, oldest first. */
    private synchronized Reply comments(Call call) {
        Story story = story(call);
        if (story == null) {
            return fail(FAIL, "The story has been deleted");
        }
        List<Object> list = new ArrayList<>();
        for (Comment comment : page(call, story.comments)) {
            list.add(comment(comment));
        }
        return ok("", paged(call, list, story.comments.size()));
    }

    private Map<String, Object> comment(Comment comment) {
        Member author = server.signIn.byId(comment.uid);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", comment.id);
        item.put("uid", comment.uid);
        item.put("types", comment.types);
        item.put("fid", comment.fid);
        item.put("content", comment.content);
        item.put("create_at", comment.create_at);
        item.put("name", author.userName);
        item.put("avatar", author.img);
        if (comment.types == 2) {
            item.put("frid_name", server.signIn.byId(number(comment.fid)).userName);
        }
        return item;
    }

    /** Only the comment's author deletes it (CommentAdapter shows the delete button to no one else). */
    private synchronized Reply deleteComment(Call call) {
        Story story = story(call);
        if (story == null) {
            return fail(FAIL, "The story has been deleted");
        }
        boolean removed = story.comments.removeIf(c -> c.id == number(call.get("comment_id")) && c.uid == viewer(call));
        return removed ? ok("Deleted", null) : fail(FAIL, "This comment can't be deleted");
    }

    private synchronized Reply deleteStory(Call call) {
        Story story = story(call);
        if (story == null || story.memberId != viewer(call)) {
            return fail(FAIL, "This story can't be deleted");
        }
        stories.remove(story);
        return ok("Deleted", null);
    }

    /** JubaoCenter's report: the reason type is stored with the reporter. */
    private synchronized Reply complain(Call call) {
        Story story = story(call);
        if (caller(call) == null || story == null) {
            return missing(call);
        }
        story.complaints.add(viewer(call) + ":" + call.get("type"));
        return ok("Reported", null);
    }

    // ---- paging ------------------------------------------------------------------------------

    /** pagesize and curpage in the JSON bodies, count and page in the args form. */
    private int size(Call call) {
        int size = number(call.get("pagesize").isEmpty() ? call.get("count") : call.get("pagesize"));
        return size > 0 ? size : pageSize;
    }

    private <T> List<T> page(Call call, List<T> list) {
        int from = (current(call) - 1) * size(call);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size(call), list.size())));
    }

    private static int current(Call call) {
        return Math.max(1, number(call.get("curpage").isEmpty() ? call.get("page") : call.get("curpage")));
    }

    /** ArrayBean: list and PageBean. */
    private Map<String, Object> paged(Call call, List<?> list, int total) {
        int current = current(call);
        int pages = Math.max(1, (total + size(call) - 1) / size(call));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("cur_page", current);
        page.put("total_page", pages);
        page.put("page_size", size(call));
        page.put("total_count", total);
        page.put("first_page", current == 1);
        page.put("last_lage", current >= pages);
        Map<String, Object> data = one("list", list);
        data.put("page", page);
        return data;
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, value);
        return data;
    }
}
