// Part of the app-server stand-in: payments and products: top-up, withdrawal, processors, payment countries, financed products.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The wallet's processors and the financed products. A mobile-money processor ("push") answers the
 * server at once, so its top-up credits the wallet; a USSD processor hands the app a code to dial
 * and the payment waits for that processor; a card goes through Stripe, which only the app talks
 * to, so a card payment stays pending here. Withdrawals need the driver's password.
 */
public final class Money extends Backend.Area {

    // error codes (error_code_<n> strings of the payment screens)
    public static final String WALLET_TOO_LOW = "461";
    public static final String NO_PROCESSOR = "462";
    public static final String AMOUNT_OUT_OF_LIMITS = "463";
    public static final String NOT_CONFIRMED = "464";

    /** A financed product sold to a driver: what is paid, what is left, and its payments. */
    public static final class Sale {
        public String id, driverId;
        public int uniqueId;
        public JsonObject product;
        public double totalPaid, balance;
        public final List<JsonObject> history = new ArrayList<>();
    }

    /** Processors with their country_id, kind (push, ussd, card) and services (1 top-up, 2 withdrawal). */
    private final List<JsonObject> processors = new ArrayList<>();
    private final List<JsonObject> contractProducts = new ArrayList<>();
    /** Wallet movements: top-ups and withdrawals, pending until their processor answers. */
    public final List<JsonObject> transactions = new ArrayList<>();
    public final List<Sale> sales = new ArrayList<>();
    private int nextUniqueId = 100231;

    Money(Backend backend) {
        super(backend);
        for (JsonObject c : backend.countries) {
            String country = c.get("_id").getAsString();
            processor(country, "Flooz", "push", 2, "Add your Flooz number", true);
            processor(country, "T-Money", "ussd", 3, "Add your T-Money number", true);
            processor(country, "Card", "card", 1, "Add a card", false);
        }
        // The key the app hands to Stripe's SDK: a test-mode key in Stripe's form, as Stripe is not reached.
        backend.setConfig("stripe_publishable_key", "pk_test_" + backend.newId());
        Backend.Driver amina = backend.findByPhone(null, "90112233");
        JsonObject bike = product("Haojue 125 motorbike", "funding", 650000, 150000, 12, false, null);
        bike.addProperty("contract_id", "contract-" + backend.newId());
        contractProducts.add(product("Helmet", "direct_sale", 15000, 15000, 0, false, null));
        contractProducts.add(product("Rain jacket", "direct_sale", 12000, 12000, 0, false, null));
        contractProducts.add(product("Phone holder", "direct_sale", 4000, 4000, 0, false, null));
        contractProducts.add(bike);
        sale(amina, bike, 150000, 500000);
        JsonObject savings = product("Driver savings", "subscription", 0, 0, 0, true, 1000.0);
        sale(amina, savings, 20000, 0);
    }

    /** The money area of this server. */
    public static Money of(Backend backend) {
        for (Backend.Area area : backend.areas) if (area instanceof Money) return (Money) area;
        throw new IllegalStateException("no money area");
    }

    /** The sale of the product with this name to the driver with this phone. */
    public Sale sale(String phone, String productName) {
        synchronized (backend) {
            Backend.Driver d = backend.findByPhone(null, phone);
            for (Sale s : sales) {
                if (s.driverId.equals(d.id) && s.product.get("product_name").getAsString().equals(productName)) return s;
            }
            return null;
        }
    }

    /** The payment methods the server keeps for the driver with this phone (the list itself). */
    public List<JsonObject> tokens(String phone) {
        synchronized (backend) {
            return tokens(backend.findByPhone(null, phone));
        }
    }

