// Part of the app-server stand-in: records and account: history, earnings, incentives, wallet, QR, payment requests, minimum activity, profile, vehicles.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Everything here is computed from the drivers and their completed trips (state "completed"):
 * a completed trip shows in history, earnings and the wallet (its fare less the service fee is
 * credited). Payment requests from riders are kept here and announced over the realtime socket.
 */
final class Records extends Backend.Area {

    /** The service fee kept from each fare. */
    static final double FEE = 0.10;
    private static final long DAY = 86_400_000L;
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd", "MM/dd/yyyy", "dd MMM yyyy"};

    /** Payment requests by id: payer, amount, status (2 waiting, 1 paid, 0 declined), driver. */
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    /** The help centre: the drivers' category, its sections and articles. */
    private final List<JsonObject> helpCategories = new ArrayList<>(), helpSections = new ArrayList<>(), helpArticles = new ArrayList<>();
    /** Incentives granted per driver id, newest last. */
    private final Map<String, List<JsonObject>> incentives = new LinkedHashMap<>();

    Records(Backend backend) {
        super(backend);
        Backend.Driver amina = backend.findByPhone(null, "90112233");
        long now = System.currentTimeMillis();
        completedTrip(amina, now - DAY, 2500, 8.4, 22, "Kofi Adjei");
        completedTrip(amina, now - 3 * DAY, 4200, 14.1, 35, "Ama Mensah");
        completedTrip(amina, now - 40 * DAY, 1800, 5.2, 15, "Yao Agbeko");
        // rider payments just before the oldest trip, so the wallet (20 moves a page) has a second page
        for (int i = 1; i <= 18; i++) paidPayment(amina, now - 40 * DAY - i * 600_000L, 200, "Kossi Amegah");
        incentive(amina, now - 2 * DAY, 1000, "Weekend rush: level 1 reached");
        incentive(amina, now - 35 * DAY, 2500, "Airport runs bonus");
        backend.vehicle(amina, "Kia", "Picanto", "2021", "TG-7730-AC", "red");
        helpCategories.add(helpItem(360000954571L, "Drivers", null));
        helpSections.add(helpItem(360001000001L, "Payments and wallet", 360000954571L));
        helpSections.add(helpItem(360001000002L, "Trips", 360000954571L));
        helpArticle(360001000001L, "How is my wallet credited?", "Card and in-app payments reach the wallet after each trip, less the service fee.");
        helpArticle(360001000001L, "Withdrawing my earnings", "Ask for a withdrawal from the wallet screen to a saved mobile money account.");
        helpArticle(360001000002L, "A rider cancelled the trip", "A cancellation fee is paid when the rider cancels after you arrived.");
        helpArticle(360001000002L, "Rating a rider", "Open the trip in your history and rate the rider from one to five stars.");
    }

    private void completedTrip(Backend.Driver d, long at, double fare, double km, double minutes, String rider) {
        Backend.Trip t = new Backend.Trip();
        t.id = backend.newId();
        t.driverId = d.id;
        t.riderName = rider;
        t.requestedAt = at - (long) (minutes * 60_000) - 300_000;
        t.completedAt = at;
        t.fare = fare;
        t.distanceKm = km;
        t.minutes = minutes;
        t.state = "completed";
        backend.trips.put(t.id, t);
    }

    private void paidPayment(Backend.Driver d, long at, double amount, String payer) {
        JsonObject p = new JsonObject();
        String id = backend.newId();
        p.addProperty("_id", id);
        p.addProperty("driver_id", d.id);
        p.addProperty("unique_id", "P" + (1000 + payments.size()));
        String[] name = Backend.names(payer);
        p.addProperty("first_name", name[0]);
        p.addProperty("last_name", name[1]);
        p.addProperty("amount", amount);
        p.addProperty("created_at", iso(at));
        p.addProperty("paid_at", iso(at));
        p.addProperty("status", 1);
        payments.put(id, p);
    }

    private void incentive(Backend.Driver d, long at, double amount, String description) {
        JsonObject i = new JsonObject();
        i.addProperty("_id", backend.newId());
        i.addProperty("bonus_id", backend.newId());
        i.addProperty("unique_id", String.valueOf(5000 + incentives.values().stream().mapToInt(List::size).sum()));
        i.addProperty("date", iso(at));
        i.addProperty("amount", amount);
        i.addProperty("payment_status", "paid");
        i.addProperty("description", description);
        i.addProperty("type", "Bonus");
        i.addProperty("is_debit", false);
        incentives.computeIfAbsent(d.id, k -> new ArrayList<>()).add(i);
    }

