/*
 * Part of the stand-in backend (see StubServer): the community. Articles ("communityArticles":
 * official news and activities, and the users' shares, which wait for review after publishing),
 * with the users who like and collect them, their comments, topics, banners, who follows whom,
 * and the message centre's messages, which the actions of other users leave for an author. An
 * author is a user (authorId = consId) or one of "communityAuthors" (the official editors).
 */
package com.valvavia.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.valvavia.ds.server.StubServer.dataUrl;
import static com.valvavia.ds.server.StubServer.each;
import static com.valvavia.ds.server.StubServer.find;
import static com.valvavia.ds.server.StubServer.nextId;
import static com.valvavia.ds.server.StubServer.page;
import static com.valvavia.ds.server.StubServer.str;

public class CommunityArea implements StubServer.Area {
    /** publishState: 0 waiting for review, 1 published, 2 withdrawn. */
    static final int PENDING = 0, PUBLISHED = 1, WITHDRAWN = 2;
    /** Feed tab "3" (推荐) shows the recommended articles; "-1" (search 全部) every type. */
    static final String RECOMMENDED = "3", ALL = "-1";

    @Override
    public void register(StubServer server) {
        server.authed("GET", "community/top", this::banners);
        server.authed("GET", "community/articles/comments", this::comments);
        server.authed("POST", "community/articles/comments", this::comment);
        server.authed("GET", "community/articles", this::articles);
        server.authed("POST", "community/articles", this::publish);
        server.authed("POST", "community/articles/action/approval", req -> mark(req, "likedBy", null));
        server.authed("POST", "community/articles/action/collect", req -> mark(req, "collectedBy", "COLLECT_ARTICLE"));
        server.authed("GET", "community/articles/{articleId}", this::detail);
        server.authed("POST", "community/articles/{articleId}/view", this::view);
        server.authed("DELETE", "community/articles/{articleId}", this::delete);
        server.authed("POST", "community/authors/action/follow", this::follow);
        server.authed("GET", "community/topics", this::topics);
        server.authed("POST", "community/topics", this::createTopic);
        server.authed("GET", "community/topics/{id}", this::topic);
        server.authed("GET", "community/topics/{id}/articles", this::topicArticles);
        server.authed("GET", "community/user/center/count", this::counts);
        server.authed("GET", "community/user/center/articles", req -> mine(req, false));
        server.authed("GET", "community/user/center/favorites", req -> mine(req, true));
        server.authed("GET", "community/user/center/follows", this::follows);
        server.authed("GET", "community/user/center/fans", this::fans);
        server.authed("GET", "community/user/center/messages/notread/count", this::unread);
        server.authed("GET", "community/user/center/messages", this::messages);
    }

    private Object banners(Request req) {
        return req.server.db.getAsJsonArray("communityBanners");
    }

