// Part of the app-server stand-in: the Champion League and bonuses: competitions, rankings, teams, hall of fame, bonus campaigns.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Competitions score the trips each driver drove (a trip counts once it was accepted) between their
 * start and end; a finished competition gives gold, silver and bronze cups to its first three. Team
 * competitions add up their members. Bonus campaigns pay the highest level whose trip goal the driver
 * reached inside the campaign. Links are the app's own deep links, driverapp://driver/<path>.
 */
final class League extends Backend.Area {

    static final long DAY = 86_400_000L;
    static final DateTimeFormatter WEB = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final Set<String> NOT_DRIVEN = Set.of("requested", "rejected", "expired", "cancelled");

    static final class Competition {
        String id, name, period, type, templateId;
        long start, end;
        double gold, silver, bronze;
    }

    static final class Team {
        String id, name, captainId;
        final List<String> members = new ArrayList<>();
    }

    static final class Campaign {
        String id, name;
        long start, end;
        int[] goals;
        double[] amounts;
        String paymentStatus = "completed";
    }

    final List<Competition> competitions = new ArrayList<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    final List<Campaign> campaigns = new ArrayList<>();
    private int nextCompetition = 101;

    League(Backend backend) {
        super(backend);
        long now = System.currentTimeMillis();
        long today = now - now % DAY;
        Backend.Driver amina = backend.findByPhone(null, "90112233"), kodjo = backend.findByPhone(null, "91223344");
        Backend.Driver yao = champion("Yao", "Agbeko", "+228", "92334455", "Lomé", "Toyota", "Yaris", "TG-7731-CD");
        Backend.Driver afi = champion("Afi", "Dossou", "+228", "92445566", "Kara", "Kia", "Picanto", "TG-2208-EF");
        Backend.Driver koffi = champion("Koffi", "Adjo", "+229", "96112233", "Cotonou", "Bajaj", "Boxer", "BJ-0912-GH");
        koffi.vehicles.get(0).addProperty("typename", "Moto");
        // Yao is online near Lomé's Grand Marché: the champion map shows him.
        yao.online = true;
        yao.lastLocation = com.google.gson.JsonParser.parseString("[{\"lat\":6.1312,\"lng\":1.2231}]").getAsJsonArray();
        // trips driven: this week (the ongoing competitions) and ten to four days ago (the finished ones)
        drove(amina, 6, now - DAY);
        drove(yao, 9, now - 2 * DAY);
        drove(afi, 3, now - DAY);
        drove(koffi, 2, now - 2 * DAY);
        drove(amina, 4, now - 8 * DAY);
        drove(yao, 7, now - 8 * DAY);
        drove(afi, 5, now - 9 * DAY);
        drove(koffi, 8, now - 9 * DAY);

        team("Lomé Lions", amina, yao);
        team("Kara Eagles", afi, kodjo);
        team("Cotonou Cheetahs", koffi);

        competition("Daily trip race", "daily", "individual", "1", today, today + DAY, 2000);
        competition("Weekly champions", "weekly", "individual", "2", now - 3 * DAY, now + 4 * DAY, 10000);
        competition("Team week", "weekly", "team", "3", now - 3 * DAY, now + 4 * DAY, 15000);
        competition("Monthly marathon", "monthly", "individual", "4", now + 2 * DAY, now + 32 * DAY, 50000);
        competition("Weekly champions", "weekly", "individual", "2", now - 10 * DAY, now - 3 * DAY, 10000);
        competition("Team week", "weekly", "team", "3", now - 10 * DAY, now - 3 * DAY, 15000);

        // from yesterday's start: Amina's trips of yesterday count, Yao's of the day before don't
        campaign("Weekend rush", Records.dayStart(now - DAY), now + 3 * DAY, new int[]{3, 6, 10}, new double[]{1000, 2500, 5000});
        campaign("Airport runs", now + 2 * DAY, now + 9 * DAY, new int[]{2, 5}, new double[]{1500, 4000});
        campaign("Week 49 booster", now - 10 * DAY, now - 4 * DAY, new int[]{3, 8}, new double[]{1500, 6000});
        campaign("Night owl", now - 12 * DAY, now - 10 * DAY, new int[]{5}, new double[]{3000});
    }

    private Backend.Driver champion(String first, String last, String code, String phone, String city, String make, String model, String plate) {
        Backend.Driver d = backend.newDriver(first, last, code, phone, first.toLowerCase(Locale.ROOT) + "@mail.example");
        for (JsonObject c : backend.cities.getOrDefault(d.countryId, List.of())) {
            if (c.get("cityname").getAsString().equals(city)) {
                d.cityId = c.get("_id").getAsString();
                d.city = city;
            }
        }
        backend.vehicle(d, make, model, "2020", plate, "grey");
        return d;
    }

    private void drove(Backend.Driver d, int count, long at) {
        // at noon of that day, so the trips fall in it whatever the hour the run starts
        at = Records.dayStart(at) + DAY / 2;
        for (int i = 0; i < count; i++) {
            Backend.Trip t = new Backend.Trip();
            t.id = backend.newId();
            t.driverId = d.id;
            t.requestedAt = at - i * 60_000L;
            t.state = "completed";
            t.completedAt = t.requestedAt + 1_200_000L;
            // a trip driven has its distance and fare
            t.minutes = 20;
            t.distanceKm = 4 + i % 3;
            t.fare = Trips.fare(t.distanceKm, t.minutes);
            backend.trips.put(t.id, t);
        }
    }

    private void team(String name, Backend.Driver... members) {
        Team t = new Team();
        t.id = backend.newId();
        t.name = name;
        t.captainId = members[0].id;
        for (Backend.Driver m : members) t.members.add(m.id);
        teams.put(t.id, t);
    }

    private void competition(String name, String period, String type, String template, long start, long end, double prize) {
        Competition c = new Competition();
        c.id = String.valueOf(nextCompetition++);
        c.name = name;
        c.period = period;
        c.type = type;
        c.templateId = template;
        c.start = start;
        c.end = end;
        c.gold = prize;
        c.silver = prize / 2;
        c.bronze = prize / 4;
        competitions.add(c);
    }

    private void campaign(String name, long start, long end, int[] goals, double[] amounts) {
        Campaign c = new Campaign();
        c.id = backend.newId();
        c.name = name;
        c.start = start;
        c.end = end;
        c.goals = goals;
        c.amounts = amounts;
        campaigns.add(c);
    }