    /** A rider asks the driver with this phone to accept a payment; the app hears of it over the socket. */
    String requestPayment(String phone, String payer, double amount, String description) {
        String id;
        synchronized (backend) {
            Backend.Driver d = backend.findByPhone(null, phone);
            JsonObject p = new JsonObject();
            id = backend.newId();
            p.addProperty("_id", id);
            p.addProperty("driver_id", d.id);
            p.addProperty("unique_id", "P" + (1000 + payments.size()));
            p.addProperty("reference", "REF" + id.substring(0, 8).toUpperCase(Locale.ROOT));
            String[] name = Backend.names(payer);
            p.addProperty("first_name", name[0]);
            p.addProperty("last_name", name[1]);
            p.addProperty("amount", amount);
            p.addProperty("description", description);
            p.addProperty("created_at", iso(System.currentTimeMillis()));
            p.addProperty("status", 2);
            payments.put(id, p);
        }
        JsonObject event = new JsonObject();
        event.addProperty("id", backend.newId());
        event.addProperty("event", "PAYMENT");
        event.addProperty("action", "requested");
        event.addProperty("payment_id", id);
        backend.push(event.toString());
        return id;
    }

    @Override
    JsonObject answer(RecordedRequest request, String path, JsonObject in, String body) {
        switch (path) {
            case "api/driver/trip/history":
                return history(backend.session(request, in), in);
            case "api/driver/trip/v1/details":
                return tripDetail(backend.session(request, in), in);
            case "api/driver/earnings":
                return earnings(backend.session(request, in), in);
            case "api/driver/incentives":
                return incentives(backend.session(request, in), in);
            case "api/transaction":
                return wallet(backend.session(request, in), in);
            case "api/user/profile/qrcode":
                return qrCode(backend.session(request, in));
            case "api/payment/details":
            case "api/payment/confirm":
            case "api/payment/cancel":
                return paymentAnswer(backend.session(request, in), in, path.substring(path.lastIndexOf('/') + 1));
            case "api/driver/collection_data":
                return collectionData(backend.session(request, in), in);
            case "api/driver/daily_payment":
                return dailyPayment(backend.session(request, in), in);
            case "api/driver/update":
                return updateProfile(request);
            case "api/driver/vehicle/select":
                return selectVehicle(backend.session(request, in), in);
            case "api/driver/vehicle/details":
                return vehicleDetail(backend.session(request, in), in);
            default:
                return path.startsWith("api/v2/help_center/") ? helpCentre(path, in) : null;
        }
    }

    // ---- help centre (the Zendesk account's Help Center API; the app's stand-in SDK reads it) --

    /** Articles of the given categories (categories/{ids}/articles.json) or matching a query (articles/search.json), with their sections and categories. */
    private JsonObject helpCentre(String path, JsonObject in) {
        String query = Backend.orEmpty(Backend.str(in, "query")).trim().toLowerCase(Locale.ROOT);
        String ids;
        boolean search = path.equals("api/v2/help_center/articles/search.json");
        if (search) {
            ids = Backend.orEmpty(Backend.str(in, "category"));
        } else {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("api/v2/help_center/categories/([0-9,]+)/articles\\.json").matcher(path);
            if (!m.matches()) return null;
            ids = m.group(1);
        }
        List<String> wanted = List.of(ids.split(","));
        JsonArray categories = new JsonArray(), sections = new JsonArray(), articles = new JsonArray();
        for (JsonObject c : helpCategories) if (wanted.contains(c.get("id").getAsString())) categories.add(c);
        for (JsonObject s : helpSections) if (wanted.contains(s.get("category_id").getAsString())) sections.add(s);
        for (JsonObject a : helpArticles) {
            boolean inSection = false;
            for (JsonElement s : sections) inSection |= s.getAsJsonObject().get("id").getAsLong() == a.get("section_id").getAsLong();
            String text = (a.get("title").getAsString() + " " + a.get("body").getAsString()).toLowerCase(Locale.ROOT);
            if (inSection && (!search || (!query.isEmpty() && text.contains(query)))) articles.add(a);
        }
        // Sections and categories always come back here and nothing is paged. The Zendesk Help
        // Center API instead adds them only when the request asks for them with include, and it
        // sends its lists a page at a time with paging fields such as next_page and count.
        JsonObject out = new JsonObject();
        out.add(search ? "results" : "articles", articles);
        out.add("sections", sections);
        out.add("categories", categories);
        return out;
    }

    private void helpArticle(long sectionId, String title, String body) {
        JsonObject a = new JsonObject();
        a.addProperty("id", 900000000L + helpArticles.size());
        a.addProperty("section_id", sectionId);
        a.addProperty("title", title);
        a.addProperty("body", body);
        helpArticles.add(a);
    }