    @Override
    JsonObject answer(RecordedRequest request, String path, JsonObject in, String body) {
        switch (path) {
            case "api/config/top_ups":
                return topUpLimits();
            case "api/config/withdrawals":
                return withdrawalLimits(in);
            case "api/processor":
                return processorList(backend.session(request, in), in);
            case "api/token/create":
                return createToken(backend.session(request, in), in);
            case "api/token/fetch":
                return fetchToken(backend.session(request, in), in);
            case "api/user/card/auth":
                return cardSetup(backend.session(request, in));
            case "api/processor/pay":
                return pay(backend.session(request, in), in);
            case "api/processor/complete":
                return complete(backend.session(request, in), in);
            case "api/processor/confirm":
                return confirm(backend.session(request, in), in);
            case "api/driver/product":
                return soldProducts(backend.session(request, in));
            case "api/driver/product/payments":
                return productPayments(backend.session(request, in), in);
            case "api/driver/product/list":
                return contractProductList(backend.session(request, in), in);
            case "api/driver/product/pay":
                return productPay(backend.session(request, in), in);
            case "api/driver/product/withdrawal":
                return savingWithdrawal(backend.session(request, in), in);
            default:
                return null;
        }
    }

    // ---- limits -----------------------------------------------------------------------------

    /** The top-up limits and suggested amounts of every country. */
    private JsonObject topUpLimits() {
        JsonArray list = new JsonArray();
        for (JsonObject c : backend.countries) {
            JsonObject item = amounts(500, 1000, 2000, 5000, 10000, 20000);
            item.addProperty("country_id", c.get("_id").getAsString());
            item.addProperty("min_top_up_amount", 500);
            item.addProperty("max_top_up_amount", 500000);
            list.add(item);
        }
        JsonObject out = Backend.ok();
        out.add("top_up", list);
        return out;
    }

    private JsonObject withdrawalLimits(JsonObject in) {
        JsonObject item = amounts(1000, 2000, 5000, 10000, 20000, 50000);
        item.addProperty("_id", "withdrawal-" + Backend.orEmpty(Backend.str(in, "country_id")));
        item.addProperty("country_id", Backend.str(in, "country_id"));
        item.addProperty("min_withdrawal_amount", 1000);
        item.addProperty("max_withdrawal_amount", 200000);
        JsonObject out = Backend.ok();
        out.add("withdrawal_detail", item);
        return out;
    }

    private static JsonObject amounts(int... amounts) {
        JsonObject item = new JsonObject();
        for (int i = 0; i < amounts.length; i++) item.addProperty("amount" + (i + 1), String.valueOf(amounts[i]));
        return item;
    }

    private static double minimum(JsonObject token) {
        return token.get("token_service").getAsInt() == 2 ? 1000 : 500;
    }

    private static double maximum(JsonObject token) {
        return token.get("token_service").getAsInt() == 2 ? 200000 : 500000;
    }

    // ---- processors and tokens --------------------------------------------------------------

    private void processor(String country, String name, String kind, int mode, String addText, boolean withdrawal) {
        JsonObject p = new JsonObject();
        p.addProperty("_id", backend.newId());
        p.addProperty("processor_display_name", name);
        p.addProperty("logo_url", backend.asset("processors/" + name.toLowerCase(Locale.ROOT) + ".png"));
        p.addProperty("payment_mode", mode);
        p.addProperty("fee", 0);
        p.addProperty("add_token_text", addText);
        p.addProperty("select_token_text", "Pay with " + name);
        if (!"card".equals(kind)) {
            JsonArray params = new JsonArray();
            JsonObject phone = new JsonObject();
            phone.addProperty("name", "phone");
            phone.addProperty("display_name", name + " number");
            phone.addProperty("type", "integer");
            phone.addProperty("limit", 8);
            params.add(phone);
            p.add("top_up_required_params", params);
            p.add("withdrawal_required_params", params.deepCopy());
        }
        p.addProperty("country_id", country);
        p.addProperty("kind", kind);
        p.addProperty("withdrawal", withdrawal);
        processors.add(p);
    }

    /** What the app sees of a processor. */
    private static JsonObject shown(JsonObject p) {
        JsonObject out = Backend.copy(p);
        out.remove("country_id");
        out.remove("kind");
        out.remove("withdrawal");
        return out;
    }

    private JsonObject processorById(String id) {
        for (JsonObject p : processors) if (p.get("_id").getAsString().equals(id)) return p;
        return null;
    }

