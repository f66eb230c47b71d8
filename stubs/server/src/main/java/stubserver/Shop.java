// Stand-in for the app's API server: carts, coupons, orders and transactions, and the Retrofit
// client's request, banner and category paths. No payment ever completes here: orders stay unpaid,
// since no payment gateway confirms them.
package stubserver;

import static stubserver.Store.arr;
import static stubserver.Store.o;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import stubserver.StubServer.Fail;

final class Shop {
    private Shop() {}

    static final String[] PRODUCTS = {"classes", "contests", "workshops", "rooms", "work_opportunities"};

    static void register(StubServer s) {
        Store st = s.store;
        s.on("POST /api/cart/add", r -> {
            JsonObject cart = cart(r), item = r.obj().getAsJsonObject("item");
            JsonArray items = arr(cart, "cart_items");
            product(st, item);
            JsonArray variants = new JsonArray(); // sent as numbers, read back as text
            if (item.get("price_variants") instanceof JsonArray a) a.forEach(v -> variants.add(v.getAsString()));
            item.add("price_variants", variants);
            if (!Store.b(r.obj(), "multi_item")) items.asList().clear();
            items.asList().removeIf(e -> Store.id(e.getAsJsonObject()).equals(Store.id(item)));
            items.add(item);
            cart.remove("_coupon");
            return st.view(cart);
        });
        s.on("POST /api/cart/remove", r -> {
            JsonElement b = r.json();
            String id = b.isJsonObject() ? Store.id(b.getAsJsonObject()) : b.getAsString();
            JsonObject cart = cart(r);
            arr(cart, "cart_items").asList().removeIf(e -> id.equals(Store.id(e.getAsJsonObject())));
            return st.view(cart);
        });
        s.on("POST /api/cart/clear", r -> {
            arr(cart(r), "cart_items").asList().clear();
            return "Cart cleared";
        });
        s.on("POST /api/cart/coupon", r -> {
            JsonObject cart = cart(r), coupon = coupon(st, r.field("coupon_code"));
            double full = 0, paid = 0;
            JsonArray details = new JsonArray();
            for (JsonElement e : arr(cart, "cart_items")) {
                double price = price(st, product(st, e.getAsJsonObject())), after = discounted(price, coupon);
                full += price;
                paid += after;
                details.add(o("item_id", Store.id(e.getAsJsonObject()), "price", after, "description", s(coupon, "description")));
            }
            if (details.isEmpty()) throw new Fail(-1, "The cart is empty");
            cart.addProperty("_coupon", s(coupon, "code"));
            return o("standalone_price", full, "discounted_price", paid, "discount", full - paid, "applied_coupon_details", details);
        });
        s.on("POST /api/request/payment/dry-run", r -> {
            JsonObject q = r.obj(), item = find(st, s(q, "requested"));
            JsonObject coupon = s(q, "coupon_code") == null ? null : coupon(st, s(q, "coupon_code"));
            double price = item == null ? 0 : price(st, item), after = discounted(price, coupon);
            return o("price", after, "coupon_description", s(coupon, "description"), "currency", "INR", "original_amount",
                    String.valueOf(price), "standalone_price", (int) price, "discounted_price", (int) after);
        });
        s.on("POST /api/order", r -> {
            JsonObject cart = cart(r), q = r.obj();
            if (arr(cart, "cart_items").isEmpty()) throw new Fail(-1, "The cart is empty");
            String code = s(q, "coupon_code") != null ? s(q, "coupon_code") : s(cart, "_coupon");
            JsonObject coupon = code == null || code.isEmpty() ? null : coupon(st, code);
            JsonArray lines = new JsonArray();
            for (JsonElement e : arr(cart, "cart_items")) {
                JsonObject item = e.getAsJsonObject();
                double price = price(st, product(st, item));
                lines.add(o("item_id", Store.id(item), "item_type", item.get("type"), "original_amount", price,
                        "amount", discounted(price, coupon), "coupon_applied", coupon != null));
            }
            JsonObject first = product(st, arr(cart, "cart_items").get(0).getAsJsonObject());
            return order(r, first, arr(cart, "cart_items").deepCopy(), lines, coupon, q);
        });
        s.on("POST /api/request/payment", r -> {
            JsonObject q = r.obj(), item = find(st, s(q, "requested"));
            if (item == null) item = st.userRef(Account.user(st, s(q, "requested")).get("id").getAsString());
            JsonObject coupon = s(q, "coupon_code") == null || s(q, "coupon_code").isEmpty() ? null : coupon(st, s(q, "coupon_code"));
            double price = price(st, item);
            JsonArray lines = new JsonArray();
            lines.add(o("item_id", Store.id(item), "item_type", q.get("deliverable_type"), "original_amount", price,
                    "amount", discounted(price, coupon), "coupon_applied", coupon != null));
            JsonArray items = new JsonArray();
            items.add(o("id", Store.id(item), "type", q.get("deliverable_type"), "requested_for", q.get("requested_for")));
            return order(r, item, items, lines, coupon, q);
        });
        s.on("GET /api/request/{id}", r -> st.view(mine(r, r.p("id"))));
        s.on("POST /api/request/{id}/paid", r -> unpaid(r));
        s.on("POST /api/request/{id}/verify", r -> unpaid(r));
        s.on("POST /api/request/{id}/fulfill", r -> {
            JsonObject order = st.need("orders", r.p("id"));
            if (!r.uid().equals(s(order.getAsJsonObject("requested"), "id"))) throw new Fail(403, "Only the requested user can fulfil this");
            if (Store.n(order, "payment_status") != 1) throw new Fail(402, "This request is not paid");
            order.add("deliverable", r.obj().get("deliverable"));
            order.addProperty("status", 2);
            return st.view(order);
        });
        s.on("GET /api/requests/sent/{page}", r -> st.views(Store.page(st.where("orders", "_requester_id", r.uid()), Integer.parseInt(r.p("page")), 20)));
        s.on("GET /api/transactions/{page}", r -> st.views(Store.page(st.where("transactions", "user_id", r.uid()), Integer.parseInt(r.p("page")), 20)));
        s.on("GET /api/celeb/{celeb_id}/videos/{page}", r -> {
            String celeb = s(Account.user(st, r.p("celeb_id")), "id");
            return Store.page(st.where("orders", o -> s(o, "deliverable") != null && celeb.equals(s(o.getAsJsonObject("requested"), "id")))
                    .stream().map(o -> o("id", s(o, "id"), "deliverable", s(o, "deliverable"))).toList(), Integer.parseInt(r.p("page")), 20);
        });
        s.on("GET /api/header", r -> st.all("header_banners"));
        s.on("GET /api/web/categories", r -> st.all("categories"));
        s.on("GET /api/feed/{page}", r -> Store.page(st.all("feed"), Integer.parseInt(r.p("page")), 20));
        s.on("GET /api/category/{category}/{page}", r -> {
            int min = r.num("price_min", 0), max = r.num("price_max", Integer.MAX_VALUE);
            List<JsonObject> users = st.where("users", u -> arr(u, "tags").contains(new com.google.gson.JsonPrimitive(r.p("category")))
                    && Store.n(u, "price") >= min && Store.n(u, "price") <= max && (r.q("can_call") == null
                    || Boolean.parseBoolean(r.q("can_call")) == Store.b(u, "can_call")));
            if ("price_desc".equals(r.q("order"))) users = users.stream().sorted((a, b) -> Double.compare(Store.n(b, "price"), Store.n(a, "price"))).toList();
            else if ("price_asc".equals(r.q("order"))) users = users.stream().sorted((a, b) -> Double.compare(Store.n(a, "price"), Store.n(b, "price"))).toList();
            return Store.page(users, Integer.parseInt(r.p("page")), 20).stream().map(u -> Account.profile(st, u)).toList();
        });
    }