    private JsonObject helpItem(long id, String name, Long categoryId) {
        JsonObject i = new JsonObject();
        i.addProperty("id", id);
        i.addProperty("name", name);
        if (categoryId != null) i.addProperty("category_id", categoryId);
        return i;
    }

    // ---- trips ------------------------------------------------------------------------------

    /** The driver's completed trips in [from, to], newest first. */
    private List<Backend.Trip> done(Backend.Driver d, long from, long to) {
        List<Backend.Trip> list = new ArrayList<>();
        for (Backend.Trip t : backend.trips.values()) {
            if (t.driverId.equals(d.id) && "completed".equals(t.state) && t.completedAt >= from && t.completedAt <= to) list.add(t);
        }
        list.sort(Comparator.comparingLong((Backend.Trip t) -> t.completedAt).reversed());
        return list;
    }

    private int uniqueId(Backend.Trip t) {
        return 1000 + new ArrayList<>(backend.trips.keySet()).indexOf(t.id);
    }

    /** Trips grouped by month ("MM yyyy"), a page of `limit` trips at a time. */
    private JsonObject history(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        List<Backend.Trip> all = done(d, start(in), end(in));
        int limit = Math.max(1, intOr(in, "limit", 20));
        int page = Math.max(1, intOr(in, "page", 1));
        List<Backend.Trip> slice = all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit));
        SimpleDateFormat month = new SimpleDateFormat("MM yyyy", Locale.US);
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (Backend.Trip t : slice) {
            JsonObject item = new JsonObject();
            item.addProperty("_id", t.id);
            item.addProperty("trip_id", t.id);
            item.addProperty("unique_id", String.valueOf(uniqueId(t)));
            String[] name = Backend.names(t.riderName);
            item.addProperty("first_name", name[0]);
            item.addProperty("last_name", name[1]);
            item.addProperty("total", t.fare);
            item.addProperty("provider_service_fees", t.fare * (1 - FEE));
            item.addProperty("currency", "CFA");
            item.addProperty("is_trip_completed", 1);
            item.addProperty("is_provider_accepted", 1);
            item.addProperty("user_create_time", iso(t.requestedAt));
            item.addProperty("service_name", backend.serviceName(d));
            groups.computeIfAbsent(month.format(new Date(t.completedAt)), k -> new JsonArray()).add(item);
        }
        JsonArray trips = new JsonArray();
        groups.forEach((key, items) -> {
            JsonObject g = new JsonObject();
            g.addProperty("key", key);
            g.addProperty("count", items.size());
            g.add("data", items);
            trips.add(g);
        });
        JsonObject out = Backend.ok();
        out.add("trips", trips);
        out.addProperty("has_more", page * limit < all.size());
        return out;
    }

    private Backend.Trip ownTrip(Backend.Driver d, JsonObject in) {
        Backend.Trip t = backend.trips.get(Backend.str(in, "trip_id"));
        return t != null && t.driverId.equals(d.id) && "completed".equals(t.state) ? t : null;
    }

    private JsonObject tripDetail(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        Backend.Trip t = ownTrip(d, in);
        if (t == null) return Backend.fail("419");
        JsonObject trip = new JsonObject();
        trip.addProperty("_id", t.id);
        trip.addProperty("unique_id", uniqueId(t));
        trip.addProperty("total", t.fare);
        trip.addProperty("currency", "CFA");
        trip.addProperty("total_distance", t.distanceKm);
        trip.addProperty("total_time", t.minutes);
        trip.addProperty("unit", 1);
        trip.addProperty("source_address", t.sourceAddress);
        trip.addProperty("destination_address", t.destinationAddress);
        trip.add("sourceLocation", point(t.sourceLat, t.sourceLng));
        trip.add("destinationLocation", point(t.destinationLat, t.destinationLng));
        trip.addProperty("user_create_time", iso(t.requestedAt));
        trip.addProperty("provider_trip_start_time", iso(t.completedAt - (long) (t.minutes * 60_000)));
        trip.addProperty("provider_trip_end_time", iso(t.completedAt));
        trip.addProperty("is_trip_cancelled", 0);
        trip.addProperty("is_user_rated", t.riderRating > 0 ? 1 : 0);
        trip.addProperty("trip_type", 0);
        // the vehicle driven, with its service, as the history list names it: the driver's current one
        trip.add("current_vehicle", backend.currentVehicle(d));
        JsonObject user = new JsonObject();
        user.addProperty("_id", t.id.substring(0, 12));
        String[] name = Backend.names(t.riderName);
        user.addProperty("first_name", name[0]);
        user.addProperty("last_name", name[1]);
        user.addProperty("rate", 4.6);
        // the rating given (its id, reasons and review) stays editable
        JsonObject ratings = new JsonObject();
        for (Backend.Area area : backend.areas) {
            JsonObject given = area instanceof Talk ? ((Talk) area).givenRating(t.id) : null;
            if (given != null) {
                ratings = given;
                trip.add("user_comment", given.get("review"));
            }
        }
        ratings.addProperty("rating", t.riderRating);
        ratings.addProperty("is_editable", true);
        JsonArray path = new JsonArray();
        path.add(point(t.sourceLat, t.sourceLng));
        path.add(point(t.destinationLat, t.destinationLng));
        JsonObject out = Backend.ok();
        out.add("trip", trip);
        out.add("user", user);
        out.add("ratings", ratings);
        out.add("startTripToEndTripLocations", path);
        out.add("invoices", tripInvoice(t));
        return out;
    }

    /** The fare and what the driver keeps of it: the fare less the service fee (the total closes the fare's section). */
    private JsonObject tripInvoice(Backend.Trip t) {
        JsonArray fare = new JsonArray();
        fare.add(invoiceRow("normal", String.format(Locale.US, "Distance (%.1f km)", t.distanceKm), null));
        fare.add(invoiceRow("normal", String.format(Locale.US, "Time (%.0f min)", t.minutes), null));
        fare.add(invoiceRow("normal", "Service fee", "-" + amount(t.fare * FEE)));
        JsonObject header = invoiceRow("header", "Trip #" + uniqueId(t), amount(t.fare));
        header.add("content", fare);
        JsonArray details = new JsonArray();
        details.add(header);
        details.add(invoiceRow("total", "Your earnings", amount(t.fare * (1 - FEE))));
        JsonObject invoices = new JsonObject();
        invoices.add("details", details);
        return invoices;
    }

    private static JsonObject invoiceRow(String type, String title, String amount) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("title", title);
        if (amount != null) r.addProperty("amount", amount);
        return r;
    }

    private static String amount(double value) {
        return String.format(Locale.US, "%.0f CFA", value);
    }

    // ---- earnings and incentives ------------------------------------------------------------

    /** Totals, a bar a day (a month for the whole history) and the trips table of the period. */
    private JsonObject earnings(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        boolean all = Backend.orEmpty(Backend.str(in, "start_date")).isEmpty();
        long from = start(in);
        long to = Backend.str(in, "end_date") == null && !all ? from + DAY - 1 : end(in);
        List<Backend.Trip> trips = done(d, from, to);
        double total = 0, km = 0;
        for (Backend.Trip t : trips) {
            total += t.fare * (1 - FEE);
            km += t.distanceKm;
        }
        JsonObject e = new JsonObject();
        e.addProperty("currency", "CFA");
        e.addProperty("total", total);
        e.addProperty("units", "km");
        if (!trips.isEmpty()) {
            JsonArray data = new JsonArray();
            data.add(earningCards(trips.size(), km, total));
            data.add(earningChart(trips, to - from > 62 * DAY, from, to));
            data.add(earningTable(trips));
            e.add("data", data);
            if (to - from < DAY) {
                double before = 0;
                for (Backend.Trip t : done(d, from - DAY, from - 1)) before += t.fare * (1 - FEE);
                if (before > 0) e.addProperty("percentage", (total - before) / before * 100);
            }
        }
        JsonObject out = Backend.ok();
        out.add("earnings", e);
        return out;
    }

    private JsonObject section(String type, String title) {
        JsonObject s = new JsonObject();
        s.addProperty("type", type);
        s.addProperty("title", title);
        return s;
    }

    private JsonObject earningCards(int count, double km, double total) {
        JsonObject s = section("card", "Summary");
        JsonArray cards = new JsonArray();
        cards.add(card("Trips", String.valueOf(count)));
        cards.add(card("Distance", String.format(Locale.US, "%.1f km", km)));
        cards.add(card("Average", String.format(Locale.US, "%.0f", total / count)));
        s.add("cards", cards);
        return s;
    }

    private JsonObject card(String label, String value) {
        JsonObject c = new JsonObject();
        c.addProperty("label", label);
        c.addProperty("value", value);
        return c;
    }

    private JsonObject earningChart(List<Backend.Trip> trips, boolean byMonth, long from, long to) {
        JsonObject s = section("chart", "Earnings");
        SimpleDateFormat label = new SimpleDateFormat(byMonth ? "MMM yy" : "dd/MM", Locale.US);
        Map<String, double[]> bars = new LinkedHashMap<>();
        Map<String, Long> dates = new LinkedHashMap<>();
        if (byMonth) {
            for (int i = trips.size() - 1; i >= 0; i--) bars.putIfAbsent(label.format(new Date(trips.get(i).completedAt)), new double[1]);
        } else {
            for (long day = dayStart(from); day <= to; day += DAY) bars.put(label.format(new Date(day)), new double[1]);
        }
        for (Backend.Trip t : trips) {
            String key = label.format(new Date(t.completedAt));
            bars.computeIfAbsent(key, k -> new double[1])[0] += t.fare * (1 - FEE);
            dates.putIfAbsent(key, t.completedAt);
        }
        JsonObject chart = new JsonObject();
        JsonArray values = new JsonArray(), labels = new JsonArray(), days = new JsonArray();
        bars.forEach((key, v) -> {
            labels.add(key);
            values.add(v[0]);
            days.add(iso(dates.getOrDefault(key, parseDay(key, label, from))));
        });
        chart.addProperty("graph", "bar");
        chart.add("values", values);
        chart.add("labels", labels);
        chart.add("dates", days);
        s.add("chart", chart);
        return s;
    }

    private long parseDay(String key, SimpleDateFormat label, long from) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(from);
        int year = c.get(Calendar.YEAR);
        try {
            c.setTime(label.parse(key));
            c.set(Calendar.YEAR, year);
            return c.getTimeInMillis();
        } catch (ParseException e) {
            return from;
        }
    }

    private JsonObject earningTable(List<Backend.Trip> trips) {
        JsonObject s = section("table", "Trips");
        JsonArray table = new JsonArray();
        SimpleDateFormat when = new SimpleDateFormat("dd/MM HH:mm", Locale.US);
        for (Backend.Trip t : trips) {
            JsonArray row = new JsonArray();
            // A row is its label, then its amount.
            row.add(when.format(new Date(t.completedAt)) + "  #" + uniqueId(t));
            row.add(amount(t.fare * (1 - FEE)));
            table.add(row);
        }
        s.add("table", table);
        return s;
    }

    private JsonObject incentives(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        long from = start(in), to = end(in);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject i : incentives.getOrDefault(d.id, List.of())) {
            long at = parseIso(i.get("date").getAsString());
            if (at >= from && at <= to) found.add(i);
        }
        found.sort(Comparator.comparingLong((JsonObject i) -> parseIso(i.get("date").getAsString())).reversed());
        int page = Math.max(1, intOr(in, "page", 1)), limit = 20;
        JsonArray data = new JsonArray();
        double total = 0;
        for (JsonObject i : found) total += i.get("amount").getAsDouble();
        found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit)).forEach(data::add);
        JsonObject inc = new JsonObject();
        inc.addProperty("total", total);
        inc.addProperty("currency", "CFA");
        inc.add("data", data);
        JsonObject out = Backend.ok();
        out.add("incentives", inc);
        out.addProperty("has_more", page * limit < found.size());
        return out;
    }

    // ---- wallet -----------------------------------------------------------------------------

    /**
     * Wallet moves, newest first: trip earnings (fare less fee), paid payment requests, top-ups (paid or
     * pending) and withdrawals (done or processing); the running balance ends at the wallet.
     */
    private JsonObject wallet(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        List<JsonObject> moves = new ArrayList<>();
        for (Backend.Trip t : done(d, 0, Long.MAX_VALUE)) {
            if (t.fare > 0) moves.add(move(t.id, t.completedAt, t.fare * (1 - FEE), "Trip #" + uniqueId(t) + " earnings"));
        }
        for (JsonObject p : payments.values()) {
            if (p.get("driver_id").getAsString().equals(d.id) && p.get("status").getAsInt() == 1) {
                moves.add(move(p.get("_id").getAsString(), parseIso(p.get("paid_at").getAsString()), p.get("amount").getAsDouble(),
                        "Payment from " + p.get("first_name").getAsString() + " " + p.get("last_name").getAsString()));
            }
        }
        for (Backend.Area area : backend.areas) {
            if (!(area instanceof Money)) continue;
            for (JsonObject t : ((Money) area).transactions) {
                if (!t.get("driver_id").getAsString().equals(d.id)) continue;
                boolean paid = "paid".equals(t.get("status").getAsString()), withdrawal = t.get("withdrawal").getAsBoolean();
                JsonObject m = move(t.get("_id").getAsString(), t.get("created_at").getAsLong(), t.get("amount").getAsDouble(),
                        (withdrawal ? "Withdrawal #" : "Top-up #") + t.get("unique_id").getAsString());
                // a withdrawal is a debit (12: 1 processing, 2 done); a top-up a credit paid (3) or pending (0)
                if (withdrawal) {
                    m.addProperty("wallet_status", 12);
                    m.addProperty("withdrawal_status", paid ? 2 : 1);
                    m.addProperty("effect", paid ? -t.get("amount").getAsDouble() : 0);
                } else {
                    m.addProperty("tmoney_status", paid ? 3 : 0);
                    if (!paid) m.addProperty("effect", 0);
                }
                moves.add(m);
            }
        }
        moves.sort(Comparator.comparingLong((JsonObject m) -> m.get("at").getAsLong()).reversed());
        double balance = d.wallet;
        for (JsonObject m : moves) {
            m.addProperty("total_wallet_amount", balance);
            balance -= m.has("effect") ? m.remove("effect").getAsDouble() : m.get("added_wallet").getAsDouble();
        }
        long from = start(in), to = end(in);
        moves.removeIf(m -> m.get("at").getAsLong() < from || m.get("at").getAsLong() > to);
        int page = Math.max(1, intOr(in, "page", 1)), limit = 20;
        JsonArray list = new JsonArray();
        for (JsonObject m : moves.subList(Math.min(moves.size(), (page - 1) * limit), Math.min(moves.size(), page * limit))) {
            m.remove("at");
            list.add(m);
        }
        JsonObject out = Backend.ok();
        out.addProperty("wallet", d.wallet);
        out.addProperty("currencysign", "CFA");
        out.add("wallet_history", list);
        out.addProperty("has_more", page * limit < moves.size());
        return out;
    }

    /**
     * Seed, once every area has seeded its moves: what they credit the driver beyond the seeded balance
     * was withdrawn late yesterday, after them, so the running balance never goes below zero.
     */
    void withdrawSurplus(Backend.Driver d) {
        double credited = 0;
        for (Backend.Trip t : done(d, 0, Long.MAX_VALUE)) credited += t.fare * (1 - FEE);
        for (JsonObject p : payments.values()) {
            if (p.get("driver_id").getAsString().equals(d.id) && p.get("status").getAsInt() == 1) credited += p.get("amount").getAsDouble();
        }
        if (credited <= d.wallet) return;
        JsonObject method = new JsonObject();
        method.addProperty("_id", backend.newId());
        method.addProperty("token_service", 2);
        Money.of(backend).transaction(d, method, credited - d.wallet, "paid").addProperty("created_at", dayStart(System.currentTimeMillis()) - 60_000L);
    }

    private JsonObject move(String id, long at, double amount, String description) {
        JsonObject m = new JsonObject();
        m.addProperty("_id", id);
        m.addProperty("at", at);
        m.addProperty("created_at", iso(at));
        m.addProperty("added_wallet", amount);
        m.addProperty("wallet_status", 1);
        m.addProperty("transaction_type", 1);
        m.addProperty("wallet_description", description);
        // a move is only listed once it is in the wallet: its payment is done
        m.addProperty("tmoney_status", 3);
        return m;
    }

    private JsonObject qrCode(Backend.Driver d) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonObject out = Backend.ok();
        out.addProperty("qrcode_content", "https://app.example/pay/" + d.referralCode);
        out.addProperty("qrcode_image", backend.baseUrl() + "qrcode/" + d.id + ".png");
        return out;
    }

    // ---- payment requests -------------------------------------------------------------------

    /** details, confirm (the amount goes to the wallet) or cancel of a waiting request to this driver. */
    private JsonObject paymentAnswer(Backend.Driver d, JsonObject in, String action) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonObject p = payments.get(Backend.str(in, "payment_id"));
        if (p == null || !p.get("driver_id").getAsString().equals(d.id)) return Backend.failNoCode();
        if (!"details".equals(action)) {
            if (p.get("status").getAsInt() != 2) return Backend.failNoCode();
            boolean confirm = "confirm".equals(action);
            p.addProperty("status", confirm ? 1 : 0);
            p.addProperty("is_updated", true);
            if (confirm) {
                d.wallet += p.get("amount").getAsDouble();
                p.addProperty("paid_at", iso(System.currentTimeMillis()));
            }
        }
        JsonObject payment = Backend.copy(p);
        payment.remove("driver_id");
        payment.addProperty("wallet", d.wallet);
        JsonObject payee = new JsonObject();
        payee.addProperty("first_name", d.firstName);
        payee.addProperty("last_name", d.lastName);
        JsonObject out = Backend.ok();
        out.add("payment", payment);
        out.add("payee", payee);
        return out;
    }

    // ---- minimum activity -------------------------------------------------------------------

    /** One calendar cell a day of the range: green when the day ended with trips earned. */
    private JsonObject collectionData(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        long from = dayStart(start(in)), to = Math.min(end(in), from + 62 * DAY);
        JsonArray cells = new JsonArray();
        for (long day = from; day <= to; day += DAY) {
            JsonObject c = new JsonObject();
            c.addProperty("date", iso(day));
            if (day <= System.currentTimeMillis()) c.addProperty("isWalletPositive", !done(d, day, day + DAY - 1).isEmpty());
            cells.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("achievements", cells);
        data.addProperty("start_date", Backend.str(in, "start_date"));
        data.addProperty("end_date", Backend.str(in, "end_date"));
        JsonObject out = Backend.ok();
        out.add("data", data);
        return out;
    }

    /** The day's objectives (trips and distance) and the daily minimum payment, paid from the day's earnings. */
    private JsonObject dailyPayment(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        long day = dayStart(Backend.str(in, "start_date") == null ? System.currentTimeMillis() : start(in));
        List<Backend.Trip> trips = done(d, day, day + DAY - 1);
        double earned = 0, minutes = 0;
        for (Backend.Trip t : trips) {
            earned += t.fare * (1 - FEE);
            minutes += t.minutes;
        }
        double minimum = 2000, paid = Math.min(minimum, earned * 0.5);
        JsonArray objectives = new JsonArray();
        objectives.add(objective("nbr_of_trip", "Trips", trips.size(), 5));
        objectives.add(objective("incoming", "Earnings", earned, 10000));
        // hours on trips, counted in the day's three collection slots; the slot of the hour is in progress while online
        JsonObject hours = objective("online_hrs", "Hours on trips", Math.round(minutes / 6) / 10.0, 6);
        JsonArray slots = new JsonArray();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (int from = 0; from < 24; from += 8) {
            JsonObject slot = new JsonObject();
            slot.addProperty("_id", "slot-" + from);
            slot.add("start_time", slotTime(from, 0));
            slot.add("end_time", from == 16 ? slotTime(23, 59) : slotTime(from + 8, 0));
            slots.add(slot);
            if (hour >= from && hour < from + 8) {
                JsonObject current = new JsonObject();
                current.addProperty("status", d.online);
                current.add("slot", slot);
                hours.add("time_slots_data", current);
            }
        }
        hours.add("time_slots", slots);
        objectives.add(hours);
        JsonObject message = new JsonObject();
        message.addProperty("message", paid >= minimum ? "Minimum reached" : "Keep driving to reach the minimum");
        message.addProperty("icon", "");
        message.addProperty("bg_color", paid >= minimum ? "#E6F6EC" : "#FFF4E5");
        message.addProperty("text_color", "#112113");
        JsonObject info = new JsonObject();
        info.addProperty("total_paid", paid);
        info.addProperty("total_to_paid", minimum);
        info.addProperty("progress", paid / minimum);
        info.addProperty("progressColor", paid >= minimum ? "#179138" : "#FC8A0A");
        info.add("message", message);
        JsonObject contract = new JsonObject();
        contract.addProperty("name", "Daily minimum");
        contract.addProperty("progress", paid / minimum);
        contract.addProperty("progressColor", info.get("progressColor").getAsString());
        contract.addProperty("minimum_payment_value", minimum);
        contract.addProperty("paid", paid);
        JsonArray contracts = new JsonArray();
        contracts.add(contract);
        JsonObject paymentInfo = new JsonObject();
        paymentInfo.add("info", info);
        paymentInfo.add("contracts", contracts);
        JsonObject e = new JsonObject();
        e.addProperty("currency", "CFA");
        e.addProperty("start_date", iso(day));
        e.addProperty("end_date", iso(day + DAY - 1));
        e.add("data", objectives);
        e.add("payment_info", paymentInfo);
        JsonObject out = Backend.ok();
        out.add("earnings", e);
        return out;
    }

    private static JsonObject slotTime(int hour, int minute) {
        JsonObject t = new JsonObject();
        t.addProperty("hour", hour);
        t.addProperty("minute", minute);
        return t;
    }

    private JsonObject objective(String title, String label, double value, double target) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("label", label);
        o.addProperty("value", value);
        o.addProperty("target", target);
        o.addProperty("progress", Math.min(1, value / target));
        o.addProperty("icon", "");
        o.addProperty("progressColor", value >= target ? "#179138" : "#FC8A0A");
        o.addProperty("message", value >= target ? "Done" : (int) (target - value) + " to go");
        return o;
    }

    // ---- profile and vehicles ---------------------------------------------------------------

    /** Multipart profile update: names, e-mail, address and a new picture; a name can't be emptied. */
    private JsonObject updateProfile(RecordedRequest request) {
        // the body byte for byte, one char a byte: the picture part is binary
        JsonObject in = multipart(request.getHeader("Content-Type"), request.getBody().readString(java.nio.charset.StandardCharsets.ISO_8859_1));
        Backend.Driver d = backend.session(request, in);
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        String first = Backend.orEmpty(Backend.str(in, "first_name")).trim(), last = Backend.orEmpty(Backend.str(in, "last_name")).trim();
        if (first.isEmpty() || last.isEmpty()) return Backend.failNoCode();
        d.firstName = first;
        d.lastName = last;
        if (!Backend.orEmpty(Backend.str(in, "email")).isEmpty()) d.email = Backend.str(in, "email");
        d.address = Backend.str(in, "address");
        if (in.has("pictureData")) {
            d.picture = "assets/profiles/" + backend.newId() + ".jpg";
            backend.uploads.put(d.picture, in.get("pictureData").getAsString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        }
        JsonObject out = Backend.ok();
        out.addProperty("first_name", d.firstName);
        out.addProperty("last_name", d.lastName);
        out.addProperty("email", d.email);
        out.addProperty("address", d.address);
        out.addProperty("picture", d.picture);
        out.addProperty("city", d.city);
        out.addProperty("city_id", d.cityId);
        return out;
    }

    /** The parts of a multipart/form-data body given one char a byte, as JSON strings: text parts decoded as UTF-8, a file part's bytes kept one char a byte. */
    private static JsonObject multipart(String contentType, String body) {
        JsonObject in = new JsonObject();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return in;
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find()) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            boolean file = part.substring(0, head).contains("filename=");
            in.addProperty(name.group(1), file ? value : new String(value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), java.nio.charset.StandardCharsets.UTF_8));
        }
        return in;
    }

    /** Makes one of the driver's vehicles the current one; refused while a trip is open. */
    private JsonObject selectVehicle(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        for (Backend.Trip t : backend.trips.values()) {
            if (t.driverId.equals(d.id) && "accepted".equals(t.state)) return Backend.failNoCode();
        }
        String id = Backend.str(in, "vehicle_id");
        for (JsonObject v : d.vehicles) {
            if (v.get("_id").getAsString().equals(id)) {
                JsonElement hourly = in.get("accept_hourly_trips");
                if (hourly != null && !hourly.isJsonNull()) v.addProperty("accept_hourly_trips", hourly.getAsBoolean());
                // selected_services: the ids of the linked services the driver keeps on (a JSON array)
                JsonElement services = in.get("selected_services");
                if (services != null && services.isJsonArray() && v.has("linked_services")) {
                    for (JsonElement s : v.getAsJsonArray("linked_services")) {
                        s.getAsJsonObject().addProperty("is_enabled", services.getAsJsonArray().contains(s.getAsJsonObject().get("_id")));
                    }
                }
                d.currentVehicleId = id;
                return Backend.ok();
            }
        }
        return Backend.failNoCode();
    }

    private JsonObject vehicleDetail(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        for (JsonObject v : d.vehicles) {
            if (v.get("_id").getAsString().equals(Backend.str(in, "vehicle_id"))) {
                JsonObject out = Backend.ok();
                JsonObject copy = Backend.copy(v);
                copy.addProperty("is_selected", v.get("_id").getAsString().equals(d.currentVehicleId));
                out.add("vehicle_detail", copy);
                out.add("document_list", new JsonArray());
                return out;
            }
        }
        return Backend.failNoCode();
    }

    // ---- dates ------------------------------------------------------------------------------

    static String iso(long at) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(at));
    }

    private static long parseIso(String s) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(s).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A date the app sends (yyyy-MM-dd, MM/dd/yyyy or dd MMM yyyy, the device's day), or null. */
    private static Long parseDay(String s) {
        if (s == null || s.isEmpty()) return null;
        for (String pattern : DATE_FORMATS) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setLenient(false);
            try {
                return f.parse(s).getTime();
            } catch (ParseException e) {
                // next form
            }
        }
        return null;
    }

    private static long start(JsonObject in) {
        Long day = parseDay(Backend.str(in, "start_date"));
        return day == null ? 0 : day;
    }

    /** The end of the end date's day, or no end. */
    private static long end(JsonObject in) {
        Long day = parseDay(Backend.str(in, "end_date"));
        return day == null ? Long.MAX_VALUE : day + DAY - 1;
    }

    static long dayStart(long at) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(at);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static JsonArray point(double lat, double lng) {
        JsonArray p = new JsonArray();
        p.add(String.valueOf(lat));
        p.add(String.valueOf(lng));
        return p;
    }

    private static int intOr(JsonObject in, String key, int otherwise) {
        try {
            String v = Backend.str(in, key);
            return v == null ? otherwise : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
