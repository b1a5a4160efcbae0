// Stand-in for the app's server (REST hosts and realtime WebSocket): okhttp3 MockWebServer on 127.0.0.1 with in-memory state.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * One server for api.example, app.example, champion-app.example and survey-api.example (the app
 * reaches them through the lorrorel.baseUrl setting) and for the realtime socket (lorrorel.realtimeUrl).
 * Every answer is computed from the request and the state below; one-time codes are printed to the
 * log, as an SMS gateway would send them.
 */
public final class Backend extends Dispatcher implements Closeable {

    // error codes the app knows (error_code_<n> strings)
    public static final String UNKNOWN_PHONE = "402";
    public static final String WRONG_PASSWORD = "412";
    public static final String EMAIL_NOT_VERIFIED = "413";
    public static final String WRONG_OTP = "414";
    public static final String PHONE_TAKEN = "415";
    public static final String WRONG_REFERRAL = "416";
    public static final String INVALID_SESSION = "451";
    public static final String NO_ACCOUNT = "407";

    /** A driver account as the server keeps it. Tests may change any field. */
    public static final class Driver {
        public String id, firstName, lastName, email, phone, countryPhoneCode, countryId, cityId, city;
        public String password, token, referralCode, gender = "male", blockMessage;
        public long blockedUntil;
        public boolean emailVerified = true, blocked, online, available = true;
        public int approved = 1, documentsUploaded = 1;
        public double wallet;
        /** The minimum wallet balance of the driver's city type (type_details); 0: none set. */
        public double minimumWallet;
        public String currentVehicleId, address, picture;
        public long registeredAt = System.currentTimeMillis();
        public final List<JsonObject> vehicles = new ArrayList<>();
        public final List<JsonObject> documents = new ArrayList<>();
        public JsonArray lastLocation;
    }

    /** A ride requested of one driver: requested (waiting for the answer), then accepted or rejected. */
    public static final class Trip {
        public String id, driverId, riderName = "Ama Mensah", riderPhone = "93445566";
        public String sourceAddress = "Boulevard du 13 Janvier, Lomé", destinationAddress = "Aéroport de Lomé";
        public double sourceLat = 6.1319, sourceLng = 1.2228;
        public long requestedAt;
        public int respondSeconds = 30;
        public String state = "requested";
        /** Once completed (state "completed"): when, the fare, the route, and the driver's rating of the rider (0 none). */
        public long completedAt;
        public double fare, distanceKm, minutes, destinationLat = 6.1656, destinationLng = 1.2544;
        public int riderRating;
        /**
         * Driving it (Trips): is_provider_status 2 on the way, 4 arrived, 6 started, 9 ended, 10 pause asked,
         * 11 paused; payment 1 cash, 0 card; trip type 0 ride, 6 street pickup, 14 shared; the rider's
         * start and end codes (null: none asked); the pause and cancellation; change given from the wallet.
         */
        public int providerStatus = 2, paymentMode = 1, tripType;
        public String startPin = "4821", endPin, pauseId, pauseState, pauseReason, cancelReason;
        public boolean backToBack;
        public long startedAt, pauseStartedAt;
        public double changeGiven;
        /** A street pickup's service and riders. */
        public String serviceType;
        public int passengers = 1;
        /** An hourly trip's booked minutes (0: not hourly). */
        public int hourlyMinutes;
    }

    /** A one-time code sent to a phone; the app gets it back encrypted as verification_code. */
    private static final class Pending {
        String otp;
    }

    /**
     * The last one-time code sent (the last SMS), the driver last signed in, whether the server is down (503)
     * or slow, and whether the phone's network is cut.
     */
    private Pending lastSms;
    private Driver lastSignedIn;
    private volatile boolean down, slow, cut;

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    /** The service a Comfort vehicle may also take (its linked service), switched on per vehicle by vehicle/select. */
    final String ecoServiceId = newId();
    private final MockWebServer server = new MockWebServer();
    final Map<String, Driver> drivers = new LinkedHashMap<>();
    private final Map<String, Pending> pending = new LinkedHashMap<>();
    final List<JsonObject> countries = new ArrayList<>();
    final Map<String, Trip> trips = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> cities = new LinkedHashMap<>();
    final JsonObject config = new JsonObject();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    /** Realtime frames the app sent, in order. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** The REST paths the app asked, in order. */
    public final List<String> paths = new CopyOnWriteArrayList<>();
    /** Pictures the app uploaded, by their path on this server. */
    public final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    /** install attribution and installed-apps reports, as sent. */
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();

    /**
     * One part of the server (one file each): it answers the paths it serves and the realtime events
     * it knows, and null for the others.
     */
    abstract static class Area {
        final Backend backend;

        Area(Backend backend) {
            this.backend = backend;
        }

        abstract JsonObject answer(RecordedRequest request, String path, JsonObject in, String body);

        JsonObject onEvent(Driver d, JsonObject in) {
            return null;
        }
    }

    final List<Area> areas = new ArrayList<>();

    public Backend() {
        // listening first: the areas' seed data names pictures at this server's address
        try {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        seed();
        areas.add(new Home(this));
        areas.add(new Trips(this));
        Records records = new Records(this);
        areas.add(records);
        areas.add(new Money(this));
        areas.add(new League(this));
        areas.add(new Talk(this));
        records.withdrawSurplus(findByPhone(null, "90112233"));
        server.setDispatcher(this);
    }

    /** Starts the server on 127.0.0.1 at a free port. */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.log("listening on " + backend.baseUrl());
        return backend;
    }

