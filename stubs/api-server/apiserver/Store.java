/*
 * In-memory state of the stand-in backend server (see ApiServer): users and their tokens,
 * branches (locations), offers and per-client offer state, posts, comments, notifications,
 * uploaded pictures and the event log that statistics are counted from. Also turns that state
 * into the JSON shapes of the app's response classes (com.solralio.data.network.response).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class Store {

    // ---------------------------------------------------------------- model

    static final class Client {
        int id;
        String name, email, password, instagramUrl, googleId, language, timezone, pushToken;
        Picture picture;
        long createdAt;
        /** Bound social accounts: app ("fb"/"ig") -> social token, and app -> account id. */
        final Map<String, String> social = new LinkedHashMap<String, String>();
        final Map<String, Integer> socialIds = new LinkedHashMap<String, Integer>();
    }

    static final class Owner {
        int id;
        String email, password, fullName, phone, googleId, language, timezone, pushToken;
        long createdAt;
    }

    static final class Employee {
        int id, ownerId, locationId;
        String fullName, position, token;
        long createdAt;
    }

    static final class Picture {
        String id, file, contentType;
        byte[] data;
        int width, height;
    }

    static final class Schedule {
        int id;
        Integer day, dayOff;
        String start, end, initialStart, initialEnd;
    }

    static final class Location {
        int id, ownerId;
        String name, nameOptions, description, address, latitude, longitude, phone, site, instagramUrl, facebookUrl, categoryId;
        List<String> tagIds = new ArrayList<String>();
        List<Schedule> schedules = new ArrayList<Schedule>();
        Picture picture;
        final List<Picture> gallery = new ArrayList<Picture>();
        long createdAt, updatedAt;
    }

    static final class Offer {
        int id, locationId;
        Integer clientId, numPoints;
        String categoryId, title, text, dateBegin, dateEnd, dateBeginGetting, dateEndGetting;
        boolean isPublic, typeAutomate, reusable, isEndless, deleted;
        long createdAt, updatedAt;
    }

    /** One client's state for one offer: NEW, ACTIVATED, USED (NOT_RELEVANT is derived). */
    static final class Pivot {
        int id, clientId, offerId, usedCount;
        String status;
        Integer rating;
        long createdAt, updatedAt;
    }

    static final class Post {
        int id, locationId;
        String text;
        final List<Picture> gallery = new ArrayList<Picture>();
        final Set<Integer> likes = new LinkedHashSet<Integer>();
        final Set<Integer> views = new LinkedHashSet<Integer>();
        long createdAt, updatedAt;
    }

    static final class Comment {
        int id, targetId, authorId;
        /** "offer" or "post". */
        String targetType;
        /** "client" or "owner". */
        String authorKind;
        Integer parentId;
        String text;
        long createdAt, updatedAt;
        Long deletedAt;
    }

    static final class Notification {
        int id;
        /** "client" or "owner". */
        String userKind;
        int userId;
        String type, text;
        Integer offerId, pivotId, commentId, postId;
        long createdAt;
        boolean viewed;
        /** The device token the user's app had sent when this was made (null: no push), and whether FCM handed it on. */
        String pushToken;
        /** The language the user had stored when this was made, the push title's (client/language, owner/language). */
        String language;
        boolean pushed;
    }

    /** A recorded event; statistics are counted from these. */
    static final class Event {
        String type;
        int locationId;
        Integer clientId, employeeId, offerId;
        long at;
    }

    // ---------------------------------------------------------------- state

    String baseUrl = "";
    final JsonObject seed;
    private int socialSeq, userSeq, locationSeq, offerSeq, pivotSeq, postSeq, commentSeq, notificationSeq, pictureSeq, scheduleSeq, tagSeq;

    final Map<Integer, Client> clients = new LinkedHashMap<Integer, Client>();
    final Map<Integer, Owner> owners = new LinkedHashMap<Integer, Owner>();
    final Map<Integer, Employee> employees = new LinkedHashMap<Integer, Employee>();
    /** token -> Client, Owner or Employee. */
    final Map<String, Object> tokens = new LinkedHashMap<String, Object>();
    final Map<String, JsonObject> locationCategories = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> offerCategories = new LinkedHashMap<String, JsonObject>();
    final Map<String, String> tags = new LinkedHashMap<String, String>();
    final Map<Integer, Location> locations = new LinkedHashMap<Integer, Location>();
    final Map<Integer, Offer> offers = new LinkedHashMap<Integer, Offer>();
    final Map<Integer, Pivot> pivots = new LinkedHashMap<Integer, Pivot>();
    final Map<Integer, Post> posts = new LinkedHashMap<Integer, Post>();
    final Map<Integer, Comment> comments = new LinkedHashMap<Integer, Comment>();
    final List<Notification> notifications = new ArrayList<Notification>();
    final Map<String, Picture> pictures = new LinkedHashMap<String, Picture>();
    /** clientId -> (locationId -> subscribed at). */
    final Map<Integer, Map<Integer, Long>> subscriptions = new LinkedHashMap<Integer, Map<Integer, Long>>();
    final List<Event> events = new ArrayList<Event>();
    /** Password reset requests (email, time); no mail is sent from here. */
    final List<String[]> passwordResets = new ArrayList<String[]>();
    final long startedAt = System.currentTimeMillis();

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : arr(seed, "location_categories")) {
            JsonObject c = e.getAsJsonObject();
            locationCategories.put(c.get("id").getAsString(), c);
        }
        for (JsonElement e : arr(seed, "offer_categories")) {
            JsonObject c = e.getAsJsonObject();
            offerCategories.put(c.get("id").getAsString(), c);
        }
        for (JsonElement e : arr(seed, "tags")) {
            JsonObject t = e.getAsJsonObject();
            tags.put(t.get("id").getAsString(), t.get("title").getAsString());
            tagSeq = Math.max(tagSeq, toInt(t.get("id").getAsString(), 0));
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    int nextUserId() {
        return ++userSeq;
    }

    int nextSocialId() {
        return ++socialSeq;
    }

    int nextLocationId() {
        return ++locationSeq;
    }

    int nextOfferId() {
        return ++offerSeq;
    }

    int nextPostId() {
        return ++postSeq;
    }

    int nextCommentId() {
        return ++commentSeq;
    }

    int nextScheduleId() {
        return ++scheduleSeq;
    }

    String issueToken(Object user) {
        String t = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime());
        tokens.put(t, user);
        return t;
    }

    /** Returns a tag id for a given id or title, creating the tag for an unknown title. */
    String tagFor(String idOrTitle) {
        if (tags.containsKey(idOrTitle)) return idOrTitle;
        for (Map.Entry<String, String> e : tags.entrySet()) if (e.getValue().equalsIgnoreCase(idOrTitle)) return e.getKey();
        String id = String.valueOf(++tagSeq);
        tags.put(id, idOrTitle);
        return id;
    }

    Picture storePicture(ApiServer.Part part) {
        Picture p = new Picture();
        p.id = String.valueOf(++pictureSeq);
        byte[] d = part.data;
        String ct = d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P' ? "image/png"
                : d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F' ? "image/gif"
                : d.length > 2 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8 ? "image/jpeg"
                : part.contentType == null ? "application/octet-stream" : part.contentType;
        String ext = ct.contains("png") ? "png" : ct.contains("gif") ? "gif" : ct.contains("webp") ? "webp" : "jpg";
        p.file = p.id + "." + ext;
        p.contentType = ct;
        p.data = part.data;
        int[] size = imageSize(part.data);
        p.width = size[0];
        p.height = size[1];
        pictures.put(p.file, p);
        return p;
    }

    Picture pictureByFile(String file) {
        return pictures.get(file);
    }

    /** Width and height read from a PNG, GIF or JPEG header; 0x0 when not recognised. */
    static int[] imageSize(byte[] d) {
        try {
            if (d.length > 24 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
                return new int[]{be32(d, 16), be32(d, 20)};
            }
            if (d.length > 10 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
                return new int[]{(d[6] & 0xff) | (d[7] & 0xff) << 8, (d[8] & 0xff) | (d[9] & 0xff) << 8};
            }
            if (d.length > 4 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) {
                int i = 2;
                while (i + 9 < d.length) {
                    if ((d[i] & 0xff) != 0xFF) {
                        i++;
                        continue;
                    }
                    int marker = d[i + 1] & 0xff;
                    int len = (d[i + 2] & 0xff) << 8 | (d[i + 3] & 0xff);
                    if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                        int h = (d[i + 5] & 0xff) << 8 | (d[i + 6] & 0xff);
                        int w = (d[i + 7] & 0xff) << 8 | (d[i + 8] & 0xff);
                        return new int[]{w, h};
                    }
                    i += 2 + len;
                }
            }
        } catch (RuntimeException ignored) {
            // unreadable header
        }
        return new int[]{0, 0};
    }

    private static int be32(byte[] d, int i) {
        return (d[i] & 0xff) << 24 | (d[i + 1] & 0xff) << 16 | (d[i + 2] & 0xff) << 8 | (d[i + 3] & 0xff);
    }

    void record(String type, int locationId, Integer clientId, Integer employeeId, Integer offerId) {
        Event e = new Event();
        e.type = type;
        e.locationId = locationId;
        e.clientId = clientId;
        e.employeeId = employeeId;
        e.offerId = offerId;
        e.at = System.currentTimeMillis();
        events.add(e);
    }

    Notification notify(String userKind, int userId, String type, String text, Integer offerId, Integer pivotId, Integer commentId, Integer postId) {
        Notification n = new Notification();
        n.id = ++notificationSeq;
        n.userKind = userKind;
        n.userId = userId;
        n.type = type;
        n.text = text;
        n.offerId = offerId;
        n.pivotId = pivotId;
        n.commentId = commentId;
        n.postId = postId;
        n.createdAt = System.currentTimeMillis();
        Object user = "client".equals(userKind) ? clients.get(userId) : owners.get(userId);
        n.pushToken = user instanceof Client ? ((Client) user).pushToken : user instanceof Owner ? ((Owner) user).pushToken : null;
        n.language = user instanceof Client ? ((Client) user).language : user instanceof Owner ? ((Owner) user).language : null;
        notifications.add(n);
        return n;
    }

    /**
     * The push messages that FCM has for the device holding [token], each once: a notification (title, body) and the
     * data the app reads (type, title, message and the ids that its type names).
     */
    JsonArray pushMessages(String token) {
        JsonArray out = new JsonArray();
        for (Notification n : notifications) {
            if (n.pushed || token == null || !token.equals(n.pushToken)) continue;
            n.pushed = true;
            Offer of = n.offerId == null ? null : offers.get(n.offerId);
            boolean comment = n.type.startsWith("comment");
            String title = say(n.language, PUSH_TITLES.containsKey(n.type) ? PUSH_TITLES.get(n.type) : "Notification");
            JsonObject data = o("type", n.type, "title", title, "message", n.text,
                    "offer_id", n.offerId == null ? null : String.valueOf(n.offerId),
                    "location_id", of == null ? null : String.valueOf(of.locationId),
                    "pivot_id", n.pivotId == null ? null : String.valueOf(n.pivotId),
                    "id", comment ? String.valueOf(n.postId != null ? n.postId : n.offerId) : null,
                    "type_entity", comment ? (n.postId != null ? "post" : "offer") : null);
            out.add(o("message_id", String.valueOf(n.id), "data", data, "notification", o("title", title, "body", n.text)));
        }
        return out;
    }

    private static final Map<String, String> PUSH_TITLES = new LinkedHashMap<String, String>();

    static {
        PUSH_TITLES.put("new_offer_for_subscribers", "New offer");
        PUSH_TITLES.put("offer_from_owner", "An offer for you");
        PUSH_TITLES.put("activated", "Offer activated");
        PUSH_TITLES.put("used", "Offer used");
        PUSH_TITLES.put("comment", "New comment");
        PUSH_TITLES.put("comment_mention_client", "You were mentioned");
        PUSH_TITLES.put("comment_mention_owner", "You were mentioned");
    }

    // ---------------------------------------------------------------- queries

    boolean isSubscribed(int clientId, int locationId) {
        Map<Integer, Long> s = subscriptions.get(clientId);
        return s != null && s.containsKey(locationId);
    }

    List<Integer> subscribersOf(int locationId) {
        List<Integer> out = new ArrayList<Integer>();
        for (Map.Entry<Integer, Map<Integer, Long>> e : subscriptions.entrySet()) {
            if (e.getValue().containsKey(locationId)) out.add(e.getKey());
        }
        return out;
    }

    Pivot pivot(int clientId, int offerId) {
        for (Pivot p : pivots.values()) if (p.clientId == clientId && p.offerId == offerId) return p;
        return null;
    }

    Pivot newPivot(int clientId, int offerId, String status) {
        Pivot p = new Pivot();
        p.id = ++pivotSeq;
        p.clientId = clientId;
        p.offerId = offerId;
        p.status = status;
        p.createdAt = p.updatedAt = System.currentTimeMillis();
        pivots.put(p.id, p);
        return p;
    }

    /** An offer is relevant until it is deleted or its end date has passed. */
    boolean relevant(Offer o) {
        if (o.deleted) return false;
        if (o.isEndless || o.dateEnd == null) return true;
        Long end = parseDate(o.dateEnd);
        return end == null || System.currentTimeMillis() <= end;
    }

    /** Personal offers are seen by their client only; non-public ones by subscribers and holders. */
    boolean visibleTo(Offer o, Client c) {
        if (o.deleted) return false;
        if (o.clientId != null) return c != null && o.clientId == c.id;
        if (o.isPublic) return true;
        return c != null && (isSubscribed(c.id, o.locationId) || pivot(c.id, o.id) != null);
    }

    /** NEW, ACTIVATED, USED or NOT_RELEVANT for this client. */
    String statusFor(Offer o, Client c) {
        Pivot p = c == null ? null : pivot(c.id, o.id);
        if (p != null && "USED".equals(p.status)) return "USED";
        if (!relevant(o)) return "NOT_RELEVANT";
        return p == null ? "NEW" : p.status;
    }

    List<Offer> offersOf(int locationId) {
        List<Offer> out = new ArrayList<Offer>();
        for (Offer o : offers.values()) if (o.locationId == locationId && !o.deleted) out.add(o);
        return out;
    }

    Float offerRating(Offer o) {
        int n = 0, sum = 0;
        for (Pivot p : pivots.values()) {
            if (p.offerId == o.id && p.rating != null) {
                n++;
                sum += p.rating;
            }
        }
        return n == 0 ? 0f : (float) sum / n;
    }

    float locationRating(Location l) {
        int n = 0, sum = 0;
        for (Pivot p : pivots.values()) {
            Offer o = offers.get(p.offerId);
            if (o != null && o.locationId == l.id && p.rating != null) {
                n++;
                sum += p.rating;
            }
        }
        return n == 0 ? 0f : (float) sum / n;
    }

    /** Open now, read from the schedule's UTC start/end times (the app sends them shifted to UTC). */
    boolean openNow(Location l) {
        if (l.schedules.isEmpty()) return false;
        java.util.Calendar now = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int dow = now.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int today = dow == 0 ? 7 : dow;
        int minutes = now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE);
        for (Schedule s : l.schedules) {
            if (s.day == null || s.day != today || (s.dayOff != null && s.dayOff == 1)) continue;
            int start = minutesOf(s.start), end = minutesOf(s.end);
            if (start < 0 || end < 0) continue;
            if (start == end) return true;
            if (start < end ? (minutes >= start && minutes <= end) : (minutes >= start || minutes <= end)) return true;
        }
        return false;
    }

    private static int minutesOf(String hhmm) {
        if (hhmm == null) return -1;
        String[] p = hhmm.split(":");
        if (p.length < 2) return -1;
        return toInt(p[0], 0) * 60 + toInt(p[1], 0);
    }

    boolean hasRelevantOffers(Location l, Client c) {
        for (Offer o : offersOf(l.id)) if (relevant(o) && visibleTo(o, c)) return true;
        return false;
    }

    boolean hasSeen(int clientId, int locationId) {
        for (Event e : events) {
            if (e.locationId == locationId && e.clientId != null && e.clientId == clientId && ("view".equals(e.type) || "see".equals(e.type))) return true;
        }
        return false;
    }

    boolean sawStory(int clientId, int locationId) {
        long lastOffer = 0;
        for (Offer o : offersOf(locationId)) lastOffer = Math.max(lastOffer, o.createdAt);
        for (Event e : events) {
            if (e.locationId == locationId && e.clientId != null && e.clientId == clientId && "story".equals(e.type) && e.at >= lastOffer) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- dates

    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    static String fmt(long millis) {
        SimpleDateFormat f = new SimpleDateFormat(DATE_TIME, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String day(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** Parses "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" (UTC); null when unreadable. */
    static Long parseDate(String s) {
        if (s == null) return null;
        String[] patterns = {DATE_TIME, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String p : patterns) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            f.setLenient(false);
            try {
                return f.parse(s.trim()).getTime();
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- JSON shapes

    /** Builds a JsonObject from key/value pairs, leaving out null values. */
    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) continue;
            out.add((String) kv[i], el(v));
        }
        return out;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonArray a(Collection<? extends JsonElement> items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) out.add(e);
        return out;
    }

    String pictureUrl(Picture p) {
        return p == null ? null : baseUrl + "storage/pictures/" + p.file;
    }

    /** PreviewImage: {url,width,height}. */
    JsonObject preview(Picture p) {
        return p == null ? null : o("id", p.id, "url", pictureUrl(p), "width", p.width, "height", p.height);
    }

    /** GalleryResponse: {id,preview_image,width,height}. */
    JsonObject gallery(Picture p) {
        return o("id", p.id, "preview_image", pictureUrl(p), "url", pictureUrl(p), "width", p.width, "height", p.height);
    }

    JsonArray galleryList(List<Picture> list) {
        JsonArray out = new JsonArray();
        for (Picture p : list) out.add(gallery(p));
        return out;
    }

    /** ClientResponse; the token only for the client itself. */
    JsonObject client(Client c, String token, Integer forOwnerId, Integer forLocationId) {
        int offersCount = 0;
        boolean subscribed = false;
        for (Pivot p : pivots.values()) {
            if (p.clientId != c.id) continue;
            Offer of = offers.get(p.offerId);
            if (of == null || of.deleted) continue;
            if (forLocationId != null && of.locationId != forLocationId) continue;
            if (forOwnerId != null && (locations.get(of.locationId) == null || locations.get(of.locationId).ownerId != forOwnerId)) continue;
            offersCount++;
        }
        JsonArray subs = new JsonArray();
        Map<Integer, Long> s = subscriptions.get(c.id);
        if (s != null) {
            for (Integer lid : s.keySet()) {
                Location l = locations.get(lid);
                if (l == null) continue;
                if (forOwnerId != null && l.ownerId != forOwnerId) continue;
                if (forLocationId != null && l.id != forLocationId) continue;
                subscribed = true;
                if (forOwnerId == null) subs.add(branchDetail(l, c, false));
            }
        }
        JsonArray social = new JsonArray();
        if (token != null) {
            for (Map.Entry<String, String> e : c.social.entrySet()) {
                social.add(o("id", c.socialIds.get(e.getKey()), "app", e.getKey(), "name", c.name, "email", c.email));
            }
        }
        return o("token", token, "id", String.valueOf(c.id), "name", c.name, "email", c.email,
                "instagram_url", c.instagramUrl, "picture", preview(c.picture), "offers_count", offersCount,
                "subscriptions", forOwnerId == null ? subs : null, "social_accounts", token != null ? social : null,
                "is_subscribed", subscribed, "created_at", fmt(c.createdAt));
    }

    /** ProfileResponse of a comment author. */
    JsonObject profile(String kind, int id) {
        if ("client".equals(kind)) {
            Client c = clients.get(id);
            if (c == null) return o("id", String.valueOf(id), "full_name", "");
            return o("id", String.valueOf(c.id), "full_name", c.name, "email", c.email, "picture", preview(c.picture),
                    "instagram_url", c.instagramUrl, "type", "client");
        }
        Owner w = owners.get(id);
        if (w == null) return o("id", String.valueOf(id), "full_name", "");
        return o("id", String.valueOf(w.id), "full_name", ownerName(w), "email", w.email, "phone", w.phone, "type", "owner");
    }

    static String ownerName(Owner w) {
        if (w.fullName != null && !w.fullName.isEmpty()) return w.fullName;
        return w.email == null ? "" : w.email.replaceAll("@.*", "");
    }

    JsonObject ownerProfile(Owner w) {
        return o("id", String.valueOf(w.id), "full_name", w.fullName, "phone", w.phone, "email", w.email);
    }

    JsonObject employee(Employee e, boolean withToken) {
        return o("id", String.valueOf(e.id), "full_name", e.fullName, "position", e.position,
                "location_id", String.valueOf(e.locationId), "api_token", withToken ? e.token : null, "created_at", fmt(e.createdAt));
    }

    JsonObject category(JsonObject seedCategory) {
        return seedCategory == null ? null : seedCategory.deepCopy();
    }

    JsonArray tagList(List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) if (tags.containsKey(id)) out.add(o("id", id, "title", tags.get(id)));
        return out;
    }

    JsonObject schedule(Schedule s) {
        return o("id", s.id, "day", s.day, "start", s.start, "end", s.end, "initial_start", s.initialStart,
                "initial_end", s.initialEnd, "day_off", s.dayOff != null && s.dayOff == 1);
    }

    /** CompanyBranchResponse (short form). */
    JsonObject branchShort(Location l, Client viewer) {
        return o("id", l.id, "name", l.name, "name_options", l.nameOptions, "address", l.address, "picture", preview(l.picture),
                "rating", String.format(Locale.US, "%.1f", locationRating(l)), "open_now", openNow(l),
                "statuses_for_client", viewer == null ? null : branchStatuses(l, viewer), "created_at", fmt(l.createdAt),
                "latitude", l.latitude, "longitude", l.longitude);
    }

    JsonObject branchStatuses(Location l, Client c) {
        return o("new", !hasSeen(c.id, l.id), "subscription", isSubscribed(c.id, l.id));
    }

    /** CompanyBranchDetailResponse; ownerView groups offers for the owner, otherwise for the client. */
    JsonObject branchDetail(Location l, Client viewer, boolean ownerView) {
        Owner w = owners.get(l.ownerId);
        JsonArray schedules = new JsonArray();
        for (Schedule s : l.schedules) schedules.add(schedule(s));
        List<Offer> list = new ArrayList<Offer>();
        for (Offer of : offersOf(l.id)) if (ownerView || visibleTo(of, viewer)) list.add(of);
        JsonArray flat = new JsonArray();
        for (Offer of : list) if (relevant(of)) flat.add(offer(of, viewer, false));
        return o("id", String.valueOf(l.id), "owner_id", String.valueOf(l.ownerId), "name", l.name, "name_options", l.nameOptions,
                "description", l.description, "address", l.address, "latitude", l.latitude, "longitude", l.longitude,
                "phone", l.phone, "email", w == null ? null : w.email, "site", l.site, "instagram_url", l.instagramUrl,
                "facebook_url", l.facebookUrl, "category_id", l.categoryId, "category", category(locationCategories.get(l.categoryId)),
                "tags", tagList(l.tagIds), "schedules", schedules, "picture", preview(l.picture), "pictures", galleryList(l.gallery),
                "rating", locationRating(l), "open_now", openNow(l), "created_at", fmt(l.createdAt), "offers", flat,
                ownerView ? "groupedByStatusOffersForOwner" : "groupedByStatusOffersForClients",
                ownerView ? ownerBatch(list) : clientBatch(list, viewer),
                "statuses_for_client", viewer == null ? null : branchStatuses(l, viewer),
                "is_subscribed", viewer != null && isSubscribed(viewer.id, l.id));
    }

    /** OfferResponse, with this client's state when a client is given. */
    JsonObject offer(Offer of, Client c, boolean withBranch) {
        Location l = locations.get(of.locationId);
        Pivot p = c == null ? null : pivot(c.id, of.id);
        int clientsCount = 0, usedCount = 0;
        for (Pivot q : pivots.values()) {
            if (q.offerId != of.id) continue;
            clientsCount++;
            usedCount += q.usedCount;
        }
        Long end = of.isEndless ? null : parseDate(of.dateEnd);
        Integer daysToEnd = end == null ? null : (int) Math.max(0, (end - System.currentTimeMillis() + 86399999L) / 86400000L);
        Client holder = of.clientId == null ? null : clients.get(of.clientId);
        return o("id", String.valueOf(of.id), "location_id", String.valueOf(of.locationId), "title", of.title, "text", of.text,
                "num_points", of.numPoints, "public", of.isPublic ? 1 : 0, "type_automate", of.typeAutomate ? 1 : 0,
                "reusable", of.reusable ? 1 : 0, "is_endless", of.isEndless, "date_begin", of.dateBegin, "date_end", of.dateEnd,
                "date_begin_getting", of.dateBeginGetting, "date_end_getting", of.dateEndGetting, "days_to_end", daysToEnd,
                "category_id", of.categoryId, "category", category(offerCategories.get(of.categoryId)),
                "company_location", l == null ? null : branchShort(l, null),
                "status", wireStatus(c == null ? (relevant(of) ? null : "NOT_RELEVANT") : statusFor(of, c)),
                "pivot_id", p == null ? null : String.valueOf(p.id), "client_id", of.clientId == null ? null : String.valueOf(of.clientId),
                "client", holder == null ? null : client(holder, null, l == null ? null : l.ownerId, null),
                "statuses_for_client", c == null ? null : o("personal", of.clientId != null, "used", p != null && "USED".equals(p.status)),
                "rating", offerRating(of), "my_rating", p == null ? null : p.rating, "clients_count", clientsCount,
                "used_count", usedCount, "written_off_count", usedCount, "created_at", fmt(of.createdAt));
    }

    /** OfferBatchResponse for a client: new (handed to the client), relevant (open to take), activated, used, notRelevant. */
    JsonObject clientBatch(List<Offer> list, Client c) {
        JsonArray nw = new JsonArray(), rel = new JsonArray(), act = new JsonArray(), used = new JsonArray(), notRel = new JsonArray();
        for (Offer of : list) {
            String st = statusFor(of, c);
            JsonObject j = offer(of, c, true);
            if ("NEW".equals(st) && (c == null || pivot(c.id, of.id) == null)) rel.add(j);
            else if ("NEW".equals(st)) nw.add(j);
            else if ("ACTIVATED".equals(st)) act.add(j);
            else if ("USED".equals(st)) used.add(j);
            else notRel.add(j);
        }
        return o("new", nw, "relevant", rel, "activated", act, "used", used, "notRelevant", notRel);
    }

    /** OfferBatchResponse for an owner: ownerRelevant, ownerNotRelevant. */
    JsonObject ownerBatch(List<Offer> list) {
        JsonArray rel = new JsonArray(), notRel = new JsonArray();
        for (Offer of : list) (relevant(of) ? rel : notRel).add(offer(of, null, true));
        return o("ownerRelevant", rel, "ownerNotRelevant", notRel);
    }

    JsonObject comment(Comment cm, boolean withChildren) {
        JsonArray children = new JsonArray();
        int count = 0;
        for (Comment ch : comments.values()) {
            if (ch.parentId != null && ch.parentId == cm.id) {
                count++;
                if (withChildren) children.add(comment(ch, false));
            }
        }
        return o("id", String.valueOf(cm.id), "commentable_type", cm.targetType, "commentable_id", String.valueOf(cm.targetId),
                "parent_id", cm.parentId == null ? null : String.valueOf(cm.parentId), "text", cm.deletedAt == null ? cm.text : null,
                "client_id", "client".equals(cm.authorKind) ? String.valueOf(cm.authorId) : null,
                "owner_id", "owner".equals(cm.authorKind) ? String.valueOf(cm.authorId) : null,
                "profile", profile(cm.authorKind, cm.authorId), "created_at", fmt(cm.createdAt), "updated_at", fmt(cm.updatedAt),
                "deleted_at", cm.deletedAt == null ? null : fmt(cm.deletedAt), "children_count", count,
                "children", withChildren ? children : null);
    }

    /** Top-level comments of a target, each with its replies. */
    List<JsonElement> commentsOf(String type, int targetId) {
        List<JsonElement> out = new ArrayList<JsonElement>();
        for (Comment cm : comments.values()) {
            if (cm.targetType.equals(type) && cm.targetId == targetId && cm.parentId == null) out.add(comment(cm, true));
        }
        return out;
    }

    /** PostResponse. */
    JsonObject post(Post p, Client viewer) {
        Location l = locations.get(p.locationId);
        Comment last = null;
        int commentsCount = 0;
        for (Comment cm : comments.values()) {
            if (!"post".equals(cm.targetType) || cm.targetId != p.id) continue;
            commentsCount++;
            if (cm.parentId == null && cm.deletedAt == null) last = cm;
        }
        Picture first = p.gallery.isEmpty() ? null : p.gallery.get(0);
        return o("id", String.valueOf(p.id), "location_id", String.valueOf(p.locationId), "text", p.text,
                "preview_image", pictureUrl(first), "pictures", galleryList(p.gallery),
                "likes_count", p.likes.size(), "liked", viewer != null && p.likes.contains(viewer.id),
                "viewed_clients_count", p.views.size(),
                "comments_count", commentsCount, "comment", last == null ? null : comment(last, false),
                "company_location", l == null ? null : branchShort(l, viewer), "created_at", fmt(p.createdAt), "updated_at", fmt(p.updatedAt));
    }

    /** NotificationResponse (offer notifications). */
    JsonObject notification(Notification n) {
        Offer of = n.offerId == null ? null : offers.get(n.offerId);
        Client c = clients.get(n.userId);
        Location l = of == null ? null : locations.get(of.locationId);
        JsonObject cat = of == null ? null : offerCategories.get(of.categoryId);
        int count = 0;
        if (of != null) for (Pivot p : pivots.values()) if (p.offerId == of.id) count++;
        return o("id", String.valueOf(n.id), "type", n.type, "text", n.text, "viewed", n.viewed, "created_at", fmt(n.createdAt),
                "offer_id", n.offerId == null ? null : String.valueOf(n.offerId), "pivot_id", n.pivotId == null ? "0" : String.valueOf(n.pivotId),
                "comment_id", n.commentId == null ? null : String.valueOf(n.commentId),
                "company_locations_id", l == null ? null : String.valueOf(l.id), "company_location_name", l == null ? null : l.name,
                "company_locations_picture", l == null ? null : pictureUrl(l.picture), "picture_url", l == null ? null : pictureUrl(l.picture),
                "company_locations_created_at", l == null ? null : fmt(l.createdAt),
                "categories_alias", cat == null || !cat.has("alias") ? null : cat.get("alias").getAsString(),
                "category_name_en", cat == null || !cat.has("title_en") ? null : cat.get("title_en").getAsString(),
                "category_name_ru", cat == null || !cat.has("title_ru") ? null : cat.get("title_ru").getAsString(),
                "offers_type_automate", of == null ? null : (of.typeAutomate ? "1" : "0"),
                "num_points", of == null || of.numPoints == null ? null : String.valueOf(of.numPoints),
                "count_clients", String.valueOf(count), "offer", of == null ? null : offer(of, c, true));
    }

    /** PaginationResponse: the page's items under data, plus page numbers (page is 1-based). */
    static JsonObject page(List<? extends JsonElement> all, Integer page, Integer perPage) {
        int total = all.size();
        int size = perPage == null || perPage <= 0 ? (page == null ? Math.max(total, 1) : 20) : perPage;
        int current = page == null || page < 1 ? 1 : page;
        int last = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (current - 1) * size);
        int to = Math.min(total, from + size);
        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) data.add(all.get(i));
        return o("data", data, "meta", o("current_page", current, "last_page", last, "per_page", size, "total", total,
                "from", total == 0 ? null : from + 1, "to", total == 0 ? null : to));
    }

    JsonArray faq(String role, String language) {
        JsonObject faq = seed.has("faq") ? seed.getAsJsonObject("faq") : new JsonObject();
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonElement e : arr(faq, role)) {
            JsonObject src = e.getAsJsonObject();
            items.add(o("id", src.get("id").getAsString(), "question", localized(src, "question", language),
                    "answer", localized(src, "answer", language), "sort_order", src.has("sort_order") ? src.get("sort_order").getAsInt() : 0,
                    "created_at", fmt(startedAt), "updated_at", fmt(startedAt)));
        }
        java.util.Collections.sort(items, new java.util.Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                return Integer.compare(x.get("sort_order").getAsInt(), y.get("sort_order").getAsInt());
            }
        });
        return a(items);
    }

    /** A text field that is either a plain string or an object keyed by language (en/uk/ru). */
    static String localized(JsonObject src, String key, String language) {
        JsonElement v = src.get(key);
        if (v == null || v.isJsonNull()) return null;
        if (v.isJsonPrimitive()) return v.getAsString();
        JsonObject m = v.getAsJsonObject();
        String lang = language == null ? "en" : language.trim().toLowerCase();
        if (lang.length() > 2) lang = lang.substring(0, 2);
        if (lang.equals("ua")) lang = "uk";
        if (m.has(lang)) return m.get(lang).getAsString();
        return m.has("en") ? m.get("en").getAsString() : m.entrySet().iterator().next().getValue().getAsString();
    }

    /**
     * A text that the server writes, in [language] (a request's Accept-Language or a user's stored language), chosen
     * as the FAQ's are from the seed's messages; {0}, {1} take [args]. English where the language or the text is unknown.
     */
    String say(String language, String english, String... args) {
        String text = english;
        for (JsonElement e : arr(seed, "messages")) {
            if (e.getAsJsonObject().get("en").getAsString().equals(english)) text = localized(o("text", e), "text", language);
        }
        for (int i = 0; i < args.length; i++) text = text.replace("{" + i + "}", args[i]);
        return text;
    }

    /** The seed's version JSON; the system properties apiserver.minVersion_client / _business raise a minimum. */
    JsonObject appVersion() {
        JsonObject v = seed.has("app_version") ? seed.getAsJsonObject("app_version").deepCopy() : new JsonObject();
        for (String key : new String[]{"minVersion_client", "minVersion_business"}) {
            if (Integer.getInteger("apiserver." + key) != null) v.addProperty(key, Integer.getInteger("apiserver." + key));
        }
        return v;
    }

    /** An offer's status as the app reads it (OfferStatus: new, activated, used, notRelevant). */
    static String wireStatus(String status) {
        if (status == null) return null;
        return "NOT_RELEVANT".equals(status) ? "notRelevant" : status.toLowerCase(Locale.ROOT);
    }
}