    /** The processor of a token: the one it was made with, else the one of its name in the driver's country. */
    private JsonObject processorOf(Backend.Driver d, JsonObject token) {
        if (token.has("processor_id")) return processorById(token.get("processor_id").getAsString());
        for (JsonObject p : processors) {
            if (p.get("country_id").getAsString().equals(d.countryId)
                    && p.get("processor_display_name").getAsString().equals(token.get("token_name").getAsString())) return p;
        }
        return null;
    }

    private JsonObject processorList(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        String country = in.has("country_id") && !in.get("country_id").isJsonNull() ? Backend.str(in, "country_id") : d.countryId;
        boolean withdrawal = "2".equals(Backend.str(in, "processor_service"));
        JsonArray list = new JsonArray();
        for (JsonObject p : processors) {
            if (p.get("country_id").getAsString().equals(country) && (!withdrawal || p.get("withdrawal").getAsBoolean())) list.add(shown(p));
        }
        JsonObject out = Backend.ok();
        out.add("processors", list);
        return out;
    }

    private List<JsonObject> tokens(Backend.Driver d) {
        return backend.savedTokens.computeIfAbsent(d.id, k -> new ArrayList<>());
    }

    private JsonObject token(Backend.Driver d, String id) {
        for (JsonObject t : tokens(d)) if (t.get("_id").getAsString().equals(id)) return t;
        return null;
    }

    /** A token as the app reads it, with its processor. */
    private JsonObject tokenWithProcessor(Backend.Driver d, JsonObject t) {
        JsonObject out = Backend.copy(t);
        JsonObject p = processorOf(d, t);
        if (p != null) {
            out.add("processor", shown(p));
            out.addProperty("logo_url", p.get("logo_url").getAsString());
        }
        return out;
    }

    private JsonObject createToken(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonObject p = processorById(Backend.str(in, "processor_id"));
        if (p == null) return Backend.fail(NO_PROCESSOR);
        String display = "card".equals(p.get("kind").getAsString()) ? Backend.str(in, "display_key") : Backend.str(in, "phone");
        if (display == null || display.isEmpty()) return Backend.failNoCode();
        JsonObject t = new JsonObject();
        t.addProperty("_id", backend.newId());
        t.addProperty("display_key", display);
        t.addProperty("token_name", p.get("processor_display_name").getAsString());
        t.addProperty("status", true);
        t.addProperty("selected", false);
        t.addProperty("token_service", "2".equals(Backend.str(in, "token_service")) ? 2 : 1);
        t.addProperty("processor_id", p.get("_id").getAsString());
        if (in.has("payment_method_id")) t.addProperty("payment_method_id", Backend.str(in, "payment_method_id"));
        tokens(d).add(t);
        JsonObject out = Backend.ok();
        out.add("token", tokenWithProcessor(d, t));
        return out;
    }