    /** The value for the lorrorel.baseUrl setting (ends with '/'). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** The value for the lorrorel.realtimeUrl setting. */
    public String realtimeUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/realtime/";
    }

    @Override
    public void close() throws IOException {
        for (WebSocket socket : sockets) socket.close(1001, "server stopping");
        server.shutdown();
    }

    // ---- what a test may change -------------------------------------------------------------

    /** Sets a config key served by api/config (e.g. android_provider_app_version_code). */
    public synchronized void setConfig(String key, Object value) {
        config.add(key, gson.toJsonTree(value));
    }

    /** The newest app version and whether updating is forced (android_driver_app_update 0) or optional (1). */
    public void setAppVersion(String version, boolean forced) {
        setConfig("android_provider_app_version_code", version);
        setConfig("android_driver_app_update", forced ? 0 : 1);
    }

    /** The driver with this phone (digits only compared), or null. */
    public synchronized Driver driver(String phone) {
        return findByPhone(null, phone);
    }

    /** The last one-time code sent to this phone, or null. */
    public synchronized String lastOtp(String countryPhoneCode, String phone) {
        Pending p = pending.get(phoneKey(countryPhoneCode, phone));
        return p == null ? null : p.otp;
    }

    /** The last one-time code sent to any phone, or null. */
    public synchronized String lastOtp() {
        return lastSms == null ? null : lastSms.otp;
    }

    /** The driver who last signed in or registered, or null. */
    public synchronized Driver lastSignedIn() {
        return lastSignedIn;
    }

    /** The newest trip of the driver with this phone that is requested (in time) or accepted, or null. */
    public synchronized String openTrip(String phone) {
        Driver d = findByPhone(null, phone);
        String open = null;
        for (Trip trip : trips.values()) {
            boolean inTime = System.currentTimeMillis() - trip.requestedAt <= trip.respondSeconds * 1000L;
            if (d != null && trip.driverId.equals(d.id) && ("accepted".equals(trip.state) || "requested".equals(trip.state) && inTime)) {
                open = trip.id;
            }
        }
        return open;
    }

    /** While down, every request (REST and realtime) is answered HTTP 503. */
    public void setDown(boolean down) {
        this.down = down;
        log(down ? "down: answering 503" : "up again");
    }

    /** While slow, every answer takes 31 s to come. */
    public void setSlow(boolean slow) {
        this.slow = slow;
        log(slow ? "slow: answering after 31 s" : "answering at once");
    }

    /** While cut (the phone has no network), every connection from the app fails and the realtime sockets are gone. */
    public void setCut(boolean cut) {
        this.cut = cut;
        // The phone's sockets get a closing handshake with code 1001 here. A phone that really
        // lost its network could deliver no close frame, so the app sees a normal close rather
        // than a failed socket.
        if (cut) for (WebSocket socket : sockets) socket.close(1001, "network lost");
        log(cut ? "the phone's network is cut" : "the phone's network is back");
    }

    /** A rider asks this driver for a trip: the trip is stored and a TRIP request event is pushed. */
    public String requestTrip(String phone) {
        return requestTrip(phone, 0);
    }

    /** The same for an hourly trip of these minutes (0: a plain trip), asked only of a vehicle that accepts hourly trips. */
    public String requestTrip(String phone, int hourlyMinutes) {
        Trip trip = new Trip();
        synchronized (this) {
            Driver d = findByPhone(null, phone);
            if (d == null) throw new IllegalArgumentException("no driver with phone " + phone);
            JsonObject vehicle = currentVehicle(d);
            if (hourlyMinutes > 0 && (vehicle == null || !vehicle.has("accept_hourly_trips") || !vehicle.get("accept_hourly_trips").getAsBoolean())) {
                throw new IllegalStateException("the driver's vehicle accepts no hourly trips");
            }
            trip.hourlyMinutes = hourlyMinutes;
            trip.id = newId();
            trip.driverId = d.id;
            trip.requestedAt = System.currentTimeMillis();
            trips.put(trip.id, trip);
        }
        JsonObject event = new JsonObject();
        event.addProperty("id", newId());
        event.addProperty("event", "TRIP");
        event.addProperty("action", "request");
        event.addProperty("trip_id", trip.id);
        event.addProperty("source_address", trip.sourceAddress);
        push(event.toString());
        return trip.id;
    }

    public synchronized Trip trip(String id) {
        return trips.get(id);
    }

    /** A rider asks the driver with this phone to accept a payment: stored, and a PAYMENT requested event is pushed; returns its id. */
    public String requestPayment(String phone, String payer, double amount, String description) {
        for (Area area : areas) if (area instanceof Records) return ((Records) area).requestPayment(phone, payer, amount, description);
        throw new IllegalStateException("no records area");
    }

    /** Sends a realtime event to every connected app; returns how many sockets got it. */
    public int push(String json) {
        int sent = 0;
        for (WebSocket socket : sockets) if (socket.send(json)) sent++;
        log("push to " + sent + " socket(s): " + json);
        return sent;
    }

    public int connectedSockets() {
        return sockets.size();
    }

    /** The id of the Champion League team of the driver with this phone, or null. */
    public synchronized String teamOf(String phone) {
        for (Area area : areas) if (area instanceof League) {
            League.Team team = ((League) area).teamOf(findByPhone(null, phone).id);
            return team == null ? null : team.id;
        }
        return null;
    }

    /** The id of the country (by ISO code) or city (by name) the server knows under this name, or null. */
    public synchronized String placeId(String name) {
        JsonObject country = countryByIso(name);
        if (country != null) return country.get("_id").getAsString();
        for (List<JsonObject> list : cities.values()) {
            for (JsonObject c : list) if (c.get("cityname").getAsString().equals(name)) return c.get("_id").getAsString();
        }
        return null;
    }

    // ---- saved payment tokens (top-up / withdrawal methods) --------------------------------

    /** Saved payment tokens per driver id, each with its token_service (1 top-up, 2 withdrawal). */
    final Map<String, List<JsonObject>> savedTokens = new LinkedHashMap<>();

    /** Saves a payment method for the driver with this phone; returns the token id. */
    public synchronized String saveToken(String phone, String displayKey, String processorName, int service) {
        Driver d = findByPhone(null, phone);
        if (d == null) throw new IllegalArgumentException("no driver with phone " + phone);
        JsonObject t = new JsonObject();
        t.addProperty("_id", newId());
        t.addProperty("display_key", displayKey);
        t.addProperty("token_name", processorName);
        t.addProperty("status", true);
        t.addProperty("selected", false);
        t.addProperty("token_service", service);
        savedTokens.computeIfAbsent(d.id, k -> new ArrayList<>()).add(t);
        return t.get("_id").getAsString();
    }

    /** The ids of the payment tokens the server keeps for the driver with this phone. */
    public synchronized List<String> savedTokenIds(String phone) {
        Driver d = findByPhone(null, phone);
        List<String> ids = new ArrayList<>();
        if (d != null) for (JsonObject t : savedTokens.getOrDefault(d.id, List.of())) ids.add(t.get("_id").getAsString());
        return ids;
    }

    private JsonObject savedTokenList(Driver d, JsonObject in) {
        if (d == null) return fail(INVALID_SESSION);
        String service = orEmpty(str(in, "token_service"));
        JsonArray list = new JsonArray();
        for (JsonObject t : savedTokens.getOrDefault(d.id, List.of())) {
            if (service.isEmpty() || t.get("token_service").getAsString().equals(service)) list.add(copy(t));
        }
        JsonObject out = ok();
        out.add("tokens", list);
        return out;
    }

    private JsonObject deleteSavedToken(Driver d, JsonObject in) {
        if (d == null) return fail(INVALID_SESSION);
        List<JsonObject> list = savedTokens.getOrDefault(d.id, new ArrayList<>());
        String id = str(in, "token_id");
        if (!list.removeIf(t -> t.get("_id").getAsString().equals(id))) return failNoCode();
        return ok();
    }

    // ---- seed data --------------------------------------------------------------------------

    private void seed() {
        country("Togo", "+228", "TG", "XOF");
        country("Benin", "+229", "BJ", "XOF");
        country("Côte d'Ivoire", "+225", "CI", "XOF");
        city("TG", "Lomé");
        city("TG", "Kara");
        city("BJ", "Cotonou");
        city("CI", "Abidjan");

        Driver amina = newDriver("Amina", "Koffi", "+228", "90112233", "amina@mail.example");
        amina.password = "secret12";
        amina.wallet = 12500;
        vehicle(amina, "Toyota", "Corolla", "2019", "TG-4521-AB", "white");
        document(amina, "Driving licence", true);
        document(amina, "Identity card", true);

        Driver kodjo = newDriver("Kodjo", "Mensah", "+228", "91223344", "kodjo@mail.example");
        kodjo.approved = 0;
        kodjo.documentsUploaded = 0;
        vehicle(kodjo, "Suzuki", "Alto", "2016", "TG-1187-BC", "blue");
        document(kodjo, "Driving licence", false);
        document(kodjo, "Identity card", false);

        // Esi's e-mail isn't verified yet: sign-in asks for it
        Driver esi = newDriver("Esi", "Amegah", "+228", "93112233", "esi@mail.example");
        esi.password = "secret12";
        esi.emailVerified = false;
        vehicle(esi, "Kia", "Rio", "2020", "TG-3390-AD", "black");
        document(esi, "Driving licence", true);
        document(esi, "Identity card", true);

        // Edem's documents are missing and his vehicle has no service yet: home opens it for editing
        Driver edem = newDriver("Edem", "Akakpo", "+228", "93223344", "edem@mail.example");
        edem.password = "secret12";
        edem.documentsUploaded = 0;
        vehicle(edem, "Toyota", "Yaris", "2018", "TG-6604-AE", "silver");
        edem.vehicles.get(0).remove("service_type");
        edem.vehicles.get(0).remove("is_hourly_trips_toggle_visible");
        edem.vehicles.get(0).remove("linked_services");
        document(edem, "Driving licence", false);
        document(edem, "Identity card", false);

        // their city type (Comfort in Lomé) asks drivers to keep 10 000 CFA in the wallet
        for (Driver d : drivers.values()) d.minimumWallet = 10_000;

        setAppVersion("2.27.1", false);
        setConfig("android_driver_app_url", "https://play.example/store/apps/details?id=com.lorrorel.provider");
        setConfig("driver_track_frequency_online", 10);
        setConfig("driver_track_frequency_offline", 60);
        setConfig("trip_location_tracking_frequency", 5);
        setConfig("is_provider_initiate_trip", true);
        setConfig("contactUsEmail", "support@mail.example");
        setConfig("call_disconnect_time", 60);
        setConfig("stun_server_url", "stun:127.0.0.1:3478");
    }

    private void country(String name, String code, String iso, String currency) {
        JsonObject c = new JsonObject();
        c.addProperty("_id", newId());
        c.addProperty("countryname", name);
        c.addProperty("countryphonecode", code);
        c.addProperty("country_code", iso);
        c.addProperty("flag_url", "flags/" + iso.toLowerCase(Locale.ROOT) + ".png");
        c.addProperty("currency", currency);
        countries.add(c);
    }

    private void city(String iso, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("_id", newId());
        c.addProperty("cityname", name);
        cities.computeIfAbsent(countryByIso(iso).get("_id").getAsString(), k -> new ArrayList<>()).add(c);
    }

    JsonObject countryByIso(String iso) {
        for (JsonObject c : countries) if (c.get("country_code").getAsString().equals(iso)) return c;
        return null;
    }

    JsonObject countryByCode(String phoneCode) {
        for (JsonObject c : countries) if (c.get("countryphonecode").getAsString().equals(phoneCode)) return c;
        return null;
    }

    Driver newDriver(String first, String last, String code, String phone, String email) {
        Driver d = new Driver();
        d.id = newId();
        d.firstName = first;
        d.lastName = last;
        d.countryPhoneCode = code;
        d.phone = phone;
        d.email = email;
        JsonObject country = countryByCode(code);
        d.countryId = country == null ? null : country.get("_id").getAsString();
        List<JsonObject> list = cities.get(d.countryId);
        if (list != null && !list.isEmpty()) {
            d.cityId = list.get(0).get("_id").getAsString();
            d.city = list.get(0).get("cityname").getAsString();
        }
        d.referralCode = (first.substring(0, Math.min(4, first.length())) + random.nextInt(10000)).toUpperCase(Locale.ROOT);
        drivers.put(d.id, d);
        return d;
    }

    void vehicle(Driver d, String make, String model, String year, String plate, String color) {
        JsonObject v = new JsonObject();
        v.addProperty("_id", newId());
        v.addProperty("make", make);
        v.addProperty("model", model);
        v.addProperty("year", year);
        v.addProperty("passing_year", year);
        v.addProperty("name", make + " " + model);
        v.addProperty("typename", "Comfort");
        v.addProperty("plate_no", plate);
        v.addProperty("color", color);
        v.addProperty("service_type", "car");
        v.addProperty("service_name", "Comfort");
        v.addProperty("is_shared_service", false);
        v.addProperty("is_driver_service", true);
        // the service is also booked by the hour; the driver's switch says whether this vehicle takes such trips
        v.addProperty("is_hourly_pricing_enabled", true);
        v.addProperty("is_hourly_trips_toggle_visible", true);
        v.addProperty("accept_hourly_trips", false);
        JsonObject eco = new JsonObject();
        eco.addProperty("_id", ecoServiceId);
        eco.addProperty("name", "Eco");
        eco.addProperty("is_enabled", false);
        JsonArray linked = new JsonArray();
        linked.add(eco);
        v.add("linked_services", linked);
        d.vehicles.add(v);
        if (d.currentVehicleId == null) d.currentVehicleId = v.get("_id").getAsString();
    }

    void document(Driver d, String name, boolean uploaded) {
        JsonObject doc = new JsonObject();
        doc.addProperty("_id", newId());
        doc.addProperty("name", name);
        doc.addProperty("is_uploaded", uploaded ? 1 : 0);
        doc.addProperty("option", 1);
        doc.addProperty("is_expired_date", true);
        doc.addProperty("is_unique_code", true);
        d.documents.add(doc);
    }

    // ---- dispatch ---------------------------------------------------------------------------

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath().replaceAll("^/+|/+$", "");
        if (cut) {
            log(request.getMethod() + " /" + path + " -> connection dropped (the phone's network is cut)");
            return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
        }
        if (down) {
            log(request.getMethod() + " /" + path + " -> 503 (down)");
            return new MockResponse().setResponseCode(503).setBody("{\"success\":false,\"error_code\":\"503\"}");
        }
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) return realtime(url);
        if ("GET".equals(request.getMethod()) && path.matches("(?i).+\\.(png|jpe?g|webp|gif)")) return picture(path);
        if ("GET".equals(request.getMethod()) && path.matches("(?i).+\\.wav")) return sound(path);
        if ("GET".equals(request.getMethod()) && path.startsWith("pages/")) return page(path);
        // read from a copy: an upload's file part is read again byte for byte
        String body = request.getBody().clone().readUtf8();
        paths.add(path);
        JsonObject in;
        try {
            JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            in = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            in = formFields(request.getHeader("Content-Type"), body);
        }
        if (url != null) for (String name : url.queryParameterNames()) {
            if (!in.has(name)) in.addProperty(name, url.queryParameter(name));
        }
        JsonObject out;
        synchronized (this) {
            out = answer(request, path, in, body);
        }
        log(request.getMethod() + " /" + path + " " + redact(in) + " -> " + (out == null ? "404 (not served)" : out));
        if (out == null) {
            return new MockResponse().setResponseCode(404).setBody("{\"success\":false,\"error_code\":\"404\"}");
        }
        int status = out.has("http_status") ? out.remove("http_status").getAsInt() : 200;
        MockResponse response = new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(out.toString());
        return slow ? response.setHeadersDelay(31, java.util.concurrent.TimeUnit.SECONDS) : response;
    }

    private JsonObject answer(RecordedRequest request, String path, JsonObject in, String body) {
        switch (path) {
            case "api/config": {
                JsonObject keys = copy(config);
                if (!keys.has("image_base_url")) keys.addProperty("image_base_url", baseUrl() + "images/");
                if (!keys.has("zendesk_url")) keys.addProperty("zendesk_url", baseUrl());
                if (!keys.has("jwt_zendesk_url")) keys.addProperty("jwt_zendesk_url", baseUrl());
                // the Zendesk Chat stand-in (stubs/libs/zendesk/chat) takes any account key
                if (!keys.has("zendesk_chat_key")) keys.addProperty("zendesk_chat_key", "stand-in-chat-key");
                // the French app reads the _fr keys; the pages are the same
                for (String lang : new String[]{"", "_fr"}) {
                    if (!keys.has("champion_app_terms_and_conditions" + lang)) keys.addProperty("champion_app_terms_and_conditions" + lang, baseUrl() + "pages/terms");
                    if (!keys.has("champion_app_champion_pauses_info" + lang)) keys.addProperty("champion_app_champion_pauses_info" + lang, baseUrl() + "pages/pauses");
                }
                return secure(keys, body);
            }
            case "api/config/countries": {
                JsonObject out = ok();
                JsonArray list = new JsonArray();
                for (JsonObject c : countries) {
                    JsonObject copy = copy(c);
                    copy.addProperty("flag_url", asset(c.get("flag_url").getAsString()));
                    list.add(copy);
                }
                out.add("country", list);
                return out;
            }
            case "api/config/cities": {
                JsonObject out = ok();
                JsonArray list = new JsonArray();
                List<JsonObject> found = cities.get(str(in, "country_id"));
                if (found != null) found.forEach(list::add);
                out.add("city", list);
                return out;
            }
            case "api/auth/secure/check":
                return check(in, body);
            case "api/auth/secure/password":
                return sendPasswordOtp(in, body);
            case "api/auth/secure/verify":
                return sendRegisterOtp(in);
            case "api/auth/secure/validate":
                return validateOtp(in);
            case "api/auth/login":
                return login(in);
            case "api/auth/secure/register":
                return register(in);
            case "api/auth/email":
                return checkEmail(in);
            case "api/driver/details":
                return details(session(request, in));
            case "api/driver/referral":
                return referral(session(request, in), in);
            case "api/driver/logout": {
                Driver d = session(request, in);
                if (d == null) return fail(INVALID_SESSION);
                d.token = null;
                d.online = false;
                return ok();
            }
            case "api/driver/available": {
                Driver d = session(request, in);
                if (d == null) return fail(INVALID_SESSION);
                d.available = "1".equals(str(in, "status"));
                return ok();
            }
            case "api/config/vehicles":
                return makes();
            case "api/driver/vehicle/add":
            case "api/driver/vehicle/update":
                return saveVehicle(session(request, in), in, path.endsWith("update"));
            case "api/driver/document/upload":
            case "api/driver/vehicle/document":
                return uploadDocument(request, in);
            case "api/driver/blocked":
                return blockDetail(session(request, in));
            case "api/driver/document":
                return documents(session(request, in));
            case "api/driver/vehicle":
                return vehicles(session(request, in));
            case "api/driver/trip":
                return currentTrip(session(request, in));
            case "api/token":
                return savedTokenList(session(request, in), in);
            case "api/token/delete":
                return deleteSavedToken(session(request, in), in);
            case "api_driver/v1/event/install":
            case "api_driver/v1/event/installed-apps/save": {
                JsonObject event = copy(in);
                event.addProperty("path", path);
                events.add(event);
                return ok();
            }
            default:
                for (Area area : areas) {
                    JsonObject out = area.answer(request, path, in, body);
                    if (out != null) return out;
                }
                return null;
        }
    }

    /** Flags, avatars and icons: a small solid picture, its shade taken from the path. */
    private MockResponse picture(String path) {
        byte[] uploaded = uploads.get(path);
        if (uploaded != null) return new MockResponse().setBody(new okio.Buffer().write(uploaded));
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x406080 + (path.hashCode() & 0x3f3f3f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, rgb);
        }
        okio.Buffer png = new okio.Buffer();
        try {
            javax.imageio.ImageIO.write(image, "png", png.outputStream());
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        log("GET /" + path + " -> png");
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
    }

    /** A person's full name as first and last name; a one-word name has an empty last name. */
    static String[] names(String fullName) {
        String[] name = fullName.split(" ", 2);
        return new String[]{name[0], name.length > 1 ? name[1] : ""};
    }

    /** Audio the office sends (an alert's content.audio.url): half a second of silence, a 16-bit mono PCM WAV at 8 kHz. */
    private MockResponse sound(String path) {
        int rate = 8000, bytes = rate; // 0.5 s of 2-byte samples
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + bytes).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + bytes).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(bytes);
        log("GET /" + path + " -> wav");
        return new MockResponse().setHeader("Content-Type", "audio/wav").setBody(new okio.Buffer().write(wav.array()));
    }

    /** The web pages the config names (terms, pause rules), written from this server's state. */
    private MockResponse page(String path) {
        String html;
        synchronized (this) {
            if (path.equals("pages/terms")) {
                html = "<h1>Terms and conditions</h1><p>Each fare is paid to your wallet less the service fee. Questions: "
                        + config.get("contactUsEmail").getAsString() + "</p>";
            } else if (path.equals("pages/pauses")) {
                html = Talk.of(this).pauseRules();
            } else {
                return new MockResponse().setResponseCode(404);
            }
        }
        log("GET /" + path + " -> page");
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>" + html + "</body></html>");
    }

    /** An address on this server for a picture path. */
    String asset(String path) {
        return baseUrl() + "assets/" + path;
    }

    // ---- sign-in, OTP, registration ---------------------------------------------------------

    private JsonObject check(JsonObject in, String body) {
        Driver d = findByPhone(str(in, "country_phone_code"), str(in, "phone"));
        if (d != null && !d.emailVerified) return fail(EMAIL_NOT_VERIFIED);
        // an unknown phone has no password either, and its code 407 (no account) leads from the OTP leg to
        // registration; an account without a password signs in with the code
        JsonObject user = new JsonObject();
        user.addProperty("is_password", d != null && d.password != null);
        JsonObject out = secure(user, body);
        if (d == null) out.addProperty("error_code", NO_ACCOUNT);
        return out;
    }

    private JsonObject sendPasswordOtp(JsonObject in, String body) {
        Pending p = issueOtp(str(in, "country_phone_code"), str(in, "phone"));
        JsonObject code = new JsonObject();
        code.addProperty("verification_code", p.otp);
        return secure(code, body);
    }

    private JsonObject sendRegisterOtp(JsonObject in) {
        if (findByPhone(str(in, "country_phone_code"), str(in, "phone")) != null) return fail(PHONE_TAKEN);
        issueOtp(str(in, "country_phone_code"), str(in, "phone"));
        return ok();
    }

    private Pending issueOtp(String code, String phone) {
        Pending p = new Pending();
        p.otp = String.format(Locale.ROOT, "%04d", random.nextInt(10_000));
        pending.put(phoneKey(code, phone), p);
        lastSms = p;
        log("SMS to " + code + " " + phone + ": your code is " + p.otp);
        return p;
    }

    private JsonObject validateOtp(JsonObject in) {
        Pending p = pending.get(phoneKey(str(in, "country_phone_code"), str(in, "phone")));
        if (p == null || !p.otp.equals(str(in, "otp"))) return fail(WRONG_OTP);
        return ok();
    }

    private JsonObject login(JsonObject in) {
        String code = str(in, "country_phone_code"), phone = str(in, "phone");
        Driver d = findByPhone(code, phone);
        if (d == null) return fail(UNKNOWN_PHONE);
        String verification = str(in, "verification_code");
        if (verification != null) {
            // a password reset: the one-time code authorises the new password
            Pending p = pending.get(phoneKey(code, phone));
            if (p == null || !p.otp.equals(verification)) return fail(WRONG_OTP);
            pending.remove(phoneKey(code, phone));
            d.password = str(in, "password");
        } else if (d.password == null || !d.password.equals(str(in, "password"))) {
            return fail(WRONG_PASSWORD);
        }
        return signedIn(d);
    }

    private JsonObject register(JsonObject in) {
        String code = str(in, "country_phone_code"), phone = str(in, "phone");
        if (findByPhone(code, phone) != null) return fail(PHONE_TAKEN);
        Pending p = pending.get(phoneKey(code, phone));
        if (p == null || !p.otp.equals(str(in, "otp"))) return fail(WRONG_OTP);
        pending.remove(phoneKey(code, phone));
        Driver d = newDriver(orEmpty(str(in, "first_name")), orEmpty(str(in, "last_name")), code, digits(phone),
                str(in, "email"));
        d.password = str(in, "password");
        d.approved = 0;
        d.documentsUploaded = 0;
        if (str(in, "country_id") != null) d.countryId = str(in, "country_id");
        if (str(in, "city_id") != null) d.cityId = str(in, "city_id");
        if (str(in, "city") != null) d.city = str(in, "city");
        if (str(in, "gender") != null) d.gender = str(in, "gender");
        document(d, "Driving licence", false);
        document(d, "Identity card", false);
        return signedIn(d);
    }

    private JsonObject checkEmail(JsonObject in) {
        String email = str(in, "email");
        for (Driver d : drivers.values()) {
            if (d.email != null && d.email.equalsIgnoreCase(email)) {
                d.emailVerified = true;
                return ok();
            }
        }
        return fail(UNKNOWN_PHONE);
    }

    /** What a referral pays the driver whose code was entered, and the new driver who entered it. */
    static final int REFERRER_BONUS = 1000, REFERRED_BONUS = 500;

    private JsonObject referral(Driver d, JsonObject in) {
        if (d == null) return fail(INVALID_SESSION);
        JsonObject out = ok();
        // the message code of the toast: the sign-up is complete (skipped) or the code applied
        out.addProperty("message", bool(in, "is_skip") ? "110" : "111");
        if (bool(in, "is_skip")) return out;
        String code = str(in, "referral_code");
        for (Driver other : drivers.values()) {
            if (other != d && other.referralCode.equalsIgnoreCase(orEmpty(code))) {
                other.wallet += REFERRER_BONUS;
                d.wallet += REFERRED_BONUS;
                out.addProperty("is_referral", 1);
                return out;
            }
        }
        return fail(WRONG_REFERRAL);
    }

    JsonObject signedIn(Driver d) {
        d.token = HexFormat.of().formatHex(randomBytes(16));
        lastSignedIn = d;
        JsonObject out = ok();
        out.addProperty("provider_id", d.id);
        out.addProperty("token", d.token);
        out.addProperty("first_name", d.firstName);
        out.addProperty("last_name", d.lastName);
        out.addProperty("email", d.email);
        out.addProperty("phone", d.phone);
        out.addProperty("country_phone_code", d.countryPhoneCode);
        out.addProperty("country", countryName(d));
        out.addProperty("city", d.city);
        out.addProperty("city_id", d.cityId);
        out.addProperty("is_approved", d.approved);
        out.addProperty("is_partner_approved_by_admin", d.approved);
        out.addProperty("is_document_uploaded", d.documentsUploaded);
        out.addProperty("is_active", d.online ? 1 : 0);
        out.addProperty("is_available", d.online ? 1 : 0);
        out.addProperty("referral_code", d.referralCode);
        out.addProperty("is_referral", 0);
        out.add("country_detail", countryDetail(d));
        return out;
    }

    // ---- onboarding: vehicles, documents, block ----------------------------------------------

    /** The makes and their models a new vehicle is chosen from. */
    private JsonObject makes() {
        JsonArray list = new JsonArray();
        String[][] makes = {{"Toyota", "Corolla", "Yaris", "RAV4"}, {"Suzuki", "Alto", "Swift"}, {"Kia", "Picanto", "Rio"}};
        for (String[] m : makes) {
            JsonObject make = new JsonObject();
            make.addProperty("make_name", m[0]);
            JsonArray models = new JsonArray();
            for (int i = 1; i < m.length; i++) models.add(m[i]);
            make.add("model", models);
            list.add(make);
        }
        JsonObject out = ok();
        out.add("make", list);
        return out;
    }

    /** Adds a vehicle (the first becomes the current one) or changes one of the driver's; a plate is needed. */
    private JsonObject saveVehicle(Driver d, JsonObject in, boolean update) {
        if (d == null) return fail(INVALID_SESSION);
        String plate = orEmpty(str(in, "plate_no")).trim();
        if (plate.isEmpty() || orEmpty(str(in, "make")).isEmpty() || orEmpty(str(in, "model")).isEmpty()) return failNoCode();
        JsonObject v = null;
        if (update) {
            for (JsonObject own : d.vehicles) if (own.get("_id").getAsString().equals(str(in, "vehicle_id"))) v = own;
            if (v == null) return failNoCode();
            v.addProperty("make", str(in, "make"));
            v.addProperty("model", str(in, "model"));
            v.addProperty("passing_year", str(in, "passing_year"));
            v.addProperty("year", str(in, "passing_year"));
            v.addProperty("plate_no", plate);
            v.addProperty("name", str(in, "make") + " " + str(in, "model"));
        } else {
            vehicle(d, str(in, "make"), str(in, "model"), str(in, "passing_year"), plate, orEmpty(str(in, "color")));
            v = d.vehicles.get(d.vehicles.size() - 1);
            // the office assigns a new vehicle its service later
            v.remove("service_type");
            v.remove("is_hourly_trips_toggle_visible");
            v.remove("linked_services");
        }
        JsonObject out = ok();
        JsonObject detail = copy(v);
        detail.addProperty("is_selected", v.get("_id").getAsString().equals(d.currentVehicleId));
        out.add("vehicle_detail", detail);
        out.add("document_list", new JsonArray());
        return out;
    }

    /** A document's picture and details as uploaded; once every required one is in, the driver's documents are complete. */
    private JsonObject uploadDocument(RecordedRequest request, JsonObject in) {
        Driver d = session(request, in);
        if (d == null) return fail(INVALID_SESSION);
        JsonObject doc = null;
        for (JsonObject own : d.documents) if (own.get("_id").getAsString().equals(str(in, "document_id"))) doc = own;
        if (doc == null || !in.has("pictureData")) return failNoCode();
        if (doc.get("is_expired_date").getAsBoolean() && orEmpty(str(in, "expired_date")).isEmpty()) return failNoCode();
        if (doc.get("is_unique_code").getAsBoolean() && orEmpty(str(in, "unique_code")).trim().isEmpty()) return failNoCode();
        doc.addProperty("is_uploaded", 1);
        doc.addProperty("expired_date", str(in, "expired_date"));
        doc.addProperty("unique_code", str(in, "unique_code"));
        doc.addProperty("document_picture", asset("documents/" + str(in, "pictureData")));
        boolean complete = true;
        for (JsonObject own : d.documents) if (own.get("option").getAsInt() == 1 && own.get("is_uploaded").getAsInt() == 0) complete = false;
        d.documentsUploaded = complete ? 1 : 0;
        JsonObject out = ok();
        out.addProperty("document_picture", doc.get("document_picture").getAsString());
        return out;
    }

    /** Why and until when a blocked driver is blocked. */
    private JsonObject blockDetail(Driver d) {
        if (d == null) return fail(INVALID_SESSION);
        if (!d.blocked) return failNoCode();
        JsonObject detail = new JsonObject();
        detail.addProperty("end_time", Instant.ofEpochMilli(d.blockedUntil).toString());
        detail.addProperty("message", d.blockMessage);
        JsonObject out = ok();
        out.add("block_detail", detail);
        return out;
    }

    /** The text parts of a multipart/form-data body; a file part gives its file name. */
    static JsonObject formFields(String contentType, String body) {
        JsonObject in = new JsonObject();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return in;
        for (String part : body.split(java.util.regex.Pattern.quote("--" + contentType.substring(at + 9).replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (head < 0 || !name.find()) continue;
            // For a file part only its file name is kept; the file's bytes are dropped. In a
            // multipart/form-data body the part carries the file content, so here a field such as
            // pictureData holds a name rather than the picture.
            String value = name.group(3) != null ? name.group(3) : part.substring(head + 4).replaceFirst("\r\n$", "");
            in.addProperty(name.group(1), value);
        }
        return in;
    }

    // ---- driver data ------------------------------------------------------------------------

    JsonObject details(Driver d) {
        if (d == null) return fail(INVALID_SESSION);
        JsonObject p = new JsonObject();
        p.addProperty("_id", d.id);
        p.addProperty("first_name", d.firstName);
        p.addProperty("last_name", d.lastName);
        p.addProperty("email", d.email);
        p.addProperty("phone", d.phone);
        p.addProperty("country_phone_code", d.countryPhoneCode);
        p.addProperty("country", countryName(d));
        p.addProperty("country_id", d.countryId);
        for (JsonObject c : countries) if (c.get("_id").getAsString().equals(d.countryId)) p.addProperty("country_flag", "assets/" + c.get("flag_url").getAsString());
        p.addProperty("city", d.city);
        p.addProperty("gender", d.gender);
        p.addProperty("address", d.address);
        p.addProperty("picture", d.picture);
        p.addProperty("registration_time", Instant.ofEpochMilli(d.registeredAt).toString());
        p.addProperty("wallet", d.wallet);
        p.addProperty("is_approved", d.approved);
        p.addProperty("is_partner_approved_by_admin", d.approved);
        p.addProperty("is_block", d.blocked);
        p.addProperty("is_active", d.online ? 1 : 0);
        p.addProperty("rate", 4.8);
        JsonObject current = currentVehicle(d);
        if (current != null) {
            // the city type of its service: the one api/config/services lists (Home), first held in the country
            String service = current.get("service_name").getAsString();
            p.addProperty("admintypeid", service.toLowerCase(Locale.ROOT));
            for (Driver other : drivers.values()) {
                for (JsonObject v : other.vehicles) {
                    if (!p.has("service_type") && java.util.Objects.equals(other.countryId, d.countryId) && v.get("service_name").getAsString().equals(service)) {
                        p.addProperty("service_type", v.get("_id").getAsString());
                    }
                }
            }
        }
        JsonObject out = ok();
        out.add("provider", p);
        out.addProperty("currency_sign", "CFA");
        out.add("country_detail", countryDetail(d));
        JsonObject vehicle = currentVehicle(d);
        if (vehicle != null) out.add("current_vehicle", vehicle);
        out.addProperty("is_vehicle_document_uploaded", d.documentsUploaded == 1);
        if (d.minimumWallet != 0) {
            JsonObject type = new JsonObject();
            type.addProperty("minimum_wallet_balance_for_change", d.minimumWallet);
            out.add("type_details", type);
        }
        int unread = Talk.of(this).unread(d);
        out.addProperty("has_notifications", unread > 0);
        out.addProperty("unread_notifications", String.valueOf(unread));
        return out;
    }

    private JsonObject documents(Driver d) {
        if (d == null) return fail(INVALID_SESSION);
        JsonObject out = ok();
        JsonArray list = new JsonArray();
        d.documents.forEach(list::add);
        out.add("providerdocument", list);
        return out;
    }

    private JsonObject vehicles(Driver d) {
        if (d == null) return fail(INVALID_SESSION);
        JsonObject out = ok();
        JsonArray list = new JsonArray();
        for (JsonObject v : d.vehicles) {
            JsonObject copy = copy(v);
            copy.addProperty("is_selected", v.get("_id").getAsString().equals(d.currentVehicleId));
            list.add(copy);
        }
        out.add("vehicle_list", list);
        return out;
    }

    JsonObject currentVehicle(Driver d) {
        for (JsonObject v : d.vehicles) if (v.get("_id").getAsString().equals(d.currentVehicleId)) return v;
        return null;
    }

    String serviceName(Driver d) {
        JsonObject v = currentVehicle(d);
        return v == null ? null : v.get("service_name").getAsString();
    }

    private JsonObject countryDetail(Driver d) {
        JsonObject out = new JsonObject();
        for (JsonObject c : countries) {
            if (c.get("_id").getAsString().equals(d.countryId)) {
                out.addProperty("_id", d.countryId);
                out.addProperty("currency", c.get("currency").getAsString());
                out.addProperty("flag_url", asset(c.get("flag_url").getAsString()));
            }
        }
        out.addProperty("driver_support_number", "+22890000000");
        out.addProperty("driver_support_email", "support@mail.example");
        out.addProperty("is_referral", true);
        out.addProperty("bonus_to_providerreferral", REFERRER_BONUS);
        out.addProperty("referral_bonus_to_provider", REFERRED_BONUS);
        return out;
    }

    private String countryName(Driver d) {
        for (JsonObject c : countries) if (c.get("_id").getAsString().equals(d.countryId)) return c.get("countryname").getAsString();
        return null;
    }

    /** The driver that provider_id/token (body) or driver_id/Authorization (headers) name, if the token matches. */
    Driver session(RecordedRequest request, JsonObject in) {
        String id = str(in, "provider_id");
        String token = str(in, "token");
        if (id == null) id = request.getHeader("driver_id");
        String auth = request.getHeader("Authorization");
        if (token == null && auth != null) token = auth.replaceFirst("^Bearer ", "");
        Driver d = id == null ? null : drivers.get(id);
        return d != null && d.token != null && d.token.equals(token) ? d : null;
    }

    // ---- trips ------------------------------------------------------------------------------

    /** The driver's open trip: one waiting for an answer (while time is left) or one accepted. */
    private JsonObject currentTrip(Driver d) {
        if (d == null) return fail(INVALID_SESSION);
        for (Trip trip : trips.values()) {
            if (!trip.driverId.equals(d.id)) continue;
            // the same cut-off as the answer (respond): past respondSeconds the request has expired
            long leftMs = trip.respondSeconds * 1000L - (System.currentTimeMillis() - trip.requestedAt);
            long left = leftMs / 1000;
            if ("requested".equals(trip.state) && leftMs < 0) trip.state = "expired";
            if (!"requested".equals(trip.state) && !"accepted".equals(trip.state)) continue;
            JsonObject out = ok();
            out.addProperty("trip_id", trip.id);
            out.addProperty("is_provider_accepted", "requested".equals(trip.state) ? 2 : 1);
            out.addProperty("time_left_to_responds_trip", "requested".equals(trip.state) ? (int) left : 0);
            out.addProperty("is_trip_end", trip.providerStatus == 9 ? 1 : 0);
            out.addProperty("trip_type", trip.tripType);
            out.addProperty("source_address", trip.sourceAddress);
            out.addProperty("destination_address", trip.destinationAddress);
            JsonArray source = new JsonArray();
            source.add(String.valueOf(trip.sourceLat));
            source.add(String.valueOf(trip.sourceLng));
            out.add("sourceLocation", source);
            Trips.toPickup(out, d, trip);
            out.addProperty("distance_unit", "km");
            out.addProperty("destination_count", 1);
            if (trip.hourlyMinutes > 0) out.addProperty("selected_hourly_duration", trip.hourlyMinutes);
            out.addProperty("service_type_name", serviceName(d));
            JsonObject user = new JsonObject();
            user.addProperty("_id", trip.id.substring(0, 12));
            String[] name = names(trip.riderName);
            user.addProperty("first_name", name[0]);
            user.addProperty("last_name", name[1]);
            user.addProperty("phone", trip.riderPhone);
            user.addProperty("country_phone_code", d.countryPhoneCode);
            user.addProperty("rate", 4.6);
            out.add("user", user);
            return out;
        }
        return failNoCode();
    }

    /** TRIP respond from the app: an answer in time accepts or rejects the trip. */
    private JsonObject respond(Driver d, JsonObject in) {
        Trip trip = trips.get(str(in, "trip_id"));
        JsonObject reply = new JsonObject();
        boolean accepted = bool(in, "accepted");
        if (trip == null || !trip.driverId.equals(d.id) || !"requested".equals(trip.state)
                || System.currentTimeMillis() - trip.requestedAt > trip.respondSeconds * 1000L) {
            reply.addProperty("accepted", false);
            reply.addProperty("rejected", false);
            reply.addProperty("error", true);
            reply.addProperty("reason", "trip_not_available");
        } else {
            trip.state = accepted ? "accepted" : "rejected";
            reply.addProperty("accepted", accepted);
            reply.addProperty("rejected", !accepted);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", newId());
        out.addProperty("event", "TRIP");
        out.addProperty("action", "respond");
        out.addProperty("trip_id", str(in, "trip_id"));
        out.add("reply", reply);
        return out;
    }

    // ---- realtime ---------------------------------------------------------------------------

    private MockResponse realtime(HttpUrl url) {
        Driver d;
        synchronized (this) {
            String id = url == null ? null : url.queryParameter("driver_id");
            d = id == null ? null : drivers.get(id);
            if (d == null || d.token == null || !d.token.equals(url.queryParameter("token"))) {
                log("realtime: refused " + (url == null ? "" : url.encodedPath()));
                return new MockResponse().setResponseCode(401);
            }
        }
        Driver driver = d;
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.add(webSocket);
                log("realtime: driver " + driver.id + " connected");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
                log("realtime <- " + text);
                JsonObject reply;
                synchronized (Backend.this) {
                    reply = onEvent(driver, text);
                }
                if (reply != null) {
                    webSocket.send(reply.toString());
                    log("realtime -> " + reply);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                sockets.remove(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                sockets.remove(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                sockets.remove(webSocket);
            }
        });
    }

    /** A PULSE is applied to the driver and acknowledged with updated=true; a TRIP respond is answered; other events are kept. */
    private JsonObject onEvent(Driver d, String text) {
        JsonObject in;
        try {
            in = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        if ("TRIP".equals(str(in, "event")) && "respond".equals(str(in, "action"))) return respond(d, in);
        if (!"PULSE".equals(str(in, "event"))) {
            for (Area area : areas) {
                JsonObject out = area.onEvent(d, in);
                if (out != null) return out;
            }
            return null;
        }
        String action = str(in, "action");
        JsonObject ack = copy(in);
        ack.remove("coordinates");
        ack.addProperty("updated", true);
        if ("online".equals(action) || "offline".equals(action)) {
            d.online = "online".equals(action);
            ack.addProperty("status", d.online ? 1 : 0);
        } else if ("location".equals(action)) {
            JsonElement coordinates = in.get("coordinates");
            String last = Instant.now().toString();
            if (coordinates != null && coordinates.isJsonArray() && !coordinates.getAsJsonArray().isEmpty()) {
                d.lastLocation = coordinates.getAsJsonArray();
                JsonElement newest = d.lastLocation.get(d.lastLocation.size() - 1);
                if (newest.isJsonObject() && newest.getAsJsonObject().has("timestamp")) {
                    last = newest.getAsJsonObject().get("timestamp").getAsString();
                }
            }
            ack.addProperty("last_location_at", last);
        } else {
            return null;
        }
        return ack;
    }

    // ---- helpers ----------------------------------------------------------------------------

    JsonObject secure(JsonObject payload, String requestBody) {
        JsonObject out = ok();
        out.addProperty("edata", SecurePayload.encode(payload.toString(), requestBody));
        return out;
    }

    static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        return out;
    }

    static JsonObject fail(String code) {
        JsonObject out = new JsonObject();
        out.addProperty("success", false);
        out.addProperty("error_code", code);
        return out;
    }

    static JsonObject failNoCode() {
        JsonObject out = new JsonObject();
        out.addProperty("success", false);
        return out;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e instanceof JsonNull ? null : e.getAsString();
    }

    static boolean bool(JsonObject in, String key) {
        String v = str(in, key);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    static String phoneKey(String code, String phone) {
        return digits(code) + "/" + digits(phone);
    }

    Driver findByPhone(String code, String phone) {
        for (Driver d : drivers.values()) {
            if (digits(d.phone).equals(digits(phone)) && (code == null || digits(d.countryPhoneCode).equals(digits(code)))) {
                return d;
            }
        }
        return null;
    }

    String newId() {
        return HexFormat.of().formatHex(randomBytes(12));
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String redact(JsonObject in) {
        if (!in.has("password")) return in.toString();
        JsonObject copy = in.deepCopy();
        copy.addProperty("password", "***");
        return copy.toString();
    }

    void log(String line) {
        System.out.println("[backend] " + line);
    }
}