    @Override
    JsonObject answer(RecordedRequest request, String path, JsonObject in, String body) {
        if (!path.startsWith("api_driver/v1/champion-league/") && !path.startsWith("api_driver/v1/bonuses/")
                && !path.startsWith("api_driver/v2/bonuses/")) return null;
        Backend.Driver d = backend.session(request, in);
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        if (path.startsWith("api_driver/v2/bonuses/")) return bonusDetail(d, path.substring("api_driver/v2/bonuses/".length()));
        switch (path) {
            case "api_driver/v1/champion-league/homepage":
                return homepage(d);
            case "api_driver/v1/champion-league/competitions/ongoing":
                return competitionList(d, true);
            case "api_driver/v1/champion-league/competitions/upcoming":
                return competitionList(d, false);
            case "api_driver/v1/champion-league/competition":
                return competitionDetail(d, Backend.str(in, "competition_id"));
            case "api_driver/v1/champion-league/competitions/template":
                return template(d, in);
            case "api_driver/v1/champion-league/leaderboard":
                return leaderboard(d, in);
            case "api_driver/v1/champion-league/hall-of-fame":
                return hallOfFame(d, in);
            case "api_driver/v1/champion-league/services":
                return services(in);
            case "api_driver/v1/champion-league/profile":
                return profile(d, in);
            case "api_driver/v1/champion-league/team":
                return team(d, Backend.str(in, "team_id"));
            case "api_driver/v1/champion-league/team/achievements":
                return achievements(Backend.str(in, "team_id"));
            case "api_driver/v1/bonuses/homepage":
                return bonusHomepage(d);
            case "api_driver/v1/bonuses/earning-history":
                return earningHistory(d, in);
            case "api_driver/v1/bonuses/earning-stats":
                return earningStats(d);
            default:
                return null;
        }
    }

    // ---- scores -----------------------------------------------------------------------------

    int tripsBetween(String driverId, long start, long end) {
        int n = 0;
        for (Backend.Trip t : backend.trips.values()) {
            if (t.driverId.equals(driverId) && !NOT_DRIVEN.contains(t.state) && t.requestedAt >= start && t.requestedAt < end) n++;
        }
        return n;
    }

    /** One row of a ranking: a driver or a team, its score and its rank (1 first). */
    static final class Row {
        String id, name, picture;
        int score, rank;
        final int[] medals = new int[3];
        Backend.Driver driver;
    }

    List<Row> ranking(Competition c) {
        List<Row> rows = new ArrayList<>();
        if ("team".equals(c.type)) {
            for (Team t : teams.values()) {
                Row r = new Row();
                r.id = t.id;
                r.name = t.name;
                for (String m : t.members) r.score += tripsBetween(m, c.start, c.end);
                rows.add(r);
            }
        } else {
            for (Backend.Driver d : backend.drivers.values()) {
                if (d.approved != 1) continue;
                Row r = new Row();
                r.id = d.id;
                r.name = d.firstName + " " + d.lastName;
                r.picture = backend.asset("champions/" + d.id + ".png");
                r.driver = d;
                r.score = tripsBetween(d.id, c.start, c.end);
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparingInt((Row r) -> -r.score).thenComparing(r -> r.name));
        for (int i = 0; i < rows.size(); i++) rows.get(i).rank = i + 1;
        return rows;
    }

    Team teamOf(String driverId) {
        for (Team t : teams.values()) if (t.members.contains(driverId)) return t;
        return null;
    }

    boolean finished(Competition c) {
        return c.end <= System.currentTimeMillis();
    }

    boolean ongoing(Competition c) {
        long now = System.currentTimeMillis();
        return c.start <= now && now < c.end;
    }

    /** The cup (gold, silver, bronze) this driver or team won in a finished competition, or null. */
    String cup(Competition c, String id) {
        if (!finished(c)) return null;
        for (Row r : ranking(c)) {
            if (r.id.equals(id) && r.score > 0 && r.rank <= 3) return new String[]{"gold", "silver", "bronze"}[r.rank - 1];
        }
        return null;
    }

    double reward(Competition c, String cup) {
        return "gold".equals(cup) ? c.gold : "silver".equals(cup) ? c.silver : c.bronze;
    }

    Competition competition(String id) {
        for (Competition c : competitions) if (c.id.equals(id)) return c;
        return null;
    }

    static String date(long at) {
        return WEB.format(Instant.ofEpochMilli(at));
    }

    static String days(long millis) {
        long days = Math.max(0, millis / DAY), hours = Math.max(0, millis % DAY / 3_600_000L);
        return days > 0 ? days + "d " + hours + "h" : hours + "h";
    }

    static JsonObject section(String type, String title, JsonArray content) {
        JsonObject s = new JsonObject();
        s.addProperty("type", type);
        if (title != null) s.addProperty("title", title);
        s.add("content", content);
        return s;
    }

    static JsonObject data(JsonArray sections) {
        JsonObject out = Backend.ok();
        out.add("data", sections);
        return out;
    }

    // ---- home, competitions -----------------------------------------------------------------

    private JsonObject homepage(Backend.Driver d) {
        JsonArray sections = new JsonArray(), ongoing = new JsonArray(), upcoming = new JsonArray(), fame = new JsonArray();
        long now = System.currentTimeMillis();
        for (Competition c : competitions) {
            if (finished(c)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("competition_title", c.name);
            item.addProperty("competition_type", filterName("types", c.type));
            item.addProperty("competition_link", "driverapp://driver/competition?competition_id=" + c.id);
            item.addProperty("competition_top_prize", Math.round(c.gold) + " XOF");
            item.addProperty("competition_image", backend.asset("competitions/" + c.id + ".png"));
            if (ongoing(c)) {
                String id = "team".equals(c.type) ? (teamOf(d.id) == null ? "" : teamOf(d.id).id) : d.id;
                for (Row r : ranking(c)) if (r.id.equals(id)) item.addProperty("champion_ranking", String.valueOf(r.rank));
                item.addProperty("competition_remaining_time", days(c.end - now));
                ongoing.add(item);
            } else {
                item.addProperty("competition_remaining_time", days(c.start - now));
                upcoming.add(item);
            }
        }
        for (Row r : fame(d, new JsonObject())) {
            if (fame.size() == 3) break;
            JsonObject item = new JsonObject();
            item.addProperty("name", r.name);
            item.addProperty("score", String.valueOf(r.score));
            item.addProperty("rank", r.rank);
            item.addProperty("champion_image", r.picture);
            item.addProperty("is_me", r.id.equals(d.id));
            item.addProperty("link", "driverapp://driver/champion_league_profile?champion_id=" + r.id);
            fame.add(item);
        }
        JsonObject o = section("ongoing_competition", "Ongoing competitions", ongoing);
        o.addProperty("link", "driverapp://driver/competition/ongoing_list");
        sections.add(o);
        JsonObject u = section("upcoming_competition", "Upcoming competitions", upcoming);
        u.addProperty("link", "driverapp://driver/competition/upcoming_list");
        sections.add(u);
        JsonObject f = section("hall_of_fame", "Hall of fame", fame);
        f.addProperty("link", "driverapp://driver/competition/halloffame");
        sections.add(f);
        return data(sections);
    }

    private JsonObject listItem(Backend.Driver d, Competition c) {
        long now = System.currentTimeMillis();
        JsonObject item = new JsonObject();
        item.addProperty("competition_template_id", Integer.parseInt(c.id));
        item.addProperty("competition_name", c.name);
        item.addProperty("competition_link", "driverapp://driver/competition?competition_id=" + c.id);
        item.addProperty("competition_start_date", date(c.start));
        item.addProperty("competition_end_date", date(c.end));
        // the upcoming list shows when it starts, the ongoing one the day it started ("Started on ...")
        item.addProperty("competition_start_date_text", now < c.start ? "Starts in " + days(c.start - now)
                : DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US).withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(c.start)));
        item.addProperty("competition_recurrence", c.period);
        item.addProperty("competition_goal", "Most trips driven");
        item.addProperty("competition_top_prize_amount", Math.round(c.gold) + " XOF");
        item.addProperty("competition_image", backend.asset("competitions/" + c.id + ".png"));
        item.addProperty("period_type", c.period);
        List<Row> rows = ranking(c);
        item.addProperty("competition_players", String.valueOf(rows.size()));
        String id = "team".equals(c.type) ? (teamOf(d.id) == null ? "" : teamOf(d.id).id) : d.id;
        for (Row r : rows) if (r.id.equals(id)) item.addProperty("competition_ranking", r.rank);
        item.addProperty("competition_end_in_days", (int) ((c.end - now) / DAY));
        item.addProperty("competition_end_in_days_text", days(c.end - now));
        item.addProperty("competition_completion_progress", (int) Math.max(0, Math.min(100, 100 * (now - c.start) / (c.end - c.start))));
        return item;
    }