    /** The published articles of a feed tab (type), of followed authors (circleType 1), matching search. */
    private Object articles(Request req) {
        String type = req.param("type");
        String search = req.param("search");
        boolean followedOnly = "1".equals(req.param("circleType"));
        JsonArray followed = follows(req.server, me(req));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : newestFirst(req)) {
            if (!visible(a)
                    || RECOMMENDED.equals(type) && !a.get("recommend").getAsBoolean()
                    || type != null && !RECOMMENDED.equals(type) && !ALL.equals(type) && !type.equals(str(a, "articleType"))
                    || followedOnly && !followed.contains(a.get("authorId"))
                    || search != null && !(contains(a, "title", search) || contains(a, "htmlContent", search))) {
                continue;
            }
            rows.add(view(req, a));
        }
        return page(req, rows);
    }

    /** An article as the app shows it, withdrawn or deleted ones too: the app refuses to open those. */
    private Object detail(Request req) {
        return view(req, article(req, req.path("articleId")));
    }

    private Object view(Request req) {
        JsonObject a = article(req, req.path("articleId"));
        a.addProperty("views", a.get("views").getAsInt() + 1);
        return null;
    }

    /** Deletes one of the user's own articles. */
    private Object delete(Request req) {
        JsonObject a = article(req, req.path("articleId"));
        if (!a.get("authorId").getAsString().equals(me(req))) {
            throw new StubServer.Fail(-1, "只能删除自己的分享");
        }
        a.addProperty("isDelete", 1);
        return null;
    }

    /** Likes or collects (status 1) an article for the user, or takes it back (status 0). */
    private Object mark(Request req, String key, String messageType) {
        JsonObject a = openArticle(req, req.required("articleId"));
        JsonArray by = a.getAsJsonArray(key);
        JsonPrimitive me = new JsonPrimitive(me(req));
        boolean on = "1".equals(req.required("status"));
        if (on && !by.contains(me) && messageType != null) {
            message(req, a.get("authorId").getAsString(), messageType, str(a, "id"), "收藏了你的分享", text(a));
        }
        by.remove(me);
        if (on) {
            by.add(me);
        }
        return null;
    }

    /** The comments of an article, newest first. */
    private Object comments(Request req) {
        String articleId = req.required("articleId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : each(req.server.db.getAsJsonArray("communityComments"))) {
            if (articleId.equals(str(c, "articleId"))) {
                JsonObject author = author(req.server, str(c, "authorId"));
                JsonObject row = new JsonObject();
                row.add("authorName", author.get("authorName"));
                row.add("authorHeadPhoto", author.get("authorHeadPhoto"));
                row.add("content", c.get("content"));
                row.addProperty("timeDesc", timeDesc(c));
                rows.add(0, row);
            }
        }
        return page(req, rows);
    }

    private Object comment(Request req) {
        JsonObject a = openArticle(req, req.required("articleId"));
        String content = req.required("content").trim();
        if (content.isEmpty()) {
            throw new StubServer.Fail(-1, "评论内容不能为空");
        }
        JsonArray all = req.server.db.getAsJsonArray("communityComments");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId(all, "id"));
        c.add("articleId", a.get("id"));
        c.addProperty("authorId", me(req));
        c.addProperty("content", content);
        c.addProperty("time", System.currentTimeMillis());
        all.add(c);
        message(req, a.get("authorId").getAsString(), "COMMENT_ARTICLE", str(a, "id"), content, text(a));
        return null;
    }

    /**
     * Publishes a share: text parts htmlContent (required), topicIds, mentionConsIds (comma
     * separated), lat/lng/site/siteDesc, and the pictures as "articlePics" file parts. It waits for
     * review; each mentioned user gets a message.
     */
    private Object publish(Request req) {
        String html = req.required("htmlContent");
        if (html.trim().isEmpty()) {
            throw new StubServer.Fail(-1, "文字不能为空");
        }
        if (html.trim().length() > 3200) {
            throw new StubServer.Fail(-1, "内容不能超过3200字符");
        }
        JsonArray all = req.server.db.getAsJsonArray("communityArticles");
        JsonObject a = new JsonObject();
        a.addProperty("id", nextId(all, "id"));
        a.addProperty("official", 1);
        a.addProperty("articleType", 0);
        a.addProperty("authorId", me(req));
        a.addProperty("htmlContent", html);
        JsonArray pics = new JsonArray();
        for (byte[] pic : req.files("articlePics")) {
            if (pic.length > 0) {
                pics.add(dataUrl(pic));
            }
        }
        a.add("pics", pics);
        String topicId = req.param("topicIds");
        if (topicId != null && !topicId.isEmpty()) {
            topicId = topicId.split(",")[0];
            topic(req.server, topicId);
            a.addProperty("topicId", topicId);
        }
        JsonArray mentions = new JsonArray();
        String ids = req.param("mentionConsIds");
        if (ids != null && !ids.isEmpty()) {
            for (String id : new LinkedHashSet<>(List.of(ids.split(",")))) {
                author(req.server, id);
                mentions.add(id);
            }
        }
        a.add("mentionIds", mentions);
        if (req.param("site") != null) {
            a.addProperty("site", req.param("site"));
            a.addProperty("siteDesc", req.param("siteDesc"));
            a.addProperty("lat", Double.parseDouble(req.required("lat")));
            a.addProperty("lng", Double.parseDouble(req.required("lng")));
        }
        a.addProperty("time", System.currentTimeMillis());
        a.addProperty("views", 0);
        a.addProperty("publishState", PENDING);
        a.addProperty("isDelete", 0);
        a.addProperty("recommend", false);
        a.add("likedBy", new JsonArray());
        a.add("collectedBy", new JsonArray());
        all.add(a);
        for (JsonElement id : mentions) {
            message(req, id.getAsString(), "MENTION_USER", str(a, "id"), "在分享中提到了你", html);
        }
        return null;
    }

    /** Follows (status 1) or unfollows (status 0) an author; a new follower is told so. */
    private Object follow(Request req) {
        String authorId = req.required("authorId");
        author(req.server, authorId);
        if (authorId.equals(me(req))) {
            throw new StubServer.Fail(-1, "不能关注自己");
        }
        JsonArray followed = follows(req.server, me(req));
        JsonPrimitive id = new JsonPrimitive(authorId);
        boolean on = "1".equals(req.required("status"));
        if (on && !followed.contains(id)) {
            message(req, authorId, "FOLLOW_USER", null, "关注了你", null);
        }
        followed.remove(id);
        if (on) {
            followed.add(id);
        }
        return null;
    }

    /** Topics whose name holds topicName, with how many authors took part. */
    private Object topics(Request req) {
        String name = req.param("topicName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : each(req.server.db.getAsJsonArray("communityTopics"))) {
            if (name == null || t.get("topic").getAsString().contains(name)) {
                JsonObject row = new JsonObject();
                row.add("topicId", t.get("id"));
                row.add("topicName", t.get("topic"));
                row.addProperty("refPeopleCount", String.valueOf(topicAuthors(req, t).size()));
                rows.add(row);
            }
        }
        return page(req, rows);
    }

    /** Creates a topic, or finds the one of that name; answers its id. */
    private Object createTopic(Request req) {
        String name = req.required("topicName").trim();
        JsonArray all = req.server.db.getAsJsonArray("communityTopics");
        for (JsonObject t : each(all)) {
            if (name.equals(str(t, "topic"))) {
                return str(t, "id");
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(nextId(all, "id")));
        t.addProperty("topic", name);
        t.addProperty("desc", "");
        all.add(t);
        return str(t, "id");
    }

    private Object topic(Request req) {
        JsonObject t = topic(req.server, req.path("id"));
        JsonObject d = t.deepCopy();
        d.addProperty("refPeopleCount", topicAuthors(req, t).size());
        return d;
    }

    /** A topic's published articles: the most liked and commented first (circleType 1) or the newest. */
    private Object topicArticles(Request req) {
        List<JsonObject> articles = topicArticles(req, topic(req.server, req.path("id")));
        if ("1".equals(req.param("circleType"))) {
            articles.sort(Comparator.comparingInt((JsonObject a) -> -(a.getAsJsonArray("likedBy").size() + commentCount(req, a))));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : articles) {
            rows.add(view(req, a));
        }
        return page(req, rows);
    }

    private Object counts(Request req) {
        String me = me(req);
        int pubs = 0, collects = 0, fans = 0;
        for (JsonObject a : each(req.server.db.getAsJsonArray("communityArticles"))) {
            if (a.get("isDelete").getAsInt() == 0) {
                pubs += me.equals(str(a, "authorId")) ? 1 : 0;
                collects += a.getAsJsonArray("collectedBy").contains(new JsonPrimitive(me)) ? 1 : 0;
            }
        }
        for (Map.Entry<String, JsonElement> e : req.server.db.getAsJsonObject("communityFollows").entrySet()) {
            fans += e.getValue().getAsJsonArray().contains(new JsonPrimitive(me)) ? 1 : 0;
        }
        JsonObject c = new JsonObject();
        c.addProperty("pubs", pubs);
        c.addProperty("collects", collects);
        c.addProperty("follows", follows(req.server, me).size());
        c.addProperty("fans", fans);
        return c;
    }

    /** The user's own articles in every state, or the articles the user collected. */
    private Object mine(Request req, boolean collected) {
        JsonPrimitive me = new JsonPrimitive(me(req));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : newestFirst(req)) {
            if (a.get("isDelete").getAsInt() == 0
                    && (collected ? a.getAsJsonArray("collectedBy").contains(me) : me.equals(a.get("authorId")))) {
                rows.add(view(req, a));
            }
        }
        return page(req, rows);
    }

    private Object follows(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : follows(req.server, me(req))) {
            JsonObject row = author(req.server, id.getAsString()).deepCopy();
            row.addProperty("followed", true);
            rows.add(row);
        }
        return rows;
    }

    /** The users who follow the user, each marked whether the user follows them back. */
    private Object fans(Request req) {
        JsonPrimitive me = new JsonPrimitive(me(req));
        JsonArray mine = follows(req.server, me.getAsString());
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : req.server.db.getAsJsonObject("communityFollows").entrySet()) {
            if (e.getValue().getAsJsonArray().contains(me)) {
                JsonObject row = author(req.server, e.getKey()).deepCopy();
                row.addProperty("followed", mine.contains(new JsonPrimitive(e.getKey())));
                rows.add(row);
            }
        }
        return rows;
    }

    /** How many of the user's messages (of that type, or of all) are unread. */
    private Object unread(Request req) {
        int n = 0;
        for (JsonObject m : messagesOf(req)) {
            n += m.get("read").getAsBoolean() ? 0 : 1;
        }
        return n;
    }

    /** The user's messages of a type, newest first; those answered count as read. */
    private Object messages(Request req) {
        req.required("type");
        List<JsonObject> mine = messagesOf(req);
        mine.sort(Comparator.comparingLong((JsonObject m) -> -m.get("time").getAsLong()));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : page(req, mine)) {
            m.addProperty("read", true);
            JsonObject from = author(req.server, str(m, "from"));
            JsonObject row = new JsonObject();
            row.add("authorName", from.get("authorName"));
            row.add("authorHeadPhoto", from.get("authorHeadPhoto"));
            row.add("comment", m.get("comment"));
            row.add("content", m.get("content"));
            row.add("busId", m.get("busId"));
            row.addProperty("timeDesc", timeDesc(m));
            rows.add(row);
        }
        return rows;
    }

    private List<JsonObject> messagesOf(Request req) {
        String type = req.param("type");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : each(req.server.db.getAsJsonArray("communityMessages"))) {
            if (me(req).equals(str(m, "to")) && (type == null || type.equals(str(m, "type")))) {
                mine.add(m);
            }
        }
        return mine;
    }

    /** Leaves a message for another author (nothing for the user's own doings). */
    private static void message(Request req, String to, String type, String busId, String comment, String content) {
        if (to.equals(me(req))) {
            return;
        }
        JsonArray all = req.server.db.getAsJsonArray("communityMessages");
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId(all, "id"));
        m.addProperty("to", to);
        m.addProperty("from", me(req));
        m.addProperty("type", type);
        m.addProperty("busId", busId);
        m.addProperty("comment", comment);
        m.addProperty("content", content);
        m.addProperty("time", System.currentTimeMillis());
        m.addProperty("read", false);
        all.add(m);
    }

    /** An article as the app's BaseCommunityListData reads it, seen by the user. */
    private static JsonObject view(Request req, JsonObject a) {
        String me = me(req);
        JsonObject author = author(req.server, str(a, "authorId"));
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "official", "articleType", "authorId", "title", "htmlContent", "headImg",
                "pics", "site", "siteDesc", "lat", "lng", "publishState", "isDelete"}) {
            v.add(k, a.get(k));
        }
        v.add("authorName", author.get("authorName"));
        v.add("authorHeadPhoto", author.get("authorHeadPhoto"));
        v.addProperty("isMine", me.equals(str(a, "authorId")));
        v.addProperty("isfollow", follows(req.server, me).contains(a.get("authorId")));
        v.addProperty("timeDesc", timeDesc(a));
        v.addProperty("views", a.get("views").getAsString());
        v.addProperty("approvals", a.getAsJsonArray("likedBy").size());
        v.addProperty("isApproval", a.getAsJsonArray("likedBy").contains(new JsonPrimitive(me)));
        v.addProperty("collects", a.getAsJsonArray("collectedBy").size());
        v.addProperty("isCollected", a.getAsJsonArray("collectedBy").contains(new JsonPrimitive(me)));
        v.addProperty("comments", commentCount(req, a));
        if (a.has("topicId")) {
            JsonObject t = topic(req.server, str(a, "topicId"));
            JsonObject topic = new JsonObject();
            topic.add("id", t.get("id"));
            topic.add("topic", t.get("topic"));
            v.add("topic", topic);
        }
        JsonArray mentions = new JsonArray();
        for (JsonElement id : a.has("mentionIds") ? a.getAsJsonArray("mentionIds") : new JsonArray()) {
            JsonObject m = new JsonObject();
            m.add("authorName", author(req.server, id.getAsString()).get("authorName"));
            mentions.add(m);
        }
        v.add("mentionUsers", mentions);
        return v;
    }

    private static List<JsonObject> newestFirst(Request req) {
        List<JsonObject> all = each(req.server.db.getAsJsonArray("communityArticles"));
        all.sort(Comparator.comparingLong((JsonObject a) -> -a.get("time").getAsLong()));
        return all;
    }

    private static List<JsonObject> topicArticles(Request req, JsonObject t) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : newestFirst(req)) {
            if (visible(a) && t.get("id").getAsString().equals(str(a, "topicId"))) {
                rows.add(a);
            }
        }
        return rows;
    }

    private static Set<String> topicAuthors(Request req, JsonObject t) {
        Set<String> authors = new LinkedHashSet<>();
        for (JsonObject a : topicArticles(req, t)) {
            authors.add(str(a, "authorId"));
        }
        return authors;
    }

    private static boolean visible(JsonObject a) {
        return a.get("publishState").getAsInt() == PUBLISHED && a.get("isDelete").getAsInt() == 0;
    }

    private static int commentCount(Request req, JsonObject a) {
        int n = 0;
        for (JsonObject c : each(req.server.db.getAsJsonArray("communityComments"))) {
            n += str(a, "id").equals(str(c, "articleId")) ? 1 : 0;
        }
        return n;
    }

    private static boolean contains(JsonObject a, String key, String text) {
        return str(a, key) != null && str(a, key).contains(text);
    }

    /** What a message quotes of an article: its title, else its text. */
    private static String text(JsonObject a) {
        return str(a, "title") != null ? str(a, "title") : str(a, "htmlContent");
    }

    private static String timeDesc(JsonObject o) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(o.get("time").getAsLong()));
    }

    private static JsonObject article(Request req, String id) {
        return find(req.server.db.getAsJsonArray("communityArticles"), "id", id, "文章不存在");
    }

    /** An article others may act on: not deleted, not withdrawn. */
    private static JsonObject openArticle(Request req, String id) {
        JsonObject a = article(req, id);
        if (a.get("isDelete").getAsInt() == 1 || a.get("publishState").getAsInt() == WITHDRAWN) {
            throw new StubServer.Fail(-1, "此文章已删除或已下架");
        }
        return a;
    }

    private static JsonObject topic(StubServer server, String id) {
        return find(server.db.getAsJsonArray("communityTopics"), "id", id, "话题不存在");
    }

    /** The logged-in user's author id. */
    private static String me(Request req) {
        return req.user().get("consId").getAsString();
    }

    /** An author: {authorId, authorName, authorHeadPhoto}, from the users or the official editors. */
    static JsonObject author(StubServer server, String authorId) {
        JsonObject a = new JsonObject();
        a.addProperty("authorId", authorId);
        JsonObject editors = server.db.getAsJsonObject("communityAuthors");
        if (editors.has(authorId)) {
            JsonObject e = editors.getAsJsonObject(authorId);
            a.add("authorName", e.get("authorName"));
            a.add("authorHeadPhoto", e.get("authorHeadPhoto"));
            return a;
        }
        for (Map.Entry<String, JsonElement> e : server.db.getAsJsonObject("users").entrySet()) {
            JsonObject u = e.getValue().getAsJsonObject();
            if (authorId.equals(str(u, "consId"))) {
                a.add("authorName", u.get("consName"));
                a.add("authorHeadPhoto", u.get("photo"));
                return a;
            }
        }
        throw new StubServer.Fail(-1, "用户不存在");
    }

    /** The author ids a user follows (kept in "communityFollows"). */
    private static JsonArray follows(StubServer server, String authorId) {
        JsonObject all = server.db.getAsJsonObject("communityFollows");
        if (!all.has(authorId)) {
            all.add(authorId, new JsonArray());
        }
        return all.getAsJsonArray(authorId);
    }
}