    /** The price to pay for a product: its discounted, registration or entry price. */
    static double price(Store st, JsonObject x) {
        for (String k : new String[]{"discounted_price", "standalone_price", "registration_amount", "entry_fee", "application_fee", "price"})
            if (x.has(k) && !x.get(k).isJsonNull()) return x.get(k).getAsDouble();
        return 0;
    }

    private static JsonObject find(Store st, String id) {
        for (String col : PRODUCTS) if (st.find(col, id) != null) return st.find(col, id);
        return null;
    }

    /** The product of a cart item; type 440 is the all-access pass. */
    private static JsonObject product(Store st, JsonObject item) {
        if (item == null) throw new Fail(-1, "No item");
        if (Store.n(item, "type") == 440) {
            JsonObject pass = st.config("all_access_pass");
            return o("_id", "all_access_pass", "title", s(pass, "title"), "discounted_price", pass.get("global_all_access_pass_discounted_price"));
        }
        JsonObject x = find(st, Store.id(item));
        if (x == null) throw new Fail(-1, "No such product: " + Store.id(item));
        return x;
    }

    private static JsonObject coupon(Store st, String code) {
        return st.where("coupons", "code", code).stream().findFirst().orElseThrow(() -> new Fail(-1, "This coupon is not valid"));
    }