    /**
     * One "tab" section with a tab per competition type; an ongoing competition goes under "ending
     * this week" when it ends within 7 days, else by whether the driver is in the first three; an
     * upcoming one under its period.
     */
    private JsonObject competitionList(Backend.Driver d, boolean ongoing) {
        JsonArray tabs = new JsonArray();
        for (String type : new String[]{"individual", "team"}) {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (Competition c : competitions) {
                if (!c.type.equals(type) || (ongoing ? !ongoing(c) : c.start <= System.currentTimeMillis())) continue;
                JsonObject item = listItem(d, c);
                String group;
                if (!ongoing) group = c.period + "_competition";
                else if (c.end - System.currentTimeMillis() <= 7 * DAY) group = "ending_this_week";
                else group = item.has("competition_ranking") && item.get("competition_ranking").getAsInt() <= 3 ? "well_ranked" : "not_well_ranked";
                groups.computeIfAbsent(group, k -> new JsonArray()).add(item);
            }
            JsonArray groupList = new JsonArray();
            groups.forEach((group, items) -> groupList.add(section(group, group.replace('_', ' '), items)));
            JsonObject tab = section(type, "team".equals(type) ? "Team" : "Individual", groupList);
            tabs.add(tab);
        }
        JsonArray sections = new JsonArray();
        sections.add(section("tab", null, tabs));
        return data(sections);
    }

    private JsonObject rankingItem(Backend.Driver d, Row r) {
        JsonObject item = new JsonObject();
        item.addProperty("champion_name", r.name);
        item.addProperty("champion_image", r.picture);
        item.addProperty("champion_rank", r.rank);
        item.addProperty("champion_ranking", r.rank);
        item.addProperty("champion_result", r.score);
        item.addProperty("champion_result_text", r.score + " trips");
        Team team = teamOf(d.id);
        item.addProperty("is_me", r.id.equals(d.id) || team != null && r.id.equals(team.id));
        if (r.driver != null) {
            item.addProperty("champion_id", r.id);
            item.addProperty("champion_link", "driverapp://driver/champion_league_profile?champion_id=" + r.id);
            item.addProperty("city", r.driver.city);
            item.addProperty("country", filterName("countries", r.driver.countryId));
            JsonObject v = backend.currentVehicle(r.driver);
            if (v != null) item.addProperty("vehicle", v.get("name").getAsString());
        } else {
            item.addProperty("champion_link", "driverapp://driver/team?team_id=" + r.id);
        }
        return item;
    }

    /** A competition's header, rules, rewards and leaderboard, or only the header and its start when it is to come. */
    private JsonObject competitionDetail(Backend.Driver d, String id) {
        Competition c = competition(id);
        if (c == null) return Backend.failNoCode();
        long now = System.currentTimeMillis();
        JsonObject head = new JsonObject();
        head.addProperty("competition_id", c.id);
        head.addProperty("competition_name", c.name);
        head.addProperty("competition_image", backend.asset("competitions/" + c.id + ".png"));
        head.addProperty("competition_start_date", date(c.start));
        head.addProperty("competition_end_date", date(c.end));
        head.addProperty("competition_end_in_duration", days(c.end - now));
        head.addProperty("competition_start_in_duration", days(c.start - now));
        head.addProperty("period_type_text", c.period);
        JsonArray history = new JsonArray();
        for (Competition past : competitions) {
            if (!past.templateId.equals(c.templateId)) continue;
            JsonObject h = new JsonObject();
            h.addProperty("competition_id", past.id);
            h.addProperty("name", past.name);
            h.addProperty("competition_status", finished(past) ? "finished" : ongoing(past) ? "ongoing" : "upcoming");
            h.addProperty("competition_start_date", date(past.start));
            h.addProperty("competition_end_date", date(past.end));
            history.add(h);
        }
        head.add("competition_history", history);
        head.addProperty("competition_description", "The " + ("team".equals(c.type) ? "teams" : "drivers") + " with the most trips driven from "
                + date(c.start).substring(0, 10) + " to " + date(c.end).substring(0, 10) + " win.");
        head.addProperty("competition_gold_reward", Math.round(c.gold) + " XOF");
        head.addProperty("competition_silver_award", Math.round(c.silver) + " XOF");
        head.addProperty("competition_bronze_reward", Math.round(c.bronze) + " XOF");
        List<Row> rows = ranking(c);
        head.addProperty("competition_player", String.valueOf(rows.size()));
        JsonArray sections = new JsonArray(), headContent = new JsonArray();
        headContent.add(head);
        JsonObject header = section("competition_header", null, headContent);
        header.addProperty("competition_type", c.type);
        header.addProperty("competition_start_date", date(c.start));
        sections.add(header);
        // About: the driver's own place (or the driver's team's), what it takes to move up a place
        JsonObject info = Backend.copy(head);
        Team team = teamOf(d.id);
        String mine = "team".equals(c.type) ? (team == null ? null : team.id) : d.id;
        for (Row r : rows) {
            if (!r.id.equals(mine)) continue;
            JsonObject me = new JsonObject();
            me.addProperty("champion_name", r.name);
            me.addProperty("champion_image", r.picture);
            me.addProperty("champion_rank", r.score > 0 ? r.rank : 0);
            me.addProperty("champion_result", r.score);
            if (ongoing(c)) me.addProperty("champion_cta", r.rank == 1 ? "You lead the ranking"
                    : "<b>" + (rows.get(r.rank - 2).score - r.score + 1) + " more trips</b> to move up a place");
            info.add("team".equals(c.type) ? "team" : "champion", me);
        }
        JsonArray infoContent = new JsonArray();
        infoContent.add(info);
        JsonObject infoSection = section("competition_info", "About", infoContent);
        infoSection.addProperty("competition_type", c.type);
        infoSection.addProperty("competition_start_date", date(c.start));
        infoSection.addProperty("competition_goal", "Most trips driven");
        sections.add(infoSection);
        if (c.start > now) {
            sections.add(section("competition_upcoming", "Starts in " + days(c.start - now), new JsonArray()));
        } else {
            JsonArray board = new JsonArray();
            for (Row r : rows) {
                JsonObject item = rankingItem(d, r);
                String cup = cup(c, r.id);
                if (cup != null) item.addProperty("champion_reward", Math.round(reward(c, cup)) + " XOF");
                board.add(item);
            }
            JsonObject leaderboard = section("leaderboard", "Leaderboard", board);
            leaderboard.addProperty("link", "driverapp://driver/competition/leaderboard?id=" + c.id);
            sections.add(leaderboard);
        }
        return data(sections);
    }

