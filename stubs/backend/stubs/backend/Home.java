// Part of the app-server stand-in: the home screen: dashboard feeds, alerts, surge zones, champions on the map, realtime home events.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.RecordedRequest;

final class Home extends Backend.Area {

    /** Surge zones per city id: a square around a centre, with its level. */
    private final List<JsonObject> surges = new ArrayList<>();
    /** Apps the server tells the app not to run beside it (app_conflict_guard_list). */
    private final List<String> conflictingApps = List.of("com.ubercab.driver", "ee.mtakso.driver", "com.heetch.driver");
    /** Trip-request receipts the app reported (api/event/notification). */
    private final List<JsonObject> receipts = new ArrayList<>();

    Home(Backend backend) {
        super(backend);
        surge("Lomé", "Grand Marché", 6.1300, 1.2220, 2);
        surge("Lomé", "Aéroport", 6.1660, 1.2540, 1);
    }

    private void surge(String city, String name, double lat, double lng, int level) {
        for (List<JsonObject> list : backend.cities.values()) {
            for (JsonObject c : list) {
                if (!c.get("cityname").getAsString().equals(city)) continue;
                JsonObject z = new JsonObject();
                z.addProperty("id", backend.newId());
                z.addProperty("zone_id", name);
                z.addProperty("city_id", c.get("_id").getAsString());
                z.addProperty("surge_level", level);
                JsonArray boundary = new JsonArray();
                double d = 0.005;
                for (double[] p : new double[][] {{-d, -d}, {-d, d}, {d, d}, {d, -d}}) boundary.add(point(lat + p[0], lng + p[1]));
                z.add("zone_boundary", boundary);
                z.add("zone_center", point(lat, lng));
                surges.add(z);
            }
        }
    }

    private static JsonArray point(double lat, double lng) {
        JsonArray a = new JsonArray();
        a.add(String.valueOf(lat));
        a.add(String.valueOf(lng));
        return a;
    }

    @Override
    JsonObject answer(RecordedRequest request, String path, JsonObject in, String body) {
        switch (path) {
            case "api/driver/services":
                return services(backend.session(request, in));
            case "api_driver/v1/home/feeds":
                return feeds(backend.session(request, in));
            case "api_driver/v1/home/alerts":
                return alerts(backend.session(request, in));
            case "api_driver/v1/surges":
                return surges(backend.session(request, in), in);
            case "api/config/services":
                return vehicleTypes(backend.session(request, in), in);
            case "api/driver/type": {
                Backend.Driver d = backend.session(request, in);
                if (d == null) return Backend.fail(Backend.INVALID_SESSION);
                JsonObject vehicle = backend.currentVehicle(d);
                if (vehicle == null || Backend.str(in, "typeid") == null) return Backend.failNoCode();
                vehicle.addProperty("service_type_id", Backend.str(in, "typeid"));
                return Backend.ok();
            }
            case "api/dispatch/active":
                return activeChampions(backend.session(request, in));
            case "api/event/notification": {
                receipts.add(in);
                return Backend.ok();
            }
            default:
                return null;
        }
    }