    private static double discounted(double price, JsonObject coupon) {
        return coupon == null ? price : Math.round(price * (100 - Store.n(coupon, "percent"))) / 100.0;
    }

    private static JsonObject cart(Req r) {
        String me = r.uid();
        List<JsonObject> carts = r.store.where("carts", "user_id", me);
        return carts.isEmpty() ? r.store.add("carts", o("user_id", me, "cart_items", new JsonArray())) : carts.get(0);
    }

    /** An unpaid order with its pending transaction; the two shapes the clients decode share these fields. */
    private static JsonObject order(Req r, JsonObject product, JsonArray items, JsonArray lines, JsonObject coupon, JsonObject q) {
        Store st = r.store;
        JsonObject u = r.user();
        double amount = 0, full = 0;
        for (JsonElement l : lines) { amount += Store.n(l.getAsJsonObject(), "amount"); full += Store.n(l.getAsJsonObject(), "original_amount"); }
        long now = System.currentTimeMillis();
        String orderId = "order_" + Store.uuid().substring(0, 12), name = s(q, "requester_name") != null ? s(q, "requester_name") : s(u, "name");
        JsonObject txn = st.add("transactions", o("user_id", s(u, "id"), "amount", amount, "original_amount", (int) full,
                "currency", s(q, "currency") == null ? "INR" : s(q, "currency"), "coupon_code", s(coupon, "code"), "payment_status", 0,
                "pg_order_id", orderId, "requester_name", name, "requested_name", s(product, "title"), "method", s(q, "payment_mode"),
                "transaction_type", 0, "txn_type", 0, "cart_item_details", lines,
                "extra", o("order", o("id", orderId, "status", "created", "amount", (int) Math.round(amount * 100), "currency", "INR",
                        "amount_paid", 0, "amount_due", (int) Math.round(amount * 100), "attempts", 0, "entity", "order"))));
        txn.addProperty("created_at", now);
        // PayPal and BharatX go on in the buyer's browser, on pages of theirs that can't be had here: the order names
        // pages on this server that nothing answers (PayPal's second link is the one to approve on).
        String page = "http://127.0.0.1:" + r.server.port() + "/gateway/" + s(q, "payment_mode") + "/" + orderId;
        JsonObject pg = txn.getAsJsonObject("extra").getAsJsonObject("order");
        if ("paypal".equals(s(q, "payment_mode"))) {
            JsonArray links = new JsonArray();
            links.add(o("rel", "self", "method", "GET", "href", page + "/self"));
            links.add(o("rel", "approve", "method", "GET", "href", page));
            pg.add("order", o("id", orderId, "status", "CREATED", "links", links));
        }
        if ("bharatx".equals(s(q, "payment_mode"))) pg.addProperty("redirect_url", page);
        JsonObject requested = o("id", Store.id(product), "title", s(product, "title"), "name", s(product, "title") != null
                ? s(product, "title") : s(product, "full_name"), "username", s(product, "username") == null ? "" : s(product, "username"),
                "about", "", "user_type", 0, "price", (int) price(st, product), "response_time", "0");
        return st.view(st.add("orders", o("_requester_id", s(u, "id"), "requester", Account.userData(st, s(u, "id")), "requested", requested,
                "requester_name", name, "requested_for", q.get("requested_for"), "requested_for_extra", q.get("requested_for_extra"),
                "reason", q.get("reason"), "instructions", q.get("instructions"), "deliverable_type", q.has("deliverable_type")
                        && !q.get("deliverable_type").isJsonNull() ? q.get("deliverable_type") : new com.google.gson.JsonPrimitive(0), "status", 0, "payment_status", 0, "created_at", now, "updated_at", now,
                "transaction", st.view(txn), "coupon_description", s(coupon, "description"), "order_items", items)));
    }

    private static JsonObject mine(Req r, String id) {
        JsonObject order = r.store.need("orders", id);
        if (!r.uid().equals(s(order, "_requester_id"))) throw new Fail(403, "Not your order");
        return order;
    }

    private static Object unpaid(Req r) {
        JsonObject order = mine(r, r.p("id"));
        StubServer.log("payment " + r.field("payment_id") + " for " + r.p("id") + " is not confirmed by any gateway; the order stays unpaid");
        throw new Fail(402, "The payment was not confirmed", r.store.view(order));
    }
}