    /** The header (top three) and the ranking of one competition, a page at a time. */
    private JsonObject leaderboard(Backend.Driver d, JsonObject in) {
        Competition c = competition(Backend.str(in, "competition_id"));
        if (c == null) return Backend.failNoCode();
        List<JsonObject> items = new ArrayList<>();
        for (Row r : ranking(c)) items.add(rankingItem(d, r));
        JsonArray sections = new JsonArray();
        JsonObject header = section("leaderboard_header", c.name, top(items));
        for (JsonObject item : items) {
            if (!item.get("is_me").getAsBoolean()) continue;
            header.addProperty("champion_rank", item.get("champion_rank").getAsInt());
            header.addProperty("description", "You are number <b>" + item.get("champion_rank").getAsInt() + "</b>");
        }
        sections.add(header);
        sections.add(page(section("leaderboard_ranking", "Ranking", null), items, in));
        return data(sections);
    }

    static JsonArray top(List<JsonObject> items) {
        JsonArray top = new JsonArray();
        for (int i = 0; i < Math.min(3, items.size()); i++) top.add(items.get(i));
        return top;
    }

    /** Puts one page (page, limit; the first page when absent) of the items into the section. */
    static JsonObject page(JsonObject section, List<JsonObject> items, JsonObject in) {
        int page = in.has("page") && !in.get("page").isJsonNull() ? in.get("page").getAsInt() : 1;
        int limit = in.has("limit") && !in.get("limit").isJsonNull() ? in.get("limit").getAsInt() : 20;
        page = Math.max(1, page);
        JsonArray content = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) content.add(items.get(i));
        section.add("content", content);
        JsonObject p = new JsonObject();
        p.addProperty("page", page);
        p.addProperty("limit", limit);
        p.addProperty("has_more", page * limit < items.size());
        section.add("paginations", p);
        return section;
    }

    /** The editions of one competition template: the header, the cups won in them and each edition. */
    private JsonObject template(Backend.Driver d, JsonObject in) {
        String template = Backend.str(in, "template_id");
        String id = Backend.str(in, "team_id") != null ? Backend.str(in, "team_id")
                : Backend.str(in, "champion_id") != null ? Backend.str(in, "champion_id") : d.id;
        String winning = Backend.str(in, "winning_type");
        JsonArray header = new JsonArray(), cups = new JsonArray(), editions = new JsonArray();
        JsonObject won = new JsonObject();
        for (Competition c : competitions) {
            if (!c.templateId.equals(template)) continue;
            String cup = cup(c, id);
            if (winning != null && !winning.isEmpty() && !"all".equals(winning) && !winning.equals(cup)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("competition_id", c.id);
            item.addProperty("competition_name", c.name);
            item.addProperty("competition_image", backend.asset("competitions/" + c.id + ".png"));
            item.addProperty("competition_link", "driverapp://driver/competition?competition_id=" + c.id);
            item.addProperty("comptetition_start_date", date(c.start));
            item.addProperty("comptetition_end_date", date(c.end));
            item.addProperty("period_type", c.period);
            item.addProperty("competition_gold_reward", Math.round(c.gold) + " XOF");
            item.addProperty("competition_silver_award", Math.round(c.silver) + " XOF");
            item.addProperty("competition_bronze_reward", Math.round(c.bronze) + " XOF");
            if (cup != null) {
                item.addProperty("cup_type", cup);
                item.addProperty("reward_amount", Math.round(reward(c, cup)) + " XOF");
                won.addProperty(cup, (won.has(cup) ? won.get(cup).getAsInt() : 0) + 1);
            }
            if (header.isEmpty()) header.add(Backend.copy(item));
            editions.add(item);
        }
        if (header.isEmpty()) return Backend.failNoCode();
        JsonObject count = new JsonObject();
        for (String cup : new String[]{"gold", "silver", "bronze"}) count.addProperty(cup, won.has(cup) ? won.get(cup).getAsInt() : 0);
        cups.add(count);
        JsonArray sections = new JsonArray();
        sections.add(section("competition_header", null, header));
        sections.add(section("win_cup", "Cups won", cups));
        sections.add(section("win_competitions", "Editions", editions));
        return data(sections);
    }

    // ---- hall of fame -----------------------------------------------------------------------

    static List<String> list(JsonObject filters, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = filters == null ? null : filters.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    /** The city type of the driver's service, as the provider's service_type and api/config/services give it: the first vehicle of that service held in the country. */
    String serviceId(Backend.Driver d) {
        String service = backend.currentVehicle(d).get("service_name").getAsString();
        for (Backend.Driver other : backend.drivers.values()) {
            for (JsonObject v : other.vehicles) {
                if (java.util.Objects.equals(other.countryId, d.countryId) && v.get("service_name").getAsString().equals(service)) return v.get("_id").getAsString();
            }
        }
        return null;
    }

    /**
     * The champions of the finished competitions of the chosen types, ranked by gold, then silver,
     * then bronze cups, among the drivers (or teams) of the chosen countries, cities and services.
     */
    List<Row> fame(Backend.Driver me, JsonObject filters) {
        List<String> cities = list(filters, "cities"), countries = list(filters, "countries"), services = list(filters, "services"), types = list(filters, "types");
        boolean teamsOnly = types.contains("team") && !types.contains("individual") && !types.contains("all");
        Predicate<Backend.Driver> chosen = d -> (cities.isEmpty() || cities.contains(d.cityId))
                && (countries.isEmpty() || countries.contains(d.countryId))
                && (services.isEmpty() || backend.currentVehicle(d) != null
                && services.contains(serviceId(d)));
        List<Row> rows = new ArrayList<>();
        if (teamsOnly) {
            for (Team t : teams.values()) {
                boolean any = false;
                for (String m : t.members) any |= chosen.test(backend.drivers.get(m));
                if (!any) continue;
                Row r = new Row();
                r.id = t.id;
                r.name = t.name;
                rows.add(r);
            }
        } else {
            for (Backend.Driver d : backend.drivers.values()) {
                if (d.approved != 1 || !chosen.test(d)) continue;
                Row r = new Row();
                r.id = d.id;
                r.name = d.firstName + " " + d.lastName;
                r.picture = backend.asset("champions/" + d.id + ".png");
                r.driver = d;
                rows.add(r);
            }
        }
        for (Row r : rows) {
            for (Competition c : competitions) {
                if ((teamsOnly ? "team" : "individual").equals(c.type)) {
                    String cup = cup(c, r.id);
                    if (cup != null) r.medals[List.of("gold", "silver", "bronze").indexOf(cup)]++;
                }
            }
            r.score = r.medals[0] + r.medals[1] + r.medals[2];
        }
        rows.removeIf(r -> r.score == 0);
        rows.sort(Comparator.comparingInt((Row r) -> -r.medals[0]).thenComparingInt(r -> -r.medals[1])
                .thenComparingInt(r -> -r.medals[2]).thenComparing(r -> r.name));
        for (int i = 0; i < rows.size(); i++) rows.get(i).rank = i + 1;
        return rows;
    }

    private JsonObject hallOfFame(Backend.Driver d, JsonObject in) {
        JsonObject filters = in.has("filters") && in.get("filters").isJsonObject() ? in.getAsJsonObject("filters") : new JsonObject();
        List<JsonObject> items = new ArrayList<>();
        int myRank = 0;
        for (Row r : fame(d, filters)) {
            JsonObject item = rankingItem(d, r);
            item.addProperty("gold", r.medals[0]);
            item.addProperty("silver", r.medals[1]);
            item.addProperty("bronze", r.medals[2]);
            item.addProperty("champion_result_text", r.score + " cups");
            if (item.get("is_me").getAsBoolean()) myRank = r.rank;
            items.add(item);
        }
        // Shown in reverse: applied filters, the podium, then the ranking.
        JsonArray sections = new JsonArray();
        sections.add(page(section("leaderboard_ranking", "Ranking", null), items, in));
        JsonObject header = section("leaderboard_header", "Hall of fame", top(items));
        header.addProperty("champion_rank", myRank);
        if (myRank > 0) header.addProperty("description", "You are number <b>" + myRank + "</b>");
        sections.add(header);
        JsonArray applied = new JsonArray();
        // Each chip names its filter by the type the app keys it by: country, city, service, competition_type.
        String[] chipTypes = {"country", "city", "service", "competition_type"};
        String[] keys = {"countries", "cities", "services", "types"};
        for (int k = 0; k < keys.length; k++) {
            String key = keys[k];
            for (String id : list(filters, key)) {
                JsonObject chip = new JsonObject();
                chip.addProperty("filter_id", id);
                chip.addProperty("filter_name", filterName(key, id));
                chip.addProperty("filter_type", chipTypes[k]);
                applied.add(chip);
            }
        }
        if (!applied.isEmpty()) sections.add(section("applied_filter", null, applied));
        return data(sections);
    }

    private String filterName(String key, String id) {
        if ("types".equals(key)) return id.substring(0, 1).toUpperCase(Locale.ROOT) + id.substring(1);
        for (JsonObject c : backend.countries) if (c.get("_id").getAsString().equals(id)) return c.get("countryname").getAsString();
        for (List<JsonObject> list : backend.cities.values()) {
            for (JsonObject c : list) if (c.get("_id").getAsString().equals(id)) return c.get("cityname").getAsString();
        }
        for (JsonElement s : services(new JsonObject()).getAsJsonArray("city_types")) {
            if (s.getAsJsonObject().get("_id").getAsString().equals(id)) return s.getAsJsonObject().get("typename").getAsString();
        }
        return id;
    }

    /** The services (vehicle types) driven in the chosen cities (all cities when none is chosen). */
    private JsonObject services(JsonObject in) {
        List<String> cities = list(in, "cities");
        if (cities.isEmpty() && Backend.str(in, "city_id") != null) cities.add(Backend.str(in, "city_id"));
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (Backend.Driver d : backend.drivers.values()) {
            JsonObject v = backend.currentVehicle(d);
            if (v == null || d.cityId == null || !cities.isEmpty() && !cities.contains(d.cityId)) continue;
            String typename = v.get("typename").getAsString(), id = serviceId(d);
            JsonObject s = new JsonObject();
            s.addProperty("_id", id);
            s.addProperty("typename", typename);
            s.addProperty("servicename", typename);
            s.addProperty("service_id", typename.toLowerCase(Locale.ROOT));
            s.addProperty("cityname", d.city);
            found.put(id, s);
        }
        JsonObject out = Backend.ok();
        JsonArray list = new JsonArray();
        found.values().forEach(list::add);
        out.add("city_types", list);
        return out;
    }

    // ---- profiles and teams -----------------------------------------------------------------

    private JsonObject competitionsItem(Competition c, String id) {
        JsonObject item = new JsonObject();
        item.addProperty("competition_id", c.id);
        item.addProperty("competition_title", c.name);
        item.addProperty("competition_image", backend.asset("competitions/" + c.id + ".png"));
        item.addProperty("competition_link", "driverapp://driver/competition?competition_id=" + c.id);
        item.addProperty("competition_start_date", date(c.start));
        item.addProperty("comptition_end_date", date(c.end));
        item.addProperty("period_type", c.period);
        for (Row r : ranking(c)) {
            if (!r.id.equals(id)) continue;
            item.addProperty("competition_ranking", r.rank);
            item.addProperty("rank", String.valueOf(r.rank));
        }
        String cup = cup(c, id);
        item.addProperty("gold", "gold".equals(cup) ? 1 : 0);
        item.addProperty("silver", "silver".equals(cup) ? 1 : 0);
        item.addProperty("bronze", "bronze".equals(cup) ? 1 : 0);
        if (cup != null) item.addProperty("competition_prize_amount", Math.round(reward(c, cup)) + " XOF");
        return item;
    }

    /** A champion (the signed-in driver when no champion_id is given): details, vehicle, cups and competitions by period. */
    private JsonObject profile(Backend.Driver me, JsonObject in) {
        String id = Backend.str(in, "champion_id");
        Backend.Driver d = id == null || id.isEmpty() ? me : backend.drivers.get(id);
        if (d == null) return Backend.failNoCode();
        JsonObject filters = in.has("filters") && in.get("filters").isJsonObject() ? in.getAsJsonObject("filters") : new JsonObject();
        List<String> periods = list(filters, "period_type");
        int[] m = new int[3];
        double prizes = 0;
        JsonArray competitionItems = new JsonArray();
        for (Competition c : competitions) {
            if (!"individual".equals(c.type) || c.start > System.currentTimeMillis()) continue;
            String cup = cup(c, d.id);
            if (cup != null) {
                m[List.of("gold", "silver", "bronze").indexOf(cup)]++;
                prizes += reward(c, cup);
            }
            if (periods.isEmpty() || periods.contains(c.period)) competitionItems.add(competitionsItem(c, d.id));
        }
        Team team = teamOf(d.id);
        JsonObject detail = new JsonObject();
        detail.addProperty("champion_id", d.id);
        detail.addProperty("champion_name", d.firstName + " " + d.lastName);
        detail.addProperty("champion_picture", backend.asset("champions/" + d.id + ".png"));
        detail.addProperty("champion_cups_count", m[0] + m[1] + m[2]);
        detail.addProperty("champion_prizes_amount", Math.round(prizes) + " XOF");
        if (team != null) detail.addProperty("champion_team_name", team.name);
        detail.addProperty("gold", m[0]);
        detail.addProperty("silver", m[1]);
        detail.addProperty("bronze", m[2]);
        JsonArray sections = new JsonArray(), detailContent = new JsonArray();
        detailContent.add(detail);
        JsonObject detailSection = section("champion_detail", null, detailContent);
        if (team != null) detailSection.addProperty("link", "driverapp://driver/team?team_id=" + team.id);
        sections.add(detailSection);
        JsonObject vehicle = backend.currentVehicle(d);
        if (vehicle != null) {
            JsonObject v = new JsonObject();
            v.addProperty("champion_description", vehicle.get("name").getAsString() + " · " + vehicle.get("typename").getAsString());
            v.addProperty("champion_approved_date", "Driver in " + d.city);
            JsonArray content = new JsonArray();
            content.add(v);
            JsonObject vehicleSection = section("champion_vehicle", "Vehicle", content);
            if (team != null) {
                vehicleSection.addProperty("description", team.name);
                vehicleSection.addProperty("champion_id", team.id);
            }
            sections.add(vehicleSection);
        }
        JsonArray cups = new JsonArray();
        cups.add(Backend.copy(detail));
        sections.add(section("champion_cups", "Cups", cups));
        JsonArray filter = new JsonArray();
        for (String period : new String[]{"daily", "weekly", "monthly"}) {
            JsonObject f = new JsonObject();
            f.addProperty("filter_id", period);
            f.addProperty("filter_name", period.substring(0, 1).toUpperCase(Locale.ROOT) + period.substring(1));
            f.addProperty("filter_type", "period_type");
            f.addProperty("is_selected", periods.contains(period));
            filter.add(f);
        }
        JsonArray content = new JsonArray();
        JsonObject group = new JsonObject();
        group.add("competitions", competitionItems);
        group.addProperty("competition_type", "individual");
        group.addProperty("title", "Individual");
        content.add(group);
        JsonObject competitionsSection = section("champion_competitions", "Competitions", content);
        competitionsSection.add("filter", filter);
        sections.add(competitionsSection);
        return data(sections);
    }

    private JsonObject teamItem(Team t) {
        int[] m = new int[3];
        for (Competition c : competitions) {
            String cup = "team".equals(c.type) ? cup(c, t.id) : null;
            if (cup != null) m[List.of("gold", "silver", "bronze").indexOf(cup)]++;
        }
        JsonObject item = new JsonObject();
        item.addProperty("team_id", t.id);
        item.addProperty("team_name", t.name);
        item.addProperty("team_logo", backend.asset("teams/" + t.id + ".png"));
        item.addProperty("team_member_count", t.members.size());
        item.addProperty("team_cups_count", m[0] + m[1] + m[2]);
        item.addProperty("gold", m[0]);
        item.addProperty("silver", m[1]);
        item.addProperty("bronze", m[2]);
        return item;
    }

    /** A team (the signed-in driver's when no team_id is given): its detail, cups and members. */
    private JsonObject team(Backend.Driver me, String id) {
        Team t = id == null || id.isEmpty() ? teamOf(me.id) : teams.get(id);
        JsonArray sections = new JsonArray();
        if (t == null) {
            if (id != null && !id.isEmpty()) return Backend.failNoCode();
            JsonObject error = section("error", "You have no team yet", new JsonArray());
            error.addProperty("description", "Ask a team captain to add you.");
            sections.add(error);
            return data(sections);
        }
        JsonArray detail = new JsonArray(), cups = new JsonArray(), members = new JsonArray();
        detail.add(teamItem(t));
        cups.add(teamItem(t));
        for (String m : t.members) {
            Backend.Driver d = backend.drivers.get(m);
            JsonObject member = new JsonObject();
            member.addProperty("member_id", d.id);
            member.addProperty("member_name", d.firstName + " " + d.lastName);
            member.addProperty("member_profile_picture", backend.asset("champions/" + d.id + ".png"));
            member.addProperty("is_me", d == me);
            member.addProperty("is_captain", m.equals(t.captainId));
            member.addProperty("link", "driverapp://driver/champion_league_profile?champion_id=" + d.id);
            members.add(member);
        }
        sections.add(section("team_detail", null, detail));
        JsonObject cupSection = section("team_cups", "Cups", cups);
        cupSection.addProperty("link", "driverapp://driver/team/achievements?team_id=" + t.id);
        sections.add(cupSection);
        JsonObject memberSection = section("team_members", "Members", members);
        memberSection.addProperty("description", t.members.size() + " members");
        sections.add(memberSection);
        return data(sections);
    }

    /** A team's cups and the team competitions it played. */
    private JsonObject achievements(String id) {
        Team t = id == null ? null : teams.get(id);
        if (t == null) return Backend.failNoCode();
        JsonArray cups = new JsonArray(), played = new JsonArray();
        for (Competition c : competitions) {
            if (!"team".equals(c.type) || c.start > System.currentTimeMillis()) continue;
            JsonObject item = competitionsItem(c, t.id);
            if (cup(c, t.id) != null) cups.add(item);
            played.add(item);
        }
        JsonArray sections = new JsonArray();
        sections.add(section("team_cups", "Cups", cups));
        sections.add(section("team_competition", "Competitions", played));
        return data(sections);
    }

    // ---- bonuses ----------------------------------------------------------------------------

    /** The highest level (0 for none) whose goal this many trips reach. */
    static int level(Campaign c, int trips) {
        int level = 0;
        while (level < c.goals.length && trips >= c.goals[level]) level++;
        return level;
    }

    String status(Campaign c) {
        long now = System.currentTimeMillis();
        return now < c.start ? "visible" : now < c.end ? "started" : "expired";
    }

    private JsonObject campaignItem(Backend.Driver d, Campaign c) {
        int trips = tripsBetween(d.id, c.start, c.end), level = level(c, trips);
        long now = System.currentTimeMillis();
        JsonObject item = new JsonObject();
        item.addProperty("id", c.id);
        item.addProperty("name", c.name);
        item.addProperty("status", status(c));
        item.addProperty("type", "Targeted Bonus");
        item.addProperty("currency", "XOF");
        item.addProperty("start_date", date(c.start));
        item.addProperty("end_date", date(c.end));
        item.addProperty("display_remaining_time", now < c.start ? "Starts in " + days(c.start - now) : days(c.end - now) + " left");
        item.addProperty("deep_link", "driverapp://driver/bonus?bonus_id=" + c.id);
        JsonObject stats = new JsonObject();
        stats.addProperty("current_level", level);
        stats.addProperty("total_levels", c.goals.length);
        stats.addProperty("total_conditions", 1);
        stats.addProperty("current_level_gain", level == 0 ? 0 : c.amounts[level - 1]);
        stats.addProperty("last_level_gain", c.amounts[c.amounts.length - 1]);
        stats.addProperty("is_goals_achieved", level == c.goals.length);
        item.add("level_stats", stats);
        JsonObject goal = new JsonObject();
        int next = c.goals[Math.min(level, c.goals.length - 1)];
        goal.addProperty("kpi_type", "nbr_finished_trips");
        goal.addProperty("kpi_title", "Finished trips");
        goal.addProperty("goal_desc", "Finish " + next + " trips");
        goal.addProperty("actual", trips);
        goal.addProperty("next", next);
        goal.addProperty("progress", Math.min(100.0, 100.0 * trips / next));
        item.add("current_goal", goal);
        JsonArray incentives = new JsonArray();
        for (int i = 0; i < c.goals.length; i++) {
            JsonObject inc = new JsonObject();
            inc.addProperty("incentive_level", i + 1);
            inc.addProperty("incentive_amount", c.amounts[i]);
            inc.addProperty("incentive_goal", "Finish " + c.goals[i] + " trips");
            inc.addProperty("incentive_goal_short", c.goals[i] + " trips");
            incentives.add(inc);
        }
        item.add("incentives", incentives);
        return item;
    }

    /** The bonus home page: the running campaigns, then the coming ones, as sections. */
    private JsonObject bonusHomepage(Backend.Driver d) {
        JsonArray ongoing = new JsonArray(), upcoming = new JsonArray();
        for (Campaign c : campaigns) {
            if ("started".equals(status(c))) ongoing.add(campaignItem(d, c));
            else if ("visible".equals(status(c))) upcoming.add(campaignItem(d, c));
        }
        JsonArray sections = new JsonArray();
        sections.add(bonusSection("ongoing_targeted_bonus_vertical_list", "Ongoing bonuses", ongoing));
        sections.add(bonusSection("upcoming_targeted_bonus_horizontal_list", "Coming soon", upcoming));
        return data(sections);
    }

    private static JsonObject bonusSection(String type, String name, JsonArray content) {
        JsonObject section = new JsonObject();
        section.addProperty("type", type);
        section.addProperty("name", name);
        section.addProperty("section_background_color", "#FFFFFF");
        section.addProperty("section_name_color", "#112113");
        section.add("content", content);
        return section;
    }

    /** Every colour a detail section may carry, readable on white. */
    private static JsonObject colours(JsonObject s) {
        for (String key : new String[]{"background_color", "active_level_background_color", "inactive_level_background_color",
                "progress_background_color"}) s.addProperty(key, "#FFFFFF");
        for (String key : new String[]{"active_level_border_color", "active_level_color", "current_achievement_color",
                "current_earning_color", "target_achievement_color", "total_earning_color", "condition_label_color"}) s.addProperty(key, "#179138");
        for (String key : new String[]{"inactive_level_border_color", "inactive_level_color", "subtitle_color"}) s.addProperty(key, "#6B6B6B");
        return s;
    }

    private static JsonObject label(String label, String colour, String background) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        o.addProperty("color", colour);
        o.addProperty("background_color", background);
        return o;
    }

    /** One campaign for the driver: its levels, the trips driven so far and what they earned. */
    private JsonObject bonusDetail(Backend.Driver d, String id) {
        Campaign c = null;
        for (Campaign x : campaigns) if (x.id.equals(id)) c = x;
        if (c == null) return null;
        int trips = tripsBetween(d.id, c.start, c.end), level = level(c, trips);
        double earned = level == 0 ? 0 : c.amounts[level - 1];
        JsonObject out = Backend.ok();
        out.addProperty("id", c.id);
        out.addProperty("unique_id", campaigns.indexOf(c) + 1);
        out.addProperty("name", c.name);
        out.addProperty("status", status(c));
        out.addProperty("start_date", date(c.start));
        out.addProperty("end_date", date(c.end));
        out.addProperty("display_last_calculated_time", "Updated " + date(System.currentTimeMillis()).substring(11, 16));
        JsonObject header = new JsonObject();
        header.addProperty("background_color", "#E8F5EC");
        header.addProperty("title", c.name);
        header.addProperty("display_remaining_time_timer", false);
        JsonArray body = new JsonArray();
        // the objectives section shows the trips against the next goal, the progress section the levels
        JsonObject objectives = colours(new JsonObject());
        objectives.addProperty("current_level", level);
        objectives.addProperty("total_level", c.goals.length);
        int next = c.goals[Math.min(level, c.goals.length - 1)];
        objectives.addProperty("current_level_progress", Math.min(100.0, 100.0 * trips / next));
        objectives.addProperty("has_met_all_conditions", trips >= c.goals[0]);
        objectives.addProperty("current_achievement", String.valueOf(trips));
        objectives.addProperty("target_achievement", "/ " + next + " trips");
        JsonObject kpi = new JsonObject();
        kpi.addProperty("type", "nbr_finished_trips");
        kpi.addProperty("title", "Finished trips");
        kpi.addProperty("color", "#179138");
        kpi.addProperty("background_color", "#E8F5EC");
        objectives.add("master_kpi", kpi);
        JsonArray goals = new JsonArray();
        for (int i = 0; i < c.goals.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("level", i + 1);
            o.addProperty("goal", c.goals[i] + " trips");
            o.addProperty("incentive_amount", Math.round(c.amounts[i]) + " XOF");
            goals.add(o);
        }
        objectives.add("objectives", goals);
        JsonObject progress = Backend.copy(objectives);
        objectives.addProperty("type", "targeted_bonus_objective");
        objectives.addProperty("title", "Objectives");
        // what the objectives' info sheet shows: its title, a word on the levels and how many there are
        JsonObject about = new JsonObject();
        about.addProperty("title", "About the campaign");
        about.addProperty("description", "Each level pays its bonus once its trips are finished.");
        about.addProperty("levels", c.goals.length + " levels");
        objectives.add("hint", about);
        body.add(objectives);
        progress.addProperty("type", "targeted_bonus_progress");
        progress.addProperty("title", "Progress");
        body.add(progress);
        JsonObject earning = colours(new JsonObject());
        earning.addProperty("type", "targeted_bonus_earning");
        earning.addProperty("title", "Earnings");
        earning.addProperty("current_earning", Math.round(earned) + " XOF");
        earning.addProperty("total_earning", "/ " + Math.round(c.amounts[c.amounts.length - 1]) + " XOF");
        earning.addProperty("total_conditions", 1);
        earning.addProperty("current_condition", trips >= c.goals[0] ? 1 : 0);
        earning.addProperty("has_met_all_conditions", trips >= c.goals[0]);
        earning.addProperty("condition_label", (trips >= c.goals[0] ? 1 : 0) + "/1 conditions met");
        JsonObject hint = new JsonObject();
        hint.addProperty("title", "Conditions");
        hint.addProperty("btn_label", "See all");
        hint.addProperty("btn_label_color", "#179138");
        hint.addProperty("description", "Trips count once you accept them.");
        hint.addProperty("description_color", "#112113");
        hint.addProperty("description_background_color", "#F2F2F2");
        earning.add("hint", hint);
        JsonArray conditions = new JsonArray();
        JsonObject condition = new JsonObject();
        condition.addProperty("title", "Finished trips");
        condition.addProperty("goal_desc", "At least " + c.goals[0] + " trips");
        condition.addProperty("current", String.valueOf(trips));
        condition.addProperty("current_color", "#179138");
        condition.addProperty("is_achieved", trips >= c.goals[0]);
        conditions.add(condition);
        earning.add("conditions", conditions);
        body.add(earning);
        if ("expired".equals(status(c))) {
            JsonObject result = colours(new JsonObject());
            result.addProperty("type", "targeted_bonus_result");
            if (earned > 0) {
                JsonObject won = label("You won", "#179138", "#E8F5EC");
                won.addProperty("incentive_amount", Math.round(earned) + " XOF");
                result.add("earning", won);
                JsonObject paid = label(c.paymentStatus, "#179138", "#E8F5EC");
                paid.addProperty("status", c.paymentStatus);
                result.add("incentive_payment", paid);
            }
            body.add(result);
        }
        JsonObject template = new JsonObject();
        template.add("header", header);
        template.add("body", body);
        out.add("template", template);
        return out;
    }

    /** What each ended campaign paid the driver, newest first, filtered as the app asks (filter=kind~~field~~value||…). */
    private JsonObject earningHistory(Backend.Driver d, JsonObject in) {
        List<JsonObject> items = new ArrayList<>();
        String filter = Backend.orEmpty(Backend.str(in, "filter"));
        for (Campaign c : campaigns) {
            if (!"expired".equals(status(c))) continue;
            int level = level(c, tripsBetween(d.id, c.start, c.end));
            double amount = level == 0 ? 0 : c.amounts[level - 1];
            JsonObject item = new JsonObject();
            item.addProperty("id", c.id);
            item.addProperty("unique_id", campaigns.indexOf(c) + 1);
            item.addProperty("name", c.name);
            item.addProperty("type", "Targeted Bonus");
            item.addProperty("status", level > 0 ? "successful" : "fail");
            item.addProperty("description", level > 0 ? "Level " + level + " of " + c.goals.length : "No level reached");
            item.addProperty("incentive_amount", amount);
            item.addProperty("incentive_payment_status", c.paymentStatus);
            item.addProperty("currency", "XOF");
            item.addProperty("start_date", date(c.start));
            item.addProperty("end_date", date(c.end));
            if (matches(item, c, filter)) items.add(item);
        }
        items.sort(Comparator.comparing((JsonObject o) -> o.get("start_date").getAsString()).reversed());
        JsonObject out = Backend.ok();
        JsonObject paged = page(new JsonObject(), items, in);
        out.add("data", paged.get("content"));
        out.addProperty("count_all", items.size());
        out.addProperty("has_more", paged.getAsJsonObject("paginations").get("has_more").getAsBoolean());
        return out;
    }

    private boolean matches(JsonObject item, Campaign c, String filter) {
        for (String part : filter.split("\\|\\|")) {
            String[] f = part.split("~~");
            if (f.length < 3) continue;
            String value = f[f.length - 1];
            switch (f[0]) {
                case "date":
                    // date~~gte~~start_date~~from, date~~lte~~end_date~~to, or date~~start_date~~from~~to (whole days)
                    long last = Instant.from(WEB.parse(value)).toEpochMilli() + DAY;
                    if ("gte".equals(f[1]) ? c.start < last - DAY : "lte".equals(f[1]) ? c.end > last
                            : c.start < Instant.from(WEB.parse(f[2])).toEpochMilli() || c.start >= last) return false;
                    break;
                case "select":
                    if (!value.equals(Backend.str(item, f[1]))) return false;
                    break;
                case "arrayTextIn":
                    if (!List.of(value.split("\\^")).contains(Backend.str(item, f[1]))) return false;
                    break;
                case "number":
                    double amount = item.get(f[1]).getAsDouble(), bound = Double.parseDouble(value);
                    if (">".equals(f[2]) ? amount <= bound : amount > bound) return false;
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /** Paid and pending bonus amounts this week, this month and this year. */
    private JsonObject earningStats(Backend.Driver d) {
        long now = System.currentTimeMillis();
        JsonArray stats = new JsonArray();
        String[][] periods = {{"this_week", "7"}, {"this_month", "30"}, {"this_year", "365"}};
        for (String[] p : periods) {
            long from = now - Long.parseLong(p[1]) * DAY;
            double paid = 0, pending = 0;
            for (Campaign c : campaigns) {
                if (!"expired".equals(status(c)) || c.end < from) continue;
                int level = level(c, tripsBetween(d.id, c.start, c.end));
                double amount = level == 0 ? 0 : c.amounts[level - 1];
                if ("completed".equals(c.paymentStatus)) paid += amount;
                else pending += amount;
            }
            JsonObject s = new JsonObject();
            s.addProperty("period", p[0]);
            s.addProperty("currency", "XOF");
            s.addProperty("paid", paid);
            s.addProperty("pending", pending);
            s.addProperty("start_date", date(from));
            s.addProperty("end_date", date(now));
            stats.add(s);
        }
        JsonObject out = Backend.ok();
        out.add("data", stats);
        out.addProperty("count_all", stats.size());
        return out;
    }
}
