/*
 * The REST endpoints of the stand-in backend server (see ApiServer), one route per row of
 * JOBS.md §7 (rows 1-101). Paths are relative to /api/. Each handler reads and changes the
 * in-memory Store and returns what goes under "result".
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Invalid;
import apiserver.ApiServer.Part;
import apiserver.ApiServer.Req;
import apiserver.Store.Client;
import apiserver.Store.Comment;
import apiserver.Store.Employee;
import apiserver.Store.Event;
import apiserver.Store.Location;
import apiserver.Store.Notification;
import apiserver.Store.Offer;
import apiserver.Store.Owner;
import apiserver.Store.Pivot;
import apiserver.Store.Post;
import apiserver.Store.Schedule;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class ApiRoutes {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9 ()\\-]{7,20}$");

    private ApiRoutes() {
    }

    // ---------------------------------------------------------------- auth helpers

    private static Object user(Req r) {
        if (r.token == null) return null;
        Object u = r.store.tokens.get(r.token);
        if (u == null) throw ApiError.unauthorized();
        return u;
    }

    static Client client(Req r) {
        Object u = user(r);
        if (!(u instanceof Client)) throw ApiError.unauthorized();
        return (Client) u;
    }

    /** The client when a client token is sent; null without a token. */
    static Client optClient(Req r) {
        Object u = user(r);
        if (u == null) return null;
        if (!(u instanceof Client)) throw ApiError.unauthorized();
        return (Client) u;
    }

    static Owner owner(Req r) {
        Object u = user(r);
        if (!(u instanceof Owner)) throw ApiError.unauthorized();
        return (Owner) u;
    }

    static Employee employee(Req r) {
        Object u = user(r);
        if (!(u instanceof Employee)) throw ApiError.unauthorized();
        return (Employee) u;
    }

    /** Owner or employee (settings endpoints under owner/). */
    static Object staff(Req r) {
        Object u = user(r);
        if (!(u instanceof Owner) && !(u instanceof Employee)) throw ApiError.unauthorized();
        return u;
    }

    static Location location(Store s, String id) {
        Location l = id == null ? null : s.locations.get(Store.toInt(id, -1));
        if (l == null) throw ApiError.notFound("Location");
        return l;
    }

    static Location ownLocation(Store s, Owner w, String id) {
        Location l = location(s, id);
        if (l.ownerId != w.id) throw ApiError.forbidden();
        return l;
    }

    static Offer offer(Store s, String id) {
        Offer o = id == null ? null : s.offers.get(Store.toInt(id, -1));
        if (o == null || o.deleted) throw ApiError.notFound("Offer");
        return o;
    }

    static Post post(Store s, String id) {
        Post p = id == null ? null : s.posts.get(Store.toInt(id, -1));
        if (p == null) throw ApiError.notFound("Post");
        return p;
    }

    static String blankToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    /** Identity from a Google id token: its JWT payload (sub, email, name), else the token itself. */
    static JsonObject googleIdentity(String token) {
        JsonObject id = new JsonObject();
        try {
            String[] parts = token.split("\\.");
            if (parts.length >= 2) {
                String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
                JsonObject p = new JsonParser().parse(json).getAsJsonObject();
                if (p.has("sub")) id.addProperty("sub", p.get("sub").getAsString());
                if (p.has("email")) id.addProperty("email", p.get("email").getAsString());
                if (p.has("name")) id.addProperty("name", p.get("name").getAsString());
            }
        } catch (RuntimeException ignored) {
            // not a JWT: the token is the identity
        }
        if (!id.has("sub")) id.addProperty("sub", token);
        return id;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : null;
    }

    static void needPassword(Invalid v, Req r) {
        String p = r.str("password");
        if (p == null || p.isEmpty()) v.add("password", "The password field is required.");
        else if (p.length() < 6) v.add("password", "The password must be at least 6 characters.");
    }

    static void needEmail(Invalid v, Req r, boolean mustBeFree, Object self) {
        String e = blankToNull(r.str("email"));
        if (e == null) {
            v.add("email", "The email field is required.");
            return;
        }
        if (!EMAIL.matcher(e).matches()) {
            v.add("email", "The email must be a valid email address.");
            return;
        }
        if (mustBeFree && emailTaken(r.store, e, self)) v.add("email", "The email has already been taken.");
    }

    static boolean emailTaken(Store s, String email, Object self) {
        for (Client c : s.clients.values()) if (c != self && email.equalsIgnoreCase(c.email)) return true;
        for (Owner w : s.owners.values()) if (w != self && email.equalsIgnoreCase(w.email)) return true;
        return false;
    }

    static List<JsonElement> list(Iterable<? extends JsonElement> it) {
        List<JsonElement> out = new ArrayList<JsonElement>();
        for (JsonElement e : it) out.add(e);
        return out;
    }

    // ---------------------------------------------------------------- routes

    static void register(ApiServer api) {
        registerClientAuth(api);
        registerClientOffers(api);
        registerClientProfile(api);
        registerClientBranches(api);
        registerClientPosts(api);
        registerOwnerAuth(api);
        registerOwnerBranches(api);
        registerOwnerStatistics(api);
        registerOwnerClients(api);
        registerOwnerOffers(api);
        registerOwnerPosts(api);
        registerEmployees(api);
    }

    private static JsonObject clientWithToken(Store s, Client c) {
        return s.client(c, s.issueToken(c), null, null);
    }

    private static void registerClientAuth(ApiServer api) {
        final Store s = api.store();
        // rows 1, 2
        api.route("POST", "client/login", r -> {
            if (!r.isJson() && r.query.containsKey("app")) {
                String app = r.str("app"), token = r.str("social_token");
                for (Client c : s.clients.values()) {
                    if (token != null && token.equals(c.social.get(app))) return clientWithToken(s, c);
                }
                new Invalid(r).add("social_token", "No account is bound to this " + app + " account.").check();
            }
            Invalid v = new Invalid(r);
            v.required(r, "email");
            v.required(r, "password");
            v.check();
            for (Client c : s.clients.values()) {
                if (r.str("email").trim().equalsIgnoreCase(c.email) && r.str("password").equals(c.password)) return clientWithToken(s, c);
            }
            new Invalid(r).add("email", "These credentials do not match our records.").check();
            return null;
        });
        // row 3
        api.route("POST", "client/register", r -> {
            Invalid v = new Invalid(r);
            v.required(r, "name");
            needEmail(v, r, true, null);
            needPassword(v, r);
            v.check();
            Client c = new Client();
            c.id = s.nextUserId();
            c.name = r.str("name").trim();
            c.email = r.str("email").trim();
            c.password = r.str("password");
            c.instagramUrl = blankToNull(r.str("instagram_url"));
            c.createdAt = System.currentTimeMillis();
            s.clients.put(c.id, c);
            return clientWithToken(s, c);
        });
        // row 4
        api.route("POST", "client/login/google", r -> {
            new Invalid(r).required(r, "token").check();
            JsonObject id = googleIdentity(r.str("token"));
            for (Client c : s.clients.values()) if (str(id, "sub").equals(c.googleId)) return clientWithToken(s, c);
            new Invalid(r).add("email", "No account is registered with this Google account.").check();
            return null;
        });
        // row 5
        api.route("POST", "client/register/google", r -> {
            new Invalid(r).required(r, "token").check();
            JsonObject id = googleIdentity(r.str("token"));
            for (Client c : s.clients.values()) if (str(id, "sub").equals(c.googleId)) return clientWithToken(s, c);
            String email = str(id, "email");
            if (email != null) {
                for (Client c : s.clients.values()) {
                    if (email.equalsIgnoreCase(c.email)) {
                        c.googleId = str(id, "sub");
                        return clientWithToken(s, c);
                    }
                }
                if (emailTaken(s, email, null)) new Invalid(r).add("email", "The email has already been taken.").check();
            }
            Client c = new Client();
            c.id = s.nextUserId();
            c.googleId = str(id, "sub");
            c.email = email;
            c.name = id.has("name") ? str(id, "name") : (email != null ? email.replaceAll("@.*", "") : "Google user " + c.id);
            c.createdAt = System.currentTimeMillis();
            s.clients.put(c.id, c);
            return clientWithToken(s, c);
        });
        // row 6
        api.route("POST", "client/password/email", r -> {
            Invalid v = new Invalid(r);
            needEmail(v, r, false, null);
            v.check();
            boolean known = false;
            for (Client c : s.clients.values()) known |= r.str("email").trim().equalsIgnoreCase(c.email);
            if (!known) new Invalid(r).add("email", "We can't find a user with that e-mail address.").check();
            s.passwordResets.add(new String[]{r.str("email").trim(), Store.fmt(System.currentTimeMillis())});
            return Store.o("message", s.say(r.language, "We have e-mailed your password reset link!"));
        });
        // row 7
        api.route("POST", "client/logout", r -> {
            client(r);
            s.tokens.remove(r.token);
            return null;
        });
        // row 8
        api.route("GET", "client/set-timezone", r -> {
            client(r).timezone = r.str("timezone");
            return null;
        });
        // row 9
        api.route("GET", "client/faq", r -> {
            optClient(r);
            return s.faq("client", r.language);
        });
        // row 43
        api.route("POST", "client/token", r -> {
            Client c = client(r);
            new Invalid(r).required(r, "token").check();
            c.pushToken = r.str("token");
            return null;
        });
        // row 44
        api.route("POST", "client/language", r -> {
            Client c = client(r);
            new Invalid(r).required(r, "language").check();
            c.language = r.str("language");
            return null;
        });
    }

    /** Subscribes a client; relevant automatic offers of the branch become ACTIVATED for it. */
    static void subscribe(Store s, Client c, Location l) {
        Map<Integer, Long> subs = s.subscriptions.get(c.id);
        if (subs == null) {
            subs = new LinkedHashMap<Integer, Long>();
            s.subscriptions.put(c.id, subs);
        }
        if (subs.containsKey(l.id)) return;
        subs.put(l.id, System.currentTimeMillis());
        s.record("subscription", l.id, c.id, null, null);
        for (Offer of : s.offersOf(l.id)) {
            if (!of.typeAutomate || !s.relevant(of) || !s.visibleTo(of, c)) continue;
            Pivot p = s.pivot(c.id, of.id);
            if (p == null) p = s.newPivot(c.id, of.id, "ACTIVATED");
            else if ("NEW".equals(p.status)) p.status = "ACTIVATED";
            p.updatedAt = System.currentTimeMillis();
        }
    }

    private static void registerClientOffers(ApiServer api) {
        final Store s = api.store();
        // row 10
        api.route("POST", "client/rate", r -> {
            Client c = client(r);
            Invalid v = new Invalid(r);
            v.required(r, "offer_id");
            Integer rating = r.integer("rating");
            if (rating == null || rating < 1 || rating > 10) v.add("rating", "The rating must be between 1 and 10.");
            v.check();
            Offer of = offer(s, r.str("offer_id"));
            Pivot p = s.pivot(c.id, of.id);
            if (p == null || !"USED".equals(p.status)) new Invalid(r).add("offer_id", "Only a used offer can be rated.").check();
            p.rating = rating;
            p.updatedAt = System.currentTimeMillis();
            s.record("rating", of.locationId, c.id, null, of.id);
            return null;
        });
        // row 11
        api.route("POST", "client/subscriptions", r -> {
            Client c = client(r);
            new Invalid(r).required(r, "location_id").check();
            Location l = s.locations.get(Store.toInt(r.str("location_id"), -1));
            if (l == null) new Invalid(r).add("location_id", "The selected location id is invalid.").check();
            subscribe(s, c, l);
            return null;
        });
        // row 12
        api.route("DELETE", "client/subscriptions", r -> {
            Client c = client(r);
            new Invalid(r).required(r, "location_id").check();
            Map<Integer, Long> subs = s.subscriptions.get(c.id);
            if (subs != null && subs.remove(Store.toInt(r.str("location_id"), -1)) != null) {
                s.record("unsubscription", Store.toInt(r.str("location_id"), -1), c.id, null, null);
            }
            return null;
        });
        // row 13
        api.route("GET", "client/offers", r -> {
            Client c = client(r);
            List<Offer> mine = new ArrayList<Offer>();
            for (Pivot p : s.pivots.values()) {
                Offer of = s.offers.get(p.offerId);
                if (p.clientId == c.id && of != null && !of.deleted) mine.add(of);
            }
            return s.clientBatch(mine, c);
        });
        // row 14
        api.route("GET", "client/offers/offer", r -> {
            Client c = optClient(r);
            Offer of = null;
            String pivotId = blankToNull(r.str("pivot_id"));
            if (pivotId != null && c != null) {
                Pivot p = s.pivots.get(Store.toInt(pivotId, -1));
                if (p != null && p.clientId == c.id) of = s.offers.get(p.offerId);
            }
            if (of == null) {
                String offerId = blankToNull(r.str("offer_id"));
                if (offerId == null) new Invalid(r).add("offer_id", "The offer id field is required.").check();
                of = offer(s, offerId);
            }
            if (of.deleted || !s.visibleTo(of, c)) throw ApiError.notFound("Offer");
            return s.offer(of, c, true);
        });
        // rows 15, 16, 17
        api.route("GET", "client/offer/comments", r -> {
            Client c = optClient(r);
            Offer of = offer(s, r.str("offer_id"));
            if (!s.visibleTo(of, c)) throw ApiError.notFound("Offer");
            return pageOrList(r, s.commentsOf("offer", of.id));
        });
        api.route("POST", "client/offer/comments", r -> {
            Client c = client(r);
            Offer of = offer(s, r.str("offer_id"));
            if (!s.visibleTo(of, c)) throw ApiError.notFound("Offer");
            return createComment(s, r, "offer", of.id, of.locationId, "client", c.id);
        });
        api.route("DELETE", "client/comments/{comment_id}", r -> {
            Client c = client(r);
            Comment cm = s.comments.get(Store.toInt(r.str("comment_id"), -1));
            if (cm == null || cm.deletedAt != null) throw ApiError.notFound("Comment");
            if (!"client".equals(cm.authorKind) || cm.authorId != c.id) throw ApiError.forbidden();
            cm.deletedAt = System.currentTimeMillis();
            return null;
        });
    }

    /** Comment lists are paged only when page or pagination is sent. */
    static JsonElement pageOrList(Req r, List<JsonElement> all) {
        if (r.integer("page") == null && r.integer("pagination") == null) return Store.a(all);
        return Store.page(all, r.integer("page"), r.integer("pagination")).get("data");
    }

    static JsonObject createComment(Store s, Req r, String type, int targetId, int locationId, String kind, int authorId) {
        Invalid v = new Invalid(r);
        v.required(r, "text");
        String parent = blankToNull(r.str("parent_id"));
        Comment parentComment = null;
        if (parent != null) {
            parentComment = s.comments.get(Store.toInt(parent, -1));
            if (parentComment == null || !parentComment.targetType.equals(type) || parentComment.targetId != targetId) {
                v.add("parent_id", "The selected parent id is invalid.");
            }
        }
        v.check();
        Comment cm = new Comment();
        cm.id = s.nextCommentId();
        cm.targetType = type;
        cm.targetId = targetId;
        // replies hang under the top-level comment of the thread
        cm.parentId = parentComment == null ? null : (parentComment.parentId != null ? parentComment.parentId : parentComment.id);
        cm.text = r.str("text").trim();
        cm.authorKind = kind;
        cm.authorId = authorId;
        cm.createdAt = cm.updatedAt = System.currentTimeMillis();
        s.comments.put(cm.id, cm);
        s.record("comment", locationId, "client".equals(kind) ? authorId : null, null, "offer".equals(type) ? targetId : null);
        Integer offerId = "offer".equals(type) ? targetId : null;
        Integer postId = "post".equals(type) ? targetId : null;
        String author = "client".equals(kind) ? s.clients.get(authorId).name : Store.ownerName(s.owners.get(authorId));
        for (String id : r.list("clients")) {
            Client m = s.clients.get(Store.toInt(id, -1));
            if (m == null || ("client".equals(kind) && m.id == authorId)) continue;
            Pivot p = offerId == null ? null : s.pivot(m.id, offerId);
            s.notify("client", m.id, "comment_mention_client", s.say(m.language, "{0} mentioned you: {1}", author, cm.text), offerId,
                    p == null ? null : p.id, cm.id, postId);
        }
        for (String id : r.list("owners")) {
            Owner m = s.owners.get(Store.toInt(id, -1));
            if (m == null || ("owner".equals(kind) && m.id == authorId)) continue;
            s.notify("owner", m.id, "comment_mention_owner", s.say(m.language, "{0} mentioned you: {1}", author, cm.text), offerId, null, cm.id, postId);
        }
        Location l = s.locations.get(locationId);
        if (l != null && "client".equals(kind)) {
            s.notify("owner", l.ownerId, "comment", author + ": " + cm.text, offerId, null, cm.id, postId);
        }
        return Store.o("comment", s.comment(cm, true));
    }

    private static void registerClientProfile(ApiServer api) {
        final Store s = api.store();
        // row 18
        api.route("GET", "client/self", r -> {
            Client c = client(r);
            return s.client(c, r.token, null, null);
        });
        // row 19
        api.route("PUT", "client/update", r -> {
            Client c = client(r);
            Invalid v = new Invalid(r);
            if (r.has("name") && blankToNull(r.str("name")) == null) v.add("name", "The name field is required.");
            if (r.has("email")) needEmail(v, r, true, c);
            v.check();
            if (r.has("name")) c.name = r.str("name").trim();
            if (r.has("email")) c.email = r.str("email").trim();
            if (r.has("instagram_url")) c.instagramUrl = blankToNull(r.str("instagram_url"));
            return s.client(c, r.token, null, null);
        });
        // row 20
        api.route("POST", "client/photo", r -> {
            Client c = client(r);
            List<Part> files = r.filesNamed("picture");
            if (files.isEmpty()) new Invalid(r).add("picture", "The picture field is required.").check();
            c.picture = s.storePicture(files.get(0));
            return s.client(c, r.token, null, null);
        });
        // row 21
        api.route("DELETE", "client/photo", r -> {
            client(r).picture = null;
            return null;
        });
        // row 22
        api.route("DELETE", "client/delete", r -> {
            Client c = client(r);
            s.clients.remove(c.id);
            s.subscriptions.remove(c.id);
            // the app logs out with this token right after the delete (client/logout drops it); others go now
            s.tokens.entrySet().removeIf(e -> e.getValue() == c && !e.getKey().equals(r.token));
            for (Iterator<Pivot> it = s.pivots.values().iterator(); it.hasNext(); ) if (it.next().clientId == c.id) it.remove();
            for (Iterator<Notification> it = s.notifications.iterator(); it.hasNext(); ) {
                Notification n = it.next();
                if ("client".equals(n.userKind) && n.userId == c.id) it.remove();
            }
            for (Post p : s.posts.values()) {
                p.likes.remove(c.id);
                p.views.remove(c.id);
            }
            for (Comment cm : s.comments.values()) {
                if ("client".equals(cm.authorKind) && cm.authorId == c.id && cm.deletedAt == null) cm.deletedAt = System.currentTimeMillis();
            }
            return null;
        });
        // row 23
        api.route("GET", "client/reset-pass-in-app", r -> {
            Client c = client(r);
            if (c.email == null) new Invalid(r).add("email", "The account has no email address.").check();
            s.passwordResets.add(new String[]{c.email, Store.fmt(System.currentTimeMillis())});
            return Store.o("message", s.say(r.language, "We have e-mailed your password reset link!"));
        });
        // rows 24, 25
        api.route("POST", "client/bind", r -> {
            Client c = client(r);
            Invalid v = new Invalid(r);
            v.required(r, "app");
            v.required(r, "social_token");
            v.check();
            for (Client other : s.clients.values()) {
                if (other != c && r.str("social_token").equals(other.social.get(r.str("app")))) {
                    new Invalid(r).add("social_token", "This account is bound to another user.").check();
                }
            }
            c.social.put(r.str("app"), r.str("social_token"));
            if (!c.socialIds.containsKey(r.str("app"))) c.socialIds.put(r.str("app"), s.nextSocialId());
            return s.client(c, r.token, null, null);
        });
        api.route("POST", "client/unbind", r -> {
            Client c = client(r);
            new Invalid(r).required(r, "app").check();
            c.social.remove(r.str("app"));
            c.socialIds.remove(r.str("app"));
            return s.client(c, r.token, null, null);
        });
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Branches matching the client-side filters (category, offers, search, radius in km, open, subscriptions). */
    static List<Location> findLocations(final Store s, Req r, Client c) {
        String category = blankToNull(r.str("category_id"));
        Boolean withOffers = r.bool("with_offers");
        String search = blankToNull(r.str("search_key"));
        final Double lat = r.dbl("latitude"), lon = r.dbl("longitude");
        Double radius = r.dbl("radius");
        Boolean openNow = r.bool("open_now");
        Boolean onlySubscribed = r.bool("subscriptions");
        List<Location> out = new ArrayList<Location>();
        for (Location l : s.locations.values()) {
            if (category != null && !category.equals(l.categoryId)) continue;
            if (Boolean.TRUE.equals(withOffers) && !s.hasRelevantOffers(l, c)) continue;
            if (search != null) {
                String hay = (l.name + " " + l.nameOptions + " " + l.address + " " + l.description).toLowerCase();
                if (!hay.contains(search.toLowerCase())) continue;
            }
            if (lat != null && lon != null && radius != null && radius > 0) {
                Double llat = l.latitude == null ? null : safeDouble(l.latitude), llon = l.longitude == null ? null : safeDouble(l.longitude);
                if (llat == null || llon == null || km(lat, lon, llat, llon) > radius) continue;
            }
            if (Boolean.TRUE.equals(openNow) && !s.openNow(l)) continue;
            if (Boolean.TRUE.equals(onlySubscribed) && (c == null || !s.isSubscribed(c.id, l.id))) continue;
            out.add(l);
        }
        if (lat != null && lon != null) {
            Collections.sort(out, new Comparator<Location>() {
                @Override
                public int compare(Location a, Location b) {
                    return Double.compare(dist(a), dist(b));
                }

                double dist(Location l) {
                    Double la = safeDouble(l.latitude), lo = safeDouble(l.longitude);
                    return la == null || lo == null ? Double.MAX_VALUE : km(lat, lon, la, lo);
                }
            });
        }
        return out;
    }

    static Double safeDouble(String s) {
        try {
            return s == null ? null : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void registerClientBranches(ApiServer api) {
        final Store s = api.store();
        // row 26
        api.route("GET", "client/locations/short-list", r -> {
            Client c = optClient(r);
            List<JsonElement> rows = new ArrayList<JsonElement>();
            for (Location l : findLocations(s, r, c)) rows.add(Store.o("id", String.valueOf(l.id), "companyName", l.name));
            return Store.page(rows, r.integer("page"), r.integer("pagination"));
        });
        api.route("GET", "client/locations/{location_id}", r -> {
            Client c = optClient(r);
            Location l = location(s, r.str("location_id"));
            s.record("view", l.id, c == null ? null : c.id, null, null);
            return s.branchDetail(l, c, false);
        });
        // row 27
        api.route("GET", "client/location-categories", r -> {
            optClient(r);
            return Store.a(new ArrayList<JsonElement>(s.locationCategories.values()));
        });
        // row 28
        api.route("GET", "client/locations", r -> {
            Client c = optClient(r);
            List<JsonElement> rows = new ArrayList<JsonElement>();
            for (Location l : findLocations(s, r, c)) rows.add(s.branchDetail(l, c, false));
            return Store.page(rows, r.integer("page"), r.integer("pagination"));
        });
        // row 30
        api.route("GET", "client/stories", r -> {
            Client c = optClient(r);
            List<Location> found = findLocations(s, r, c);
            List<JsonObject> seen = new ArrayList<JsonObject>(), unseen = new ArrayList<JsonObject>();
            for (Location l : found) {
                boolean saw = c != null && s.sawStory(c.id, l.id);
                Store.Picture pic = l.picture != null ? l.picture : (l.gallery.isEmpty() ? null : l.gallery.get(0));
                JsonObject story = Store.o("id", String.valueOf(l.id), "location_id", String.valueOf(l.id), "company_name", l.name,
                        "name", l.name, "picture", pic == null ? null : s.gallery(pic), "is_seen", saw ? 1 : 0);
                (saw ? seen : unseen).add(story);
            }
            List<JsonElement> rows = new ArrayList<JsonElement>(unseen);
            rows.addAll(seen);
            return Store.page(rows, r.integer("page"), r.integer("pagination"));
        });
        // row 31
        api.route("POST", "client/saw-story", r -> {
            Client c = client(r);
            Location l = location(s, r.str("location_id"));
            s.record("story", l.id, c.id, null, null);
            s.record("recommendation", l.id, c.id, null, null);
            return null;
        });
        // row 32
        api.route("POST", "client/locations/{location_id}/subscription-views", r -> {
            Client c = optClient(r);
            Location l = location(s, r.str("location_id"));
            s.record("subscription_view", l.id, c == null ? null : c.id, null, null);
            return null;
        });
        // row 33
        api.route("POST", "client/locations/see/{id}", r -> {
            Client c = client(r);
            Location l = location(s, r.str("id"));
            s.record("see", l.id, c.id, null, null);
            return null;
        });
    }

    private static List<JsonElement> postsJson(Store s, List<Post> list, Client viewer) {
        Collections.sort(list, new Comparator<Post>() {
            @Override
            public int compare(Post a, Post b) {
                return Long.compare(b.createdAt, a.createdAt) != 0 ? Long.compare(b.createdAt, a.createdAt) : b.id - a.id;
            }
        });
        List<JsonElement> out = new ArrayList<JsonElement>();
        for (Post p : list) out.add(s.post(p, viewer));
        return out;
    }

    private static void registerClientPosts(ApiServer api) {
        final Store s = api.store();
        // row 34
        api.route("GET", "client/locations/{location_id}/posts", r -> {
            Client c = optClient(r);
            Location l = location(s, r.str("location_id"));
            List<Post> list = new ArrayList<Post>();
            for (Post p : s.posts.values()) if (p.locationId == l.id) list.add(p);
            return Store.page(postsJson(s, list, c), r.integer("page"), r.integer("pagination"));
        });
        // row 35
        api.route("GET", "client/posts/{post_id}", r -> {
            Client c = optClient(r);
            Post p = post(s, r.str("post_id"));
            if (c != null) p.views.add(c.id);
            return s.post(p, c);
        });
        // row 36
        api.route("GET", "client/news", r -> {
            Client c = client(r);
            List<Post> list = new ArrayList<Post>();
            for (Post p : s.posts.values()) if (s.isSubscribed(c.id, p.locationId)) list.add(p);
            return Store.page(postsJson(s, list, c), r.integer("page"), r.integer("pagination"));
        });
        // rows 37, 38
        api.route("POST", "client/like/{post_id}", r -> {
            Client c = client(r);
            Post p = post(s, r.str("post_id"));
            if (p.likes.add(c.id)) s.record("like", p.locationId, c.id, null, null);
            return s.post(p, c);
        });
        api.route("DELETE", "client/like/{post_id}", r -> {
            Client c = client(r);
            Post p = post(s, r.str("post_id"));
            p.likes.remove(c.id);
            return s.post(p, c);
        });
        // rows 39, 40
        api.route("GET", "client/post/comments", r -> {
            optClient(r);
            Post p = post(s, r.str("post_id"));
            return pageOrList(r, s.commentsOf("post", p.id));
        });
        api.route("POST", "client/post/comments", r -> {
            Client c = client(r);
            Post p = post(s, r.str("post_id"));
            return createComment(s, r, "post", p.id, p.locationId, "client", c.id);
        });
        // row 41
        api.route("GET", "client/notifications", r -> {
            Client c = client(r);
            List<Notification> mine = clientNotifications(s, c);
            List<JsonElement> rows = new ArrayList<JsonElement>();
            for (Notification n : mine) rows.add(s.notification(n));
            JsonObject page = Store.page(rows, r.integer("page"), r.integer("pagination"));
            for (JsonElement e : page.getAsJsonArray("data")) {
                int id = Store.toInt(e.getAsJsonObject().get("id").getAsString(), -1);
                for (Notification n : mine) if (n.id == id) n.viewed = true;
            }
            return page;
        });
        // row 42
        api.route("GET", "client/notifications/unviewed-count", r -> {
            Client c = client(r);
            int count = 0;
            for (Notification n : clientNotifications(s, c)) if (!n.viewed) count++;
            return new com.google.gson.JsonPrimitive(count);
        });
    }

    /** A client's notifications about offers (the list's rows carry an offer), newest first. */
    static List<Notification> clientNotifications(Store s, Client c) {
        List<Notification> out = new ArrayList<Notification>();
        for (Notification n : s.notifications) {
            if (!"client".equals(n.userKind) || n.userId != c.id || n.offerId == null) continue;
            Offer of = s.offers.get(n.offerId);
            if (of == null || of.deleted) continue;
            out.add(0, n);
        }
        return out;
    }

    // ---------------------------------------------------------------- owner

    private static JsonObject ownerAuth(Store s, Owner w) {
        String token = s.issueToken(w);
        return Store.o("api_token", token, "token", token, "id", w.id);
    }

    private static void registerOwnerAuth(ApiServer api) {
        final Store s = api.store();
        // row 45
        api.route("POST", "owner/login", r -> {
            Invalid v = new Invalid(r);
            v.required(r, "email");
            v.required(r, "password");
            v.check();
            for (Owner w : s.owners.values()) {
                if (r.str("email").trim().equalsIgnoreCase(w.email) && r.str("password").equals(w.password)) return ownerAuth(s, w);
            }
            new Invalid(r).add("email", "These credentials do not match our records.").check();
            return null;
        });
        // row 46
        api.route("POST", "owner/register", r -> {
            Invalid v = new Invalid(r);
            needEmail(v, r, true, null);
            needPassword(v, r);
            if (r.str("password") != null && !r.str("password").equals(r.str("password_confirmation"))) {
                v.add("password_confirmation", "The password confirmation does not match.");
            }
            v.check();
            Owner w = new Owner();
            w.id = s.nextUserId();
            w.email = r.str("email").trim();
            w.password = r.str("password");
            w.createdAt = System.currentTimeMillis();
            s.owners.put(w.id, w);
            return ownerAuth(s, w);
        });
        // row 47
        api.route("POST", "owner/login/google", r -> {
            new Invalid(r).required(r, "token").check();
            JsonObject id = googleIdentity(r.str("token"));
            for (Owner w : s.owners.values()) if (str(id, "sub").equals(w.googleId)) return ownerAuth(s, w);
            new Invalid(r).add("email", "No account is registered with this Google account.").check();
            return null;
        });
        // row 48
        api.route("POST", "owner/register/google", r -> {
            new Invalid(r).required(r, "token").check();
            JsonObject id = googleIdentity(r.str("token"));
            for (Owner w : s.owners.values()) if (str(id, "sub").equals(w.googleId)) return ownerAuth(s, w);
            String email = str(id, "email");
            if (email != null) {
                for (Owner w : s.owners.values()) {
                    if (email.equalsIgnoreCase(w.email)) {
                        w.googleId = str(id, "sub");
                        return ownerAuth(s, w);
                    }
                }
                if (emailTaken(s, email, null)) new Invalid(r).add("email", "The email has already been taken.").check();
            }
            Owner w = new Owner();
            w.id = s.nextUserId();
            w.googleId = str(id, "sub");
            w.email = email;
            w.fullName = str(id, "name");
            w.createdAt = System.currentTimeMillis();
            s.owners.put(w.id, w);
            return ownerAuth(s, w);
        });
        // row 49
        api.route("POST", "owner/password/email", r -> {
            Invalid v = new Invalid(r);
            needEmail(v, r, false, null);
            v.check();
            boolean known = false;
            for (Owner w : s.owners.values()) known |= r.str("email").trim().equalsIgnoreCase(w.email);
            if (!known) new Invalid(r).add("email", "We can't find a user with that e-mail address.").check();
            s.passwordResets.add(new String[]{r.str("email").trim(), Store.fmt(System.currentTimeMillis())});
            return Store.o("message", s.say(r.language, "We have e-mailed your password reset link!"));
        });
        // row 50 (an employee's token is its registration and stays valid)
        api.route("POST", "owner/logout", r -> {
            if (staff(r) instanceof Owner) s.tokens.remove(r.token);
            return null;
        });
        // row 51
        api.route("GET", "owner/set-timezone", r -> {
            Object u = staff(r);
            if (u instanceof Owner) ((Owner) u).timezone = r.str("timezone");
            return null;
        });
        // rows 52, 53
        api.route("GET", "owner", r -> s.ownerProfile(owner(r)));
        api.route("POST", "owner/update", r -> {
            Owner w = owner(r);
            Invalid v = new Invalid(r);
            if (r.has("email")) needEmail(v, r, true, w);
            if (r.has("phone") && !PHONE.matcher(r.str("phone")).matches()) v.add("phone", "The phone format is invalid.");
            v.check();
            if (r.has("email")) w.email = r.str("email").trim();
            if (r.has("full_name")) w.fullName = r.str("full_name").trim();
            if (r.has("phone")) w.phone = r.str("phone").trim();
            return s.ownerProfile(w);
        });
        // row 54
        api.route("GET", "owner/reset-pass-in-app", r -> {
            Owner w = owner(r);
            s.passwordResets.add(new String[]{w.email, Store.fmt(System.currentTimeMillis())});
            return Store.o("message", s.say(r.language, "We have e-mailed your password reset link!"));
        });
        // row 55
        api.route("GET", "owner/faq", r -> {
            if (r.token != null) staff(r);
            return s.faq("owner", r.language);
        });
        // rows 99, 100
        api.route("POST", "owner/token", r -> {
            Object u = staff(r);
            new Invalid(r).required(r, "token").check();
            if (u instanceof Owner) ((Owner) u).pushToken = r.str("token");
            return null;
        });
        api.route("POST", "owner/language", r -> {
            Object u = staff(r);
            new Invalid(r).required(r, "language").check();
            if (u instanceof Owner) ((Owner) u).language = r.str("language");
            return null;
        });
    }

    /** Applies CreateBranchRequest fields (JSON) or the multipart form of row 60 to a branch. */
    static void applyBranch(Store s, Req r, Location l, boolean creating) {
        Invalid v = new Invalid(r);
        if (creating) v.required(r, "name");
        else if (r.has("name") && blankToNull(r.str("name")) == null) v.add("name", "The name field is required.");
        if (creating || r.has("category_id")) {
            String cat = blankToNull(r.str("category_id"));
            if (cat == null) v.add("category_id", "The category id field is required.");
            else if (!s.locationCategories.containsKey(cat)) v.add("category_id", "The selected category id is invalid.");
        }
        if (blankToNull(r.str("phone")) != null && !PHONE.matcher(r.str("phone").trim()).matches()) v.add("phone", "The phone format is invalid.");
        if (r.has("latitude") && safeDouble(r.str("latitude")) == null) v.add("latitude", "The latitude must be a number.");
        if (r.has("longitude") && safeDouble(r.str("longitude")) == null) v.add("longitude", "The longitude must be a number.");
        v.check();
        if (r.has("name")) l.name = r.str("name").trim();
        if (r.has("name_options")) l.nameOptions = blankToNull(r.str("name_options"));
        if (r.has("description")) l.description = r.str("description");
        if (r.has("address")) l.address = r.str("address");
        if (r.has("latitude")) l.latitude = r.str("latitude").trim();
        if (r.has("longitude")) l.longitude = r.str("longitude").trim();
        if (r.has("phone")) l.phone = blankToNull(r.str("phone"));
        if (r.has("site")) l.site = blankToNull(r.str("site"));
        if (r.has("instagram_url")) l.instagramUrl = blankToNull(r.str("instagram_url"));
        if (r.has("facebook_url")) l.facebookUrl = blankToNull(r.str("facebook_url"));
        if (r.has("category_id")) l.categoryId = r.str("category_id").trim();
        if (r.isJson() && r.json.has("tags") && r.json.get("tags").isJsonArray()) {
            List<String> ids = new ArrayList<String>();
            for (String t : r.list("tags")) if (blankToNull(t) != null) ids.add(s.tagFor(t.trim()));
            l.tagIds = ids;
        }
        if (Integer.valueOf(1).equals(r.integer("clear_schedules"))) l.schedules = new ArrayList<Schedule>();
        if (r.isJson() && r.json.has("schedules") && r.json.get("schedules").isJsonArray()) {
            List<Schedule> list = new ArrayList<Schedule>();
            for (JsonElement e : r.json.getAsJsonArray("schedules")) {
                if (!e.isJsonObject()) continue;
                JsonObject j = e.getAsJsonObject();
                Schedule sc = new Schedule();
                sc.id = s.nextScheduleId();
                sc.day = j.has("day") && !j.get("day").isJsonNull() ? j.get("day").getAsInt() : null;
                sc.dayOff = j.has("day_off") && !j.get("day_off").isJsonNull() ? (j.get("day_off").getAsString().matches("1|true") ? 1 : 0) : 0;
                sc.start = strOrNull(j, "start");
                sc.end = strOrNull(j, "end");
                sc.initialStart = strOrNull(j, "initial_start") != null ? strOrNull(j, "initial_start") : sc.start;
                sc.initialEnd = strOrNull(j, "initial_end") != null ? strOrNull(j, "initial_end") : sc.end;
                // one entry per day: a later one replaces an earlier one
                for (Iterator<Schedule> it = list.iterator(); it.hasNext(); ) {
                    Schedule old = it.next();
                    if (old.day != null && old.day.equals(sc.day)) it.remove();
                }
                list.add(sc);
            }
            l.schedules = list;
        }
        for (String id : r.list("destroyed_gallery_pic_ids")) {
            for (Iterator<Store.Picture> it = l.gallery.iterator(); it.hasNext(); ) if (it.next().id.equals(id.trim())) it.remove();
        }
        List<Part> preview = r.filesNamed("picture_file");
        if (!preview.isEmpty()) l.picture = s.storePicture(preview.get(0));
        for (Part p : r.filesNamed("gallery")) l.gallery.add(s.storePicture(p));
        l.updatedAt = System.currentTimeMillis();
    }

    static String strOrNull(JsonObject j, String k) {
        return j.has(k) && !j.get(k).isJsonNull() ? j.get(k).getAsString() : null;
    }

    static void deleteLocation(Store s, Location l) {
        s.locations.remove(l.id);
        for (Offer of : s.offers.values()) if (of.locationId == l.id) of.deleted = true;
        for (Iterator<Post> it = s.posts.values().iterator(); it.hasNext(); ) if (it.next().locationId == l.id) it.remove();
        for (Iterator<Employee> it = s.employees.values().iterator(); it.hasNext(); ) {
            Employee e = it.next();
            if (e.locationId == l.id) {
                s.tokens.remove(e.token);
                it.remove();
            }
        }
        for (Map<Integer, Long> subs : s.subscriptions.values()) subs.remove(l.id);
    }

    private static void registerOwnerBranches(ApiServer api) {
        final Store s = api.store();
        // row 56
        api.route("GET", "owner/locations", r -> {
            Owner w = owner(r);
            JsonArray out = new JsonArray();
            for (Location l : s.locations.values()) if (l.ownerId == w.id) out.add(s.branchShort(l, null));
            return out;
        });
        // row 57
        api.route("POST", "owner/locations", r -> {
            Owner w = owner(r);
            Location l = new Location();
            applyBranch(s, r, l, true);
            l.id = s.nextLocationId();
            l.ownerId = w.id;
            l.createdAt = l.updatedAt = System.currentTimeMillis();
            s.locations.put(l.id, l);
            return s.branchDetail(l, null, true);
        });
        // row 58
        api.route("GET", "owner/locations/{location_id}", r -> s.branchDetail(ownLocation(s, owner(r), r.str("location_id")), null, true));
        // rows 59, 60
        api.route("POST", "owner/locations/{location_id}", r -> {
            Location l = ownLocation(s, owner(r), r.str("location_id"));
            applyBranch(s, r, l, false);
            return s.branchDetail(l, null, true);
        });
        // row 61
        api.route("DELETE", "owner/locations/{location_id}", r -> {
            deleteLocation(s, ownLocation(s, owner(r), r.str("location_id")));
            return null;
        });
        // row 62
        api.route("DELETE", "owner/photo/locations/{location_id}", r -> {
            ownLocation(s, owner(r), r.str("location_id")).picture = null;
            return null;
        });
        // row 63
        api.route("GET", "owner/location-categories", r -> {
            owner(r);
            return Store.a(new ArrayList<JsonElement>(s.locationCategories.values()));
        });
        // row 64
        api.route("GET", "owner/tags", r -> {
            owner(r);
            return s.tagList(new ArrayList<String>(s.tags.keySet()));
        });
    }

    /** Day range [start_at, end_at] (yyyy-MM-dd, inclusive); defaults to the last 30 days. */
    static long[] range(Req r) {
        Long start = Store.parseDate(r.str("start_at")), end = Store.parseDate(r.str("end_at"));
        long now = System.currentTimeMillis();
        if (end == null) end = Store.parseDate(Store.day(now));
        if (start == null) start = end - 29L * 86400000L;
        if (start > end) {
            long t = start;
            start = end;
            end = t;
        }
        if (end - start > 366L * 86400000L) start = end - 366L * 86400000L;
        return new long[]{start, end + 86400000L - 1};
    }

    /** Per-day counts of events of one type at a branch, every day of the range included. */
    static JsonArray perDay(Store s, Req r, int locationId, String type) {
        long[] rg = range(r);
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (long d = rg[0]; d <= rg[1]; d += 86400000L) counts.put(Store.day(d), 0);
        for (Event e : s.events) {
            if (e.locationId != locationId || !type.equals(e.type) || e.at < rg[0] || e.at > rg[1]) continue;
            String k = Store.day(e.at);
            if (counts.containsKey(k)) counts.put(k, counts.get(k) + 1);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) out.add(Store.o("views", e.getValue(), "date", e.getKey()));
        return out;
    }

    static int count(Store s, int locationId, String type) {
        int n = 0;
        for (Event e : s.events) if (e.locationId == locationId && type.equals(e.type)) n++;
        return n;
    }

    /** Offers an employee handled (activated or wrote off) in the range. */
    static List<Offer> handledBy(Store s, Employee emp, long[] rg, int[] total) {
        Map<Integer, Offer> out = new LinkedHashMap<Integer, Offer>();
        for (Event e : s.events) {
            if (e.employeeId == null || e.employeeId != emp.id || e.at < rg[0] || e.at > rg[1]) continue;
            if (!"activation".equals(e.type) && !"write_off".equals(e.type)) continue;
            total[0]++;
            Offer of = s.offers.get(e.offerId);
            if (of != null) out.put(of.id, of);
        }
        return new ArrayList<Offer>(out.values());
    }

    private static void registerOwnerStatistics(ApiServer api) {
        final Store s = api.store();
        // row 65
        api.route("GET", "owner/locations/{location_id}/statistics/all", r -> {
            Location l = ownLocation(s, owner(r), r.str("location_id"));
            int employeesCount = 0;
            for (Employee e : s.employees.values()) if (e.locationId == l.id) employeesCount++;
            return Store.o("count_of_views", count(s, l.id, "view"), "count_of_offers", s.offersOf(l.id).size(),
                    "count_of_employees", employeesCount, "count_of_subscriptions", s.subscribersOf(l.id).size(),
                    "count_of_subscriptions_views", count(s, l.id, "subscription_view"),
                    "count_of_click_on_recommendation", count(s, l.id, "recommendation"));
        });
        // rows 66-69
        api.route("GET", "owner/locations/{location_id}/subscription-date", r ->
                perDay(s, r, ownLocation(s, owner(r), r.str("location_id")).id, "subscription"));
        api.route("GET", "owner/locations/{location_id}/views", r ->
                perDay(s, r, ownLocation(s, owner(r), r.str("location_id")).id, "view"));
        api.route("GET", "owner/locations/{location_id}/recommendations", r ->
                perDay(s, r, ownLocation(s, owner(r), r.str("location_id")).id, "recommendation"));
        api.route("GET", "owner/locations/{location_id}/subscription-views", r ->
                perDay(s, r, ownLocation(s, owner(r), r.str("location_id")).id, "subscription_view"));
        // row 71 (before row 70's pattern cannot clash: one path segment each)
        api.route("GET", "owner/locations/employees-offers/{employee_id}", r -> {
            Owner w = owner(r);
            Employee emp = s.employees.get(Store.toInt(r.str("employee_id"), -1));
            if (emp == null) throw ApiError.notFound("Employee");
            if (emp.ownerId != w.id) throw ApiError.forbidden();
            int[] total = {0};
            JsonArray rel = new JsonArray(), notRel = new JsonArray();
            for (Offer of : handledBy(s, emp, range(r), total)) (s.relevant(of) ? rel : notRel).add(s.offer(of, null, true));
            return Store.o("employee_offer_activity", Store.o("employee", s.employee(emp, false), "total_offers_written_off", total[0],
                    "offers", Store.o("ownerRelevant", rel, "ownerNotRelevant", notRel)));
        });
        // row 70
        api.route("GET", "owner/locations/{location_id}/employees-offers", r -> {
            Location l = ownLocation(s, owner(r), r.str("location_id"));
            long[] rg = range(r);
            JsonArray data = new JsonArray();
            for (Employee emp : s.employees.values()) {
                if (emp.locationId != l.id) continue;
                int[] total = {0};
                handledBy(s, emp, rg, total);
                data.add(Store.o("id", String.valueOf(emp.id), "full_name", emp.fullName, "position", emp.position,
                        "total_offers_written_off", total[0]));
            }
            return Store.o("data", data);
        });
        // row 72
        api.route("GET", "owner/locations/{location_id}/top/offers", r -> {
            Location l = ownLocation(s, owner(r), r.str("location_id"));
            final Map<Integer, Integer> used = new LinkedHashMap<Integer, Integer>();
            List<Offer> list = s.offersOf(l.id);
            for (Offer of : list) {
                int n = 0;
                for (Pivot p : s.pivots.values()) if (p.offerId == of.id) n += p.usedCount * 2 + 1;
                used.put(of.id, n);
            }
            Collections.sort(list, new Comparator<Offer>() {
                @Override
                public int compare(Offer a, Offer b) {
                    return used.get(b.id) - used.get(a.id);
                }
            });
            JsonArray out = new JsonArray();
            for (int i = 0; i < list.size() && i < 10; i++) out.add(s.offer(list.get(i), null, true));
            return out;
        });
    }

    /** Clients that subscribed to or hold offers of the owner's branches (optionally one branch). */
    static List<Client> ownerClients(Store s, Owner w, Integer locationId, String search) {
        List<Client> out = new ArrayList<Client>();
        for (Client c : s.clients.values()) {
            boolean related = false;
            Map<Integer, Long> subs = s.subscriptions.get(c.id);
            if (subs != null) {
                for (Integer lid : subs.keySet()) {
                    Location l = s.locations.get(lid);
                    if (l != null && l.ownerId == w.id && (locationId == null || l.id == locationId)) related = true;
                }
            }
            for (Pivot p : s.pivots.values()) {
                if (related || p.clientId != c.id) continue;
                Offer of = s.offers.get(p.offerId);
                Location l = of == null ? null : s.locations.get(of.locationId);
                if (l != null && l.ownerId == w.id && (locationId == null || l.id == locationId)) related = true;
            }
            if (!related) continue;
            if (search != null) {
                String hay = (c.name + " " + c.email + " " + c.id).toLowerCase();
                if (!hay.contains(search.toLowerCase())) continue;
            }
            out.add(c);
        }
        return out;
    }

    private static void registerOwnerClients(ApiServer api) {
        final Store s = api.store();
        // row 73
        api.route("GET", "owner/clients", r -> {
            Owner w = owner(r);
            List<JsonElement> rows = new ArrayList<JsonElement>();
            for (Client c : ownerClients(s, w, null, blankToNull(r.str("search")))) rows.add(s.client(c, null, w.id, null));
            return Store.page(rows, r.integer("page"), r.integer("pagination"));
        });
        // row 75 (before row 74, whose {location_id} would match "offers")
        api.route("GET", "owner/clients/locations/offers", r -> {
            Owner w = owner(r);
            // no location_id (all branches): the offers of every branch of the owner
            List<Location> ls = new ArrayList<Location>();
            if (blankToNull(r.str("location_id")) != null) ls.add(ownLocation(s, w, r.str("location_id")));
            else for (Location l : s.locations.values()) if (l.ownerId == w.id) ls.add(l);
            Client c = s.clients.get(Store.toInt(r.str("client_id"), -1));
            if (c == null) throw ApiError.notFound("Client");
            List<Offer> list = new ArrayList<Offer>();
            boolean subscribed = false;
            for (Location l : ls) {
                for (Offer of : s.offersOf(l.id)) if (s.visibleTo(of, c)) list.add(of);
                subscribed |= s.isSubscribed(c.id, l.id);
            }
            JsonObject batch = s.clientBatch(list, c);
            batch.addProperty("is_subscribed", subscribed);
            return batch;
        });
        // row 74
        api.route("GET", "owner/clients/locations/{location_id}", r -> {
            Owner w = owner(r);
            Location l = ownLocation(s, w, r.str("location_id"));
            List<JsonElement> rows = new ArrayList<JsonElement>();
            for (Client c : ownerClients(s, w, l.id, blankToNull(r.str("search")))) rows.add(s.client(c, null, w.id, l.id));
            return Store.page(rows, r.integer("page"), r.integer("pagination"));
        });
        // row 76
        api.route("GET", "owner/client/locations", r -> {
            Owner w = owner(r);
            Client c = s.clients.get(Store.toInt(r.str("client_id"), -1));
            if (c == null) throw ApiError.notFound("Client");
            JsonArray out = new JsonArray();
            for (Location l : s.locations.values()) {
                if (l.ownerId != w.id) continue;
                if (!ownerClients(s, w, l.id, null).contains(c)) continue;
                out.add(s.branchShort(l, c));
            }
            return out;
        });
    }

    /** Reads and checks OfferCreateRequest fields into an offer (all fields on create, the sent ones on update). */
    static void applyOffer(Store s, Req r, Owner w, Offer of, boolean creating) {
        Invalid v = new Invalid(r);
        if (creating || r.has("location_id")) {
            Location l = blankToNull(r.str("location_id")) == null ? null : s.locations.get(Store.toInt(r.str("location_id"), -1));
            if (l == null || l.ownerId != w.id) v.add("location_id", "The selected location id is invalid.");
        }
        String cat = blankToNull(r.str("category_id"));
        if (creating && cat == null) v.add("category_id", "The category id field is required.");
        else if (cat != null && !s.offerCategories.containsKey(cat)) v.add("category_id", "The selected category id is invalid.");
        JsonObject category = s.offerCategories.get(cat != null ? cat : of.categoryId);
        String alias = category == null || !category.has("alias") ? "" : category.get("alias").getAsString();
        String points = blankToNull(r.str("num_points"));
        if (points != null && !points.matches("\\d+")) v.add("num_points", "The num points must be a whole number.");
        else if (creating && points == null && "points".equals(alias)) v.add("num_points", "The num points field is required.");
        if ("percent".equals(alias) && points != null && points.matches("\\d+") && Integer.parseInt(points) > 100) {
            v.add("num_points", "The num points may not be greater than 100.");
        }
        Boolean endless = r.bool("is_endless");
        boolean isEndless = endless != null ? endless : of.isEndless;
        for (String k : new String[]{"date_begin", "date_end", "date_begin_getting", "date_end_getting"}) {
            if (blankToNull(r.str(k)) != null && Store.parseDate(r.str(k)) == null) v.add(k, "The " + k.replace('_', ' ') + " is not a valid date.");
        }
        if (creating && !isEndless && blankToNull(r.str("date_end")) == null) v.add("date_end", "The date end field is required.");
        Long b = Store.parseDate(r.has("date_begin") ? r.str("date_begin") : of.dateBegin);
        Long e = Store.parseDate(r.has("date_end") ? r.str("date_end") : of.dateEnd);
        if (!isEndless && b != null && e != null && e < b) v.add("date_end", "The date end must be a date after date begin.");
        String clientId = blankToNull(r.str("client_id"));
        if (clientId != null && !s.clients.containsKey(Store.toInt(clientId, -1))) v.add("client_id", "The selected client id is invalid.");
        v.check();
        if (r.has("location_id")) of.locationId = Store.toInt(r.str("location_id"), of.locationId);
        if (cat != null) of.categoryId = cat;
        if (r.has("title")) of.title = blankToNull(r.str("title"));
        if (r.has("text")) of.text = r.str("text");
        if (points != null) of.numPoints = Integer.parseInt(points);
        if (r.has("public")) of.isPublic = r.bool("public");
        if (r.has("type_automate")) of.typeAutomate = r.bool("type_automate");
        if (r.has("reusable")) of.reusable = r.bool("reusable");
        of.isEndless = isEndless;
        if (r.has("date_begin")) of.dateBegin = r.str("date_begin");
        if (r.has("date_end")) of.dateEnd = isEndless ? null : r.str("date_end");
        if (r.has("date_begin_getting")) of.dateBeginGetting = r.str("date_begin_getting");
        if (r.has("date_end_getting")) of.dateEndGetting = r.str("date_end_getting");
        if (clientId != null) of.clientId = Store.toInt(clientId, -1);
        if (creating && of.dateBegin == null) of.dateBegin = Store.fmt(System.currentTimeMillis());
        of.updatedAt = System.currentTimeMillis();
    }

    /** Hands a new offer to its clients: the personal client, or the branch's subscribers. */
    static void announce(Store s, Offer of) {
        Location l = s.locations.get(of.locationId);
        List<Integer> to = new ArrayList<Integer>();
        if (of.clientId != null) to.add(of.clientId);
        else to.addAll(s.subscribersOf(of.locationId));
        for (Integer cid : to) {
            Client c = s.clients.get(cid);
            if (c == null || !s.visibleTo(of, c)) continue;
            // a personal offer is charged to its client at once, as is an automatic one to a subscriber
            boolean auto = of.clientId != null || of.typeAutomate && s.isSubscribed(c.id, of.locationId);
            Pivot p = s.pivot(c.id, of.id);
            if (p == null) p = s.newPivot(c.id, of.id, auto ? "ACTIVATED" : "NEW");
            String what = of.title != null ? of.title : s.say(c.language, "a new offer");
            s.notify("client", c.id, of.clientId != null ? "offer_from_owner" : "new_offer_for_subscribers",
                    (l == null ? "" : l.name + ": ") + what, of.id, p.id, null, null);
        }
    }

    /**
     * A staff member handles a client's offer: NEW (or none) becomes ACTIVATED, ACTIVATED becomes
     * USED; writeOff takes it straight to USED. A reusable used offer can be activated again.
     */
    static JsonObject handleOffer(Store s, Req r, Offer of, Client c, Integer employeeId, boolean writeOff) {
        if (!s.relevant(of)) new Invalid(r).add("offer_id", "The offer is no longer valid.").check();
        if (!s.visibleTo(of, c)) new Invalid(r).add("offer_id", "The offer is not available to this client.").check();
        Pivot p = s.pivot(c.id, of.id);
        if (p == null) p = s.newPivot(c.id, of.id, "NEW");
        Location l = s.locations.get(of.locationId);
        String where = l == null ? "" : l.name + ": ";
        String what = of.title != null ? of.title : s.say(c.language, "offer");
        if ("USED".equals(p.status) && !of.reusable) new Invalid(r).add("offer_id", "The offer has already been used.").check();
        if (!writeOff && ("NEW".equals(p.status) || "USED".equals(p.status))) {
            p.status = "ACTIVATED";
            s.record("activation", of.locationId, c.id, employeeId, of.id);
            s.notify("client", c.id, "activated", s.say(c.language, "{0}{1} is activated", where, what), of.id, p.id, null, null);
        } else {
            p.status = "USED";
            p.usedCount++;
            s.record("write_off", of.locationId, c.id, employeeId, of.id);
            s.notify("client", c.id, "used", s.say(c.language, "{0}{1} is used", where, what), of.id, p.id, null, null);
        }
        p.updatedAt = System.currentTimeMillis();
        return Store.o("id_client_to_offer", String.valueOf(p.id), "pivot_id", String.valueOf(p.id), "status", p.status,
                "offer", s.offer(of, c, true));
    }

    private static void registerOwnerOffers(ApiServer api) {
        final Store s = api.store();
        // row 77
        api.route("GET", "owner/offer_categories", r -> {
            owner(r);
            return Store.a(new ArrayList<JsonElement>(s.offerCategories.values()));
        });
        // row 78
        api.route("GET", "owner/offers/{offer_id}", r -> {
            Owner w = owner(r);
            Offer of = offer(s, r.str("offer_id"));
            ownLocation(s, w, String.valueOf(of.locationId));
            return s.offer(of, null, true);
        });
        // row 79
        api.route("POST", "owner/offers", r -> {
            Owner w = owner(r);
            Offer of = new Offer();
            applyOffer(s, r, w, of, true);
            of.id = s.nextOfferId();
            of.createdAt = System.currentTimeMillis();
            s.offers.put(of.id, of);
            announce(s, of);
            return s.offer(of, null, true);
        });
        // row 80
        api.route("PUT", "owner/offers/{offer_id}", r -> {
            Owner w = owner(r);
            Offer of = offer(s, r.str("offer_id"));
            ownLocation(s, w, String.valueOf(of.locationId));
            applyOffer(s, r, w, of, false);
            return s.offer(of, null, true);
        });
        // row 81
        api.route("DELETE", "owner/offers/{offer_id}", r -> {
            Owner w = owner(r);
            Offer of = offer(s, r.str("offer_id"));
            ownLocation(s, w, String.valueOf(of.locationId));
            of.deleted = true;
            return null;
        });
        // rows 82 (JSON offer_id, client_id), 83 (form client_id, offer_id), 84 (form id_client_to_offer)
        api.route("POST", "owner/smart-client-to-offer", r -> {
            Owner w = owner(r);
            if (!r.isJson() && r.has("id_client_to_offer")) {
                Pivot p = s.pivots.get(Store.toInt(r.str("id_client_to_offer"), -1));
                if (p == null) new Invalid(r).add("id_client_to_offer", "The selected id client to offer is invalid.").check();
                Offer of = offer(s, String.valueOf(p.offerId));
                ownLocation(s, w, String.valueOf(of.locationId));
                return handleOffer(s, r, of, s.clients.get(p.clientId), null, true);
            }
            Invalid v = new Invalid(r);
            v.required(r, "offer_id");
            v.required(r, "client_id");
            v.check();
            Offer of = s.offers.get(Store.toInt(r.str("offer_id"), -1));
            Client c = s.clients.get(Store.toInt(r.str("client_id"), -1));
            if (of == null || of.deleted) new Invalid(r).add("offer_id", "The selected offer id is invalid.").check();
            if (c == null) new Invalid(r).add("client_id", "The selected client id is invalid.").check();
            ownLocation(s, w, String.valueOf(of.locationId));
            return handleOffer(s, r, of, c, null, r.isJson());
        });
        // row 85
        api.route("GET", "owner/locations/{branch_id}/offers", r -> {
            Location l = ownLocation(s, owner(r), r.str("branch_id"));
            Long from = Store.parseDate(r.str("start_at")), to = Store.parseDate(r.str("end_at"));
            List<Offer> list = new ArrayList<Offer>();
            for (Offer of : s.offersOf(l.id)) {
                Long b = Store.parseDate(of.dateBegin), e = of.isEndless ? null : Store.parseDate(of.dateEnd);
                if (from != null && e != null && e < from) continue;
                if (to != null && b != null && b > to + 86400000L - 1) continue;
                list.add(of);
            }
            return s.ownerBatch(list);
        });
        // rows 86, 87, 88
        api.route("GET", "owner/offer/comments", r -> {
            Owner w = owner(r);
            Offer of = offer(s, r.str("offer_id"));
            ownLocation(s, w, String.valueOf(of.locationId));
            return pageOrList(r, s.commentsOf("offer", of.id));
        });
        api.route("POST", "owner/offer/comments", r -> {
            Owner w = owner(r);
            Offer of = offer(s, r.str("offer_id"));
            ownLocation(s, w, String.valueOf(of.locationId));
            return createComment(s, r, "offer", of.id, of.locationId, "owner", w.id);
        });
        api.route("DELETE", "owner/comments/{comment_id}", r -> {
            Owner w = owner(r);
            Comment cm = s.comments.get(Store.toInt(r.str("comment_id"), -1));
            if (cm == null || cm.deletedAt != null) throw ApiError.notFound("Comment");
            int locationId;
            if ("offer".equals(cm.targetType)) {
                Offer of = s.offers.get(cm.targetId);
                locationId = of == null ? -1 : of.locationId;
            } else {
                Post p = s.posts.get(cm.targetId);
                locationId = p == null ? -1 : p.locationId;
            }
            Location l = s.locations.get(locationId);
            boolean own = "owner".equals(cm.authorKind) && cm.authorId == w.id;
            if (!own && (l == null || l.ownerId != w.id)) throw ApiError.forbidden();
            cm.deletedAt = System.currentTimeMillis();
            return null;
        });
        // rows 89, 90
        api.route("GET", "owner/post/comments", r -> {
            Owner w = owner(r);
            Post p = post(s, r.str("post_id"));
            ownLocation(s, w, String.valueOf(p.locationId));
            return pageOrList(r, s.commentsOf("post", p.id));
        });
        api.route("POST", "owner/post/comments", r -> {
            Owner w = owner(r);
            Post p = post(s, r.str("post_id"));
            ownLocation(s, w, String.valueOf(p.locationId));
            return createComment(s, r, "post", p.id, p.locationId, "owner", w.id);
        });
    }

    private static void registerOwnerPosts(ApiServer api) {
        final Store s = api.store();
        // row 91
        api.route("DELETE", "owner/posts/{post_id}", r -> {
            Post p = post(s, r.str("post_id"));
            ownLocation(s, owner(r), String.valueOf(p.locationId));
            s.posts.remove(p.id);
            for (Comment cm : s.comments.values()) if ("post".equals(cm.targetType) && cm.targetId == p.id && cm.deletedAt == null) cm.deletedAt = System.currentTimeMillis();
            return null;
        });
        // row 92
        api.route("POST", "owner/posts/{post_id}", r -> {
            Post p = post(s, r.str("post_id"));
            ownLocation(s, owner(r), String.valueOf(p.locationId));
            if (r.has("text")) {
                if (blankToNull(r.str("text")) == null && p.gallery.isEmpty() && r.filesNamed("gallery").isEmpty()) {
                    new Invalid(r).add("text", "The text field is required.").check();
                }
                p.text = r.str("text");
            }
            for (String id : r.list("destroyed_gallery_pic_ids")) {
                for (Iterator<Store.Picture> it = p.gallery.iterator(); it.hasNext(); ) if (it.next().id.equals(id.trim())) it.remove();
            }
            for (Part part : r.filesNamed("gallery")) p.gallery.add(s.storePicture(part));
            p.updatedAt = System.currentTimeMillis();
            return Store.o("data", s.post(p, null));
        });
        // row 93
        api.route("GET", "owner/posts/{post_id}", r -> {
            Post p = post(s, r.str("post_id"));
            ownLocation(s, owner(r), String.valueOf(p.locationId));
            return s.post(p, null);
        });
        // row 94
        api.route("GET", "owner/locations/{location_id}/posts", r -> {
            Location l = ownLocation(s, owner(r), r.str("location_id"));
            List<Post> list = new ArrayList<Post>();
            for (Post p : s.posts.values()) if (p.locationId == l.id) list.add(p);
            return Store.page(postsJson(s, list, null), r.integer("page"), r.integer("pagination"));
        });
        // row 95
        api.route("POST", "owner/posts", r -> {
            Owner w = owner(r);
            Invalid v = new Invalid(r);
            Location l = blankToNull(r.str("location_id")) == null ? null : s.locations.get(Store.toInt(r.str("location_id"), -1));
            if (l == null || l.ownerId != w.id) v.add("location_id", "The selected location id is invalid.");
            List<Part> files = r.filesNamed("gallery");
            if (blankToNull(r.str("text")) == null && files.isEmpty()) v.add("text", "The text field is required.");
            v.check();
            Post p = new Post();
            p.id = s.nextPostId();
            p.locationId = l.id;
            p.text = r.str("text");
            for (Part part : files) p.gallery.add(s.storePicture(part));
            p.createdAt = p.updatedAt = System.currentTimeMillis();
            s.posts.put(p.id, p);
            return Store.o("data", s.post(p, null));
        });
    }

    private static void registerEmployees(ApiServer api) {
        final Store s = api.store();
        // row 96
        api.route("GET", "owner/{location_id}/employees", r -> {
            Location l = ownLocation(s, owner(r), r.str("location_id"));
            JsonArray out = new JsonArray();
            for (Employee e : s.employees.values()) if (e.locationId == l.id) out.add(s.employee(e, true));
            return out;
        });
        // row 97
        api.route("POST", "owner/employees", r -> {
            Owner w = owner(r);
            Invalid v = new Invalid(r);
            v.required(r, "full_name");
            Location l = blankToNull(r.str("location_id")) == null ? null : s.locations.get(Store.toInt(r.str("location_id"), -1));
            if (l == null || l.ownerId != w.id) v.add("location_id", "The selected location id is invalid.");
            v.check();
            Employee e = new Employee();
            e.id = s.nextUserId();
            e.ownerId = w.id;
            e.locationId = l.id;
            e.fullName = r.str("full_name").trim();
            e.position = blankToNull(r.str("position"));
            e.createdAt = System.currentTimeMillis();
            e.token = s.issueToken(e);
            s.employees.put(e.id, e);
            return Store.o("data", s.employee(e, true));
        });
        // row 98
        api.route("DELETE", "owner/employees/{employee_id}", r -> {
            Owner w = owner(r);
            Employee e = s.employees.get(Store.toInt(r.str("employee_id"), -1));
            if (e == null) throw ApiError.notFound("Employee");
            if (e.ownerId != w.id) throw ApiError.forbidden();
            s.employees.remove(e.id);
            s.tokens.remove(e.token);
            return null;
        });
        // row 101
        api.route("POST", "employee/smart-client-to-offer", r -> {
            Employee e = employee(r);
            Invalid v = new Invalid(r);
            v.required(r, "offer_id");
            v.required(r, "client_id");
            v.check();
            Offer of = s.offers.get(Store.toInt(r.str("offer_id"), -1));
            Client c = s.clients.get(Store.toInt(r.str("client_id"), -1));
            if (of == null || of.deleted) new Invalid(r).add("offer_id", "The selected offer id is invalid.").check();
            if (c == null) new Invalid(r).add("client_id", "The selected client id is invalid.").check();
            if (of.locationId != e.locationId) throw ApiError.forbidden();
            return handleOffer(s, r, of, c, e.id, false);
        });
    }
}