    private JsonObject fetchToken(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonObject t = token(d, Backend.str(in, "token_id"));
        if (t == null) return Backend.failNoCode();
        JsonObject out = Backend.ok();
        out.add("token", tokenWithProcessor(d, t));
        // The driver's methods of this token's service; a top-up method's amounts as api/config/top_ups gives them
        // (a withdrawal method's come from api/config/withdrawals).
        int service = t.get("token_service").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonObject s : tokens(d)) if (s.get("token_service").getAsInt() == service) list.add(tokenWithProcessor(d, s));
        out.add("tokens", list);
        if (service == 1) out.add("easy_amount_response", topUpLimits());
        return out;
    }

    /**
     * A card is saved through a Stripe SetupIntent. The real server has Stripe create it; Stripe is
     * out of reach here, so the intent's secret is only made in Stripe's form, and the app's own
     * call to Stripe with it fails.
     */
    private JsonObject cardSetup(Backend.Driver d) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonObject out = Backend.ok();
        out.addProperty("client_secret", "seti_" + backend.newId() + "_secret_" + backend.newId());
        return out;
    }

    // ---- top-up and withdrawal --------------------------------------------------------------

    JsonObject transaction(Backend.Driver d, JsonObject token, double amount, String status) {
        JsonObject t = new JsonObject();
        t.addProperty("_id", backend.newId());
        t.addProperty("unique_id", String.valueOf(nextUniqueId++));
        t.addProperty("driver_id", d.id);
        t.addProperty("token_id", token.get("_id").getAsString());
        t.addProperty("withdrawal", token.get("token_service").getAsInt() == 2);
        t.addProperty("amount", amount);
        t.addProperty("status", status);
        t.addProperty("created_at", Instant.now().toEpochMilli());
        transactions.add(t);
        return t;
    }

    private JsonObject answer(Backend.Driver d, JsonObject t) {
        JsonObject out = Backend.ok();
        out.addProperty("wallet", d.wallet);
        out.addProperty("transaction_id", t.get("_id").getAsString());
        out.addProperty("transaction_unique_id", t.get("unique_id").getAsString());
        out.addProperty("transaction_date", Instant.ofEpochMilli(t.get("created_at").getAsLong()).toString());
        out.addProperty("transaction_status", "paid".equals(t.get("status").getAsString()) ? 1 : 0);
        return out;
    }

    /**
     * Starts a payment with a saved method. A withdrawal waits for the password (complete); a
     * top-up is paid at once by a push processor, waits for a dialled USSD code, or for Stripe.
     */
    private JsonObject pay(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonObject token = token(d, Backend.str(in, "token_id"));
        JsonObject p = token == null ? null : processorOf(d, token);
        if (p == null) return Backend.fail(NO_PROCESSOR);
        double amount = in.has("amount") ? in.get("amount").getAsDouble() : 0;
        if (amount < minimum(token) || amount > maximum(token)) return Backend.fail(AMOUNT_OUT_OF_LIMITS);
        if (token.get("token_service").getAsInt() == 2) {
            if (amount > d.wallet) return Backend.fail(WALLET_TOO_LOW);
            return answer(d, transaction(d, token, amount, "pending"));
        }
        switch (p.get("kind").getAsString()) {
            case "push": {
                d.wallet += amount;
                JsonObject out = answer(d, transaction(d, token, amount, "paid"));
                out.addProperty("added_wallet_amount", amount);
                return out;
            }
            case "ussd": {
                JsonObject t = transaction(d, token, amount, "pending");
                JsonObject out = answer(d, t);
                out.addProperty("top_up_ussd", "*145*1*" + Math.round(amount) + "*" + t.get("unique_id").getAsString() + "#");
                return out;
            }
            default: {
                // Stripe creates the payment intent on the real server; here only its form is made.
                JsonObject t = transaction(d, token, amount, "pending");
                JsonObject out = answer(d, t);
                String intent = "pi_" + t.get("_id").getAsString();
                t.addProperty("payment_intent_id", intent);
                out.addProperty("payment_intent_id", intent);
                out.addProperty("client_secret", intent + "_secret_" + backend.newId());
                // Without a saved payment_method_id, an id in Stripe's "pm_" form is built from
                // the token's own id, so it names no payment method that Stripe holds.
                out.addProperty("payment_method_id", token.has("payment_method_id") ? token.get("payment_method_id").getAsString() : "pm_" + token.get("_id").getAsString());
                return out;
            }
        }
    }

    /** Completes a withdrawal the driver confirmed with the password: the wallet is debited. */
    private JsonObject complete(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonObject token = token(d, Backend.str(in, "token_id"));
        if (token == null || processorOf(d, token) == null) return Backend.fail(NO_PROCESSOR);
        if (d.password == null || !d.password.equals(Backend.str(in, "password"))) return Backend.fail(Backend.WRONG_PASSWORD);
        double amount = in.has("amount") ? in.get("amount").getAsDouble() : 0;
        if (amount < minimum(token) || amount > maximum(token)) return Backend.fail(AMOUNT_OUT_OF_LIMITS);
        if (amount > d.wallet) return Backend.fail(WALLET_TOO_LOW);
        JsonObject t = null;
        for (JsonObject pending : transactions) {
            if (pending.get("token_id").equals(token.get("_id")) && "pending".equals(pending.get("status").getAsString())
                    && pending.get("amount").getAsDouble() == amount) t = pending;
        }
        if (t == null) t = transaction(d, token, amount, "pending");
        t.addProperty("status", "paid");
        d.wallet -= amount;
        JsonObject out = answer(d, t);
        out.addProperty("added_wallet_amount", amount);
        out.addProperty("withdraw_wallet_amount", amount);
        return out;
    }

    /**
     * The app's word that Stripe confirmed a card payment. The real server asks Stripe before it
     * credits anything; Stripe can't be asked here, so the payment stays pending.
     */
    private JsonObject confirm(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        return Backend.fail(NOT_CONFIRMED);
    }

    // ---- financed products ------------------------------------------------------------------

    private JsonObject product(String name, String type, double price, double initial, double perRide, boolean saving, Double daily) {
        JsonObject p = new JsonObject();
        p.addProperty("_id", backend.newId());
        p.addProperty("product_name", name);
        p.addProperty("contract_type", type);
        p.addProperty("product_price", price);
        p.addProperty("initial_payment", initial);
        p.addProperty("per_ride_percentage", perRide);
        p.addProperty("currency", "CFA");
        p.addProperty("is_lorrorel_saving", saving);
        p.addProperty("image_url", "products/" + name.toLowerCase(Locale.ROOT).replace(' ', '_') + ".png");
        // The full description is a web page of the seller's site.
        p.addProperty("rich_description_url", backend.baseUrl() + "products/" + name.toLowerCase(Locale.ROOT).replace(' ', '_') + "/description");
        p.addProperty("product_description", saving ? "Put money aside from your rides and take it back when you need it."
                : "Ride now and pay a part of every trip until the product is yours.");
        if (daily != null) {
            p.addProperty("minimum_daily_payment", daily);
            p.addProperty("minimum_payment_text", Math.round(daily) + " CFA a day");
            p.addProperty("subscription_term", false);
        }
        return p;
    }

    private void sale(Backend.Driver d, JsonObject product, double paid, double balance) {
        Sale s = new Sale();
        s.id = backend.newId();
        s.driverId = d.id;
        s.uniqueId = nextUniqueId++;
        s.product = product;
        s.totalPaid = paid;
        s.balance = balance;
        if (paid > 0) history(s, paid, 1, "First payment");
        sales.add(s);
    }

    private void history(Sale s, double amount, int walletStatus, String description) {
        JsonObject h = new JsonObject();
        h.addProperty("_id", backend.newId());
        h.addProperty("created_at", Instant.ofEpochMilli(System.currentTimeMillis()).toString());
        h.addProperty("wallet_status", walletStatus);
        h.addProperty("added_wallet", amount);
        h.addProperty("total_wallet_amount", s.totalPaid);
        h.addProperty("wallet_description", description);
        // moves to and from the wallet are settled at once
        h.addProperty("tmoney_status", 3);
        s.history.add(0, h);
    }

    private JsonObject shown(Sale s) {
        JsonObject out = new JsonObject();
        out.addProperty("_id", s.id);
        out.addProperty("unique_id", s.uniqueId);
        out.add("product_detail", s.product);
        out.addProperty("total_paid", s.totalPaid);
        out.addProperty("balance", s.balance);
        double price = s.product.get("product_price").getAsDouble();
        out.addProperty("paid_percentage", price > 0 ? 100 * s.totalPaid / price : 0);
        if (s.product.has("contract_id")) {
            JsonArray days = new JsonArray();
            days.add(2);
            days.add(4);
            days.add(6);
            out.add("payment_days", days);
        }
        return out;
    }

    private Sale sale(Backend.Driver d, String id) {
        for (Sale s : sales) if (s.id.equals(id) && s.driverId.equals(d.id)) return s;
        return null;
    }

    private JsonObject soldProducts(Backend.Driver d) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        JsonArray list = new JsonArray();
        for (Sale s : sales) if (s.driverId.equals(d.id)) list.add(shown(s));
        JsonObject out = Backend.ok();
        out.add("sold_products", list);
        return out;
    }

    private List<JsonObject> contract(String contractId) {
        List<JsonObject> list = new ArrayList<>();
        if (contractId == null) return list;
        for (JsonObject p : contractProducts) {
            if (!p.has("contract_id") || contractId.equals(p.get("contract_id").getAsString())) list.add(p);
        }
        return list;
    }

    /** One page of a sale's payments, newest first, within the dates when both are given. */
    private JsonObject productPayments(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        Sale s = sale(d, Backend.str(in, "sold_product_id"));
        if (s == null) return Backend.failNoCode();
        String from = Backend.str(in, "start_date"), to = Backend.str(in, "end_date");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : s.history) {
            LocalDate day = Instant.parse(h.get("created_at").getAsString()).atZone(ZoneOffset.UTC).toLocalDate();
            if (from == null || to == null || (!day.isBefore(LocalDate.parse(from)) && !day.isAfter(LocalDate.parse(to)))) found.add(h);
        }
        int size = in.has("number_transaction_record") ? in.get("number_transaction_record").getAsInt() : 20;
        int page = in.has("page") ? in.get("page").getAsInt() : 0;
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) list.add(found.get(i));
        JsonObject out = Backend.ok();
        out.add("sold_product", shown(s));
        out.add("wallet_history", list);
        JsonArray products = new JsonArray();
        String contractId = s.product.has("contract_id") ? s.product.get("contract_id").getAsString() : null;
        contract(contractId).forEach(products::add);
        out.add("product_lists", products);
        out.addProperty("has_more", (page + 1) * size < found.size());
        return out;
    }

    private JsonObject contractProductList(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        List<JsonObject> found = contract(Backend.str(in, "contract_id"));
        int size = in.has("number_of_record") ? in.get("number_of_record").getAsInt() : 20;
        int page = in.has("page") ? in.get("page").getAsInt() : 0;
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) list.add(found.get(i));
        JsonObject out = Backend.ok();
        out.add("products", list);
        out.addProperty("has_more", (page + 1) * size < found.size());
        return out;
    }

    /** An instalment paid from the wallet: the wallet falls, the product's paid part rises. */
    private JsonObject productPay(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        Sale s = sale(d, Backend.str(in, "sold_product_id"));
        if (s == null) return Backend.failNoCode();
        double amount = in.has("amount") ? in.get("amount").getAsDouble() : 0;
        if (amount <= 0 || (s.balance > 0 && amount > s.balance)) return Backend.fail(AMOUNT_OUT_OF_LIMITS);
        if (amount > d.wallet) return Backend.fail(WALLET_TOO_LOW);
        d.wallet -= amount;
        s.totalPaid += amount;
        if (s.balance > 0) s.balance -= amount;
        history(s, amount, 1, "Payment from the wallet");
        JsonObject out = Backend.ok();
        out.addProperty("wallet", d.wallet);
        out.addProperty("added_wallet_amount", amount);
        out.addProperty("transaction_id", s.history.get(0).get("_id").getAsString());
        out.addProperty("transaction_unique_id", String.valueOf(nextUniqueId++));
        out.addProperty("transaction_date", s.history.get(0).get("created_at").getAsString());
        return out;
    }

    /** Savings taken back: they go to the driver's wallet, and the server says so. */
    private JsonObject savingWithdrawal(Backend.Driver d, JsonObject in) {
        if (d == null) return Backend.fail(Backend.INVALID_SESSION);
        Sale s = sale(d, Backend.str(in, "sold_product_id"));
        if (s == null || !s.product.get("is_lorrorel_saving").getAsBoolean()) return Backend.failNoCode();
        double amount = in.has("amount") ? in.get("amount").getAsDouble() : 0;
        if (amount <= 0 || amount > s.totalPaid) return Backend.fail(AMOUNT_OUT_OF_LIMITS);
        s.totalPaid -= amount;
        d.wallet += amount;
        history(s, amount, 12, "Withdrawal to the wallet");
        JsonObject out = Backend.ok();
        out.addProperty("wallet", d.wallet);
        out.addProperty("is_commission_wallet_request", true);
        out.addProperty("filter_withdraw_info", Math.round(amount) + " CFA of your savings went to your wallet. Balance: "
                + Math.round(d.wallet) + " CFA.");
        return out;
    }
}
