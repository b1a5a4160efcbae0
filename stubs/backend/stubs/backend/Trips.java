// Part of the app-server stand-in: trips: driving, completing, cancelling, pauses, invoices, street pickups and the map proxies.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import okhttp3.mockwebserver.RecordedRequest;
import stubs.backend.Backend.Driver;
import stubs.backend.Backend.Trip;

/**
 * A trip goes through the driver's statuses (is_provider_status): 2 on the way, 4 arrived at the
 * pickup, 6 started, 9 ended; 10 a pause asked of the rider, 11 paused. Fares, distances and
 * addresses are computed from the coordinates the app sends. The rider's side (cancel, answer to a
 * pause) comes from tests through the static methods, as realtime events.
 */
public final class Trips extends Backend.Area {

    // error codes the app knows
    static final String WRONG_START_CODE = "343";
    static final String WRONG_END_CODE = "344";
    static final String NOT_AT_DESTINATION = "345";
    static final String REASON_NEEDED = "346";
    static final String WRONG_TRIP_STATE = "347";
    static final String WALLET_TOO_LOW = "303";

    // the city's tariff (XOF)
    static final double BASE = 500, PER_KM = 250, PER_MIN = 20, MIN_FARE = 1000;

    private static final java.util.Set<String> PATHS = java.util.Set.of("api/dispatch/v1/fare", "api/driver/trip/create",
            "api/shared/trip/config", "api/shared/trip", "api/trip/status", "api/trip/update", "api/trip/verify",
            "api/trip/complete", "api/trip/path", "api/driver/trip/v1/invoice", "api/driver/trip/end",
            "api/driver/trip/wallet", "api/driver/trip/change", "api/driver/trip/cancel",
            "api/driver/trip/back_to_back_status", "api/trip/pause_request", "api/trip/pause_trip",
            "api/trip/pause_update", "api/trip/pause_auto_cancellation");

    Trips(Backend backend) {
        super(backend);
    }

    @Override
    JsonObject answer(RecordedRequest request, String path, JsonObject in, String body) {
        // Unlike an OSRM server, which routes over the road network, this stub joins the given
        // lng,lat points with straight great-circle legs, so a route never bends between the
        // points the app sends.
        if (path.startsWith("lorrorel_osrm/route/v1/driving/")) {
            return route(URLDecoder.decode(path.substring("lorrorel_osrm/route/v1/driving/".length()), StandardCharsets.UTF_8));
        }
        switch (path) {
            case "ghopprapi/1/geocode":
                return reverseGeocode(in);
            case "api/activity_reasons/list":
                return reasons(in);
            default:
                break;
        }
        if (!PATHS.contains(path)) return null;
        Driver d = backend.session(request, in);
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        switch (path) {
            case "api/dispatch/v1/fare":
                return fareEstimate(in);
            case "api/driver/trip/create":
                return create(d, in);
            case "api/shared/trip/config":
                return sharedConfig(d, in);
            case "api/shared/trip":
                return sharedTrips(d);
            default:
                break;
        }
        Trip t = backend.trips.get(Backend.str(in, "trip_id"));
        if (t == null || !t.driverId.equals(d.id)) return Backend.fail(WRONG_TRIP_STATE);
        switch (path) {
            case "api/trip/status":
                return status(d, t);
            case "api/trip/update":
                return update(d, t, in);
            case "api/trip/verify":
                return verify(t, in);
            case "api/trip/complete":
                return complete(d, t, in);
            case "api/trip/path":
                return path(t);
            case "api/driver/trip/v1/invoice":
                return invoice(t);
            case "api/driver/trip/end":
                return endInvoice(t);
            case "api/driver/trip/wallet":
                return checkChange(d, t, in);
            case "api/driver/trip/change":
                return giveChange(d, t, in);
            case "api/driver/trip/cancel":
                return cancel(t, in);
            case "api/driver/trip/back_to_back_status":
                t.backToBack = Backend.bool(in, "back_to_back_status");
                return Backend.ok();
            case "api/trip/pause_request":
                return pauseRequest(t, in);
            case "api/trip/pause_trip":
            case "api/trip/pause_update":
            case "api/trip/pause_auto_cancellation":
                return pauseEnd(t, path);
            default:
                return null;
        }
    }