    /** Home cards: street pickup with the driver's street-pickup vehicles, then bonus and pause. */
    private JsonObject services(Backend.Driver d) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonArray list = new JsonArray();
        JsonArray street = new JsonArray();
        for (JsonObject v : d.vehicles) {
            JsonObject s = new JsonObject();
            s.addProperty("_id", v.get("_id").getAsString());
            s.addProperty("vehicle_type_id", v.get("_id").getAsString());
            s.addProperty("name", v.get("service_name").getAsString());
            s.addProperty("is_street_pickup_applicable", true);
            s.addProperty("is_shared_service", v.get("is_shared_service").getAsBoolean());
            s.addProperty("is_driver_service", v.get("is_driver_service").getAsBoolean());
            s.addProperty("is_enabled", v.get("_id").getAsString().equals(d.currentVehicleId));
            street.add(s);
        }
        JsonObject config = new JsonObject();
        config.add("street_pickup_services", street);
        list.add(card("Street pickup", "/driver/street_pickup", 6, config));
        list.add(card("Bonus", "/driver/bonus_home", 2, null));
        list.add(card("Pause", "/driver/pause_home", 3, null));
        JsonObject out = Backend.ok();
        out.add("services", list);
        out.addProperty("app_conflict_guard", "on");
        JsonArray apps = new JsonArray();
        conflictingApps.forEach(apps::add);
        out.add("app_conflict_guard_list", apps);
        return out;
    }

    private JsonObject card(String name, String url, int type, JsonObject config) {
        JsonObject c = new JsonObject();
        c.addProperty("_id", backend.newId());
        c.addProperty("name", name);
        c.addProperty("url", url);
        c.addProperty("service_type", type);
        String icon = "icons/" + url.substring(url.lastIndexOf('/') + 1);
        c.addProperty("icon", icon + ".png");
        c.addProperty("offline_icon", icon + "_offline.png");
        if (config != null) c.add("config", config);
        return c;
    }

    /** Feeds: an ads section asking the driver to share the referral code and to top up. */
    private JsonObject feeds(Backend.Driver d) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonArray content = new JsonArray();
        content.add(feed("Invite a friend", "Share your code " + d.referralCode, "/driver/referral"));
        content.add(feed("Wallet", "Balance " + Math.round(d.wallet) + " CFA", "/driver/wallet"));
        JsonObject section = new JsonObject();
        section.addProperty("type", "ads");
        section.addProperty("title", "For you");
        section.add("content", content);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject out = Backend.ok();
        out.add("data", sections);
        return out;
    }

    private JsonObject feed(String name, String description, String deepLink) {
        JsonObject f = new JsonObject();
        f.addProperty("id", backend.newId());
        f.addProperty("name", name);
        f.addProperty("description", description);
        f.addProperty("image", "feeds/" + deepLink.substring(deepLink.lastIndexOf('/') + 1) + ".png");
        f.addProperty("deep_link", "https://lorrorel.example" + deepLink);
        return f;
    }

    /** Alerts from the driver's state: a wallet below zero, documents missing, surges in the city. */
    private JsonObject alerts(Backend.Driver d) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonArray list = new JsonArray();
        if (d.wallet < 0) list.add(alert("Negative balance", "Top up your wallet to receive trips.", "Top up", "/driver/topup"));
        if (d.documentsUploaded != 1) list.add(alert("Documents", "Some documents are missing.", "Upload", "/driver/documents"));
        for (JsonObject z : surges) {
            if (z.get("city_id").getAsString().equals(d.cityId)) {
                list.add(alert("High demand", "Level " + z.get("surge_level").getAsInt() + " near " + z.get("zone_id").getAsString() + ".", null, null));
            }
        }
        JsonObject out = Backend.ok();
        out.add("data", list);
        return out;
    }

    private static JsonObject alert(String title, String message, String actionTitle, String deepLink) {
        JsonObject a = new JsonObject();
        a.addProperty("type", "info");
        a.addProperty("title", title);
        a.addProperty("message", message);
        if (deepLink != null) {
            JsonObject action = new JsonObject();
            action.addProperty("title", actionTitle);
            action.addProperty("deep_link", "https://lorrorel.example" + deepLink);
            a.add("action", action);
        }
        JsonObject style = new JsonObject();
        style.addProperty("background_color", "#FFF4E0");
        style.addProperty("title_color", "#3A2A00");
        style.addProperty("message_color", "#3A2A00");
        style.addProperty("action_title_color", "#FFFFFF");
        style.addProperty("action_background_color", "#B35C00");
        a.add("style", style);
        return a;
    }

    /** The surge zones of the asked city (the driver's when none is named). */
    private JsonObject surges(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        String city = Backend.str(in, "city_id") == null ? d.cityId : Backend.str(in, "city_id");
        JsonArray list = new JsonArray();
        for (JsonObject z : surges) if (z.get("city_id").getAsString().equals(city)) list.add(Backend.copy(z));
        JsonObject out = Backend.ok();
        out.add("data", list);
        return out;
    }

    /** The city types of the asked country: one per service the drivers' vehicles offer. */
    private JsonObject vehicleTypes(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonObject country = backend.countryByIso(Backend.orEmpty(Backend.str(in, "country_code")).toUpperCase(java.util.Locale.ROOT));
        // an address without a country code (reverse geocoding gives none) names the country
        for (JsonObject c : backend.countries) {
            if (country == null && c.get("countryname").getAsString().equalsIgnoreCase(Backend.orEmpty(Backend.str(in, "country")))) country = c;
        }
        if (country == null) return Backend.failNoCode();
        JsonArray types = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (Backend.Driver other : backend.drivers.values()) {
            if (!country.get("_id").getAsString().equals(other.countryId)) continue;
            for (JsonObject v : other.vehicles) {
                String name = v.get("service_name").getAsString();
                if (seen.contains(name)) continue;
                seen.add(name);
                JsonObject t = new JsonObject();
                t.addProperty("_id", v.get("_id").getAsString());
                t.addProperty("typeid", name.toLowerCase(java.util.Locale.ROOT));
                t.addProperty("base_price", 500);
                t.addProperty("base_price_distance", 1);
                t.addProperty("price_per_unit_distance", 250);
                t.addProperty("price_for_total_time", 25);
                JsonObject details = new JsonObject();
                details.addProperty("typename", name);
                details.addProperty("service_type", 1);
                t.add("type_details", details);
                types.add(t);
            }
        }
        JsonObject out = Backend.ok();
        out.add("citytypes", types);
        out.addProperty("currency", country.get("currency").getAsString());
        JsonObject city = new JsonObject();
        city.addProperty("countryid", country.get("_id").getAsString());
        city.addProperty("unit", 1);
        out.add("city_detail", city);
        return out;
    }

    /** The other online drivers with a known position. */
    private JsonObject activeChampions(Backend.Driver d) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonArray list = new JsonArray();
        for (Backend.Driver other : backend.drivers.values()) {
            if (other == d || !other.online || other.lastLocation == null || other.lastLocation.isEmpty()) continue;
            JsonObject newest = other.lastLocation.get(other.lastLocation.size() - 1).getAsJsonObject();
            JsonObject c = new JsonObject();
            c.addProperty("_id", other.id);
            c.addProperty("first_name", other.firstName);
            c.addProperty("last_name", other.lastName);
            JsonObject vehicle = backend.currentVehicle(other);
            if (vehicle != null) c.addProperty("service_type", vehicle.get("service_name").getAsString());
            JsonArray at = new JsonArray();
            at.add(newest.get("lat").getAsString());
            at.add(newest.get("lng").getAsString());
            c.add("providerLocation", at);
            list.add(c);
        }
        JsonObject out = Backend.ok();
        out.add("drivers", list);
        return out;
    }
}
