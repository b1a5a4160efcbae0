// Part of the app-server stand-in: chat, calls, notifications, feedback, surveys and pauses.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Chat sessions and their messages, call sessions, the notification centre, rating reasons and
 * ratings, surveys, pause types and pause requests, and the map host's address search and reverse
 * geocoding (the routing host's geocoder is in Trips). A rider's messages and calls reach the app as
 * realtime events; the app's CHAT and CALL frames change the state here.
 */
public final class Talk extends Backend.Area {

    /** A chat between the driver and a rider (one per trip) or a team topic. */
    public static final class Chat {
        public String id, tripId, driverId, participantId, topic;
        public final List<JsonObject> messages = new ArrayList<>();
    }

    /** A pause (leave) request as the server keeps it. */
    public static final class Pause {
        public String id, driverId, typeId, start, end, comment, documentName, proof;
        public double days;
        public String status;
    }

    final Map<String, Chat> chats = new LinkedHashMap<>();
    /** Calls by id: from, to, trip_id, state (ringing, answered, ended, busy). */
    public final Map<String, JsonObject> calls = new LinkedHashMap<>();
    /** Files the app uploaded to a chat, as stored. */
    public final List<JsonObject> uploads = new ArrayList<>();
    private final Map<String, List<JsonObject>> notifications = new LinkedHashMap<>();
    private final List<JsonObject> reasons = new ArrayList<>();
    /** Ratings given by drivers: trip_id, rating, reasons, review, driver. */
    public final List<JsonObject> ratings = new ArrayList<>();
    private final Map<String, List<JsonObject>> surveys = new LinkedHashMap<>();
    private final List<JsonObject> pauseTypes = new ArrayList<>();
    public final Map<String, Pause> pauses = new LinkedHashMap<>();
    private final List<JsonObject> places = new ArrayList<>();

    Talk(Backend backend) {
        super(backend);
        reason("Polite", "behaviour", 4, 5);
        reason("On time at pickup", "punctuality", 4, 5);
        reason("Rude", "behaviour", 1, 3);
        reason("Late at pickup", "punctuality", 1, 3);
        reason("Dirty the vehicle", "cleanliness", 1, 3);
        pauseType("Annual leave", 20, false, 0, "annual");
        pauseType("Sick leave", 10, true, 1, "sick");
        place("Aéroport de Lomé", 6.1656, 1.2545, "Lomé", "Togo");
        place("Assivito Market, Lomé", 6.1287, 1.2215, "Lomé", "Togo");
        place("Boulevard du 13 Janvier, Lomé", 6.1319, 1.2228, "Lomé", "Togo");
        place("Grand Marché de Kara", 9.5511, 1.1861, "Kara", "Togo");
        // The seeded driver's weekly survey (the notification centre tells of it) waits for an answer.
        sendSurvey("90112233");
    }

    /** This server's chat, call, rating, survey and pause state. */
    public static Talk of(Backend backend) {
        for (Backend.Area area : backend.areas) if (area instanceof Talk) return (Talk) area;
        throw new IllegalStateException("no Talk area");
    }

    @Override
    JsonObject answer(RecordedRequest request, String path, JsonObject in, String body) {
        switch (path) {
            case "api/chat/status":
                return chatStatus(backend.session(request, in), in);
            case "api/chat/quick_replies":
                return quickReplies(backend.session(request, in), in);
            case "api/chat/history":
                return chatHistory(backend.session(request, in), in);
            case "api/chat/group_details":
                return groupDetails(backend.session(request, in), in);
            case "api/chat/upload_content":
                return upload(request, body);
            case "api/call/status":
                return callStatus(backend.session(request, in), in);
            case "api/notification":
                return notificationPage(backend.session(request, in), in);
            case "api/notification/details":
                return notificationDetails(backend.session(request, in), in);
            case "api/notification/update_notification_log":
                return notificationReceived(backend.session(request, in), in);
            case "api/driver/rating_reasons":
                return ratingReasons(backend.session(request, in), in);
            case "api/driver/trip/rating":
                return rate(backend.session(request, in), in);
            case "api/survey/pending_survey_response":
                return pendingSurveys(backend.session(request, in));
            case "api/survey/response_details":
                return surveyDetails(backend.session(request, in), in);
            case "api/survey/save_response":
                return saveSurvey(backend.session(request, in), in);
            case "api/survey/cancel_survey":
                return cancelSurvey(backend.session(request, in), in);
            case "api_driver/v1/leave-requests/types":
                return pauseTypeList(backend.session(request, in));
            case "api_driver/v1/leave-requests":
                return "POST".equals(request.getMethod())
                        ? savePause(backend.session(request, in), null, request, body)
                        : pauseList(backend.session(request, in));
            case "api/maps/pelias_service":
                return search(in);
            case "lorrorel_pelias/v1/reverse":
                return reverse(in);
            default:
                if (path.startsWith("api_driver/v1/leave-requests/types/")) {
                    return pauseTypeDetail(backend.session(request, in), path.substring(path.lastIndexOf('/') + 1));
                }
                if (path.startsWith("api_driver/v1/leave-requests/")) {
                    String id = path.substring(path.lastIndexOf('/') + 1);
                    switch (request.getMethod()) {
                        case "PUT":
                            return savePause(backend.session(request, in), id, request, body);
                        case "PATCH":
                            return cancelPause(backend.session(request, in), id);
                        default:
                            return pauseDetail(backend.session(request, in), id);
                    }
                }
                return null;
        }
    }

    // ---- chat ---------------------------------------------------------------------------------

    /** The rider of a trip, as the app's User model reads it; riders' ids follow the trip id. */
    private JsonObject rider(Backend.Trip trip, Backend.Driver d) {
        JsonObject user = new JsonObject();
        user.addProperty("_id", riderId(trip));
        String[] name = Backend.names(trip.riderName);
        user.addProperty("first_name", name[0]);
        user.addProperty("last_name", name[1]);
        user.addProperty("phone", trip.riderPhone);
        user.addProperty("country_phone_code", d.countryPhoneCode);
        user.addProperty("picture", backend.asset("riders/" + riderId(trip) + ".png"));
        user.addProperty("rate", 4.6);
        return user;
    }

    static String riderId(Backend.Trip trip) {
        return trip.id.substring(0, 12);
    }

    private Backend.Trip trip(Backend.Driver d, String tripId) {
        Backend.Trip trip = tripId == null ? null : backend.trips.get(tripId);
        return trip != null && trip.driverId.equals(d.id) ? trip : null;
    }

    private Chat chatOfTrip(String tripId) {
        for (Chat c : chats.values()) if (tripId != null && tripId.equals(c.tripId)) return c;
        return null;
    }

    private Chat openChat(String tripId, String driverId, String participantId) {
        Chat chat = new Chat();
        chat.id = backend.newId();
        chat.tripId = tripId;
        chat.driverId = driverId;
        chat.participantId = participantId;
        chats.put(chat.id, chat);
        return chat;
    }

    private Chat chatOfTopic(String topic) {
        for (Chat c : chats.values()) if (topic != null && topic.equals(c.topic)) return c;
        return null;
    }

    private JsonObject session(Chat c) {
        JsonObject s = new JsonObject();
        s.addProperty("_id", c.id);
        s.addProperty("trip_id", c.tripId);
        s.addProperty("owner_id", c.driverId);
        s.addProperty("participant_id", c.participantId);
        s.addProperty("recipient_online", true);
        JsonArray list = new JsonArray();
        c.messages.forEach(m -> list.add(Backend.copy(m)));
        s.add("messages", list);
        return s;
    }

    private JsonObject chatStatus(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonObject out = Backend.ok();
        Backend.Trip trip = trip(d, Backend.str(in, "trip_id"));
        if (trip != null) {
            out.add("recipient", rider(trip, d));
            Chat chat = chatOfTrip(trip.id);
            if (chat != null) out.add("chat_session", session(chat));
        } else {
            Backend.Driver other = backend.drivers.get(Backend.str(in, "recipient_id"));
            if (other == null) return Backend.failNoCode();
            JsonObject user = new JsonObject();
            user.addProperty("_id", other.id);
            user.addProperty("first_name", other.firstName);
            user.addProperty("last_name", other.lastName);
            user.addProperty("phone", other.phone);
            out.add("recipient", user);
            for (Chat c : chats.values()) {
                if (c.tripId == null && c.topic == null && (c.participantId.equals(other.id) && c.driverId.equals(d.id)
                        || c.participantId.equals(d.id) && c.driverId.equals(other.id))) {
                    out.add("chat_session", session(c));
                }
            }
        }
        out.addProperty("recipient_chat_enabled", true);
        return out;
    }

    /** Quick answers by use: reason_type 19 in a chat, 18 when declining a call. */
    private JsonObject quickReplies(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        String[] texts = "18".equals(Backend.str(in, "reason_type"))
                ? new String[] {"I am driving, I will call you back", "I am on my way"}
                : new String[] {"I am on my way", "I have arrived", "I am stuck in traffic"};
        JsonArray list = new JsonArray();
        for (String text : texts) {
            JsonObject r = new JsonObject();
            r.addProperty("reason", text);
            list.add(r);
        }
        JsonObject out = Backend.ok();
        out.add("data", list);
        return out;
    }

    /** Earlier chats with the same recipient (or the same team), newest first, all on page 1. */
    private JsonObject chatHistory(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        String recipient = Backend.str(in, "recipient_id");
        String group = Backend.str(in, "group_id");
        JsonArray list = new JsonArray();
        if ("1".equals(Backend.str(in, "page"))) {
            List<Chat> all = new ArrayList<>(chats.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Chat c = all.get(i);
                boolean mine = group != null ? group.equals(c.id) && c.topic != null
                        : d.id.equals(c.driverId) && recipient != null && recipient.equals(c.participantId);
                if (mine) list.add(session(c));
            }
        }
        JsonObject out = Backend.ok();
        out.add("chat_sessions", list);
        out.addProperty("has_more", false);
        return out;
    }

    /** A team's chat group ("team_chat_<team id>") with its messages; the group opens on first use. */
    private JsonObject groupDetails(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        String topic = Backend.str(in, "group_name");
        if (topic == null || !topic.startsWith("team_chat_")) return Backend.failNoCode();
        Chat chat = chatOfTopic(topic);
        if (chat == null) {
            chat = new Chat();
            chat.id = backend.newId();
            chat.topic = topic;
            chat.driverId = d.id;
            chat.participantId = topic;
            chats.put(chat.id, chat);
        }
        JsonObject group = new JsonObject();
        group.addProperty("_id", chat.id);
        group.addProperty("name", topic);
        group.addProperty("team_name", "Team " + topic.substring("team_chat_".length()));
        JsonObject out = Backend.ok();
        out.add("chat_group", group);
        out.add("chat_session", session(chat));
        return out;
    }

    /** A voice note or picture sent in a chat: kept, and given an address on this server. */
    private JsonObject upload(RecordedRequest request, String body) {
        Multipart form = Multipart.parse(request, body);
        Backend.Driver d = backend.drivers.get(form.fields.get("provider_id"));
        if (d == null || d.token == null || !d.token.equals(form.fields.get("token"))) return Backend.fail(Backend.INVALID_SESSION);
        String name = form.fileNames.get("pictureData");
        if (name == null || name.isEmpty() || form.files.get("pictureData").isEmpty()) return Backend.failNoCode();
        String type = Backend.orEmpty(form.fields.get("type"));
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        JsonObject out = Backend.ok();
        out.addProperty("url", backend.baseUrl() + "uploads/chat/" + backend.newId() + ext);
        out.addProperty("type", type.isEmpty() ? "audio" : type);
        out.addProperty("mime_type", "audio".equals(type) ? "audio/mpeg" : "image/jpeg");
        out.addProperty("size", form.files.get("pictureData").length());
        JsonObject kept = Backend.copy(out);
        kept.addProperty("driver_id", d.id);
        uploads.add(kept);
        return out;
    }

    private JsonObject message(String id, String from, String content, String status, JsonElement data) {
        JsonObject m = new JsonObject();
        m.addProperty("date", Records.iso(System.currentTimeMillis()));
        m.addProperty("from_id", from);
        m.addProperty("message_id", id);
        m.addProperty("content", content);
        m.addProperty("status", status);
        if (data != null && !data.isJsonNull()) m.add("data", data);
        return m;
    }

    @Override
    JsonObject onEvent(Backend.Driver d, JsonObject in) {
        String event = Backend.str(in, "event");
        if ("CHAT".equals(event)) return onChat(d, in);
        if ("CALL".equals(event)) return onCall(d, in);
        return null;
    }

    /**
     * start opens the trip's chat and answers with its id; a message is kept and, once it reaches the
     * rider, acknowledged as received; a received/read from the app marks the rider's message.
     */
    private JsonObject onChat(Backend.Driver d, JsonObject in) {
        String action = Backend.orEmpty(Backend.str(in, "action"));
        String topic = Backend.str(in, "topic");
        Chat chat = topic != null ? chatOfTopic(topic) : chats.get(Backend.str(in, "chat_id"));
        if (chat == null && topic == null) chat = chatOfTrip(Backend.str(in, "trip_id"));
        switch (action) {
            case "start": {
                if (chat == null) chat = openChat(Backend.str(in, "trip_id"), d.id, Backend.str(in, "to"));
                JsonObject out = reply("CHAT", "start");
                out.addProperty("from", chat.participantId);
                out.addProperty("to", d.id);
                out.addProperty("chat_id", chat.id);
                out.addProperty("trip_id", chat.tripId);
                return out;
            }
            case "message": {
                if (chat == null) return null;
                String content = Backend.str(in, "content");
                if ((content == null || content.isEmpty()) && !in.has("data")) return null;
                chat.messages.add(message(Backend.str(in, "id"), d.id, content, "received", in.get("data")));
                if (topic != null) return null;
                JsonObject out = reply("CHAT", "received");
                out.addProperty("id", Backend.str(in, "id"));
                out.addProperty("from", chat.participantId);
                out.addProperty("to", d.id);
                out.addProperty("chat_id", chat.id);
                out.addProperty("trip_id", chat.tripId);
                return out;
            }
            case "received":
            case "read":
                if (chat != null) {
                    for (JsonObject m : chat.messages) {
                        if (m.get("message_id").getAsString().equals(Backend.str(in, "id"))) m.addProperty("status", action);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    private JsonObject reply(String event, String action) {
        JsonObject out = new JsonObject();
        out.addProperty("id", backend.newId());
        out.addProperty("event", event);
        out.addProperty("action", action);
        return out;
    }

    /** The messages of the trip's chat, oldest first (for tests). */
    public synchronized List<String> chatMessages(String tripId) {
        List<String> out = new ArrayList<>();
        Chat chat = chatOfTrip(tripId);
        if (chat != null) for (JsonObject m : chat.messages) out.add(m.get("content").getAsString());
        return out;
    }

    /** The rider of this trip writes in its chat: the message is kept and pushed to the app. */
    public String riderSays(String tripId, String content) {
        JsonObject event;
        synchronized (backend) {
            Backend.Trip trip = backend.trips.get(tripId);
            if (trip == null) throw new IllegalStateException("no trip " + tripId);
            Chat chat = chatOfTrip(tripId);
            // A rider who writes first opens the trip's chat.
            if (chat == null) chat = openChat(tripId, trip.driverId, riderId(trip));
            event = reply("CHAT", "message");
            String id = event.get("id").getAsString();
            chat.messages.add(message(id, riderId(trip), content, "send", null));
            event.addProperty("from", riderId(trip));
            event.addProperty("to", trip.driverId);
            event.addProperty("chat_id", chat.id);
            event.addProperty("trip_id", tripId);
            event.addProperty("content", content);
            event.addProperty("user_name", trip.riderName);
        }
        backend.push(event.toString());
        return event.get("id").getAsString();
    }

    // ---- calls ------------------------------------------------------------------------------

    /** The rider of this trip calls the driver in the app: a CALL start is pushed; returns the call id. */
    public String riderCalls(String tripId) {
        JsonObject event;
        synchronized (backend) {
            Backend.Trip trip = backend.trips.get(tripId);
            event = reply("CALL", "start");
            String callId = backend.newId();
            JsonObject call = new JsonObject();
            call.addProperty("from", riderId(trip));
            call.addProperty("to", trip.driverId);
            call.addProperty("trip_id", tripId);
            call.addProperty("state", "ringing");
            calls.put(callId, call);
            event.addProperty("from", riderId(trip));
            event.addProperty("to", trip.driverId);
            event.addProperty("call_id", callId);
            event.addProperty("trip_id", tripId);
            event.addProperty("caller_name", trip.riderName);
            event.addProperty("caller_image", backend.asset("riders/" + riderId(trip) + ".png"));
        }
        backend.push(event.toString());
        return event.get("call_id").getAsString();
    }

    /** The call a rider of one of the driver's trips placed, while it rings or runs. */
    private JsonObject callStatus(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonObject out = Backend.ok();
        JsonObject call = calls.get(Backend.str(in, "call_id"));
        if (call != null && d.id.equals(call.get("to").getAsString())) {
            Backend.Trip trip = backend.trips.get(Backend.str(call, "trip_id"));
            if (trip != null) out.add("rider", rider(trip, d));
            String state = call.get("state").getAsString();
            if ("ringing".equals(state) || "answered".equals(state)) {
                JsonObject session = new JsonObject();
                session.addProperty("_id", Backend.str(in, "call_id"));
                session.addProperty("owner_id", call.get("from").getAsString());
                session.addProperty("participant_id", d.id);
                session.addProperty("trip_id", Backend.str(call, "trip_id"));
                session.addProperty("answered", "answered".equals(state));
                out.add("call_session", session);
            }
        }
        out.addProperty("recipient_call_enabled", true);
        out.addProperty("recipient_online", true);
        return out;
    }

    /**
     * A start from the driver opens a call to its recipient and answers with the call id; answer, end
     * and busy change the call's state; signalling frames would go to the other device and are kept
     * as they are.
     */
    private JsonObject onCall(Backend.Driver d, JsonObject in) {
        String action = Backend.orEmpty(Backend.str(in, "action"));
        String callId = Backend.str(in, "call_id");
        JsonObject call = callId == null ? null : calls.get(callId);
        switch (action) {
            case "start": {
                callId = backend.newId();
                call = new JsonObject();
                call.addProperty("from", d.id);
                call.addProperty("to", Backend.str(in, "to"));
                call.addProperty("trip_id", Backend.str(in, "trip_id"));
                call.addProperty("state", "ringing");
                calls.put(callId, call);
                JsonObject out = reply("CALL", "start");
                out.addProperty("from", d.id);
                out.addProperty("to", Backend.str(in, "to"));
                out.addProperty("call_id", callId);
                return out;
            }
            case "answer":
                if (call != null) call.addProperty("state", "answered");
                return null;
            case "end":
                if (call != null) call.addProperty("state", "ended");
                return null;
            case "busy":
                if (call != null) call.addProperty("state", "busy");
                return null;
            default:
                return null;
        }
    }

    // ---- notifications ----------------------------------------------------------------------

    /** How many of the driver's notifications are unread (the home screen's badge). */
    int unread(Backend.Driver d) {
        int n = 0;
        for (JsonObject o : notificationsOf(d)) if (!o.get("is_read").getAsBoolean()) n++;
        return n;
    }

    /** The driver's notifications, newest first; made when first asked for (the home screen's count or the centre). */
    private List<JsonObject> notificationsOf(Backend.Driver d) {
        return notifications.computeIfAbsent(d.id, id -> {
            long now = System.currentTimeMillis();
            List<JsonObject> list = new ArrayList<>();
            list.add(notification("Welcome " + d.firstName + ", your account is ready.", now - 60_000L, false, "default", 0));
            list.add(notification("Your wallet balance is " + Math.round(d.wallet) + " CFA.", now - 3_600_000L, true, "default", 0));
            list.add(notification("Tell us how your week went.", now - 3 * 86_400_000L, true, "survey", 3));
            // a summary for each of the twenty weeks before, so the centre (20 a page) has a second page
            for (int week = 1; week <= 20; week++) {
                long at = now - (3 + 7L * week) * 86_400_000L;
                list.add(notification("Your summary of the week of " + LocalDate.ofEpochDay(at / 86_400_000L) + " is ready.", at, true, "default", 0));
            }
            return list;
        });
    }

    private JsonObject notification(String message, long at, boolean read, String type, int pictures) {
        JsonObject n = new JsonObject();
        String id = backend.newId();
        n.addProperty("_id", id);
        n.addProperty("push_id", id);
        n.addProperty("message", message);
        n.addProperty("date", Instant.ofEpochMilli(at).toString());
        n.addProperty("is_read", read);
        n.addProperty("notification_type", type);
        JsonArray images = new JsonArray();
        for (int i = 1; i <= pictures; i++) images.add(backend.asset("notifications/" + id + "-" + i + ".png"));
        if (pictures > 0) n.addProperty("image", images.get(0).getAsString());
        n.add("images", images);
        return n;
    }

    /** The driver's notifications, newest first, 20 a page. */
    private JsonObject notificationPage(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        List<JsonObject> all = notificationsOf(d);
        String asked = Backend.str(in, "page");
        int page = asked == null ? 1 : Math.max(1, (int) Double.parseDouble(asked)), limit = 20;
        JsonArray list = new JsonArray();
        for (JsonObject n : all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit))) {
            JsonObject copy = Backend.copy(n);
            copy.remove("images");
            list.add(copy);
        }
        JsonObject out = Backend.ok();
        out.add("notifications", list);
        out.addProperty("has_more", page * limit < all.size());
        return out;
    }

    /** One notification with its pictures as a slideshow; reading it marks it read. */
    private JsonObject notificationDetails(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        for (JsonObject n : notificationsOf(d)) {
            if (n.get("push_id").getAsString().equals(Backend.str(in, "push_id"))) {
                n.addProperty("is_read", true);
                JsonObject item = Backend.copy(n);
                JsonArray images = item.remove("images").getAsJsonArray();
                JsonObject out = Backend.ok();
                out.add("notification", item);
                if (!images.isEmpty()) {
                    out.addProperty("image", images.get(0).getAsString());
                    JsonObject slideshow = new JsonObject();
                    slideshow.addProperty("auto", images.size() > 1);
                    slideshow.add("images", images);
                    slideshow.addProperty("pause", 3);
                    out.add("slideshow", slideshow);
                }
                return out;
            }
        }
        return Backend.failNoCode();
    }

    /** The app's report that a push reached the device: its notification keeps the channel. */
    private JsonObject notificationReceived(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        for (JsonObject n : notificationsOf(d)) {
            if (n.get("push_id").getAsString().equals(Backend.str(in, "push_id"))) {
                n.addProperty("reception_channel", Backend.str(in, "reception_channel"));
                return Backend.ok();
            }
        }
        return Backend.failNoCode();
    }

    /**
     * The office sends the driver a notification, with that many pictures (served by this server): it heads
     * the driver's list; its push_id goes out in the push.
     */
    public synchronized String officeNotifies(String phone, String message, int pictures) {
        JsonObject n = notification(message, System.currentTimeMillis(), false, "default", pictures);
        notificationsOf(backend.driver(phone)).add(0, n);
        return n.get("push_id").getAsString();
    }

    /** The driver's notification with this text (for tests). */
    public synchronized String notificationId(String phone, String message) {
        for (JsonObject n : notificationsOf(backend.driver(phone))) {
            if (n.get("message").getAsString().equals(message)) return n.get("push_id").getAsString();
        }
        return null;
    }

    // ---- ratings ----------------------------------------------------------------------------

    private void reason(String name, String category, int lowest, int highest) {
        JsonObject r = new JsonObject();
        r.addProperty("_id", backend.newId());
        r.addProperty("reason", name);
        r.addProperty("category", category);
        r.addProperty("lowest", lowest);
        r.addProperty("highest", highest);
        reasons.add(r);
    }

    /** The reasons that fit the chosen rating: the first two as popular, all by category. */
    private JsonObject ratingReasons(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        int rating;
        try {
            rating = Integer.parseInt(Backend.orEmpty(Backend.str(in, "rating_type")));
        } catch (NumberFormatException e) {
            return Backend.failNoCode();
        }
        JsonArray popular = new JsonArray();
        Map<String, JsonArray> byCategory = new LinkedHashMap<>();
        for (JsonObject r : reasons) {
            if (rating < r.get("lowest").getAsInt() || rating > r.get("highest").getAsInt()) continue;
            JsonObject item = new JsonObject();
            item.addProperty("_id", r.get("_id").getAsString());
            item.addProperty("reason", r.get("reason").getAsString());
            if (popular.size() < 2) popular.add(item);
            byCategory.computeIfAbsent(r.get("category").getAsString(), k -> new JsonArray()).add(Backend.copy(item));
        }
        JsonArray categories = new JsonArray();
        byCategory.forEach((name, list) -> {
            JsonObject c = new JsonObject();
            c.addProperty("category", name);
            c.addProperty("category_name", name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1));
            c.addProperty("satisfaction", rating >= 4 ? "positive" : "negative");
            c.add("reasons", list);
            categories.add(c);
        });
        JsonObject data = new JsonObject();
        data.add("most_popular_reasons", popular);
        data.add("categorized_reasons", categories);
        JsonObject out = Backend.ok();
        out.add("data", data);
        return out;
    }

    /** The rating of one of the driver's completed trips: 1 to 5, with known reasons; a new one replaces the one given. */
    private JsonObject rate(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        Backend.Trip trip = trip(d, Backend.str(in, "trip_id"));
        int rating = in.has("rating") ? in.get("rating").getAsInt() : 0;
        if (trip == null || !"completed".equals(trip.state) || rating < 1 || rating > 5) {
            return Backend.failNoCode();
        }
        JsonArray ids = in.has("reasons") && in.get("reasons").isJsonArray() ? in.getAsJsonArray("reasons") : new JsonArray();
        for (JsonElement id : ids) {
            if (reasons.stream().noneMatch(r -> r.get("_id").getAsString().equals(id.getAsString()))) return Backend.failNoCode();
        }
        trip.riderRating = rating;
        ratings.removeIf(r -> r.get("trip_id").getAsString().equals(trip.id));
        JsonObject kept = new JsonObject();
        kept.addProperty("_id", backend.newId());
        kept.addProperty("trip_id", trip.id);
        kept.addProperty("driver_id", d.id);
        kept.addProperty("rating", rating);
        kept.add("reasons", ids.deepCopy());
        kept.addProperty("review", Backend.str(in, "review"));
        ratings.add(kept);
        return Backend.ok();
    }

    /** The rating given for this trip with its reasons as the app reads them (id, name, chosen), or null. */
    public synchronized JsonObject givenRating(String tripId) {
        for (JsonObject r : ratings) {
            if (!r.get("trip_id").getAsString().equals(tripId)) continue;
            JsonObject out = Backend.copy(r);
            JsonArray chosen = new JsonArray();
            for (JsonElement id : r.getAsJsonArray("reasons")) {
                for (JsonObject reason : reasons) {
                    if (!reason.get("_id").getAsString().equals(id.getAsString())) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("_id", id.getAsString());
                    item.addProperty("reason", reason.get("reason").getAsString());
                    item.addProperty("is_selected", true);
                    chosen.add(item);
                }
            }
            out.add("reasons", chosen);
            return out;
        }
        return null;
    }

    /** The names of the reasons given in the rating of this trip, or null when it has none (for tests). */
    public synchronized List<String> ratingReasonNames(String tripId) {
        for (JsonObject r : ratings) {
            if (!r.get("trip_id").getAsString().equals(tripId)) continue;
            List<String> names = new ArrayList<>();
            for (JsonElement id : r.getAsJsonArray("reasons")) {
                for (JsonObject reason : reasons) {
                    if (reason.get("_id").getAsString().equals(id.getAsString())) names.add(reason.get("reason").getAsString());
                }
            }
            return names;
        }
        return null;
    }

    // ---- surveys ----------------------------------------------------------------------------

    /** Sends the driver with this phone a survey (an introduction and two questions); returns its id. */
    public synchronized String sendSurvey(String phone) {
        Backend.Driver d = backend.driver(phone);
        JsonObject s = new JsonObject();
        s.addProperty("_id", backend.newId());
        s.addProperty("status", "pending");
        s.addProperty("promo_reward", false);
        JsonArray questions = new JsonArray();
        questions.add(question(1, "opt_in", "Two questions about your week", "It takes one minute."));
        JsonObject q2 = question(2, "single_selection_list", "How busy was your week?", "");
        JsonArray options = new JsonArray();
        options.add("Quiet");
        options.add("Normal");
        options.add("Very busy");
        q2.add("valid_survey_responses", options);
        questions.add(q2);
        s.add("survey_responses", questions);
        surveys.computeIfAbsent(d.id, k -> new ArrayList<>()).add(s);
        return s.get("_id").getAsString();
    }

    private JsonObject question(int number, String type, String text, String description) {
        JsonObject q = new JsonObject();
        q.addProperty("_id", backend.newId());
        q.addProperty("unique_id", number);
        q.addProperty("response_type", type);
        q.addProperty("question", text);
        q.addProperty("description", description);
        return q;
    }

    /** The state of a survey: pending, answered or dismissed, and the answers given (for tests). */
    public synchronized JsonObject survey(String id) {
        for (List<JsonObject> list : surveys.values()) {
            for (JsonObject s : list) if (s.get("_id").getAsString().equals(id)) return Backend.copy(s);
        }
        return null;
    }

    private JsonObject surveyOf(Backend.Driver d, JsonObject in) {
        for (JsonObject s : surveys.getOrDefault(d.id, List.of())) {
            if (s.get("_id").getAsString().equals(Backend.str(in, "survey_response_id"))) return s;
        }
        return null;
    }

    private static JsonObject shown(JsonObject s) {
        JsonObject copy = Backend.copy(s);
        copy.remove("status");
        copy.remove("results");
        return copy;
    }

    private JsonObject pendingSurveys(Backend.Driver d) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonArray list = new JsonArray();
        for (JsonObject s : surveys.getOrDefault(d.id, List.of())) {
            if ("pending".equals(s.get("status").getAsString())) list.add(shown(s));
        }
        JsonObject out = Backend.ok();
        out.add("user_survey_response", list);
        return out;
    }

    private JsonObject surveyDetails(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonObject s = surveyOf(d, in);
        if (s == null || !"pending".equals(s.get("status").getAsString())) return Backend.failNoCode();
        JsonObject out = Backend.ok();
        out.add("user_survey_response", shown(s));
        return out;
    }

    /** Answers to a pending survey, each for one of its questions. */
    private JsonObject saveSurvey(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonObject s = surveyOf(d, in);
        if (s == null || !"pending".equals(s.get("status").getAsString()) || !in.has("survey_results")
                || !in.get("survey_results").isJsonArray()) {
            return Backend.failNoCode();
        }
        for (JsonElement result : in.getAsJsonArray("survey_results")) {
            int number = result.getAsJsonObject().get("question_id").getAsInt();
            boolean known = false;
            for (JsonElement q : s.getAsJsonArray("survey_responses")) known |= q.getAsJsonObject().get("unique_id").getAsInt() == number;
            if (!known) return Backend.failNoCode();
        }
        s.addProperty("status", "answered");
        s.add("results", in.get("survey_results").deepCopy());
        JsonObject out = Backend.ok();
        out.addProperty("promo_reward", s.get("promo_reward").getAsBoolean());
        return out;
    }

    /** A survey the driver closed without answering leaves the pending list. */
    private JsonObject cancelSurvey(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonObject s = surveyOf(d, in);
        if (s == null || !"pending".equals(s.get("status").getAsString())) return Backend.failNoCode();
        s.addProperty("status", "dismissed");
        return Backend.ok();
    }

    // ---- pauses -----------------------------------------------------------------------------

    private void pauseType(String name, int maxDays, boolean validation, int document, String tag) {
        JsonObject t = new JsonObject();
        t.addProperty("id", backend.newId());
        t.addProperty("name", name);
        t.addProperty("tag", tag);
        t.addProperty("max_number_of_days", maxDays);
        t.addProperty("is_validation_required", validation);
        t.addProperty("is_document_upload", document);
        t.addProperty("additionnal_day_allowed", false);
        t.addProperty("document_name", document == 1 ? "Medical certificate" : null);
        t.addProperty("status", "active");
        pauseTypes.add(t);
    }

    private JsonObject pauseTypeById(String id) {
        for (JsonObject t : pauseTypes) if (t.get("id").getAsString().equals(id)) return t;
        return null;
    }

    /** The pause type with this name (for tests). */
    public synchronized String pauseTypeId(String name) {
        for (JsonObject t : pauseTypes) if (t.get("name").getAsString().equals(name)) return t.get("id").getAsString();
        return null;
    }

    /** The pause rules page the config names: each type with the days it allows and whether a coach validates it. */
    String pauseRules() {
        StringBuilder out = new StringBuilder("<h1>Pauses</h1><ul>");
        for (JsonObject t : pauseTypes) {
            out.append("<li>").append(t.get("name").getAsString()).append(": up to ").append(t.get("max_number_of_days").getAsInt())
                    .append(" days").append(t.get("is_validation_required").getAsBoolean() ? ", validated by your coach" : "").append("</li>");
        }
        return out.append("</ul>").toString();
    }

    /** A type with the driver's balance: days booked by open requests, taken by ended ones, and left. */
    private JsonObject pauseTypeFor(Backend.Driver d, JsonObject type, boolean history) {
        JsonObject t = Backend.copy(type);
        double booked = 0, used = 0, onHold = 0;
        JsonArray moves = new JsonArray();
        for (Pause p : pauses.values()) {
            if (!p.driverId.equals(d.id) || !p.typeId.equals(type.get("id").getAsString())) continue;
            switch (p.status) {
                case "pending_validation": onHold += p.days; break;
                case "pending": case "validated": case "active": booked += p.days; break;
                case "terminated": used += p.days; break;
                default: continue;
            }
            JsonObject move = new JsonObject();
            move.addProperty("created_at", p.start);
            move.addProperty("type", p.status);
            move.addProperty("balance_difference", -p.days);
            move.addProperty("pause_type_id", p.typeId);
            move.addProperty("description", p.comment);
            moves.add(move);
        }
        double max = type.get("max_number_of_days").getAsDouble();
        t.addProperty("booked_days", booked);
        t.addProperty("used_days", used);
        t.addProperty("on_hold_days", onHold);
        t.addProperty("remaining_days", max - booked - used - onHold);
        if (history) t.add("history", moves);
        return t;
    }

    private JsonObject pauseTypeList(Backend.Driver d) {
        if (d == null) return httpFail(401, Backend.INVALID_SESSION, "Session expired");
        JsonArray list = new JsonArray();
        for (JsonObject t : pauseTypes) list.add(pauseTypeFor(d, t, false));
        JsonObject out = Backend.ok();
        out.add("pauses", list);
        return out;
    }

    private JsonObject pauseTypeDetail(Backend.Driver d, String id) {
        if (d == null) return httpFail(401, Backend.INVALID_SESSION, "Session expired");
        JsonObject type = pauseTypeById(id);
        if (type == null) return httpFail(404, "404", "No such pause type");
        JsonObject out = Backend.ok();
        out.add("pauses", pauseTypeFor(d, type, true));
        return out;
    }

    private JsonObject pauseJson(Pause p) {
        JsonObject type = pauseTypeById(p.typeId);
        JsonObject o = new JsonObject();
        o.addProperty("_id", p.id);
        o.addProperty("provider_id", p.driverId);
        o.addProperty("status", p.status);
        o.addProperty("number_of_days", p.days);
        o.addProperty("pause_start_date", p.start);
        o.addProperty("pause_end_date", p.end);
        o.addProperty("pause_reason", p.comment);
        o.addProperty("comment", p.comment);
        o.addProperty("document_name", p.documentName);
        JsonObject kind = new JsonObject();
        kind.addProperty("_id", p.typeId);
        kind.addProperty("name", type.get("name").getAsString());
        o.add("provider_pause", kind);
        return o;
    }

    private JsonObject pauseList(Backend.Driver d) {
        if (d == null) return httpFail(401, Backend.INVALID_SESSION, "Session expired");
        JsonArray list = new JsonArray();
        for (Pause p : pauses.values()) if (p.driverId.equals(d.id)) list.add(pauseJson(p));
        JsonObject out = Backend.ok();
        out.add("data", list);
        return out;
    }

    private JsonObject pauseDetail(Backend.Driver d, String id) {
        if (d == null) return httpFail(401, Backend.INVALID_SESSION, "Session expired");
        Pause p = pauses.get(id);
        if (p == null || !p.driverId.equals(d.id)) return httpFail(404, "404", "No such pause request");
        JsonObject out = pauseJson(p);
        out.addProperty("success", true);
        JsonObject balance = pauseTypeFor(d, pauseTypeById(p.typeId), false);
        out.addProperty("available_balance", balance.get("remaining_days").getAsDouble());
        out.addProperty("is_uploaded", p.proof == null ? 0 : 1);
        if (p.proof != null) out.addProperty("supporting_document_link", p.proof);
        return out;
    }

    /**
     * A new request (id null) or a change to an open one: a known type, dates in order, days within
     * what the type has left, and the proof the type asks for (a request that already has one keeps it).
     */
    private JsonObject savePause(Backend.Driver d, String id, RecordedRequest request, String body) {
        if (d == null) return httpFail(401, Backend.INVALID_SESSION, "Session expired");
        Multipart form = Multipart.parse(request, body);
        Pause p = id == null ? new Pause() : pauses.get(id);
        if (p == null || p.driverId != null && !p.driverId.equals(d.id)) return httpFail(404, "404", "No such pause request");
        if (id != null && !List.of("pending_validation", "pending", "validated").contains(p.status)) {
            return httpFail(409, "409", "This pause request can no longer be changed");
        }
        JsonObject type = pauseTypeById(form.fields.get("pause_type_id"));
        if (type == null) return httpFail(422, "422", "Choose a pause type");
        String start, end;
        double days;
        try {
            LocalDate from = day(form.fields.get("pause_start_date")), to = day(form.fields.get("pause_end_date"));
            days = Double.parseDouble(Backend.orEmpty(form.fields.get("number_of_days")));
            if (from.isAfter(to) || days <= 0) throw new IllegalArgumentException();
            start = from.atStartOfDay().toInstant(ZoneOffset.UTC).toString();
            end = to.atStartOfDay().toInstant(ZoneOffset.UTC).toString();
        } catch (RuntimeException e) {
            return httpFail(422, "422", "Choose the dates of the pause");
        }
        double left = pauseTypeFor(d, type, false).get("remaining_days").getAsDouble() + (id != null && p.typeId.equals(type.get("id").getAsString()) ? p.days : 0);
        if (days > left) return httpFail(422, "422", "Only " + left + " days are left for " + type.get("name").getAsString());
        String file = form.fileNames.get("pictureData");
        boolean hasFile = file != null && !file.isEmpty() && !form.files.get("pictureData").isEmpty();
        if (type.get("is_document_upload").getAsInt() == 1 && !hasFile && p.proof == null) {
            return httpFail(422, "422", "A supporting document is required for " + type.get("name").getAsString());
        }
        if (id == null) {
            p.id = backend.newId();
            p.driverId = d.id;
            pauses.put(p.id, p);
        }
        p.typeId = type.get("id").getAsString();
        p.start = start;
        p.end = end;
        p.days = days;
        p.comment = form.fields.get("comment");
        p.documentName = form.fields.get("document_name");
        if (hasFile) p.proof = backend.baseUrl() + "uploads/pauses/" + p.id + "-" + file;
        p.status = type.get("is_validation_required").getAsBoolean() ? "pending_validation" : "pending";
        JsonObject out = Backend.ok();
        out.addProperty("request_id", p.id);
        out.addProperty("status", p.status);
        out.addProperty("pause_type_id", p.typeId);
        out.addProperty("days_requested", p.days);
        out.addProperty("start_date", p.start);
        out.addProperty("end_date", p.end);
        return out;
    }

    /** A day as the app sends it ("2026-12-15..." or "15 Dec 2026"). */
    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(text.substring(0, 10));
        } catch (RuntimeException e) {
            return LocalDate.parse(text, java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH));
        }
    }

    /** Cancels an open request; its days go back to the type's balance. */
    private JsonObject cancelPause(Backend.Driver d, String id) {
        if (d == null) return httpFail(401, Backend.INVALID_SESSION, "Session expired");
        Pause p = pauses.get(id);
        if (p == null || !p.driverId.equals(d.id)) return httpFail(404, "404", "No such pause request");
        if (!List.of("pending_validation", "pending", "validated").contains(p.status)) {
            return httpFail(409, "409", "This pause request can no longer be cancelled");
        }
        p.status = "cancelled";
        return Backend.ok();
    }

    /** Starts a request as the driver with this phone would (for tests); returns its id. */
    public synchronized String requestPause(String phone, String typeName, LocalDate start, int days, String comment) {
        Pause p = new Pause();
        p.id = backend.newId();
        p.driverId = backend.driver(phone).id;
        p.typeId = pauseTypeId(typeName);
        p.start = start.atStartOfDay().toInstant(ZoneOffset.UTC).toString();
        p.end = start.plusDays(days).atStartOfDay().toInstant(ZoneOffset.UTC).toString();
        p.days = days;
        p.comment = comment;
        p.status = pauseTypeById(p.typeId).get("is_validation_required").getAsBoolean() ? "pending_validation" : "pending";
        pauses.put(p.id, p);
        return p.id;
    }

    /** An error answer with an HTTP status, for the api_driver paths whose callers read the status. */
    private static JsonObject httpFail(int status, String code, String message) {
        JsonObject out = Backend.fail(code);
        out.addProperty("message", message);
        out.addProperty("http_status", status);
        return out;
    }

    // ---- places (map search and reverse geocoding) ------------------------------------------

    private void place(String label, double lat, double lng, String city, String country) {
        JsonObject p = new JsonObject();
        p.addProperty("label", label);
        p.addProperty("lat", lat);
        p.addProperty("lng", lng);
        p.addProperty("city", city);
        p.addProperty("country", country);
        places.add(p);
    }

    private JsonObject feature(JsonObject p, double distance) {
        JsonObject f = new JsonObject();
        JsonObject geometry = new JsonObject();
        JsonArray coordinates = new JsonArray();
        coordinates.add(p.get("lng").getAsDouble());
        coordinates.add(p.get("lat").getAsDouble());
        geometry.add("coordinates", coordinates);
        f.add("geometry", geometry);
        JsonObject properties = new JsonObject();
        properties.addProperty("label", p.get("label").getAsString());
        properties.addProperty("name", p.get("label").getAsString().split(",")[0]);
        properties.addProperty("region", p.get("city").getAsString());
        properties.addProperty("country", p.get("country").getAsString());
        properties.addProperty("distance", distance);
        f.add("properties", properties);
        return f;
    }

    private static double km(JsonObject p, double lat, double lng) {
        double dLat = Math.toRadians(p.get("lat").getAsDouble() - lat), dLng = Math.toRadians(p.get("lng").getAsDouble() - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(p.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static double number(JsonObject in, String key, double otherwise) {
        try {
            return Double.parseDouble(Backend.str(in, key));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private List<JsonObject> nearest(double lat, double lng) {
        List<JsonObject> sorted = new ArrayList<>(places);
        sorted.sort((a, b) -> Double.compare(km(a, lat, lng), km(b, lat, lng)));
        return sorted;
    }

    /** Places whose name holds every word searched, nearest to the given point first. */
    private JsonObject search(JsonObject in) {
        String query = Backend.orEmpty(Backend.str(in, "search_area")).toLowerCase(Locale.ROOT).trim();
        double lat = number(in, "lat", 6.1319), lng = number(in, "long", 1.2228);
        JsonArray features = new JsonArray();
        for (JsonObject p : nearest(lat, lng)) {
            String label = p.get("label").getAsString().toLowerCase(Locale.ROOT);
            boolean all = !query.isEmpty();
            for (String word : query.split("\\s+")) all &= label.contains(word);
            if (all) features.add(feature(p, km(p, lat, lng)));
        }
        JsonObject response = new JsonObject();
        response.add("features", features);
        JsonObject out = Backend.ok();
        out.add("response", response);
        return out;
    }

    /** The nearest known place to point.lat/point.lon within boundary.circle.radius metres. */
    private JsonObject reverse(JsonObject in) {
        double lat = number(in, "point.lat", 0), lng = number(in, "point.lon", 0);
        double radius = number(in, "boundary.circle.radius", 200) / 1000;
        JsonArray features = new JsonArray();
        for (JsonObject p : nearest(lat, lng)) {
            // Only the nearest place within the radius is returned, while a Pelias reverse query
            // returns up to its size parameter of results, ten by default, nearest first.
            if (km(p, lat, lng) <= radius && features.isEmpty()) features.add(feature(p, km(p, lat, lng)));
        }
        JsonObject out = new JsonObject();
        out.add("features", features);
        return out;
    }

    // ---- multipart forms --------------------------------------------------------------------

    /** The text fields and files of a multipart/form-data body (files as read, by field name). */
    static final class Multipart {
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        final Map<String, String> files = new LinkedHashMap<>();

        static Multipart parse(RecordedRequest request, String body) {
            Multipart form = new Multipart();
            String type = Backend.orEmpty(request.getHeader("Content-Type"));
            int at = type.indexOf("boundary=");
            if (at < 0) return form;
            String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split), content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) continue;
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (file.find()) {
                    form.fileNames.put(name.group(1), file.group(1));
                    form.files.put(name.group(1), content);
                } else {
                    form.fields.put(name.group(1), content);
                }
            }
            return form;
        }
    }
}