    // ---- the rider's side (tests) ----------------------------------------------------------

    /** The rider cancels the trip: it ends with the cancellation fee and a TRIP cancel event goes to the app. */
    public static void riderCancels(Backend backend, String tripId, double fee) {
        Trip t;
        synchronized (backend) {
            t = backend.trips.get(tripId);
            t.state = "cancelled";
            t.cancelReason = "rider";
        }
        JsonObject event = event("TRIP", "cancel", tripId, backend);
        JsonObject message = new JsonObject();
        message.addProperty("trip_id", tripId);
        message.addProperty("cancelled_by", t.riderName);
        message.addProperty("cancelled_at", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        message.addProperty("cancellation_fee", fee);
        message.addProperty("currency", "XOF");
        event.add("message", message);
        backend.push(event.toString());
    }

    /** The rider answers the driver's pause request; a PAUSE event tells the app. */
    public static void riderAnswersPause(Backend backend, String tripId, boolean accepted) {
        Trip t;
        synchronized (backend) {
            t = backend.trips.get(tripId);
            if (t.providerStatus != 10) throw new IllegalStateException("no pause asked");
            t.providerStatus = accepted ? 11 : 6;
            t.pauseState = accepted ? "started" : "canceled";
            if (accepted) t.pauseStartedAt = System.currentTimeMillis();
        }
        JsonObject event = event("PAUSE", accepted ? "accepted" : "canceled", tripId, backend);
        event.addProperty("pause_id", t.pauseId);
        backend.push(event.toString());
    }

    /** The office ends the driver's started trip where the driver is; the app is told with push 241 (DeviceRun). Its id. */
    public static String officeEnds(Backend backend, Driver d) {
        synchronized (backend) {
            Trip t = null;
            for (Trip n : backend.trips.values()) {
                if (n.driverId.equals(d.id) && "accepted".equals(n.state) && n.startedAt > 0 && n.providerStatus != 9) t = n;
            }
            if (t == null) throw new IllegalStateException("the driver has no trip under way");
            t.distanceKm = located(d) ? travelledKm(t, lastLat(d), lastLng(d)) : 0;
            t.minutes = Math.max(1, minutesDriven(t));
            t.fare = fare(t.distanceKm, t.minutes);
            t.completedAt = System.currentTimeMillis();
            t.providerStatus = 9;
            return t.id;
        }
    }

    private static JsonObject event(String name, String action, String tripId, Backend backend) {
        JsonObject event = new JsonObject();
        event.addProperty("id", backend.newId());
        event.addProperty("event", name);
        event.addProperty("action", action);
        event.addProperty("trip_id", tripId);
        return event;
    }

    // ---- driving ---------------------------------------------------------------------------

    private JsonObject status(Driver d, Trip t) {
        JsonObject trip = new JsonObject();
        trip.addProperty("_id", t.id);
        trip.addProperty("is_provider_status", t.providerStatus);
        trip.addProperty("is_provider_accepted", "requested".equals(t.state) ? 2 : 1);
        trip.addProperty("trip_type", t.tripType);
        trip.addProperty("payment_mode", t.paymentMode);
        trip.addProperty("is_trip_cancelled", "cancelled".equals(t.state) ? 1 : 0);
        trip.addProperty("is_trip_cancelled_by_user", "rider".equals(t.cancelReason) ? 1 : 0);
        trip.addProperty("is_trip_end", t.providerStatus == 9 ? 1 : 0);
        trip.addProperty("unit", 1);
        trip.addProperty("currency", "XOF");
        trip.addProperty("source_address", t.sourceAddress);
        trip.addProperty("destination_address", t.destinationAddress);
        trip.add("sourceLocation", latLng(t.sourceLat, t.sourceLng));
        if (hasDestination(t)) {
            trip.add("destinationLocation", latLng(t.destinationLat, t.destinationLng));
        }
        if (located(d)) trip.add("providerLocation", lastLatLng(d));
        rider(trip, t, d);
        trip.addProperty("is_start_pin_required", t.startPin != null);
        trip.addProperty("city_id", d.cityId);
        trip.addProperty("service_type_id", d.currentVehicleId);
        trip.addProperty("enable_trip_pause", t.tripType == 0);
        trip.addProperty("service_back_to_back_status", true);
        trip.addProperty("provider_back_to_back_status", t.backToBack);
        // so far while it runs, as ended once it has
        trip.addProperty("total_distance", t.providerStatus == 9 ? t.distanceKm : t.startedAt > 0 && located(d) ? travelledKm(t, lastLat(d), lastLng(d)) : 0);
        trip.addProperty("total_time", t.providerStatus == 9 ? t.minutes : t.startedAt > 0 ? minutesDriven(t) : 0);
        trip.addProperty("total", t.fare);
        if (t.hourlyMinutes > 0) trip.addProperty("selected_hourly_duration", t.hourlyMinutes);
        if (t.startedAt > 0) trip.addProperty("provider_trip_start_time", Records.iso(t.startedAt));
        if (t.pauseId != null) {
            JsonObject pause = new JsonObject();
            pause.addProperty("_id", t.pauseId);
            pause.addProperty("status", t.pauseState);
            pause.addProperty("started_by_reason", t.pauseReason);
            pause.addProperty("started_by_user_type", "driver");
            JsonArray log = new JsonArray();
            log.add(pause);
            trip.add("pause_log", log);
        }
        JsonObject out = Backend.ok();
        out.add("trip", trip);
        if (t.providerStatus == 11) out.add("trip_pause_watch", pauseWatch(t));
        if (t.hourlyMinutes > 0 && t.startedAt > 0 && t.providerStatus != 9) out.add("hourly_timer", hourlyTimer(t));
        out.addProperty("map_pin_image_url", "pins/car.png");
        double toPickup = !located(d) ? 0 : km(lastLat(d), lastLng(d), t.sourceLat, t.sourceLng);
        out.addProperty("provider_to_pickup", round(toPickup));
        out.addProperty("provider_reach_time", reachMinutes(toPickup));
        if (hasDestination(t)) {
            out.addProperty("estimate_price", fare(km(t.sourceLat, t.sourceLng, t.destinationLat, t.destinationLng), 0));
        }
        JsonObject next = t.backToBack ? incoming(d, t) : null;
        if (next != null) out.add("incoming_back_to_back_trip", next);
        JsonArray accepted = nextTrips(d, t);
        if (!accepted.isEmpty()) out.add("next_back_to_back_trips", accepted);
        return out;
    }

    /** The rider's name, phone and id, as a trip carries them. */
    private static void rider(JsonObject into, Trip t, Driver d) {
        String[] name = Backend.names(t.riderName);
        into.addProperty("user_id", t.id.substring(0, 12));
        into.addProperty("user_first_name", name[0]);
        into.addProperty("user_last_name", name[1]);
        into.addProperty("user_phone", t.riderPhone);
        into.addProperty("user_country_code", d.countryPhoneCode);
    }

    /** An accepted pause: its wait so far, charged at the time rate. */
    private static JsonObject pauseWatch(Trip t) {
        long seconds = (System.currentTimeMillis() - t.pauseStartedAt) / 1000;
        JsonObject watch = new JsonObject();
        watch.addProperty("waiting_message", String.format(Locale.ROOT, "Trip paused: the wait is charged %.0f XOF a minute", PER_MIN));
        watch.addProperty("waiting_timer_text", clock(seconds));
        watch.addProperty("waiting_fees", Math.round(seconds * PER_MIN / 60));
        return watch;
    }

    /** A started hourly trip: the booked time left, then the time past it, charged at the time rate. */
    private static JsonObject hourlyTimer(Trip t) {
        long left = t.hourlyMinutes * 60L - (System.currentTimeMillis() - t.startedAt) / 1000;
        JsonObject timer = new JsonObject();
        if (left >= 0) {
            timer.addProperty("waiting_message", String.format(Locale.ROOT, "Time left of the %d min booked", t.hourlyMinutes));
            timer.addProperty("waiting_timer_text", clock(left));
        } else {
            timer.addProperty("waiting_message", String.format(Locale.ROOT, "Past the %d min booked: %.0f XOF a minute", t.hourlyMinutes, PER_MIN));
            timer.addProperty("waiting_timer_text", clock(-left));
            timer.addProperty("waiting_fees", Math.round(-left * PER_MIN / 60));
        }
        return timer;
    }

    /** Seconds as minutes:seconds. */
    private static String clock(long seconds) {
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The trips the driver accepted back to back after this one, each with the time to its pickup by way of this trip's destination. */
    private JsonArray nextTrips(Driver d, Trip current) {
        JsonArray list = new JsonArray();
        boolean after = false;
        for (Trip n : backend.trips.values()) {
            if (after && n.driverId.equals(d.id) && "accepted".equals(n.state)) {
                JsonObject next = new JsonObject();
                next.addProperty("_id", n.id);
                rider(next, n, d);
                next.addProperty("user_rating", 4.6);
                next.addProperty("source_address", n.sourceAddress);
                next.addProperty("destination_address", n.destinationAddress);
                next.add("sourceLocation", latLng(n.sourceLat, n.sourceLng));
                double km = km(current.destinationLat, current.destinationLng, n.sourceLat, n.sourceLng)
                        + (located(d) ? km(lastLat(d), lastLng(d), current.destinationLat, current.destinationLng) : 0);
                next.addProperty("estimated_provider_to_pickup_time", reachMinutes(km));
                list.add(next);
            }
            after |= n == current;
        }
        return list;
    }

    /** A request to the driver still waiting for its answer, offered as the next trip while the driver takes back-to-back trips. */
    private JsonObject incoming(Driver d, Trip current) {
        for (Trip n : backend.trips.values()) {
            long left = n.respondSeconds - (System.currentTimeMillis() - n.requestedAt) / 1000;
            if (n == current || !n.driverId.equals(d.id) || !"requested".equals(n.state) || left < 0) continue;
            JsonObject next = new JsonObject();
            next.addProperty("trip_id", n.id);
            next.addProperty("is_provider_accepted", 2);
            next.addProperty("time_left_to_responds_trip", (int) left);
            next.addProperty("source_address", n.sourceAddress);
            next.addProperty("destination_address", n.destinationAddress);
            next.add("sourceLocation", latLng(n.sourceLat, n.sourceLng));
            // from the driver to the next pickup
            toPickup(next, d, n);
            next.addProperty("distance_unit", "km");
            next.addProperty("service_type_name", backend.serviceName(d));
            JsonObject user = new JsonObject();
            String[] name = Backend.names(n.riderName);
            user.addProperty("first_name", name[0]);
            user.addProperty("last_name", name[1]);
            user.addProperty("phone", n.riderPhone);
            user.addProperty("rate", 4.6);
            next.add("user", user);
            return next;
        }
        return null;
    }

    /** The driver's way to a requested trip's pickup: its km and minutes (none before the driver's first fix). */
    static void toPickup(JsonObject into, Driver d, Trip t) {
        if (!located(d)) return;
        double km = km(lastLat(d), lastLng(d), t.sourceLat, t.sourceLng);
        into.addProperty("provider_to_pickup", round(km));
        into.addProperty("provider_reach_time", reachMinutes(km));
    }

    /** Arrived (4) from on the way, started (6) from arrived with the rider's start code. */
    private JsonObject update(Driver d, Trip t, JsonObject in) {
        int status = (int) num(in, "is_provider_status");
        if (status == 4 && t.providerStatus == 2) {
            t.providerStatus = 4;
        } else if (status == 6 && t.providerStatus == 4) {
            if (t.startPin != null && !t.startPin.equals(Backend.str(in, "start_pin"))) return Backend.fail(WRONG_START_CODE);
            t.providerStatus = 6;
            t.startedAt = System.currentTimeMillis();
        } else {
            return Backend.fail(WRONG_TRIP_STATE);
        }
        return status(d, t);
    }

    /** The driver may end a started trip only within 500 m of its destination (or anywhere without one). */
    private JsonObject verify(Trip t, JsonObject in) {
        if (t.providerStatus != 6) return Backend.fail(WRONG_TRIP_STATE);
        if (!atDestination(t, in)) return Backend.fail(NOT_AT_DESTINATION);
        return Backend.ok();
    }

    private JsonObject complete(Driver d, Trip t, JsonObject in) {
        if (t.providerStatus != 6) return Backend.fail(WRONG_TRIP_STATE);
        if (!atDestination(t, in)) return Backend.fail(NOT_AT_DESTINATION);
        if (t.endPin != null && !t.endPin.equals(Backend.str(in, "end_pin"))) return Backend.fail(WRONG_END_CODE);
        double lat = Double.parseDouble(Backend.str(in, "latitude")), lng = Double.parseDouble(Backend.str(in, "longitude"));
        t.distanceKm = travelledKm(t, lat, lng);
        t.minutes = Math.max(1, minutesDriven(t));
        t.fare = fare(t.distanceKm, t.minutes);
        t.completedAt = System.currentTimeMillis();
        t.providerStatus = 9;
        if (!hasDestination(t)) {
            t.destinationAddress = Backend.str(in, "destination_address");
            t.destinationLat = lat;
            t.destinationLng = lng;
        }
        JsonObject out = Backend.ok();
        out.addProperty("trip_id", t.id);
        return out;
    }

    private JsonObject path(Trip t) {
        JsonObject location = new JsonObject();
        location.addProperty("googlePathStartLocationToPickUpLocation", "");
        location.addProperty("googlePickUpLocationToDestinationLocation", "");
        location.add("startTripToEndTripLocations", new JsonArray());
        JsonObject out = Backend.ok();
        out.add("triplocation", location);
        return out;
    }

    // ---- invoice, payment and change ---------------------------------------------------------

    private JsonObject invoice(Trip t) {
        if (t.providerStatus != 9) return Backend.fail(WRONG_TRIP_STATE);
        JsonArray items = new JsonArray();
        items.add(row("Base fare", BASE, "normal"));
        items.add(row(String.format(Locale.ROOT, "Distance (%.1f km)", t.distanceKm), t.distanceKm * PER_KM, "normal"));
        items.add(row(String.format(Locale.ROOT, "Time (%d min)", Math.round(t.minutes)), t.minutes * PER_MIN, "normal"));
        items.add(row("Total", t.fare, "total"));
        JsonObject invoice = new JsonObject();
        invoice.add("items", items);
        invoice.add("details", items.deepCopy());
        invoice.addProperty("is_change_allowed", t.paymentMode == 1);
        JsonObject trip = new JsonObject();
        trip.addProperty("cash_payment", t.paymentMode == 1 ? t.fare : 0);
        trip.addProperty("currency", "XOF");
        trip.addProperty("payment_mode", t.paymentMode);
        trip.addProperty("trip_type", t.tripType);
        JsonObject out = Backend.ok();
        out.add("invoice", invoice);
        out.add("trip", trip);
        return out;
    }

    private static JsonObject row(String title, double amount, String type) {
        JsonObject r = new JsonObject();
        r.addProperty("title", title);
        r.addProperty("amount", String.format(Locale.ROOT, "%.0f", amount));
        r.addProperty("type", type);
        return r;
    }

    /** The driver confirms the payment collected: the trip is done. */
    private JsonObject endInvoice(Trip t) {
        if (t.providerStatus != 9) return Backend.fail(WRONG_TRIP_STATE);
        t.state = "completed";
        return Backend.ok();
    }

    /** Cash handed over above the fare becomes change for the rider's wallet, paid from the driver's wallet. */
    private JsonObject checkChange(Driver d, Trip t, JsonObject in) {
        double change = changeFor(t, in);
        if (t.providerStatus != 9 || change <= 0) return Backend.fail(WRONG_TRIP_STATE);
        if (d.wallet < change) return Backend.fail(WALLET_TOO_LOW);
        JsonObject out = Backend.ok();
        out.addProperty("change_amount", change);
        return out;
    }

    private JsonObject giveChange(Driver d, Trip t, JsonObject in) {
        JsonObject check = checkChange(d, t, in);
        if (!check.get("success").getAsBoolean()) return check;
        double change = check.get("change_amount").getAsDouble();
        d.wallet -= change;
        t.changeGiven += change;
        // the change ends the invoice, as trip/end does
        t.state = "completed";
        return check;
    }

    private static double changeFor(Trip t, JsonObject in) {
        try {
            return Double.parseDouble(Backend.orEmpty(Backend.str(in, "amount")).trim()) - t.fare - t.changeGiven;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- cancelling and pausing ------------------------------------------------------------

    private JsonObject reasons(JsonObject in) {
        String type = Backend.orEmpty(Backend.str(in, "reason_type"));
        String[] texts = "2".equals(type)
                ? new String[] {"The rider asked for a stop", "Fuel", "Rest break"}
                : new String[] {"The rider did not come", "The rider asked me to cancel", "Vehicle problem"};
        JsonArray list = new JsonArray();
        for (String text : texts) {
            JsonObject r = new JsonObject();
            r.addProperty("_id", backend.newId());
            r.addProperty("reason", text);
            list.add(r);
        }
        JsonObject out = Backend.ok();
        out.add("data", list);
        return out;
    }

    private JsonObject cancel(Trip t, JsonObject in) {
        String reason = Backend.orEmpty(Backend.str(in, "cancel_reason")).trim();
        if (reason.isEmpty()) return Backend.fail(REASON_NEEDED);
        if (!"accepted".equals(t.state) || t.providerStatus > 4) return Backend.fail(WRONG_TRIP_STATE);
        t.state = "cancelled";
        t.cancelReason = reason;
        return Backend.ok();
    }

    private JsonObject pauseRequest(Trip t, JsonObject in) {
        if (t.providerStatus != 6) return Backend.fail(WRONG_TRIP_STATE);
        t.providerStatus = 10;
        t.pauseId = backend.newId();
        t.pauseState = "pending";
        t.pauseReason = Backend.str(in, "started_by_reason");
        return Backend.ok();
    }

    /** The driver withdraws the request (pause_trip) or ends the pause (pause_update, auto-cancellation). */
    private JsonObject pauseEnd(Trip t, String path) {
        if (path.endsWith("pause_trip") ? t.providerStatus != 10 : t.providerStatus != 11) return Backend.fail(WRONG_TRIP_STATE);
        t.pauseState = path.endsWith("pause_trip") ? "canceled" : "ended";
        t.providerStatus = 6;
        return Backend.ok();
    }

    // ---- street pickups and shared trips -----------------------------------------------------

    private JsonObject fareEstimate(JsonObject in) {
        double km = num(in, "distance") / 1000;
        double minutes = num(in, "time") / 60;
        JsonObject out = Backend.ok();
        out.addProperty("base_price", BASE);
        out.addProperty("price_per_unit_distance", PER_KM);
        out.addProperty("price_per_unit_time", PER_MIN);
        out.addProperty("distance", String.valueOf(round(km)));
        out.addProperty("time", Math.round(minutes));
        out.addProperty("estimated_fare", fare(km, minutes));
        out.addProperty("is_min_fare_used", BASE + km * PER_KM + minutes * PER_MIN < MIN_FARE ? 1 : 0);
        return out;
    }

    /** A walk-in rider (trip type 6) or a shared ride (14): the trip starts at once where the driver is. */
    private JsonObject create(Driver d, JsonObject in) {
        Trip t = new Trip();
        t.id = backend.newId();
        t.driverId = d.id;
        t.requestedAt = System.currentTimeMillis();
        t.state = "accepted";
        t.tripType = (int) num(in, "trip_type");
        t.providerStatus = 6;
        t.startedAt = t.requestedAt;
        t.startPin = null;
        String name = Backend.orEmpty(Backend.str(in, "user_name")).trim();
        t.riderName = name.isEmpty() ? "Walk-in rider" : name;
        t.serviceType = Backend.str(in, "service_type");
        t.passengers = Math.max(1, (int) num(in, "number_of_passenger"));
        t.riderPhone = Backend.orEmpty(Backend.str(in, "phone"));
        t.sourceAddress = Backend.str(in, "source_address");
        t.sourceLat = Double.parseDouble(Backend.str(in, "latitude"));
        t.sourceLng = Double.parseDouble(Backend.str(in, "longitude"));
        String destination = Backend.orEmpty(Backend.str(in, "destination_address"));
        t.destinationAddress = destination;
        if (!destination.isEmpty()) {
            t.destinationLat = Double.parseDouble(Backend.str(in, "d_latitude"));
            t.destinationLng = Double.parseDouble(Backend.str(in, "d_longitude"));
        }
        backend.trips.put(t.id, t);
        d.available = false;
        JsonObject out = Backend.ok();
        out.addProperty("trip_id", t.id);
        return out;
    }

    private JsonObject sharedConfig(Driver d, JsonObject in) {
        JsonObject out = Backend.ok();
        String service = Backend.str(in, "service_type");
        out.addProperty("service_type_id", Backend.orEmpty(service != null ? service : Backend.str(in, "service_id")));
        // a walk-in client's name is not known before the driver asks it
        out.addProperty("client_name", "");
        int booked = 0;
        for (Trip t : openShared(d)) booked += t.passengers;
        out.addProperty("vehicle_capacity", 4 - booked);
        return out;
    }

    /** The driver's open shared rides, each with its estimate from the straight distance. */
    private JsonObject sharedTrips(Driver d) {
        JsonArray list = new JsonArray();
        String service = null;
        for (Trip t : openShared(d)) {
            double km = !hasDestination(t) ? 0 : km(t.sourceLat, t.sourceLng, t.destinationLat, t.destinationLng);
            JsonObject s = new JsonObject();
            s.addProperty("trip_id", t.id);
            s.addProperty("is_trip_end", t.providerStatus == 9 ? 1 : 0);
            s.addProperty("is_provider_accepted", 1);
            s.addProperty("source_address", t.sourceAddress);
            s.addProperty("destination_address", t.destinationAddress);
            s.add("sourceLocation", latLng(t.sourceLat, t.sourceLng));
            if (km > 0) s.add("destinationLocation", latLng(t.destinationLat, t.destinationLng));
            s.addProperty("total_distance", round(km));
            s.addProperty("estimate_price", fare(km, km * 2));
            s.addProperty("unit", 1);
            s.addProperty("currency", "XOF");
            s.addProperty("number_of_passenger", t.passengers);
            String[] name = Backend.names(t.riderName);
            JsonObject user = new JsonObject();
            user.addProperty("first_name", name[0]);
            user.addProperty("last_name", name[1]);
            s.add("user", user);
            list.add(s);
            service = t.serviceType;
        }
        if (list.isEmpty()) return Backend.failNoCode();
        JsonObject out = Backend.ok();
        out.addProperty("is_shared_service", true);
        out.addProperty("service_type_id", service);
        out.add("shared_trips", list);
        return out;
    }

    private java.util.List<Trip> openShared(Driver d) {
        java.util.List<Trip> open = new java.util.ArrayList<>();
        for (Trip t : backend.trips.values()) {
            if (t.driverId.equals(d.id) && t.tripType == 14 && "accepted".equals(t.state)) open.add(t);
        }
        return open;
    }

    // ---- map proxies -------------------------------------------------------------------------

    /** OSRM route over lng,lat;lng,lat: the straight legs, their length and a 30 km/h drive. */
    private JsonObject route(String locations) {
        // The points are split only on ";" and ",", so any OSRM option such as ?overview=full left
        // in the path reaches parseDouble and throws here instead of being applied.
        String[] points = locations.split(";");
        StringBuilder polyline = new StringBuilder();
        double meters = 0;
        long lastLat = 0, lastLng = 0;
        double prevLat = 0, prevLng = 0;
        for (int i = 0; i < points.length; i++) {
            String[] p = points[i].split(",");
            double lng = Double.parseDouble(p[0]), lat = Double.parseDouble(p[1]);
            if (i > 0) meters += km(prevLat, prevLng, lat, lng) * 1000;
            long eLat = Math.round(lat * 1e5), eLng = Math.round(lng * 1e5);
            encode(eLat - lastLat, polyline);
            encode(eLng - lastLng, polyline);
            lastLat = eLat;
            lastLng = eLng;
            prevLat = lat;
            prevLng = lng;
        }
        JsonObject r = new JsonObject();
        r.addProperty("geometry", polyline.toString());
        r.addProperty("distance", Math.round(meters));
        // The duration is the straight length driven at a flat 30 km/h (about 8.33 m/s), so 1000 m
        // gives 120 s, where a real OSRM server uses the speeds of its routing profile along the
        // roads.
        r.addProperty("duration", Math.round(meters / (30 / 3.6)));
        JsonArray routes = new JsonArray();
        routes.add(r);
        JsonObject out = new JsonObject();
        out.addProperty("code", "Ok");
        // The reply holds a single route with only geometry, distance and duration, while a real
        // OSRM route response also carries legs, weights and a waypoints array.
        out.add("routes", routes);
        return out;
    }

    private static void encode(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    /** The streets and places of Lomé the geocoder knows (name, latitude, longitude). */
    private static final Object[][] PLACES = {
        {"Boulevard du 13 Janvier", 6.1319, 1.2228}, {"Assivito Market", 6.1287, 1.2215}, {"Rue du Commerce", 6.1262, 1.2190},
        {"Avenue de la Libération", 6.1390, 1.2170}, {"Boulevard Circulaire", 6.1440, 1.2250}, {"Boulevard de la Marina", 6.1235, 1.2330},
        {"Avenue Jean-Paul II", 6.1520, 1.2020}, {"Université de Lomé", 6.1750, 1.2130}, {"Aéroport de Lomé", 6.1656, 1.2545},
        {"Port de Lomé", 6.1390, 1.2820},
    };

    /** GraphHopper reverse geocoding of point=lat,lng: the nearest known street or place. */
    private JsonObject reverseGeocode(JsonObject in) {
        // Unlike the GraphHopper geocoding API, which searches its map data, this stub only picks
        // the nearest of the ten fixed places above, whatever the point is, and every hit is named
        // in Lomé, Togo.
        String[] p = Backend.orEmpty(Backend.str(in, "point")).split(",");
        double lat = Double.parseDouble(p[0]), lng = Double.parseDouble(p[1]);
        Object[] nearest = PLACES[0];
        for (Object[] place : PLACES) {
            if (km(lat, lng, (double) place[1], (double) place[2]) < km(lat, lng, (double) nearest[1], (double) nearest[2])) nearest = place;
        }
        JsonObject hit = new JsonObject();
        hit.addProperty("name", (String) nearest[0]);
        hit.addProperty("city", "Lomé");
        hit.addProperty("country", "Togo");
        JsonArray hits = new JsonArray();
        hits.add(hit);
        JsonObject out = new JsonObject();
        // Only one hit is returned and it carries just a name, city and country, with no point,
        // street or other fields that GraphHopper hits give.
        out.add("hits", hits);
        return out;
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** A trip given a destination (a street pickup may have none). */
    private static boolean hasDestination(Trip t) {
        return t.destinationAddress != null && !t.destinationAddress.isEmpty();
    }

    private static boolean atDestination(Trip t, JsonObject in) {
        if (!hasDestination(t)) return true;
        String lat = Backend.str(in, "latitude"), lng = Backend.str(in, "longitude");
        return lat != null && lng != null
                && km(Double.parseDouble(lat), Double.parseDouble(lng), t.destinationLat, t.destinationLng) <= 0.5;
    }

    /** The road driven from the pickup to this point: the straight line and a quarter more. */
    private static double travelledKm(Trip t, double lat, double lng) {
        return round(km(t.sourceLat, t.sourceLng, lat, lng) * 1.25);
    }

    private static long minutesDriven(Trip t) {
        return Math.round((System.currentTimeMillis() - t.startedAt) / 60000.0);
    }

    private static boolean located(Driver d) {
        return d.lastLocation != null && !d.lastLocation.isEmpty();
    }

    static double num(JsonObject in, String key) {
        try {
            return Double.parseDouble(Backend.orEmpty(Backend.str(in, key)).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Minutes to drive this far in town (30 km/h). */
    static double reachMinutes(double km) {
        return Math.ceil(km * 2);
    }

    static double fare(double km, double minutes) {
        return Math.max(MIN_FARE, Math.round((BASE + km * PER_KM + minutes * PER_MIN) / 5) * 5.0);
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonArray latLng(double lat, double lng) {
        JsonArray a = new JsonArray();
        a.add(String.valueOf(lat));
        a.add(String.valueOf(lng));
        return a;
    }

    private static JsonArray lastLatLng(Driver d) {
        return latLng(lastLat(d), lastLng(d));
    }

    private static double lastLat(Driver d) {
        return coordinate(d, "lat", 0);
    }

    private static double lastLng(Driver d) {
        return coordinate(d, "lng", 1);
    }

    /** The newest PULSE location: an object with lat/lng, or a [lat, lng] pair. */
    private static double coordinate(Driver d, String key, int index) {
        com.google.gson.JsonElement newest = d.lastLocation.get(d.lastLocation.size() - 1);
        if (newest.isJsonObject() && newest.getAsJsonObject().has(key)) return newest.getAsJsonObject().get(key).getAsDouble();
        if (newest.isJsonArray()) return newest.getAsJsonArray().get(index).getAsDouble();
        return 0;
    }
}
