// Stand-in for the app's company backend: an in-process HTTP server (JDK HttpServer + Gson) that answers the app's Retrofit endpoints from what the requests send and what it stores; catalogues come from backend-data.json.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    public static final int DEFAULT_PORT = 18080;
    static final int PAY_WINDOW_SECONDS = 24 * 3600;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final AtomicInteger ids = new AtomicInteger(1000);
    private HttpServer server;

    // What it stores.
    private final Map<String, User> users = new ConcurrentHashMap<>();           // phone -> user
    private final Map<String, User> sessions = new ConcurrentHashMap<>();        // auth token -> user
    private final Map<String, String> otps = new ConcurrentHashMap<>();          // phone or email -> code
    private final Map<String, String> otpTokens = new ConcurrentHashMap<>();     // verification token -> phone or email
    private final Map<String, String> casForms = new ConcurrentHashMap<>();      // JSESSIONID -> execution
    private final Map<String, User> tgts = new ConcurrentHashMap<>();            // CASTGC -> user
    private final Map<String, User> tickets = new ConcurrentHashMap<>();         // service ticket -> user
    private final List<JsonObject> addresses = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> claims = new ArrayList<>();
    private final List<JsonObject> myVouchers = new ArrayList<>();
    private final List<JsonObject> pointLedger = new ArrayList<>();
    private final List<JsonObject> cashouts = new ArrayList<>();
    private final List<JsonObject> tickets2 = new ArrayList<>();
    private final List<JsonObject> items = new ArrayList<>();
    private final List<JsonObject> subs = new ArrayList<>();                     // subscription purchases
    private final List<JsonObject> drafts = new ArrayList<>();
    private final List<JsonObject> rewards = new ArrayList<>();                  // referral rewards waiting to be claimed
    private final List<JsonObject> connects = new ArrayList<>();                 // e-commerce connections
    private final List<JsonObject> templates = new ArrayList<>();                // Solrelix templates
    private final List<JsonObject> solrelix = new ArrayList<>();                 // Solrelix orders shared from a template
    private final Map<String, Boolean> paid = new ConcurrentHashMap<>();          // transaction no -> paid
    private final Map<String, JsonObject> payments = new ConcurrentHashMap<>();   // transaction no -> the payment pushed for it (promo, method)

    static final class User {
        int id, referredBy; String phone, name, email = "", password, gender = "", birthday, address, referralCode;
        boolean emailVerified, deleted, loyaltyActive, accountLinked; int points;
        JsonObject rating;
        final JsonObject intro = JsonParser.parseString("{\"SOLRELIX_TEMPLATE\":false,\"SOLRELIX_ORDER\":false,\"MIC\":false,\"ICE\":false,\"AAPRO_INTRO\":false}").getAsJsonObject();
    }

    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String info) { super(info); this.status = status; }
    }

    /** A reply that is not the JSON envelope. */
    static final class Raw {
        final int code; final String type; final byte[] body; final Map<String, String> headers = new LinkedHashMap<>();
        Raw(int code, String type, String body) { this(code, type, body.getBytes(StandardCharsets.UTF_8)); }
        Raw(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
        Raw header(String k, String v) { headers.put(k, v); return this; }
    }

    interface Route { Object handle(Req r) throws Exception; }

    final class Req {
        String method, path; Map<String, String> query = new HashMap<>(), form = new HashMap<>(), headers = new HashMap<>(), cookies = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE; String rawBody = "";

        JsonObject obj() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        JsonArray arr() { return body.isJsonArray() ? body.getAsJsonArray() : new JsonArray(); }
        String s(String key) {
            JsonElement e = obj().get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            if (form.containsKey(key)) return form.get(key);
            if (query.containsKey(key)) return query.get(key);
            return multipart(key);
        }
        String s(String key, String def) { String v = s(key); return v == null || v.isEmpty() ? def : v; }
        int i(String key, int def) { try { return Integer.parseInt(s(key)); } catch (Exception e) { return def; } }
        double d(String key, double def) { try { return Double.parseDouble(s(key)); } catch (Exception e) { return def; } }
        String multipart(String key) {
            Matcher m = Pattern.compile("name=\"" + Pattern.quote(key) + "\"[^\\r\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)").matcher(rawBody);
            return m.find() ? m.group(1) : null;
        }
        String token() {
            String t = headers.get("token");
            if (t == null || t.isEmpty()) t = s("token");
            if ((t == null || t.isEmpty()) && headers.containsKey("authorization")) t = headers.get("authorization").replaceFirst("(?i)^bearer\\s+", "");
            return t;
        }
        User userOrNull() { String t = token(); return t == null ? null : sessions.get(t); }
        User user() {
            User u = userOrNull();
            if (u == null || u.deleted) throw new Fail(401, "Unauthorized");
            return u;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();

    public Backend() { this(loadData()); }

    public Backend(JsonObject data) { this.data = data; routes(); }

    static JsonObject loadData() {
        try {
            String p = System.getProperty("stub.backend.data");
            File f = p != null ? new File(p) : new File("stubs/backend/resources/backend-data.json");
            if (!f.exists() && p == null) try { // beside the compiled classes: <project>/target/test-classes -> <project>/stubs/backend/resources
                f = new File(new File(Backend.class.getProtectionDomain().getCodeSource().getLocation().toURI()), "../../stubs/backend/resources/backend-data.json");
            } catch (Exception ignored) { }
            if (f.exists()) return JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
            try (InputStream in = Backend.class.getResourceAsStream("/backend-data.json")) {
                if (in != null) return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) { throw new IllegalStateException(e); }
        throw new IllegalStateException("backend-data.json not found");
    }

    // ---- life cycle and test hooks ----

    public synchronized Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    // stopped outside the lock: a request being served holds the dispatcher and waits for the lock
    public void stop() { HttpServer s; synchronized (this) { s = server; server = null; } if (s != null) s.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The last OTP issued to a phone number or email address. */
    public String lastOtp(String phoneOrEmail) { return otps.get(phoneOrEmail); }

    /** The billing side: marks a payment (transaction number, order code or waybill) paid. */
    public synchronized void setPaid(String transactionOrOrder) {
        for (JsonObject o : orders) {
            if (transactionOrOrder.equals(str(o, "_trans")) || transactionOrOrder.equals(str(o, "orderCode")) || transactionOrOrder.equals(str(o, "waybill"))) {
                paid.put(str(o, "_trans"), true);
                if (!"WAITING_FOR_PAYMENT".equals(str(o, "status"))) continue;
                o.addProperty("status", "WAITING_FOR_PICKUP"); o.addProperty("modifiedTimestamp", now()); o.addProperty("_paidAt", now());
                for (User u : users.values()) if (u.id == o.get("_owner").getAsInt()) addPoints(u, o.get("totalPrice").getAsInt() / 1000 * data.get("pointsPerThousand").getAsInt(), "Order " + str(o, "orderCode"));
            }
        }
        for (JsonObject x : subs) if (transactionOrOrder.equals(str(x, "_trans")) && !x.has("_paidAt")) {
            x.addProperty("_paidAt", now());
            x.addProperty("_validTo", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + 30L * 86_400_000L)));
        }
        paid.put(transactionOrOrder, true);
    }

    public static void main(String[] args) throws IOException {
        Backend b = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend stand-in on " + b.baseUrl());
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            parseParams(ex.getRequestURI().getRawQuery(), r.query);
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            String cookie = r.headers.getOrDefault("cookie", "");
            for (String c : cookie.split(";")) { int i = c.indexOf('='); if (i > 0) r.cookies.put(c.substring(0, i).trim(), c.substring(i + 1).trim()); }
            r.rawBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = r.headers.getOrDefault("content-type", "");
            if (type.contains("x-www-form-urlencoded")) parseParams(r.rawBody, r.form);
            else if (!r.rawBody.isBlank() && !type.contains("multipart")) {
                try { r.body = JsonParser.parseString(r.rawBody); } catch (RuntimeException ignored) { }
            }
            Object out;
            Route route = find(r.path);
            synchronized (this) {
                try {
                    Object content = route == null ? new Raw(404, "application/json; charset=utf-8", gson.toJson(envelope(404, "Not found: " + r.path, null))) : route.handle(r);
                    out = content instanceof Raw ? content : envelope(200, "Success", content);
                } catch (Fail f) {
                    out = envelope(f.status, f.getMessage(), null);
                }
            }
            Raw raw = out instanceof Raw ? (Raw) out : new Raw(200, "application/json; charset=utf-8", gson.toJson(out));
            raw.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(raw.code, raw.body.length == 0 ? -1 : raw.body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(raw.body); }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] b = gson.toJson(envelope(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, b.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(b); }
        } finally {
            ex.close();
        }
    }

    private Route find(String path) {
        Route r = routes.get(path);
        if (r != null) return r;
        for (Map.Entry<String, Route> e : routes.entrySet()) if (e.getKey().endsWith("/*") && path.startsWith(e.getKey().substring(0, e.getKey().length() - 1))) return e.getValue();
        return null;
    }

    private static void parseParams(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String p : s.split("&")) {
            int i = p.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private JsonObject envelope(int status, String info, Object content) {
        JsonObject o = new JsonObject();
        o.addProperty("info", info);
        o.addProperty("status", status);
        o.add("content", clean(gson.toJsonTree(content)));
        return o;
    }

    /** Drops the server's own bookkeeping fields (those starting with "_") from what goes out. */
    private static JsonElement clean(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) if (!x.getKey().startsWith("_")) o.add(x.getKey(), clean(x.getValue()));
            return o;
        }
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); for (JsonElement x : e.getAsJsonArray()) a.add(clean(x)); return a; }
        return e;
    }

    // ---- helpers ----

    private String newToken(int bytes) { byte[] b = new byte[bytes]; random.nextBytes(b); StringBuilder sb = new StringBuilder(); for (byte x : b) sb.append(String.format("%02x", x)); return sb.toString(); }
    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()); }
    private static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    private JsonArray cat(String name) { JsonElement e = data.get(name); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
    private static String normPhone(String p) {
        if (p == null) return null;
        String d = p.replaceAll("[^0-9]", "");
        if (d.startsWith("62")) d = "0" + d.substring(2); else if (d.startsWith("8")) d = "0" + d;
        return d;
    }
    private User byPhone(String phone) { return phone == null ? null : users.get(normPhone(phone)); }
    private User byEmail(String email) {
        if (email == null || email.isEmpty()) return null;
        for (User u : users.values()) if (email.equalsIgnoreCase(u.email)) return u;
        return null;
    }
    private static String require(String v, String what) { if (v == null || v.isEmpty()) throw new Fail(400, what + " is required"); return v; }
    private List<JsonObject> owned(List<JsonObject> list, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (o.get("_owner").getAsInt() == u.id) out.add(o);
        return out;
    }
    private static <T> List<T> page(List<T> list, int page, int size) {
        if (size <= 0) return list;
        int p = Math.max(page, 1) - 1, from = Math.min(p * size, list.size());
        return list.subList(from, Math.min(from + size, list.size()));
    }
    private JsonObject userJson(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id); o.addProperty("phone", u.phone); o.addProperty("token", token); o.addProperty("name", u.name);
        o.addProperty("gender", u.gender); o.addProperty("email", u.email); o.addProperty("address", u.address); o.addProperty("birthday", u.birthday);
        o.addProperty("userId", u.id); o.addProperty("referralCode", u.referralCode); o.addProperty("isDeleted", u.deleted ? 1 : 0);
        return o;
    }
    private String session(User u) { String t = newToken(16); sessions.put(t, u); return t; }
    private JsonObject existJson(User byP, User byE) {
        JsonObject o = new JsonObject();
        o.addProperty("isExistsEmail", byE != null ? 1 : 0); o.addProperty("isExistsPhone", byP != null ? 1 : 0);
        o.addProperty("msgExistEmail", byE != null ? "Email already registered" : ""); o.addProperty("msgExistPhone", byP != null ? "Phone number already registered" : "");
        return o;
    }
    private String issueOtp(String key) { String code = String.format("%06d", random.nextInt(1_000_000)); otps.put(key, code); return code; }
    private String checkOtp(String key, String code) {
        String want = key == null ? null : otps.get(key);
        if (want == null || !want.equals(code)) throw new Fail(-21, "Invalid OTP code");
        otps.remove(key);
        String t = newToken(12); otpTokens.put(t, key); return t;
    }
    /** An e-mail code asked for by phone goes to the account's verified e-mail, so it is filed and checked under that address. */
    private String emailOtpKey(String phone) {
        User u = byPhone(phone);
        return u != null && u.emailVerified && u.email != null && !u.email.isEmpty() ? u.email : phone;
    }
    private static List<String> codes(String list) { return list == null || list.isBlank() ? List.of() : List.of(list.split(",")); }
    /** A dd/MM/yyyy date as yyyy-MM-dd, or null when there is none. */
    private static String isoDate(String date) {
        try { return date == null || date.isBlank() ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).parse(date)); }
        catch (java.text.ParseException e) { return null; }
    }
    private boolean tokenFor(String token, String... keys) {
        String k = token == null ? null : otpTokens.get(token);
        if (k == null) return false;
        for (String x : keys) if (k.equals(x)) return true;
        return false;
    }
    private void addPoints(User u, int amount, String note) {
        JsonObject p = new JsonObject();
        p.addProperty("_owner", u.id); p.addProperty("transactionId", "PT" + ids.incrementAndGet()); p.addProperty("walletTransactionTime", now());
        p.addProperty("walletCode", "POINT"); p.addProperty("name", u.name); p.addProperty("phone", u.phone); p.addProperty("currency", "PTS");
        p.addProperty("balanceBefore", u.points); u.points += amount; p.addProperty("amount", Math.abs(amount)); p.addProperty("balanceAfter", u.points);
        p.addProperty("walletTransactionType", amount >= 0 ? "EARN" : "REDEEM"); p.addProperty("note", note);
        p.addProperty("walletTransactionOperation", amount >= 0 ? "ADD" : "SUBSTRACT");
        pointLedger.add(0, p);
    }
    private JsonObject tierOf(User u) {
        JsonObject cur = null, next = null;
        for (JsonElement e : cat("tiers")) {
            JsonObject t = e.getAsJsonObject();
            if (u.points >= t.get("minPoint").getAsInt()) cur = t; else if (next == null) next = t;
        }
        JsonObject o = new JsonObject();
        o.addProperty("currentPoint", u.points); o.addProperty("image", cur == null ? null : str(cur, "image"));
        o.addProperty("maximumPoint", next == null ? u.points : next.get("minPoint").getAsInt());
        o.addProperty("remainingPoint", next == null ? 0 : next.get("minPoint").getAsInt() - u.points);
        o.addProperty("tierCode", cur == null ? null : str(cur, "tierCode"));
        o.addProperty("tierTitleEn", cur == null ? null : str(cur, "tierTitleEn")); o.addProperty("tierTitleId", cur == null ? null : str(cur, "tierTitleId"));
        return o;
    }
    private JsonObject findOrder(String code) {
        if (code == null) return null;
        for (JsonObject o : orders) if (code.equals(str(o, "orderCode")) || code.equals(str(o, "waybill")) || code.equals(str(o, "id"))) return o;
        return null;
    }
    private boolean mine(JsonObject o, User u) {
        return o.get("_owner").getAsInt() == u.id || u.phone.equals(normPhone(str(o, "shipperPhone"))) || u.phone.equals(normPhone(str(o, "receiverPhone")));
    }
    private int rate(String service, double weight) {
        for (JsonElement e : cat("serviceTypes")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("productCode").getAsString().equals(service)) return (int) Math.ceil(Math.max(1, Math.ceil(weight)) * s.get("perKg").getAsInt());
        }
        throw new Fail(400, "Unknown service type " + service);
    }
    private JsonObject district(String code) {
        for (JsonElement e : cat("districts")) if (e.getAsJsonObject().get("districtCode").getAsString().equals(code)) return e.getAsJsonObject();
        return null;
    }
    private JsonObject voucher(String idOrCode) {
        for (JsonElement e : cat("vouchers")) { JsonObject v = e.getAsJsonObject(); if (v.get("id").getAsString().equals(idOrCode) || v.get("code").getAsString().equals(idOrCode)) return v; }
        return null;
    }
    /** Who the claimant is to the order, as the claim screens name it: its sender, its recipient, else its creator. */
    private static String personType(JsonObject o, User u) {
        return u.phone.equals(normPhone(str(o, "shipperPhone"))) ? "SENDER" : u.phone.equals(normPhone(str(o, "receiverPhone"))) ? "RECIPIENT" : "CREATOR";
    }
    private JsonObject business(User u) {
        for (JsonElement e : cat("businessAccounts")) if (u.phone.equals(normPhone(str(e.getAsJsonObject(), "phone")))) return e.getAsJsonObject();
        return null;
    }
    private boolean isPaid(JsonObject o) { return Boolean.TRUE.equals(paid.get(str(o, "_trans"))); }

    /** A payment method's name (pm_desc) by its code, from the catalogue. */
    private String pmDesc(String code) { for (JsonElement e : cat("paymentMethods")) if (str(e.getAsJsonObject(), "pm_code").equals(code)) return str(e.getAsJsonObject(), "pm_desc"); return code; }

    /** Checked out (pushPayApp) and not paid yet: what the waiting-for-payment list and its counts hold. */
    private boolean waitingForPayment(JsonObject o) { return !isPaid(o) && "WAITING_FOR_PAYMENT".equals(str(o, "status")); }
    private static JsonObject party(JsonObject o, String who) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"Address", "Phone", "Name"}) p.add(k.toLowerCase(Locale.ROOT), o.has(who + k) ? o.get(who + k) : JsonNull.INSTANCE);
        return p;
    }
    private JsonObject trackingEvent(String code, String en, String id, String time) {
        JsonObject m = new JsonObject(); m.addProperty("id", id); m.addProperty("en", en);
        JsonObject h = new JsonObject(); h.add("message", m); h.addProperty("tracking_code", code); h.addProperty("timestamp", time);
        return h;
    }

    // ---- the endpoints ----

    private void routes() {
        // CAS login: a form fetch, a form post with the session cookie, and a service-ticket request with the CASTGC cookie.
        routes.put("cas/login", r -> {
            String tgc = r.cookies.get("CASTGC");
            if (r.query.containsKey("service") && tgc != null) {
                User u = tgts.get(tgc);
                if (u == null) return new Raw(401, "text/plain", "InvalidTicketException");
                String st = "ST-" + newToken(12); tickets.put(st, u);
                String svc = r.query.get("service");
                return new Raw(302, "text/plain", "").header("Location", svc + (svc.contains("?") ? "&" : "?") + "ticket=" + st);
            }
            String js = r.cookies.get("JSESSIONID");
            String username = r.form.get("username");
            if (username == null) {
                js = newToken(12); String exe = "e1s" + newToken(4); casForms.put(js, exe);
                return new Raw(200, "text/html; charset=utf-8", "<html><body><form id=\"fm1\" method=\"post\" action=\"login\">"
                        + "<input name=\"username\"/><input type=\"password\" name=\"password\"/>"
                        + "<input type=\"hidden\" name=\"lt\" value=\"LT-" + js + "\"/><input type=\"hidden\" name=\"execution\" value=\"" + exe + "\"/>"
                        + "<input type=\"hidden\" name=\"_eventId\" value=\"submit\"/></form></body></html>")
                        .header("Set-Cookie", "JSESSIONID=" + js + "; Path=/; HttpOnly");
            }
            String exe = js == null ? null : casForms.get(js);
            if (exe == null || !exe.equals(r.form.get("execution"))) return casError(400, "InvalidLoginTicketException");
            User u = byPhone(username); if (u == null) u = byEmail(username);
            if (u == null) return casError(401, "AccountNotFoundException");
            if (u.deleted) return casError(401, "AccountDeletedException");
            if (!u.password.equals(r.form.get("password"))) return casError(401, "FailedLoginException");
            casForms.remove(js);
            String t = "TGT-" + newToken(16); tgts.put(t, u);
            return new Raw(200, "text/html; charset=utf-8", "<html><body><div id=\"msg\" class=\"success\">Log In Successful</div></body></html>")
                    .header("Set-Cookie", "CASTGC=" + t + "; Path=/; HttpOnly");
        });
        // Exchanges a service ticket (or phone and password) for the user and an auth token; the reply has no envelope.
        routes.put("user/cas/login", r -> {
            User u = null;
            String st = r.s("ticket");
            if (st != null) u = tickets.get(st); // kept: a client that follows the 302 spends it here, then may send it again
            else if (r.s("password") != null) {
                u = byPhone(r.s("phone", r.s("username")));
                if (u == null) u = byEmail(r.s("email", r.s("username")));
                if (u != null && !u.password.equals(r.s("password"))) u = null;
            }
            if (u == null || u.deleted) return new Raw(401, "application/json", gson.toJson(envelope(401, "FailedLoginException", null)));
            JsonObject o = new JsonObject(); o.add("content", userJson(u, session(u)));
            return new Raw(200, "application/json; charset=utf-8", gson.toJson(o));
        });

        // Registration, OTP, password.
        routes.put("customer/register/checkExist", r -> {
            User p = byPhone(r.s("phone")), e = byEmail(r.s("email"));
            if (p != null && p.deleted) throw new Fail(-22, "PhoneDeleted");
            if (p != null || e != null) { Fail f = new Fail(-24, "Phone number or email already registered"); throw f; }
            return existJson(null, null);
        });
        routes.put("customer/register/checkExistEmailAndPhone", r -> existJson(byPhone(r.s("phone")), byEmail(r.s("email"))));
        routes.put("customer/register/checkVerifiedEmailByPhone/v2", r -> {
            User u = byPhone(r.s("phone"));
            if (u == null || !u.emailVerified) throw new Fail(404, "No verified email");
            return Map.of("email", u.email);
        });
        routes.put("customer/register/requestOtp", r -> {
            String phone = normPhone(require(r.s("phone"), "phone"));
            issueOtp(phone);
            return Map.of("ttl_otp", 60);
        });
        routes.put("customer/register/verifyOtp", r -> {
            String phone = normPhone(r.s("phone")), t = checkOtp(phone, r.s("code"));
            User u = r.userOrNull(); String old = normPhone(r.s("oldPhone"));
            if (u != null && old != null && !old.isEmpty() && old.equals(u.phone) && !phone.equals(old)) { // a change of phone number
                if (users.containsKey(phone) && !users.get(phone).deleted) throw new Fail(-24, "Phone number already registered");
                users.remove(u.phone); u.phone = phone; users.put(phone, u);
            }
            return Map.of("token", t);
        });
        routes.put("customer/register/requestEmailOtp", r -> {
            String phone = normPhone(r.s("phone")), email = r.s("email");
            String key = phone != null && !phone.isEmpty() ? emailOtpKey(phone) : require(email, "email");
            issueOtp(key);
            Map<String, Object> m = new HashMap<>(); m.put("email", email == null ? "" : email); m.put("ttl_otp", 60); return m;
        });
        routes.put("customer/register/verifyEmailOtp", r -> {
            String phone = normPhone(r.s("phone")), email = r.s("email");
            String key = phone != null && !phone.isEmpty() ? emailOtpKey(phone) : email;
            String t = checkOtp(key, r.s("code"));
            User u = phone != null && !phone.isEmpty() ? byPhone(phone) : byEmail(email);
            if (u != null && !u.deleted) { sessions.put(t, u); if (email != null && email.equalsIgnoreCase(u.email)) u.emailVerified = true; }
            return Map.of("token", t);
        });
        Route register = r -> {
            String phone = normPhone(require(r.s("phone"), "phone")), email = r.s("email", "");
            User old = users.get(phone);
            if (old != null && !old.deleted) throw new Fail(-24, "Phone number already registered");
            if (!tokenFor(r.s("token"), phone, email)) throw new Fail(-21, "OTP verification required");
            User u = new User();
            u.id = ids.incrementAndGet(); u.phone = phone; u.name = require(r.s("name"), "name"); u.password = require(r.s("password"), "password");
            u.email = email; u.gender = r.s("gender", ""); u.emailVerified = !email.isEmpty() && tokenFor(r.s("token"), email);
            u.referralCode = "REF" + u.id;
            String by = r.s("referralByCode");
            if (by != null && !by.isEmpty()) for (User x : users.values()) if (by.equalsIgnoreCase(x.referralCode)) {
                u.referredBy = x.id;
                JsonObject w = new JsonObject(); w.addProperty("_owner", x.id); w.addProperty("status", "READY_TO_CLAIM"); w.addProperty("registeredDate", now());
                w.addProperty("maxClaimDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + 30L * 86_400_000L)));
                w.addProperty("customerName", u.name); w.addProperty("voucherIdDetail", "RW" + ids.incrementAndGet()); w.add("voucherCode", data.get("referralVoucher")); w.addProperty("typeVoucher", "REFERRER");
                rewards.add(0, w);
            }
            users.put(phone, u);
            return true;
        };
        routes.put("customer/register/new", register);
        routes.put("customer/register/withEmail", register);
        Route verifyEmail = r -> {
            String email = require(r.s("email"), "email");
            User u = r.userOrNull();
            if (r.s("code") == null) { issueOtp(email); return emailStatus(u, email, 60); }
            checkOtp(email, r.s("code"));
            if (u != null) { u.email = email; u.emailVerified = true; }
            return emailStatus(u, email, 0);
        };
        routes.put("customer/register/email/verify/otp", verifyEmail);
        routes.put("customer/account/verification/email/otp", verifyEmail);
        routes.put("customer/account/email/status", r -> { User u = r.user(); return emailStatus(u, u.email, 0); });
        routes.put("resource/password/forgotPassword", r -> {
            User u = byPhone(r.s("phone"));
            if (u == null) throw new Fail(404, "AccountNotFoundException:phone not registered");
            if (!tokenFor(r.s("token"), u.phone, u.email)) throw new Fail(-21, "InvalidToken:OTP verification required");
            u.password = require(r.s("password"), "password");
            return true;
        });
        routes.put("resource/account/changePassword", r -> {
            User u = r.user();
            String old = r.s("oldPassword", r.s("currentPassword"));
            if (old != null && !u.password.equals(old)) throw new Fail(-4, "Wrong password");
            u.password = require(r.s("newPassword", r.s("password")), "newPassword");
            return true;
        });
        routes.put("customer/account/logout", r -> { r.user(); sessions.remove(r.token()); return true; });
        routes.put("customer/account/deleteCust", r -> {
            User u = r.user(); u.deleted = true;
            sessions.values().removeIf(x -> x == u);
            return true;
        });
        routes.put("customer/account/updateCust/v4", r -> {
            User u = r.user();
            u.name = r.s("name", u.name); u.gender = r.s("gender", u.gender); u.birthday = r.s("birthday", u.birthday); u.address = r.s("address", u.address);
            String email = r.s("email");
            Map<String, Object> m = new HashMap<>(); m.put("ttlOtp", null);
            if (email != null && !email.isEmpty() && !email.equalsIgnoreCase(u.email)) { u.email = email; u.emailVerified = false; issueOtp(email); m.put("ttlOtp", 60); }
            String phone = normPhone(r.s("phone"));
            if (phone != null && !phone.isEmpty() && !phone.equals(u.phone)) {
                if (users.containsKey(phone)) throw new Fail(-24, "Phone number already registered");
                if (!tokenFor(r.s("otpToken", r.s("tokenOtp")), phone)) { issueOtp(phone); m.put("ttlOtp", 60); return m; }
                users.remove(u.phone); u.phone = phone; users.put(phone, u);
            }
            return m;
        });
        routes.put("customer/referral/new/check", this::referral);
        routes.put("customer/referral/partner/check", this::referral);
        routes.put("customer/referral/new/list", r -> {
            User u = r.user(); List<JsonObject> l = owned(rewards, u);
            return Map.of("remainingQuota", Math.max(0, 10 - l.size()), "referralList", page(l, r.i("page", 1), r.i("limit", 0)));
        });
        routes.put("customer/referral/new/notif/claim", r -> {
            int n = 0; for (JsonObject w : owned(rewards, r.user())) if ("READY_TO_CLAIM".equals(str(w, "status"))) n++;
            return Map.of("isAnyReadyToClaim", n > 0, "countReadyToClaim", n);
        });
        routes.put("promo/voucher/new/update/status/voucherDetail", r -> {
            User u = r.user(); String id = r.s("id", r.s("voucherIdDetail"));
            for (JsonObject w : owned(rewards, u)) if (str(w, "voucherIdDetail").equals(id)) {
                if (!"READY_TO_CLAIM".equals(str(w, "status"))) throw new Fail(400, "Reward already claimed");
                JsonObject v = voucher(str(w, "voucherCode")); if (v == null) throw new Fail(404, "Voucher not found");
                w.addProperty("status", "CLAIMED");
                JsonObject mine = voucherInfo(v); mine.addProperty("_owner", u.id); mine.addProperty("_used", false); myVouchers.add(mine);
                JsonObject c = new JsonObject();
                c.add("categoryCode", v.get("categoryCode")); c.add("code", v.get("code")); c.addProperty("customerId", u.id); c.add("descriptionEn", v.get("descriptionEn")); c.add("descriptionId", v.get("descriptionId"));
                c.addProperty("expired", false); c.addProperty("id", id); c.add("image", v.get("image")); c.addProperty("platform", "APP"); c.addProperty("points", 0);
                for (String k : new String[]{"promosAreaDelivery", "promosAreaPickup", "promosMinimumOrderAmount", "promosMinimumOrderWeight", "promosProduct", "promosPromoType"}) c.addProperty(k, "");
                for (String k : new String[]{"promosItemCategoryCode", "promosMaximumDiscountValue", "promosMaximumOrderWeight", "promosPaymentMethod", "refWalletBuy", "refWalletUse"}) c.add(k, JsonNull.INSTANCE);
                c.addProperty("quota", 1); c.addProperty("status", 1); c.add("titleEn", v.get("titleEn")); c.add("titleId", v.get("titleId")); c.add("tncEn", v.get("tncEn")); c.add("tncId", v.get("tncId"));
                c.add("validTo", v.get("validTo")); c.add("value", v.get("value")); c.addProperty("verifiedDate", now());
                return c;
            }
            throw new Fail(404, "Reward not found");
        });
        routes.put("resource/device/pushToken/update", r -> true);
        routes.put("resource/device/status/check", r -> true);
        routes.put("customer/account/introduction/list", r -> r.user().intro);
        routes.put("customer/account/introduction/update", r -> { User u = r.user(); u.intro.addProperty(require(r.s("type", r.s("key")), "type"), true); return true; });
        routes.put("customer/privacy/latestDocumentGeneral", r -> data.get("privacyPolicy"));
        routes.put("customer/privacy/latestDocument", r -> data.get("privacyPolicy"));
        routes.put("customer/privacy/submitConsent", r -> true);
        routes.put("customer/reason/deleted/getAll", r -> cat("deleteReasons"));

        // Home.
        routes.put("common/config", r -> Map.of("object", Map.of("config", data.get("config"))));
        // The home's service menu: an entry per service of the tariff table, its route the service code (the home opens the
        // order-type sheet for it), then the catalogue's entries for what is not a service (SOLRELIX).
        routes.put("common/section/services/v2/getAll", r -> {
            JsonArray menus = new JsonArray();
            for (JsonElement e : cat("serviceTypes")) {
                JsonObject s = e.getAsJsonObject(), m = new JsonObject();
                m.add("id", s.get("productCode")); m.add("titleEn", s.get("productName")); m.add("titleId", s.get("productName"));
                m.addProperty("image", "img/" + s.get("productCode").getAsString().toLowerCase(Locale.ROOT) + ".png"); m.add("route", s.get("productCode"));
                menus.add(m);
            }
            menus.addAll(cat("homeMenus"));
            return menus;
        });
        routes.put("common/menus/getAll", r -> cat("accountMenus"));
        routes.put("common/sections/getAll", r -> cat("featureSections"));
        routes.put("common/public/news", r -> cat("news"));
        routes.put("common/order/method/list", r -> cat("orderMethods"));
        routes.put("promo/common/v2/list", r -> cat("promos"));
        routes.put("promo/partner/coupon/list/v2", r -> cat("promos"));
        routes.put("promo/common/detailPromo", this::promoDetail);
        routes.put("promo/partner/coupon/detail", this::promoDetail);
        routes.put("promo/redeem/validate", this::promoValidate);
        routes.put("promo/partner/validate", this::promoValidate);
        routes.put("loyalty/partner/current/tiering", r -> tierOf(r.user()));
        routes.put("loyalty/partner/getActive", r -> {
            User u = r.user(); JsonObject t = tierOf(u), o = new JsonObject();
            o.addProperty("customerId", u.id); o.add("tierTitleId", t.get("tierTitleId")); o.add("tierTitleEn", t.get("tierTitleEn")); o.add("tierCode", t.get("tierCode"));
            return o;
        });
        routes.put("loyalty/partner/getAll/tiering", r -> cat("tiers"));
        routes.put("loyalty/tiering/get/category/detail", r -> new ArrayList<>());
        routes.put("customer/loyalty/get/activation", r -> loyalty(r.user()));
        routes.put("customer/loyalty/update/activation", r -> { User u = r.user(); u.loyaltyActive = !"0".equals(r.s("isLoyaltyActivation", "1")); return loyalty(u); });
        routes.put("loyalty/quest/list", r -> new ArrayList<>());
        routes.put("loyalty/quest/reward/status", r -> new ArrayList<>());
        Route wallet = r -> {
            User u = r.user(); JsonObject w = new JsonObject();
            w.addProperty("id", "W" + u.id); w.addProperty("userId", u.id); w.addProperty("customerId", u.id); w.addProperty("phone", u.phone); w.addProperty("name", u.name);
            w.addProperty("currency", "PTS"); w.addProperty("balance", u.points); w.addProperty("status", 1); w.addProperty("walletType", "POINT"); w.addProperty("walletCode", "POINT");
            return List.of(w);
        };
        routes.put("wallet/walletInfo", wallet);
        routes.put("wallet/walletInfo/talon", wallet);
        Route points = r -> page(owned(pointLedger, r.user()), r.i("page", 1), r.i("limit", r.i("size", 0)));
        routes.put("wallet/pointHistory", points);
        routes.put("wallet/pointHistory/talon", points);
        routes.put("wallet/walletHistory", r -> {
            User u = r.user(); Map<String, JsonArray> byDate = new LinkedHashMap<>();
            for (JsonObject p : page(owned(pointLedger, u), r.i("page", 1), r.i("size", 0))) {
                JsonObject t = p.deepCopy(); t.addProperty("walletUser", u.phone); t.addProperty("walletTransactionNo", str(p, "transactionId")); t.addProperty("walletTransactionState", "SUCCESS");
                t.add("walletTransactionTimeFormatted", p.get("walletTransactionTime")); t.add("transTypeEn", p.get("note")); t.add("transTypeId", p.get("note"));
                byDate.computeIfAbsent(str(p, "walletTransactionTime").substring(0, 10), k -> new JsonArray()).add(t);
            }
            JsonArray out = new JsonArray();
            byDate.forEach((d, l) -> { JsonObject o = new JsonObject(); o.addProperty("transDate", d); o.add("transactions", l); out.add(o); });
            return out;
        });

        // Orders.
        routes.put("order/servicetypes", r -> cat("serviceTypes"));
        routes.put("order/ratesnew", r -> {
            double w = r.d("weight", 1);
            JsonArray services = new JsonArray(); int idx = 0;
            for (JsonElement e : cat("serviceTypes")) {
                JsonObject s = e.getAsJsonObject(), o = new JsonObject();
                o.add("product_code", s.get("productCode")); o.add("product_name", s.get("productName")); o.add("etd", s.get("etd")); o.addProperty("idx", idx++);
                o.addProperty("rates", rate(s.get("productCode").getAsString(), w)); o.addProperty("enable", true);
                int best = 0; for (JsonElement p : cat("promos")) best = Math.max(best, discount(p.getAsJsonObject(), o.get("rates").getAsInt()));
                o.addProperty("max_promo_value", best); // the most a promo of the catalogue takes off this price
                o.add("info_en", s.get("infoEn")); o.add("info_id", s.get("infoId"));
                services.add(o);
            }
            JsonObject t = new JsonObject();
            t.addProperty("clientCode", "EVD"); t.addProperty("origin", r.s("origin", "")); t.addProperty("destination", r.s("destination", ""));
            t.add("services", services); t.addProperty("weight", w);
            return t;
        });
        // The pickup slots of the next three days per service; a slot's pickUpTime is its start as HH:mm:ss, the form the app
        // compares with the time of day and joins to the day ("yyyy-MM-dd HH:mm:ss").
        routes.put("order/getpickuptime", r -> {
            JsonArray days = new JsonArray(); SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            for (int d = 0; d < 3; d++) {
                JsonArray perService = new JsonArray();
                for (JsonElement e : cat("serviceTypes")) {
                    JsonArray times = new JsonArray();
                    for (JsonElement slot : cat("pickupSlots")) { JsonObject t = new JsonObject(); t.add("timeRange", slot); t.addProperty("pickUpTime", slot.getAsString().substring(0, 5) + ":00"); times.add(t); }
                    JsonObject p = new JsonObject(); p.add("serviceType", e.getAsJsonObject().get("productCode")); p.addProperty("isNowAvailable", d == 0 ? 1 : 0); p.add("timeList", times);
                    perService.add(p);
                }
                JsonObject day = new JsonObject(); day.addProperty("pickUpDay", f.format(new Date(System.currentTimeMillis() + d * 86_400_000L))); day.add("pickUpTimeList", perService);
                days.add(day);
            }
            return days;
        });
        routes.put("common/item/categorys/getAll", r -> cat("itemCategories"));
        // The filter chips of a menu (the transactions filter sheet's "TRANSACTION"), from the data file.
        routes.put("common/filters/getByMenuAndEnableKey", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : cat("filters")) if (r.s("menu", "").equals(str(e.getAsJsonObject(), "menu"))) out.add(e);
            return out;
        });
        routes.put("common/insurance/getProduct", r -> {
            double value = r.d("itemValue", r.d("goodsValue", r.d("price", 0)));
            JsonArray out = new JsonArray();
            for (JsonElement e : cat("insuranceProducts")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("insuranceFee", (int) Math.max(p.get("minFee").getAsInt(), Math.ceil(value * p.get("rate").getAsDouble())));
                p.remove("rate"); p.remove("minFee"); out.add(p);
            }
            return out;
        });
        routes.put("common/item/dimension/rules/all", r -> new ArrayList<>());
        routes.put("order/coverage", r -> Map.of("coverageArea", district(r.s("districtCode", r.s("code", ""))) != null || r.s("districtCode") == null));
        routes.put("order/coverageRecipient", r -> Map.of("coverageArea", district(r.s("districtCode", r.s("code", ""))) != null || r.s("districtCode") == null));
        routes.put("order/districtSuggestion", r -> {
            String q = r.s("keyword", r.s("query", r.s("district", ""))).toLowerCase(Locale.ROOT);
            for (JsonElement e : cat("districts")) if (e.getAsJsonObject().get("district").getAsString().toLowerCase(Locale.ROOT).contains(q)) return e;
            throw new Fail(404, "District not found");
        });
        routes.put("order/createUpdate", r -> {
            User u = r.user(); JsonArray out = new JsonArray(); String trans = "TRX" + ids.incrementAndGet();
            for (JsonElement e : r.arr()) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                JsonObject existing = findOrder(str(o, "orderCode"));
                if (existing != null && existing.get("_owner").getAsInt() == u.id) { for (Map.Entry<String, JsonElement> x : o.entrySet()) existing.add(x.getKey(), x.getValue()); out.add(existing); continue; }
                int n = ids.incrementAndGet();
                double w = o.has("weight") ? o.get("weight").getAsDouble() : 1;
                String svc = str(o, "serviceType") == null ? "REG" : str(o, "serviceType");
                int base = rate(svc, w); double ins = o.has("insuranceFee") && !o.get("insuranceFee").isJsonNull() ? o.get("insuranceFee").getAsDouble() : 0;
                o.addProperty("_owner", u.id); o.addProperty("_trans", trans);
                o.addProperty("id", String.valueOf(n)); o.addProperty("orderCode", "ORD" + n); o.addProperty("customerId", u.id);
                o.addProperty("basePrice", base); o.addProperty("totalPrice", base + ins); o.addProperty("clientCode", "ACA");
                // No waybill until checkout (payment/pushPayApp); a smart-box order is booked (its box held) as it is made.
                o.addProperty("status", "SB".equals(str(o, "pickupMethod")) ? "BOOKED" : "CREATED"); o.addProperty("isChecked", false); o.addProperty("createdTimestamp", now()); o.addProperty("modifiedTimestamp", now());
                JsonObject rd = district(str(o, "receiverDistrict"));
                o.addProperty("nameDistrict", rd != null ? str(rd, "district") : str(o, "receiverDistrict"));
                orders.add(0, o); out.add(o);
            }
            return out;
        });
        Route fromMe = r -> { User u = r.user(); List<JsonObject> l = new ArrayList<>(); for (JsonObject o : orders) if (o.get("_owner").getAsInt() == u.id || u.phone.equals(normPhone(str(o, "shipperPhone")))) l.add(o); return page(filter(l, r), r.i("page", 0) + 1, r.i("size", r.i("limit", 0))); };
        routes.put("order/history/fm", fromMe);
        routes.put("order/history/tm", r -> { User u = r.user(); List<JsonObject> l = new ArrayList<>(); for (JsonObject o : orders) if (u.phone.equals(normPhone(str(o, "receiverPhone")))) l.add(o); return page(filter(l, r), r.i("page", 0) + 1, r.i("size", r.i("limit", 0))); });
        routes.put("order/last", r -> { User u = r.user(); List<JsonObject> l = new ArrayList<>(); for (JsonObject o : orders) if (mine(o, u)) l.add(o); return page(l, 1, 5); });
        routes.put("order/get", r -> {
            User u = r.user(); JsonArray out = new JsonArray();
            for (JsonElement e : r.arr()) { JsonObject o = findOrder(e.isJsonPrimitive() ? e.getAsString() : str(e.getAsJsonObject(), "orderCode")); if (o != null && mine(o, u)) out.add(o); }
            return out;
        });
        routes.put("payment/getDetailTransaction", r -> { User u = r.user(); List<JsonObject> l = new ArrayList<>(); for (JsonObject o : orders) if (o.get("_owner").getAsInt() == u.id && r.s("transactionNo", "").equals(str(o, "_trans"))) l.add(o); return l; });
        routes.put("order/history/creation", r -> {
            User u = r.user(); List<JsonObject> l = new ArrayList<>();
            String q = r.s("search", "").toLowerCase(Locale.ROOT);
            for (JsonObject o : owned(orders, u)) {
                if (!q.isEmpty() && !(str(o, "receiverName") + str(o, "receiverPhone")).toLowerCase(Locale.ROOT).contains(q)) continue;
                JsonObject h = new JsonObject();
                for (String k : new String[]{"id", "receiverName", "receiverPhone", "receiverProvince", "receiverCity", "receiverDistrict", "receiverSubdistrict", "receiverPostalCode", "receiverAddress", "receiverGeoloc", "itemCategoryCode", "itemDescription", "createdTimestamp", "weight"}) h.add(k, o.has(k) ? o.get(k) : JsonNull.INSTANCE);
                l.add(h);
            }
            return page(l, r.i("page", 1), r.i("size", 0));
        });
        routes.put("order/getReasonCancel", r -> cat("cancelReasons"));
        routes.put("order/cancellablenew", r -> {
            JsonObject o = findOrder(r.s("waybill")); if (o == null || !mine(o, r.user())) throw new Fail(404, "Order not found");
            boolean can = List.of("WAITING_FOR_PAYMENT", "CREATED", "BOOKED", "WAITING_FOR_PICKUP").contains(str(o, "status"));
            return Map.of("cancellable", can, "cancelCode", can ? 0 : 1);
        });
        routes.put("order/cancel", r -> {
            User u = r.user(); JsonObject o = findOrder(r.s("orderCode", r.s("waybill", r.s("code"))));
            if (o == null || !mine(o, u)) throw new Fail(404, "Order not found");
            if (!List.of("WAITING_FOR_PAYMENT", "CREATED", "BOOKED", "WAITING_FOR_PICKUP").contains(str(o, "status"))) throw new Fail(400, "Order can no longer be cancelled");
            o.addProperty("status", "CANCELLED"); o.addProperty("_cancelReason", r.s("reasonCode", r.s("reason", ""))); o.addProperty("modifiedTimestamp", now());
            return true;
        });
        // The app deletes a list of orders, one {orderCode} each (OrderApi.deleteOrders).
        routes.put("order/delete", r -> {
            User u = r.user(); List<JsonObject> gone = new ArrayList<>();
            for (JsonElement e : r.arr()) { JsonObject o = findOrder(str(e.getAsJsonObject(), "orderCode")); if (o == null || o.get("_owner").getAsInt() != u.id) throw new Fail(404, "Order not found"); gone.add(o); }
            orders.removeAll(gone); return true;
        });
        routes.put("order/tracking", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.arr()) {
                JsonObject q = e.getAsJsonObject();
                for (String code : str(q, "codes").split(",")) {
                    JsonObject o = findOrder(code.trim()); if (o == null) continue;
                    JsonObject d = new JsonObject();
                    d.add("booking_id", o.get("orderCode"));
                    d.add("receiver", party(o, "receiver")); d.add("sender", party(o, "shipper"));
                    d.add("shipped_date", JsonNull.INSTANCE); d.addProperty("actual_amount", o.get("totalPrice").getAsInt());
                    d.addProperty("weight", (int) Math.ceil(o.get("weight").getAsDouble())); d.add("service_code", o.get("serviceType"));
                    d.add("delivered_date", JsonNull.INSTANCE); d.add("invoice", o.get("_trans")); d.add("waybill", o.get("waybill")); d.add("actual_receiver", JsonNull.INSTANCE); d.add("estimated_date", JsonNull.INSTANCE);
                    JsonArray hist = new JsonArray();
                    // The stand-in's own tracking codes: 100 created, 101 paid (waiting for pickup or drop-off), 109 cancelled.
                    if ("CANCELLED".equals(str(o, "status"))) hist.add(trackingEvent("109", "Order cancelled", "Pesanan dibatalkan", str(o, "modifiedTimestamp")));
                    if (isPaid(o)) hist.add(trackingEvent("101", "Payment received", "Pembayaran diterima", str(o, "_paidAt")));
                    hist.add(trackingEvent("100", "Order created", "Pesanan dibuat", str(o, "createdTimestamp")));
                    d.add("final_status", hist.get(0).getAsJsonObject().get("tracking_code"));
                    JsonObject t = new JsonObject(); t.add("detail", d); t.add("history", hist); t.add("items", new JsonArray()); t.add("awb", o.get("waybill")); t.addProperty("notify", false);
                    out.add(t);
                }
            }
            return out;
        });
        routes.put("order/checkRegistered", r -> findOrder(r.s("waybill")) != null);
        routes.put("order/registerTracking", r -> true);
        routes.put("order/deleteTracking", r -> true);
        routes.put("order/saveUpdateOrderDraft", r -> {
            User u = r.user(); JsonObject req = r.obj();
            String code = str(req, "draftCode"); if (code == null || code.isEmpty()) code = "DRF" + ids.incrementAndGet();
            final String dc = code; drafts.removeIf(d -> d.get("_owner").getAsInt() == u.id && dc.equals(str(d, "draftCode")));
            JsonArray list = new JsonArray(); int idx = 0;
            for (JsonElement e : req.has("draftOrders") ? req.getAsJsonArray("draftOrders") : new JsonArray()) {
                JsonObject d = e.getAsJsonObject().deepCopy(); d.addProperty("idx", idx++); d.addProperty("draftCode", dc);
                if (str(d, "id") == null || str(d, "id").isEmpty()) d.addProperty("id", String.valueOf(ids.incrementAndGet()));
                if (!d.has("isBusiness")) d.addProperty("isBusiness", 0);
                list.add(d);
            }
            JsonObject draft = new JsonObject(); draft.addProperty("_owner", u.id); draft.addProperty("draftCode", dc); draft.add("draftOrders", list);
            drafts.add(0, draft); return draft;
        });
        routes.put("order/getOrderDraft", r -> owned(drafts, r.user()));
        routes.put("order/deleteDraft", r -> { User u = r.user(); String c = r.s("draftCode"); if (!drafts.removeIf(d -> d.get("_owner").getAsInt() == u.id && str(d, "draftCode").equals(c))) throw new Fail(404, "Draft not found"); return true; });
        routes.put("order/getOrdersInfo", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.arr()) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                double vol = q.has("input_length") ? q.get("input_length").getAsDouble() * q.get("input_width").getAsDouble() * q.get("input_height").getAsDouble() / 6000 : 0;
                double w = Math.max(q.has("weight") ? q.get("weight").getAsDouble() : 1, vol);
                String svc = str(q, "serviceType") == null || str(q, "serviceType").isEmpty() ? "REG" : str(q, "serviceType");
                q.addProperty("weight", Math.ceil(w)); q.addProperty("price", rate(svc, w)); q.addProperty("serviceType", svc);
                q.addProperty("isAnyOtherServiceAvailable", cat("serviceTypes").size() > 1 ? 1 : 0); q.remove("isBusiness");
                out.add(q);
            }
            return out;
        });
        routes.put("common/tnc/getByCategoryAndSubCategory", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : cat("tnc")) { JsonObject t = e.getAsJsonObject(); if (r.s("category", "").equals(str(t, "category")) && (r.s("subcategory") == null || r.s("subcategory").equals(str(t, "subcategory")))) out.add(t.deepCopy()); }
            // an image is answered as a URL on this server (the app loads it as given)
            for (JsonElement e : out) for (String k : new String[]{"imageEng", "imageInd"}) { String i = str(e.getAsJsonObject(), k); if (i != null && i.startsWith("img/")) e.getAsJsonObject().addProperty(k, baseUrl() + i); }
            return out;
        });
        routes.put("order/pod", r -> new ArrayList<>());
        routes.put("order/agent", r -> {
            double lat = r.d("latitude", r.d("lat", Double.NaN)), lng = r.d("longitude", r.d("long", r.d("lng", Double.NaN)));
            JsonArray out = new JsonArray();
            for (JsonElement e : cat("agents")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("distance", Double.isNaN(lat) ? 0 : Math.round(km(lat, lng, a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble()) * 10) / 10.0);
                out.add(a);
            }
            return out;
        });
        routes.put("common/norviNo/list", r -> {
            JsonArray out = new JsonArray(); String city = r.s("cityCode", r.s("city_code"));
            for (JsonElement e : cat("norvino")) if (city == null || city.equals(str(e.getAsJsonObject(), "city_code"))) out.add(e);
            return out;
        });
        routes.put("common/norviNo/city/list", r -> {
            Map<String, JsonObject> cities = new LinkedHashMap<>();
            for (JsonElement e : cat("norvino")) for (JsonElement d : cat("districts")) if (str(d.getAsJsonObject(), "cityCode").equals(str(e.getAsJsonObject(), "city_code"))) {
                JsonObject c = new JsonObject(); c.add("cityCode", d.getAsJsonObject().get("cityCode")); c.add("cityName", d.getAsJsonObject().get("city")); cities.put(str(c, "cityCode"), c);
            }
            return cities.values();
        });

        // Solrelix: templates of a sender's details, shared as a code the recipient fills in.
        routes.put("order/solrelix/createUpdate", r -> {
            User u = r.user(); JsonObject t = r.obj().deepCopy(); t.remove("token");
            if (str(t, "id") != null && !str(t, "id").isEmpty()) templates.removeIf(x -> x.get("_owner").getAsInt() == u.id && str(x, "id").equals(str(t, "id")));
            else t.addProperty("id", String.valueOf(ids.incrementAndGet()));
            t.addProperty("_owner", u.id); t.addProperty("customerId", u.id); categoryNames(t);
            templates.add(0, t); return t;
        });
        routes.put("order/solrelix/getTemplate", r -> owned(templates, r.user()));
        routes.put("order/solrelix/deleteTemplate/*", r -> { User u = r.user(); String id = r.path.substring(r.path.lastIndexOf('/') + 1); if (!templates.removeIf(x -> x.get("_owner").getAsInt() == u.id && str(x, "id").equals(id))) throw new Fail(404, "Template not found"); return true; });
        routes.put("order/solrelix/generate", r -> {
            User u = r.user(); String id = r.s("templateId", r.s("id"));
            // The recipient fills a shared form in by its code.
            for (JsonObject o : solrelix) if (str(o, "solrelixCode").equals(r.s("solrelixCode", ""))) { for (Map.Entry<String, JsonElement> x : r.obj().entrySet()) if (!x.getKey().equals("token")) o.add(x.getKey(), x.getValue()); return str(o, "solrelixCode"); }
            for (JsonObject t : owned(templates, u)) if (str(t, "id").equals(id)) {
                JsonObject o = t.deepCopy(); String code = "SLX" + ids.incrementAndGet();
                o.addProperty("id", String.valueOf(ids.get())); o.addProperty("solrelixCode", code); o.addProperty("shipperCustomerId", u.id); o.addProperty("createdTimestamp", now());
                for (Map.Entry<String, JsonElement> x : r.obj().entrySet()) if (!x.getKey().equals("token") && !x.getKey().equals("id") && !x.getKey().equals("templateId")) o.add(x.getKey(), x.getValue());
                // The shared item is kept as the item description text the app reads, named by its own category; its weight (item_weight,
                // user_weight) is the one typed on the form (userWeight), not the volume weight the app sends as itemWeight.
                JsonObject item = new JsonObject();
                for (String[] k : new String[][]{{"itemCategory", "item_category"}, {"itemName", "item_name"}, {"isItemFragile", "item_is_fragile"}, {"userWeight", "item_weight"}, {"userWeight", "user_weight"}, {"itemLength", "item_length"},
                        {"itemWidth", "item_width"}, {"itemHeight", "item_height"}, {"note", "note"}, {"itemValue", "item_value"}}) if (r.obj().has(k[0])) item.add(k[1], r.obj().get(k[0]));
                if (r.obj().has("itemName")) { o.addProperty("itemDescription", item.toString()); categoryNames(o); }
                solrelix.add(0, o); return code;
            }
            throw new Fail(404, "Template not found");
        });
        routes.put("order/solrelix/getOrder", r -> owned(solrelix, r.user()));
        routes.put("order/solrelix/getOrderDetail", r -> { for (JsonObject o : solrelix) if (str(o, "solrelixCode").equals(r.s("solrelixCode"))) return o; throw new Fail(404, "Solrelix order not found"); });
        routes.put("order/solrelix/count/todoList", r -> { int n = 0; for (JsonObject o : owned(solrelix, r.user())) if (str(o, "receiverName") == null) n++; return n; });
        routes.put("order/solrelix/deleteOrder/*", r -> { User u = r.user(); String id = r.path.substring(r.path.lastIndexOf('/') + 1); if (!solrelix.removeIf(x -> x.get("_owner").getAsInt() == u.id && (str(x, "id").equals(id) || str(x, "solrelixCode").equals(id)))) throw new Fail(404, "Solrelix order not found"); return null; });

        // Payments: a billing service that answers unpaid unless setPaid was called.
        routes.put("payment/getPaymentMethod", r -> cat("paymentMethods"));
        routes.put("payment/getTransactionList", r -> {
            User u = r.user(); Map<String, JsonObject> byTrans = new LinkedHashMap<>();
            for (JsonObject o : owned(orders, u)) {
                if (!waitingForPayment(o)) continue;
                JsonObject t = byTrans.computeIfAbsent(str(o, "_trans"), k -> { JsonObject x = new JsonObject(); x.addProperty("transactionNo", k); x.addProperty("totalAmount", 0); x.addProperty("totalOrder", 0); x.addProperty("insuranceFee", 0.0); return x; });
                t.addProperty("totalAmount", t.get("totalAmount").getAsInt() + o.get("totalPrice").getAsInt());
                t.addProperty("totalOrder", t.get("totalOrder").getAsInt() + 1);
                JsonObject pay = payments.get(str(o, "_trans"));
                int promoAmount = pay == null ? 0 : pay.get("promoAmount").getAsInt();
                t.addProperty("finalAmount", t.get("totalAmount").getAsInt() - promoAmount); t.addProperty("promoAmount", promoAmount); t.addProperty("promoCode", pay == null ? "" : str(pay, "promoCode"));
                // handlePay 1: the app pays for it again itself (its payment was pushed with a method).
                t.addProperty("status", 0); t.addProperty("pmDesc", pay == null ? "" : str(pay, "pmDesc")); t.addProperty("pmCode", pay == null ? "" : str(pay, "pmCode")); t.addProperty("handlePay", pay == null ? 0 : 1); t.addProperty("isBusiness", 0);
                t.addProperty("dateTime", System.currentTimeMillis());
            }
            return page(new ArrayList<>(byTrans.values()), r.i("page", 1), r.i("size", 0));
        });
        routes.put("payment/countTransaction", r -> { User u = r.user(); java.util.Set<String> s = new java.util.HashSet<>(); for (JsonObject o : owned(orders, u)) if (waitingForPayment(o)) s.add(str(o, "_trans")); return s.size(); });
        routes.put("payment/getRemainTime", r -> { JsonObject o = findOrder(r.s("orderCode")); if (o == null) throw new Fail(404, "Order not found"); return Map.of("remainTime", isPaid(o) ? 0 : PAY_WINDOW_SECONDS); });
        routes.put("payment/getBayarInfo", r -> {
            String no = require(r.s("transNo"), "transNo"); int amount = 0; java.util.Set<String> billed = new java.util.HashSet<>();
            for (JsonObject o : ordersOf(no)) { amount += o.get("totalPrice").getAsInt(); billed.add(str(o, "_trans")); }
            for (String t : billed) if (payments.containsKey(t)) amount -= payments.get(t).get("promoAmount").getAsInt();
            boolean p = Boolean.TRUE.equals(paid.get(no));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ba_transaction_no", no); m.put("amount", amount); m.put("merchant_code", "EVD"); m.put("merchant_trx_no", no);
            m.put("payment_status", p ? "PAID" : "UNPAID"); m.put("payment_status_desc", p ? "Paid" : "Waiting for payment");
            m.put("transaction_status", p ? "SUCCESS" : "PENDING"); m.put("transaction_status_desc", p ? "SUCCESS" : "PENDING"); m.put("payment_date", null); // the wallet reads the desc
            return m;
        });
        routes.put("payment/getUrlPay", r -> baseUrl() + "pay?transNo=" + URLEncoder.encode(r.s("transNo", r.s("orderCode", "")), StandardCharsets.UTF_8));
        routes.put("payment/pushPayApp", r -> {
            String no = r.s("transNo", r.s("transactionNo", "")); boolean p = Boolean.TRUE.equals(paid.get(no));
            List<JsonObject> payFor = ordersOf(no); double total = 0; for (JsonObject o : payFor) total += o.get("basePrice").getAsDouble();   // the promo is off the shipping
            JsonObject promo = null; for (JsonElement e : cat("promos")) if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(r.s("promoCode", ""))) promo = e.getAsJsonObject();
            JsonObject pay = new JsonObject(); pay.addProperty("promoCode", promo == null ? "" : str(promo, "code")); pay.addProperty("promoAmount", promo == null ? 0 : discount(promo, total));
            JsonObject pm = null; for (JsonElement e : cat("paymentMethods")) if (str(e.getAsJsonObject(), "pm_code").equals(r.s("pmCode", ""))) pm = e.getAsJsonObject();
            pay.addProperty("pmCode", pm == null ? "" : str(pm, "pm_code")); pay.addProperty("pmDesc", pm == null ? "" : str(pm, "pm_desc"));
            String business = r.s("isBusiness", "0"); pay.addProperty("isBusiness", business.isEmpty() || business.equals("0") ? 0 : 1);   // paid on a business profile
            for (JsonObject o : payFor) payments.put(str(o, "_trans"), pay);
            // Checkout: an order not checked out before gets its waybill and waits for its payment.
            for (JsonObject o : payFor) if (List.of("CREATED", "BOOKED").contains(str(o, "status"))) {
                o.addProperty("waybill", String.format("1000%010d", o.get("id").getAsInt())); o.addProperty("status", "WAITING_FOR_PAYMENT"); o.addProperty("modifiedTimestamp", now());
            }
            Map<String, Object> m = new HashMap<>(); m.put("transNo", no); m.put("urlPayment", p ? null : baseUrl() + "pay?transNo=" + URLEncoder.encode(no, StandardCharsets.UTF_8)); m.put("remainTime", p ? 0 : PAY_WINDOW_SECONDS);
            return m;
        });
        routes.put("payment/countTransactionv2", r -> {
            User u = r.user(); java.util.Set<String> s = new java.util.HashSet<>(); int n = 0;
            for (JsonObject o : owned(orders, u)) if (waitingForPayment(o)) s.add(str(o, "_trans"));
            for (JsonObject x : owned(subs, u)) if (!paid.containsKey(str(x, "_trans"))) n++;
            return List.of(Map.of("id", "SHIPMENT", "desc", "Shipment", "count", s.size()), Map.of("id", "SUBSCRIPTION", "desc", "Subscription", "count", n));
        });
        Route history = r -> {
            User u = r.user(); Map<String, JsonObject> byTrans = new LinkedHashMap<>();
            for (JsonObject o : owned(orders, u)) {
                if (!isPaid(o)) continue;
                JsonObject t = byTrans.computeIfAbsent(str(o, "_trans"), k -> { JsonObject x = new JsonObject(); x.addProperty("status", "PAID"); x.addProperty("totalAmount", 0.0); x.add("listOrder", new JsonArray()); x.addProperty("payMethod", payments.containsKey(k) ? str(payments.get(k), "pmDesc") : ""); x.addProperty("_pmCode", payments.containsKey(k) ? str(payments.get(k), "pmCode") : ""); x.add("transactionDate", o.get("_paidAt")); x.addProperty("transactionNo", k); x.addProperty("invoiceNo", "INV-" + k); x.addProperty("promo", 0.0); x.addProperty("type", "SHIPMENT"); x.addProperty("transactionType", 0); x.addProperty("isBusiness", payments.containsKey(k) ? payments.get(k).get("isBusiness").getAsInt() : 0); return x; });
                t.addProperty("totalAmount", t.get("totalAmount").getAsDouble() + o.get("totalPrice").getAsDouble()); t.getAsJsonArray("listOrder").add(o.get("waybill"));
            }
            for (JsonObject x : owned(subs, u)) {
                if (!paid.containsKey(str(x, "_trans"))) continue;
                JsonObject t = new JsonObject(); t.addProperty("status", "PAID"); t.add("totalAmount", x.get("price")); t.add("listOrder", new JsonArray()); t.addProperty("payMethod", pmDesc(str(x, "pmCode"))); t.add("_pmCode", x.get("pmCode")); t.add("transactionDate", x.get("_paidAt"));
                t.add("transactionNo", x.get("_trans")); t.addProperty("invoiceNo", "INV-" + str(x, "_trans")); t.addProperty("promo", 0.0); t.addProperty("type", "SUBSCRIPTION"); t.addProperty("transactionType", 1); t.addProperty("isBusiness", 0);
                byTrans.put(str(x, "_trans"), t);
            }
            // The filter sheet's choices: types and payment methods (codes, comma-separated), a dd/MM/yyyy range, the
            // oldest first for ASC (else the newest first); personal or business when the request says.
            List<String> types = codes(r.s("transType")), methods = codes(r.s("pmCode"));
            String from = isoDate(r.s("startD")), to = isoDate(r.s("endD")), business = r.s("isBusiness");
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject t : byTrans.values()) {
                String day = str(t, "transactionDate").substring(0, 10);
                if ((types.isEmpty() || types.contains(str(t, "type"))) && (methods.isEmpty() || methods.contains(str(t, "_pmCode")))
                        && (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)
                        && (business == null || business.equals(str(t, "isBusiness")))) kept.add(t);
            }
            kept.sort(java.util.Comparator.comparing(t -> str(t, "transactionDate")));
            if (!"ASC".equalsIgnoreCase(r.s("sort", ""))) java.util.Collections.reverse(kept);
            Map<String, JsonArray> byDate = new LinkedHashMap<>();
            for (JsonObject t : kept) byDate.computeIfAbsent(str(t, "transactionDate").substring(0, 10), k -> new JsonArray()).add(t);
            List<JsonObject> out = new ArrayList<>();
            // A day reads dd/MM/yyyy, as the app parses it and sends its filter dates.
            byDate.forEach((d, l) -> { JsonObject o = new JsonObject(); o.addProperty("date", d.substring(8) + "/" + d.substring(5, 7) + "/" + d.substring(0, 4)); o.add("transDtl", l); out.add(o); });
            return page(out, r.i("page", 1), r.i("size", 0));
        };
        routes.put("payment/getTransactionHistory", history);
        routes.put("payment/getTransactionHistoryList", history);
        Route receipt = r -> { String no = r.s("transNo", r.s("transactionNo", "")); boolean p = Boolean.TRUE.equals(paid.get(no)); Map<String, Object> m = new HashMap<>(); m.put("download", p); m.put("url", p ? baseUrl() + "receipt?transNo=" + URLEncoder.encode(no, StandardCharsets.UTF_8) : null); return m; };
        routes.put("payment/getReceipt", receipt);
        routes.put("subscription/getReceipt", receipt);

        // Subscriptions: plans from the data file; a purchase waits for the billing side like an order.
        routes.put("subscription/common/list/valid", r -> cat("subscriptions"));
        routes.put("subscription/getPaymentMethod", r -> cat("paymentMethods"));
        routes.put("subscription/common/detail/bycode", r -> {
            JsonObject p = plan(r.s("subscription-code", r.s("subscriptionCode"))), d = new JsonObject();
            for (String k : new String[]{"id", "code", "image", "titleId", "titleEn", "price", "salesPeriodeTo"}) d.add(k, p.get(k));
            d.addProperty("icon", p.get("icon").isJsonNull() ? "" : str(p, "icon"));
            d.add("descriptionId", p.get("benefitId")); d.add("descriptionEn", p.get("benefitEn")); d.add("benefitDetailId", p.get("benefitId")); d.add("benefitDetailEn", p.get("benefitEn"));
            d.add("htuId", p.get("benefitId")); d.add("htuEn", p.get("benefitEn")); d.addProperty("validDays", 30);
            d.addProperty("tncId", baseUrl() + "subscription/terms?code=" + str(p, "code") + "&lang=id"); d.addProperty("tncEn", baseUrl() + "subscription/terms?code=" + str(p, "code"));
            return d;
        });
        // A plan's terms page, which its detail links to.
        routes.put("subscription/terms", r -> { JsonObject p = plan(r.s("code", "")); String lang = "id".equals(r.s("lang", "")) ? "Id" : "En";
            return new Raw(200, "text/html; charset=utf-8", "<html><body><h1>" + str(p, "title" + lang) + "</h1><p>" + str(p, "benefit" + lang) + "</p></body></html>"); });
        routes.put("subscription/pushPayment", r -> {
            User u = r.user(); JsonObject p = plan(r.s("subscriptionCode"));
            JsonObject x = p.deepCopy(); String no = "SUB" + ids.incrementAndGet();
            x.addProperty("_owner", u.id); x.addProperty("_trans", no); x.addProperty("pmCode", r.s("pmCode", "")); x.addProperty("_created", System.currentTimeMillis());
            subs.add(0, x);
            Map<String, Object> m = new HashMap<>(); m.put("transNo", no); m.put("urlPayment", baseUrl() + "pay?transNo=" + no); m.put("remainTime", PAY_WINDOW_SECONDS); return m;
        });
        routes.put("subscription/getTransactionList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject x : owned(subs, r.user())) {
                if (paid.containsKey(str(x, "_trans"))) continue;
                Map<String, Object> m = new HashMap<>(); m.put("dateTime", x.get("_created").getAsLong()); m.put("pmDesc", pmDesc(str(x, "pmCode"))); m.put("pmCode", str(x, "pmCode"));
                m.put("finalAmount", x.get("price").getAsInt()); m.put("transactionNo", str(x, "_trans")); m.put("subsPackageName", str(x, "titleEn")); m.put("status", 0); m.put("isBusiness", 0);
                l.add(m);
            }
            return page(l, r.i("page", 1), r.i("size", 0));
        });
        routes.put("subscription/getRemainTime", r -> Map.of("remainTime", paid.containsKey(r.s("transNo", r.s("orderCode", ""))) ? 0 : PAY_WINDOW_SECONDS));
        routes.put("subscription/getUrlPay", r -> baseUrl() + "pay?transNo=" + URLEncoder.encode(r.s("transNo", ""), StandardCharsets.UTF_8));
        routes.put("subscription/getBayarInfo", r -> routes.get("payment/getBayarInfo").handle(r));
        routes.put("promo/partner/subs/getActive", r -> Map.of("isAnySubscription", !activeSubs(r.user()).isEmpty()));
        routes.put("promo/benefit/active/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject x : activeSubs(r.user())) {
                JsonObject o = new JsonObject(); o.add("descEn", x.get("benefitEn")); o.add("descId", x.get("benefitId")); o.add("pkgId", x.get("_trans"));
                o.addProperty("remainingQuota", str(x, "quota")); o.add("titleEn", x.get("titleEn")); o.add("titleId", x.get("titleId")); o.add("validTo", x.get("_validTo")); out.add(o);
            }
            return out;
        });
        routes.put("promo/benefit/active/detail", r -> {
            for (JsonObject x : activeSubs(r.user())) if (str(x, "_trans").equals(r.s("pkgId"))) {
                JsonObject o = new JsonObject(); o.add("descEn", x.get("benefitEn")); o.add("descId", x.get("benefitId")); o.add("image", x.get("image")); o.add("pkgId", x.get("_trans"));
                o.add("titleEn", x.get("titleEn")); o.add("titleId", x.get("titleId")); o.add("tncEn", x.get("benefitEn")); o.add("tncId", x.get("benefitId")); o.add("validTo", x.get("_validTo")); return o;
            }
            throw new Fail(404, "Subscription not found");
        });

        // Addresses.
        routes.put("customer/setting/address/list/pagination", r -> page(owned(addresses, r.user()), r.i("page", 1), r.i("size", r.i("limit", 0))));
        Route create = r -> {
            User u = r.user(); JsonObject a = r.obj().deepCopy();
            a.remove("token"); a.addProperty("_owner", u.id); a.addProperty("id", String.valueOf(ids.incrementAndGet()));
            if (!a.has("isMainAddress")) a.addProperty("isMainAddress", owned(addresses, u).isEmpty() ? "1" : "0");
            addresses.add(a); return a;
        };
        routes.put("customer/setting/address/create", create);
        // From an order: an address-book id updates that entry; isSave false only echoes the address back, unstored.
        routes.put("customer/setting/address/createFromOrder", r -> {
            String id = r.s("id");
            if (id != null && !id.isEmpty()) {
                JsonObject a = address(r); for (Map.Entry<String, JsonElement> x : r.obj().entrySet()) if (!x.getKey().equals("id") && !x.getKey().equals("token")) a.add(x.getKey(), x.getValue()); return a;
            }
            if (r.obj().has("isSave") && !r.obj().get("isSave").getAsBoolean()) { JsonObject a = r.obj().deepCopy(); a.remove("token"); a.addProperty("id", ""); return a; }
            return create.handle(r);
        });
        routes.put("customer/setting/address/update", r -> {
            JsonObject a = address(r); for (Map.Entry<String, JsonElement> x : r.obj().entrySet()) if (!x.getKey().equals("id") && !x.getKey().equals("token")) a.add(x.getKey(), x.getValue()); return a;
        });
        routes.put("customer/setting/address/delete", r -> { addresses.remove(address(r)); return true; });
        routes.put("customer/setting/address/setMainAddress", r -> {
            JsonObject a = address(r); for (JsonObject x : owned(addresses, r.user())) x.addProperty("isMainAddress", x == a ? "1" : "0"); return true;
        });
        routes.put("customer/recent/address/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : owned(addresses, r.user())) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "address", "city", "district", "notes", "postalCode", "province", "cityCode", "provinceCode", "districtCode"}) o.add(k, a.has(k) ? a.get(k) : JsonNull.INSTANCE);
                o.add("coordinates", a.get("coordinate")); o.addProperty("addressType", a.has("addressType") && !a.get("addressType").isJsonNull() ? a.get("addressType").getAsInt() : 0);
                out.add(o);
            }
            return out;
        });
        routes.put("customer/address/history", r -> {
            User u = r.user(); List<JsonObject> l = new ArrayList<>(); String q = r.s("query", "").toLowerCase(Locale.ROOT);
            for (JsonObject o : owned(orders, u)) {
                if (!q.isEmpty() && !(str(o, "receiverName") + str(o, "receiverAddress")).toLowerCase(Locale.ROOT).contains(q)) continue;
                JsonObject h = new JsonObject(), d = district(str(o, "receiverDistrict"));
                h.addProperty("customerId", u.id); h.add("address", o.get("receiverAddress")); h.add("districtCode", o.get("receiverDistrict"));
                h.addProperty("provinceCode", d == null ? "" : str(d, "provinceCode")); h.addProperty("cityCode", d == null ? "" : str(d, "cityCode"));
                h.add("postalCode", o.has("receiverPostalCode") ? o.get("receiverPostalCode") : JsonNull.INSTANCE); h.add("notes", o.has("note") ? o.get("note") : JsonNull.INSTANCE);
                h.add("coordinates", o.has("receiverGeoloc") ? o.get("receiverGeoloc") : JsonNull.INSTANCE); h.addProperty("icon", "");
                l.add(h);
            }
            return l;
        });

        // Vouchers.
        routes.put("promo/voucher/new/category/list", r -> cat("voucherCategories"));
        routes.put("promo/voucher/new/listVoucher", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : cat("voucherCategories")) {
                JsonObject cc = c.getAsJsonObject().deepCopy(); JsonArray vs = new JsonArray();
                for (JsonElement v : cat("vouchers")) if (str(v.getAsJsonObject(), "categoryCode").equals(str(cc, "categoryCode"))) vs.add(voucherInfo(v.getAsJsonObject()));
                cc.remove("icon"); cc.add("vouchers", vs); out.add(cc);
            }
            return out;
        });
        routes.put("promo/voucher/new/listVoucher/seeAll", r -> { JsonArray a = new JsonArray(); for (JsonElement v : cat("vouchers")) if (r.s("categoryCode") == null || r.s("categoryCode").equals(str(v.getAsJsonObject(), "categoryCode"))) a.add(voucherInfo(v.getAsJsonObject())); return a; });
        routes.put("promo/voucher/new/listVoucher/recommended", r -> { JsonArray a = new JsonArray(); for (JsonElement v : cat("vouchers")) a.add(voucherInfo(v.getAsJsonObject())); return a; });
        routes.put("promo/voucher/new/listVoucher/hotDeals", r -> { JsonArray a = new JsonArray(); for (JsonElement v : cat("vouchers")) if (v.getAsJsonObject().get("hotDeal").getAsBoolean()) a.add(voucherInfo(v.getAsJsonObject())); return a; });
        routes.put("promo/voucher/new/redeem", r -> {
            User u = r.user(); JsonObject v = voucher(r.s("voucherId", r.s("id", r.s("code", ""))));
            if (v == null) throw new Fail(404, "Voucher not found");
            int cost = v.get("points").getAsInt();
            if (v.get("isLimited").getAsBoolean()) for (JsonObject m : owned(myVouchers, u)) if (str(m, "id").equals(str(v, "id"))) throw new Fail(400, "Voucher already claimed");
            if (u.points < cost) throw new Fail(-44, "Not enough points");
            if (cost > 0) addPoints(u, -cost, "Voucher " + str(v, "code"));
            JsonObject mine = voucherInfo(v); mine.addProperty("_owner", u.id); mine.addProperty("_used", false); myVouchers.add(mine);
            return true;
        });
        routes.put("promo/voucher/new/myVoucher/list", r -> {
            boolean active = !"false".equals(r.s("isActive", "true")) && !"0".equals(r.s("isActive", "1"));
            List<JsonObject> l = new ArrayList<>(); for (JsonObject v : owned(myVouchers, r.user())) if (v.get("_used").getAsBoolean() != active) l.add(v);
            return page(l, r.i("page", 1), r.i("limit", 0));
        });
        routes.put("promo/voucher/new/use", r -> {
            for (JsonObject v : owned(myVouchers, r.user())) if (!v.get("_used").getAsBoolean() && (r.s("voucherId", r.s("id", r.s("code", ""))).equals(str(v, "id")) || r.s("code", "").equals(str(v, "code")))) { v.addProperty("_used", true); return true; }
            throw new Fail(404, "Voucher not found");
        });
        routes.put("promo/voucher/new/voucherDetail", r -> {
            JsonObject v = voucher(r.s("voucherId", r.s("id", r.s("code", "")))); if (v == null) throw new Fail(404, "Voucher not found");
            JsonObject d = v.deepCopy(); d.addProperty("hasVoucherCode", true); d.addProperty("status", 1); d.addProperty("expired", false); d.addProperty("isSoldOut", false); d.add("validToLabel", v.get("validTo"));
            // Asked with the customer's id (the detail opened from my vouchers): the code of the voucher she owns, and whether
            // she has used it (expired true with status 1 reads "Already used"); a copy of it still unused reads as unused.
            if (r.s("customerId") != null) for (JsonObject m : owned(myVouchers, r.user())) if (str(m, "id").equals(str(v, "id"))) {
                d.add("info", v.get("code")); d.addProperty("expired", m.get("_used").getAsBoolean()); if (!m.get("_used").getAsBoolean()) break;
            }
            return d;
        });

        // Insurance claims, banks, cash-out.
        routes.put("common/insurance/getAllBankList", r -> cat("banks"));
        routes.put("common/bank/get", r -> { JsonArray a = new JsonArray(); for (JsonElement b : cat("banks")) { JsonObject x = new JsonObject(); x.add("bankId", b.getAsJsonObject().get("bankCode")); x.add("bankName", b.getAsJsonObject().get("bankName")); x.add("bankDesc", b.getAsJsonObject().get("bankShortName")); a.add(x); } return a; });
        routes.put("common/insurance/getClaimType", r -> cat("claimTypes"));
        routes.put("common/insurance/v2/validateClaim", r -> {
            JsonObject o = findOrder(r.s("waybill", r.s("waybillNo"))); User u = r.user();
            boolean ok = o != null && mine(o, u) && o.has("insuranceCode") && !o.get("insuranceCode").isJsonNull();
            for (JsonObject c : claims) if (o != null && java.util.Objects.equals(str(o, "waybill"), str(c, "waybillNo"))) ok = false;
            Map<String, Object> m = new HashMap<>();
            m.put("isAvailable", ok); m.put("personTypeCode", o != null && u.phone.equals(normPhone(str(o, "receiverPhone"))) ? 2 : 1); m.put("personType", ok ? personType(o, u) : null);
            m.put("claimTypeList", ok ? cat("claimTypes") : null); m.put("validateInsuranceCode", ok ? "VALID" : "INVALID");
            m.put("messageId", ok ? "Klaim dapat diajukan" : "Klaim tidak dapat diajukan untuk resi ini"); m.put("messageEn", ok ? "A claim can be filed" : "No claim can be filed for this waybill");
            return m;
        });
        routes.put("common/insurance/submitInsuranceClaim", r -> {
            User u = r.user(); String wb = require(r.s("waybillNo", r.s("waybill")), "waybillNo");
            JsonObject o = findOrder(wb); if (o == null || !mine(o, u)) throw new Fail(404, "Order not found");
            for (JsonObject c : claims) if (java.util.Objects.equals(str(o, "waybill"), str(c, "waybillNo"))) throw new Fail(400, "A claim for this waybill already exists");
            String type = r.s("claimType", "");
            JsonObject c = new JsonObject(); c.addProperty("_owner", u.id);
            c.add("waybillNo", o.get("waybill")); c.add("bookingId", o.get("orderCode")); c.addProperty("insuranceId", "INS" + ids.incrementAndGet()); c.addProperty("policyNo", "POL" + ids.get());
            c.addProperty("claimCreatedTimestamp", now()); c.addProperty("claimantName", r.s("claimantName", u.name)); c.addProperty("claimantPhone", r.s("claimantPhone", u.phone)); c.addProperty("claimantEmail", r.s("claimantEmail", u.email));
            c.addProperty("claimantAmount", (long) r.d("claimantAmount", 0));
            JsonObject ext = new JsonObject(); for (String k : new String[]{"bankAccount", "notes", "accountName", "bankName"}) ext.addProperty(k, r.s(k, ""));
            ext.addProperty("personType", personType(o, u));
            c.add("extInfo", ext); c.add("receiverCity", o.get("receiverCity")); c.add("receiverName", o.get("receiverName"));
            c.addProperty("statusCode", "001"); c.addProperty("statusMessage", "In review"); c.addProperty("statusMessageId", "Sedang ditinjau");
            for (JsonElement t : cat("claimTypes")) if (str(t.getAsJsonObject(), "claimType").equals(type)) { c.add("claimTypeDescriptionEn", t.getAsJsonObject().getAsJsonObject("description").get("en")); c.add("claimTypeDescriptionId", t.getAsJsonObject().getAsJsonObject("description").get("id")); }
            claims.add(0, c); return true;
        });
        // The claim list as the list screen's filters send it: only the claims of the chosen claim type, filed between the start and end dates (yyyy-MM-dd; an empty one bounds nothing).
        routes.put("common/insurance/v2/listClaimDetails", r -> {
            String type = r.s("claimType", ""), from = r.s("startDate", ""), to = r.s("endDate", "");
            // A stored claim keeps its type's descriptions: the chosen type is matched by its English one.
            String typeName = null;
            for (JsonElement t : cat("claimTypes")) if (str(t.getAsJsonObject(), "claimType").equals(type)) typeName = t.getAsJsonObject().getAsJsonObject("description").get("en").getAsString();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : owned(claims, r.user())) {
                String filed = String.valueOf(str(c, "claimCreatedTimestamp")), day = filed.length() >= 10 ? filed.substring(0, 10) : "";
                if ((type.isEmpty() || java.util.Objects.equals(str(c, "claimTypeDescriptionEn"), typeName)) && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) l.add(c);
            }
            return page(l, r.i("page", 1), r.i("size", 0));
        });
        routes.put("wallet/cashout/get", r -> page(owned(cashouts, r.user()), r.i("page", 1), r.i("size", 0)));

        // Support, FAQ, items, e-commerce.
        routes.put("common/public/faq", r -> { JsonObject f = data.getAsJsonObject("faq"); return Map.of("data", f.has(r.s("lang", "en")) ? f.get(r.s("lang", "en")) : f.get("en")); });
        routes.put("common/contactus/context/question/getlist", r -> cat("contactQuestions"));
        routes.put("common/partner/contactus/submit", r -> {
            User u = r.userOrNull(); JsonObject t = new JsonObject();
            t.addProperty("_owner", u == null ? 0 : u.id); t.addProperty("ticketNo", "TCK" + ids.incrementAndGet()); t.addProperty("contextTitle", r.s("contextTitle", r.s("question", "")));
            t.addProperty("customerName", r.s("name", u == null ? "" : u.name)); t.addProperty("statusTicket", "OPEN"); t.addProperty("waybill", r.s("waybill", ""));
            t.addProperty("createTicketDate", now()); t.addProperty("phoneNo", normPhone(r.s("phoneNo", r.s("phone", u == null ? "" : u.phone))));
            tickets2.add(0, t); return true;
        });
        routes.put("common/contactus/new/getlist", r -> { String p = normPhone(r.s("phoneNo")); List<JsonObject> l = new ArrayList<>(); for (JsonObject t : tickets2) if (str(t, "phoneNo").equals(p)) l.add(t); int lim = r.i("limit", 0), off = r.i("offset", 0); return lim <= 0 ? l : l.subList(Math.min(off, l.size()), Math.min(off + lim, l.size())); });
        routes.put("customer/items/add", r -> {
            User u = r.user(); JsonObject i = r.obj().deepCopy(); i.remove("token"); i.addProperty("_owner", u.id);
            if (str(i, "id") == null || str(i, "id").isEmpty()) i.addProperty("id", String.valueOf(ids.incrementAndGet())); else items.removeIf(x -> x.get("_owner").getAsInt() == u.id && str(x, "id").equals(str(i, "id")));
            i.addProperty("customerId", u.id); i.addProperty("phone", u.phone); i.addProperty("modifiedDate", now()); i.addProperty("isAvailable", true);
            if (!i.has("itemNotes")) i.addProperty("itemNotes", "-");
            items.add(0, i); return i;
        });
        routes.put("customer/items/getAll", r -> owned(items, r.user()));
        routes.put("customer/items/delete", r -> { User u = r.user(); String id = r.s("id"); return items.removeIf(x -> x.get("_owner").getAsInt() == u.id && str(x, "id").equals(id)); });
        // E-commerce connections and account linking: a connection waits for the OTP sent to its phone.
        routes.put("customer/commerceConnect", r -> cat("ecommerce"));
        Route link = r -> {
            User u = r.user(); String shop = r.s("clientCode", r.s("ecommerceCode", r.s("code", r.s("ecommerceId", r.s("id")))));
            JsonObject e = null; for (JsonElement x : cat("ecommerce")) if (str(x.getAsJsonObject(), "code").equals(shop) || str(x.getAsJsonObject(), "id").equals(shop)) e = x.getAsJsonObject();
            if (e == null) throw new Fail(404, "E-commerce not found");
            String phone = normPhone(r.s("phone", u.phone)), t = newToken(12);
            JsonObject c = new JsonObject(); c.addProperty("_owner", u.id); c.addProperty("_token", t); c.add("id", e.get("id")); c.add("clientCode", e.get("code")); c.add("icon", e.get("icon"));
            c.addProperty("status", 0); c.addProperty("_phone", phone); c.addProperty("_email", r.s("email", u.email)); c.add("_name", e.get("name"));
            connects.removeIf(x -> x.get("_owner").getAsInt() == u.id && str(x, "id").equals(str(c, "id")));
            connects.add(c); issueOtp(phone);
            Map<String, Object> m = new HashMap<>(); m.put("token", t); m.put("status", 0); m.put("requiredOtp", true); m.put("ttlOtp", 60); return m;
        };
        routes.put("customer/custCommerceConnect/linkingEcommerceConnect", link);
        routes.put("customer/custCommerceConnect/action", link);
        Route verifyLink = r -> {
            User u = r.user();
            JsonObject pending = null; // the one its linking token names, else the latest one still waiting
            for (JsonObject c : owned(connects, u)) if (str(c, "_token").equals(r.s("linkToken", r.s("token"))) || (pending == null && str(c, "status").equals("0"))) pending = c;
            if (pending == null) throw new Fail(404, "Connection not found");
            checkOtp(str(pending, "_phone"), r.s("code", r.s("otp"))); pending.addProperty("status", 1); return true;
        };
        routes.put("customer/custCommerceConnect/verifyOtpEcommConn", verifyLink);
        routes.put("customer/custCommerceConnect/verifyOtp", verifyLink);
        routes.put("customer/custCommerceConnect/resendOtp", r -> {
            for (JsonObject c : owned(connects, r.user())) if (str(c, "status").equals("0")) issueOtp(str(c, "_phone"));
            return Map.of("ttl_otp", 60);
        });
        routes.put("customer/custCommerceConnect/getAll", r -> {
            Map<String, JsonObject> byPhone = new LinkedHashMap<>();
            for (JsonObject c : owned(connects, r.user())) {
                JsonObject g = byPhone.computeIfAbsent(str(c, "_phone"), k -> { JsonObject x = new JsonObject(); x.add("email", c.get("_email")); x.addProperty("phone", k); x.add("connects", new JsonArray()); return x; });
                g.getAsJsonArray("connects").add(c);
            }
            return byPhone.values();
        });
        routes.put("customer/custCommerceConnect/getLinkingEcommerceConnect", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : owned(connects, r.user())) if ("1".equals(str(c, "status"))) { JsonObject o = new JsonObject(); o.add("name", c.get("_name")); o.add("phone", c.get("_phone")); out.add(o); }
            return out;
        });
        routes.put("customer/custCommerceConnect/unlinkEcommerceConnect", r -> {
            User u = r.user(); String id = r.s("id", r.s("clientCode", ""));
            if (!connects.removeIf(c -> c.get("_owner").getAsInt() == u.id && (id.equals(str(c, "id")) || id.equals(str(c, "clientCode"))))) throw new Fail(404, "Connection not found");
            return "Success";
        });
        routes.put("customer/custCommerceConnect/deleteByPhone", r -> {
            User u = r.user(); String phone = normPhone(r.s("phone"));
            connects.removeIf(c -> c.get("_owner").getAsInt() == u.id && str(c, "_phone").equals(phone));
            return cat("ecommerce");
        });
        routes.put("customer/custCommerceConnect/accountLinking", r -> { r.user().accountLinked = true; return "Success"; });
        routes.put("customer/custCommerceConnect/unlinkAccount", r -> { r.user().accountLinked = false; return "Success"; });
        routes.put("customer/custCommerceConnect/getAccountLinking", r -> {
            // a user registered without a name has none to send (Map.of takes no null)
            User u = r.user(); Map<String, Object> m = new HashMap<>();
            m.put("customerId", u.id); m.put("name", u.name); m.put("phone", u.phone); m.put("isSubscribe", u.accountLinked); return m;
        });
        // Business accounts are made outside the app: the catalogue's, by phone; a user of such a phone is one.
        routes.put("customer/anterajapro/status", r -> { User u = r.user(); return Map.of("phone", u.phone, "isEligible", 0, "isBusiness", business(u) == null ? 0 : 1); });
        routes.put("customer/anterajapro/account", r -> { JsonObject b = business(r.user()); if (b == null) throw new Fail(404, "No business account"); return b; });
        routes.put("place/new/search/address", r -> {
            String q = r.s("keyword", "").toLowerCase(Locale.ROOT); JsonArray l = new JsonArray();
            for (JsonElement e : cat("districts")) { JsonObject d = e.getAsJsonObject(); if ((str(d, "district") + " " + str(d, "city") + " " + str(d, "province")).toLowerCase(Locale.ROOT).contains(q)) l.add(place(d)); }
            JsonObject o = new JsonObject(); o.addProperty("token", newToken(8)); o.add("list_result_maps", l); return o;
        });
        routes.put("place/new/search/address/detail", r -> { JsonObject d = district(r.s("placeId")); if (d == null) throw new Fail(404, "Place not found"); return place(d); });
        routes.put("common/item/dimension", r -> Map.of("weight", 50, "packageSize", cat("packageSizes")));
        routes.put("promo/partner/coupon/suggestion", r -> {
            double amount = r.d("amount", r.d("totalPrice", 0));
            for (JsonElement e : cat("promos")) {
                JsonObject p = e.getAsJsonObject(); if (amount < p.get("minimumOrderAmount").getAsDouble()) continue;
                Map<String, Object> m = new HashMap<>();
                m.put("amount", discount(p, amount)); m.put("code", str(p, "code")); m.put("promo_title", str(p, "title")); m.put("promo_title_en", str(p, "titleEn"));
                m.put("promo_desc_id", str(p, "desc")); m.put("promo_desc_en", str(p, "descEn")); m.put("promo_banner_url", str(p, "image")); m.put("valid_to", str(p, "validTo")); m.put("type", p.get("type").getAsInt());
                m.put("remaining_quota", p.get("remainingQuota").getAsInt()); m.put("is_use_able", true);
                return m;
            }
            throw new Fail(404, "No promo for this order");
        });
        routes.put("promo/targetedPromo/getRecommended", r -> {
            JsonArray svc = r.obj().has("listServicetype") ? r.obj().getAsJsonArray("listServicetype") : new JsonArray();
            JsonObject p = cat("promos").get(0).getAsJsonObject();
            return Map.of("serviceType", svc.size() > 0 ? svc.get(0).getAsString() : "", "labelId", str(p, "title"), "labelEn", str(p, "titleEn"), "promoCode", str(p, "code"));
        });
        routes.put("promo/partner/coupon/quest/generate", r -> { r.user(); return true; });
        routes.put("subscription/getDetailTransaction", r -> {
            for (JsonObject x : owned(subs, r.user())) if (str(x, "_trans").equals(r.s("transactionNo", r.s("transNo")))) {
                Map<String, Object> m = new HashMap<>();
                m.put("dateTime", x.get("_created").getAsLong()); m.put("pmDesc", pmDesc(str(x, "pmCode"))); m.put("pmCode", str(x, "pmCode")); m.put("finalAmount", x.get("price").getAsInt());
                m.put("subsPackageNameId", str(x, "titleId")); m.put("subsPackageNameEn", str(x, "titleEn")); m.put("subsBenefitId", str(x, "benefitId")); m.put("subsBenefitEn", str(x, "benefitEn"));
                m.put("transactionNo", str(x, "_trans")); m.put("pmPathImg", ""); m.put("status", paid.containsKey(str(x, "_trans")) ? 1 : 0);
                return m;
            }
            throw new Fail(404, "Transaction not found");
        });
        routes.put("common/rating/get", r -> { User u = r.user(); Map<String, Object> m = new HashMap<>(); m.put("showPrompt", u.rating == null && !owned(orders, u).isEmpty()); m.put("lastRating", u.rating == null ? null : str(u.rating, "rating")); m.put("urlRatingApp", ""); m.put("rating", u.rating); return m; });
        routes.put("common/rating/insert", r -> { User u = r.user(); u.rating = r.obj().deepCopy(); u.rating.remove("token"); return true; });
        routes.put("img/*", r -> new Raw(200, "image/png", placeholderPng()));
        routes.put("web/*", r -> new Raw(200, "text/html; charset=utf-8", "<html><body><h1>" + r.path.substring(4) + "</h1></body></html>"));
        routes.put("receipt", r -> {
            String no = r.s("transNo", ""); if (!Boolean.TRUE.equals(paid.get(no))) throw new Fail(404, "Not paid");
            StringBuilder b = new StringBuilder("<html><body><h1>Receipt " + no + "</h1><ul>");
            for (JsonObject o : orders) if (no.equals(str(o, "_trans"))) b.append("<li>").append(str(o, "waybill")).append(": ").append(o.get("totalPrice").getAsInt()).append("</li>");
            return new Raw(200, "text/html; charset=utf-8", b.append("</ul></body></html>").toString());
        });
        routes.put("pay", r -> new Raw(200, "text/html; charset=utf-8", "<html><body>Payment " + r.s("transNo", "") + ": " + (Boolean.TRUE.equals(paid.get(r.s("transNo", ""))) ? "paid" : "unpaid") + "</body></html>"));
        routes.put("loyalty/tiering/get/category/detail", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : cat("tiers")) {
                JsonObject t = e.getAsJsonObject();
                if (!str(t, "tierCode").equals(r.s("tierCode", ""))) continue;
                for (JsonElement b : t.getAsJsonArray("benefits")) {
                    JsonObject o = new JsonObject(), bo = b.getAsJsonObject();
                    o.add("tierTitleId", bo.get("titleId")); o.add("tierTitleEn", bo.get("titleEn"));
                    o.add("tierDescId", bo.get("descId")); o.add("tierDescEn", bo.get("descEn")); o.add("tierImage", bo.get("image"));
                    out.add(o);
                }
                return out;
            }
            throw new Fail(404, "Tier not found");
        });
        // The account tab's menu as MyAccountMenuRemote has it: group, names in both languages, route.
        routes.put("common/menus/getAll", r -> {
            String[][] menus = {{"ACCOUNT", "Account", "Akun", "Edit Profile", "Ubah Profil", "EDIT_PROFILE"},
                    {"ACCOUNT", "Account", "Akun", "Business Profile", "Profil Bisnis", "BUSINESS_PROFILE"},
                    {"ACCOUNT", "Account", "Akun", "Address Book", "Buku Alamat", "ADDRESS_BOOK"},
                    {"ACCOUNT", "Account", "Akun", "Change Password", "Ubah Kata Sandi", "CHANGE_PASSWORD"},
                    {"ACCOUNT", "Account", "Akun", "Account Linking", "Hubungkan Akun", "ACCOUNT_LINKING"},
                    {"SETTINGS", "Settings", "Pengaturan", "Language", "Bahasa", "LANGUAGE"},
                    {"SETTINGS", "Settings", "Pengaturan", "FAQ", "FAQ", "FAQ"},
                    {"SETTINGS", "Settings", "Pengaturan", "Privacy Policy", "Kebijakan Privasi", "PRIVACY_POLICY"},
                    {"SETTINGS", "Settings", "Pengaturan", "Log Out", "Keluar", "LOGOUT"}};
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < menus.length; i++) {
                String[] m = menus[i];
                list.add(Map.of("id", String.valueOf(i + 1), "groupId", m[0], "groupNameEn", m[1], "groupNameId", m[2], "menuNameEn", m[3],
                        "menuNameId", m[4], "icon", "img/menu.png", "route", m[5], "shouldLogin", 1, "showBadge", 0));
            }
            return list;
        });
        // Deleting the account is confirmed by the account's password.
        routes.put("customer/account/deleteCust", r -> {
            User u = r.user();
            if (!u.password.equals(r.s("password", ""))) throw new Fail(400, "Wrong password");
            u.deleted = true;
            sessions.values().removeIf(x -> x == u);
            return true;
        });
        // The order lists narrowed by the filter sheet's store codes.
        for (String k : List.of("order/history/fm", "order/history/tm")) {
            Route listed = routes.get(k);
            routes.put(k, r -> OrderStoreFilter.keep(listed.handle(r), r.query.getOrDefault("searchText", "")));
        }
        // The payment status as the order payment screens read it: "1" paid, "0" not yet.
        Route bayarInfo = routes.get("payment/getBayarInfo");
        routes.put("payment/getBayarInfo", r -> {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) bayarInfo.handle(r);
            m.put("payment_status", "PAID".equals(m.get("payment_status")) ? "1" : "0");
            return m;
        });
        // The promo list screen reads the answer's code 0 as "accepted" (any other code as refused).
        routes.put("promo/redeem/validate", r -> { @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) promoValidate(r); m.put("code", 0); return m; });
        // The partners' catalogue as the linking screens show it: the first four icons and a count of the rest.
        for (String[] p : new String[][]{{"TOKOPA", "2", "Tokopa"}, {"LAZAPA", "3", "Lazapa"}, {"BUKAPA", "4", "Bukapa"}, {"BLIPA", "5", "Blipa"}}) {
            JsonObject e = new JsonObject(); e.addProperty("code", p[0]); e.addProperty("id", p[1]); e.addProperty("name", p[2]); e.addProperty("isChecked", 0); e.addProperty("icon", "img/" + p[0].toLowerCase(Locale.ROOT) + ".png");
            if (data.has("ecommerce") && cat("ecommerce").size() < 5) cat("ecommerce").add(e);
        }
        // Linking by the phone alone (the e-commerce linking screen sends no partner): the accounts
        // every partner holds on that phone wait together for the one OTP sent to it.
        routes.put("customer/custCommerceConnect/linkingEcommerceConnect", r -> {
            if (r.s("clientCode", r.s("ecommerceCode", r.s("code", r.s("ecommerceId", r.s("id"))))) != null) return link.handle(r);
            User u = r.user(); String phone = normPhone(r.s("phone", u.phone)), t = newToken(12);
            for (JsonElement x : cat("ecommerce")) {
                JsonObject e = x.getAsJsonObject(), c = new JsonObject();
                c.addProperty("_owner", u.id); c.addProperty("_token", t); c.add("id", e.get("id")); c.add("clientCode", e.get("code")); c.add("icon", e.get("icon"));
                c.addProperty("status", 0); c.addProperty("_phone", phone); c.addProperty("_email", u.email); c.add("_name", e.get("name"));
                connects.removeIf(y -> y.get("_owner").getAsInt() == u.id && str(y, "id").equals(str(c, "id")) && str(y, "_phone").equals(phone));
                connects.add(c);
            }
            issueOtp(phone);
            Map<String, Object> m = new HashMap<>(); m.put("token", t); m.put("status", 0); m.put("requiredOtp", true); m.put("ttlOtp", 60); return m;
        });
        // The OTP confirms every connection its linking token names (one a partner), else the latest one waiting.
        routes.put("customer/custCommerceConnect/verifyOtp", r -> {
            List<JsonObject> named = new ArrayList<>();
            for (JsonObject c : owned(connects, r.user())) if (str(c, "_token").equals(r.s("linkToken", r.s("token", "")))) named.add(c);
            if (named.isEmpty()) return verifyLink.handle(r);
            checkOtp(str(named.get(0), "_phone"), r.s("code", r.s("otp")));
            for (JsonObject c : named) c.addProperty("status", 1);
            return true;
        });
        // The linked list has a row a phone (its partners' names together), as the linked-accounts screen shows it.
        routes.put("customer/custCommerceConnect/getLinkingEcommerceConnect", r -> {
            Map<String, JsonObject> byPhone = new LinkedHashMap<>();
            for (JsonObject c : owned(connects, r.user())) if ("1".equals(str(c, "status"))) {
                JsonObject o = byPhone.get(str(c, "_phone"));
                if (o == null) { o = new JsonObject(); o.add("name", c.get("_name")); o.add("phone", c.get("_phone")); byPhone.put(str(c, "_phone"), o); }
                else o.addProperty("name", str(o, "name") + ", " + str(c, "_name"));
            }
            JsonArray out = new JsonArray(); byPhone.values().forEach(out::add); return out;
        });
        // Unlinking by phone (the linked list's rows are phones): the connections on that phone go.
        routes.put("customer/custCommerceConnect/unlinkEcommerceConnect", r -> {
            User u = r.user(); String phone = normPhone(r.s("phone", ""));
            if (!connects.removeIf(c -> c.get("_owner").getAsInt() == u.id && str(c, "_phone").equals(phone))) throw new Fail(404, "Connection not found");
            return "Success";
        });
        // routes of part create:
        // The size limits of a package by product type: a pickup takes up to 50 kg and 100 cm a side, a frozen (ICE) one 5 kg in a 30 x 30 x 20 box.
        routes.put("common/item/dimension/rules/all", r -> List.of(Map.of("productType", "PICKUP", "weight", 50, "length", 100, "width", 100, "height", 100),
                Map.of("productType", "ICE", "weight", 5, "length", 30, "width", 30, "height", 20)));
        // end of part create
        // routes of part wallet:
        // The refund balance (SALDO, see RefundBalance): a paid order that is cancelled is refunded in full to it; the
        // refund screen's cash-out pays it out to a bank.
        RefundBalance refunds = new RefundBalance();
        Route cancelOrder = routes.get("order/cancel"), walletInfo = routes.get("wallet/walletInfo"), walletHistory = routes.get("wallet/walletHistory");
        routes.put("order/cancel", r -> {
            JsonObject o = findOrder(r.s("orderCode", r.s("waybill", r.s("code")))); boolean wasPaid = o != null && isPaid(o);
            Object done = cancelOrder.handle(r); User u = r.user();
            if (wasPaid) refunds.book(u.id, u.phone, u.name, o.get("totalPrice").getAsLong(), str(o, "waybill"), "Refund of a cancelled order", "Refund pesanan batal", now());
            return done;
        });
        routes.put("wallet/walletInfo", r -> {
            List<Object> l = new ArrayList<>((List<?>) walletInfo.handle(r)); User u = r.user();
            l.add(refunds.wallet(u.id, u.phone, u.name)); return l;
        });
        // The wallet's histories are asked for from page 0: the lists above count pages from 1.
        for (String path : new String[]{"wallet/pointHistory", "wallet/pointHistory/talon", "wallet/cashout/get"}) {
            Route fromOne = routes.get(path);
            routes.put(path, r -> { r.query.put("page", String.valueOf(r.i("page", 0) + 1)); return fromOne.handle(r); });
        }
        routes.put("wallet/walletHistory", r -> {
            if ("SALDO".equals(r.s("walletType"))) return refunds.history(r.user().id, r.i("page", 0), r.i("size", 0));
            r.query.put("page", String.valueOf(r.i("page", 0) + 1)); return walletHistory.handle(r);
        });
        routes.put("wallet/cashout/submit", r -> {
            User u = r.user(); long amount = (long) r.d("customerCashoutAmount", 0);
            if (!u.password.equals(r.s("password"))) throw new Fail(-4, "cashout:Wrong password");
            if (amount <= 0 || amount > refunds.balance(u.id)) throw new Fail(-44, "cashout:Not enough refund balance");
            JsonObject c = new JsonObject(); c.addProperty("_owner", u.id); c.addProperty("id", String.valueOf(ids.incrementAndGet())); c.addProperty("cashoutCode", "CO" + ids.get());
            c.addProperty("customerId", u.id); c.addProperty("customerPhone", r.s("customerPhone", u.phone)); c.addProperty("customerName", r.s("customerName", u.name)); c.addProperty("customerEmail", r.s("customerEmail", u.email));
            c.addProperty("customerCashoutAmount", amount); c.addProperty("customerCashoutRequestDate", r.s("customerCashoutRequestDate", now())); c.addProperty("customerCashoutTransactionDate", r.s("customerCashoutTransactionDate", now()));
            c.addProperty("customerCashoutStatus", "ON_PROCESS"); c.addProperty("customerBankName", r.s("customerBankName", "")); c.addProperty("customerBankAccountNumber", r.s("customerBankAccountNumber", ""));
            cashouts.add(0, c);
            refunds.book(u.id, u.phone, u.name, -amount, str(c, "cashoutCode"), "Cash-out to " + str(c, "customerBankName"), "Pencairan ke " + str(c, "customerBankName"), now());
            return true;
        });
        // end of part wallet
        // routes of part special:
        // The frozen-goods (ICE) terms: the welcome page's intro and the service type's "view more" page.
        cat("tnc").add(JsonParser.parseString("{\"category\":\"ICE\",\"subcategory\":\"INTRO_PAGE\",\"eng\":\"\",\"ind\":\"\","
                + "\"titleEng\":\"Frozen goods delivery\",\"titleInd\":\"Pengiriman barang beku\",\"infoEng\":\"Kept cold from pickup to the door\","
                + "\"infoInd\":\"Tetap dingin dari penjemputan sampai tujuan\",\"imageEng\":\"\",\"imageInd\":\"\"}"));
        cat("tnc").add(JsonParser.parseString("{\"category\":\"ICE\",\"subcategory\":\"SERVICE_TYPE_VIEW_MORE_DETAIL_PAGE\","
                + "\"eng\":\"<p>Frozen goods travel in cold boxes.</p>\",\"ind\":\"<p>Barang beku dikirim dalam kotak dingin.</p>\","
                + "\"titleEng\":\"Frozen goods\",\"titleInd\":\"Barang beku\",\"infoEng\":\"\",\"infoInd\":\"\",\"imageEng\":\"\",\"imageInd\":\"\"}"));
        // Solrelix orders: a shared form is listed once its recipient has filled it in (it holds the receiver's address).
        routes.put("order/solrelix/getOrder", r -> { List<JsonObject> out = new ArrayList<>(); for (JsonObject o : owned(solrelix, r.user())) if (str(o, "receiverAddress") != null) out.add(o); return out; });
        // end of part special
        // routes of part norvino:
        // The smartbox list as the location screen asks it: any of the chosen cities (comma-separated), each with its
        // distance from the phone (when the screen knows where it is), sorted by name ("sortBy" name, "sort" asc/desc)
        // or else by distance, one page of "size".
        routes.put("common/norviNo/list", r -> {
            String city = r.s("cityCode", null);
            java.util.List<String> cities = city == null ? null : java.util.Arrays.asList(city.split(","));
            double lat = r.d("lat", 0), lng = r.d("long", 0);
            boolean located = lat != 0 || lng != 0;
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : cat("norvino")) if (cities == null || cities.contains(str(e.getAsJsonObject(), "city_code"))) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                if (located) n.addProperty("distance", String.valueOf(Math.round(km(lat, lng, n.get("lat").getAsDouble(), n.get("long").getAsDouble()) * 10) / 10.0));
                found.add(n);
            }
            if ("name".equals(r.s("sortBy", ""))) {
                found.sort(java.util.Comparator.comparing((JsonObject n) -> str(n, "norvino_name")));
                if ("desc".equals(r.s("sort", ""))) java.util.Collections.reverse(found);
            } else if (located) {
                found.sort(java.util.Comparator.comparingDouble((JsonObject n) -> Double.parseDouble(str(n, "distance"))));
            }
            int size = Integer.parseInt(r.s("size", "1000")), page = Math.max(1, Integer.parseInt(r.s("page", "1")));
            return found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size));
        });
        // end of part norvino
        // routes of part customer:
        // The loyalty quests of the customer's tier and its reward (LoyaltyQuests): done by sending packages.
        LoyaltyQuests quests = new LoyaltyQuests();
        routes.put("loyalty/quest/list", r -> quests.list(owned(orders, r.user()).size()));
        routes.put("loyalty/quest/reward/status", r -> { User u = r.user(); return quests.status(u.id, tierOf(u), owned(orders, u).size()); });
        routes.put("promo/partner/coupon/quest/generate", r -> {
            User u = r.user();
            if (!quests.collect(u.id, r.s("tierCode", ""), owned(orders, u).size())) throw new Fail(400, "The tier reward can't be collected");
            addPoints(u, LoyaltyQuests.REWARD_POINTS, "Quest reward"); return true;
        });
        // The referral rewards of one status (READY_TO_CLAIM: to claim, PENDING: the rewards tab's history, which holds
        // the rewards claimed), page by page from page 0; the remaining quota is the number of the customer's rewards still to claim.
        routes.put("customer/referral/new/list", r -> {
            User u = r.user(); List<JsonObject> all = owned(rewards, u), l = new ArrayList<>();
            String status = r.s("status", ""); int toClaim = 0;
            for (JsonObject w : all) { if (status.isEmpty() || status.equals(str(w, "status")) || status.equals("PENDING") && "CLAIMED".equals(str(w, "status"))) l.add(w); if ("READY_TO_CLAIM".equals(str(w, "status"))) toClaim++; }
            return Map.of("remainingQuota", toClaim, "referralList", page(l, r.i("page", 0) + 1, r.i("limit", 0)));
        });
        // The invite-friends steps (the invite tab's notice, title and "|"-separated steps).
        cat("tnc").add(JsonParser.parseString("{\"category\":\"INVITE_FRIEND\",\"subcategory\":\"REFERRAL_STEP\","
                + "\"eng\":\"Share your referral code|Your friend registers with it|You both get a shipping voucher\","
                + "\"ind\":\"Bagikan kode referral kamu|Temanmu mendaftar dengan kode itu|Kalian berdua dapat voucher ongkir\","
                + "\"titleEng\":\"How it works\",\"titleInd\":\"Caranya\",\"infoEng\":\"Invite friends and get rewards\","
                + "\"infoInd\":\"Ajak teman dan dapatkan hadiah\",\"imageEng\":\"\",\"imageInd\":\"\"}"));
        // end of part customer
        // routes of part profile:
        // end of part profile
        // routes of part home:
        // The partners' logos: the app loads their icon paths under COMMERCE_CONNECT_URL (web/).
        Route webPage = routes.get("web/*");
        routes.put("web/*", r -> r.path.startsWith("web/img/") ? new Raw(200, "image/png", placeholderPng()) : webPage.handle(r));
        // end of part home
        // routes of part account:
        // A logged-in account checks an address with no phone (these checks send no token): there an
        // address counts as held only once its holder has verified it, so an account's own address not
        // verified yet stays free to keep and verify; a registration (with its phone) meets any holder.
        Route existEmailAndPhone = routes.get("customer/register/checkExistEmailAndPhone");
        routes.put("customer/register/checkExistEmailAndPhone", r -> {
            if (!r.s("phone", "").isEmpty()) return existEmailAndPhone.handle(r);
            User held = byEmail(r.s("email"));
            return existJson(null, held != null && held.emailVerified ? held : null);
        });
        // end of part account
        // routes of part address:
        // A map pick sends the map centre (geoloc "lat,lng"): its district is the nearest one within 25 km; a name still searches as before.
        Route districtByName = routes.get("order/districtSuggestion");
        routes.put("order/districtSuggestion", r -> {
            String g = r.s("geoloc");
            if (g == null || g.isEmpty()) return districtByName.handle(r);
            String[] p = g.split(","); JsonObject best = null; double bestKm = 25;
            for (JsonElement e : cat("districts")) {
                String[] q = str(e.getAsJsonObject(), "geoloc").split(",");
                double k = km(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()), Double.parseDouble(q[0].trim()), Double.parseDouble(q[1].trim()));
                if (k < bestKm) { bestKm = k; best = e.getAsJsonObject(); }
            }
            if (best == null) throw new Fail(404, "District not found");
            return best;
        });
        // The address book lists one kind at a time (addressType 0 sender, 1 recipient; none: both), found by the search text,
        // sorted as asked (newest, oldest, asc, desc by name) and paged from page 0.
        routes.put("customer/setting/address/list/pagination", r -> {
            String type = r.s("addressType"), q = r.s("query", "").toLowerCase(Locale.ROOT), sort = r.s("sortOrder", "newest");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : owned(addresses, r.user())) {
                String text = (str(a, "alias") + " " + str(a, "name") + " " + str(a, "phone") + " " + str(a, "address")).toLowerCase(Locale.ROOT);
                String kind = str(a, "addressType") == null ? "0" : str(a, "addressType"); // untyped counts as sender, as in the recent list
                if ((type == null || type.equals(kind)) && text.contains(q)) l.add(a);
            }
            java.util.Comparator<JsonObject> byName = java.util.Comparator.comparing(a -> String.valueOf(str(a, "name")).toLowerCase(Locale.ROOT));
            java.util.Comparator<JsonObject> byAge = java.util.Comparator.comparingInt(a -> Integer.parseInt(str(a, "id")));
            l.sort("asc".equals(sort) ? byName : "desc".equals(sort) ? byName.reversed() : "oldest".equals(sort) ? byAge : byAge.reversed());
            return page(l, r.i("page", 0) + 1, r.i("size", r.i("limit", 0)));
        });
        // end of part address
        // routes of part frozen:
        // The frozen-goods service (product ICE): the service type screen's page for it, and the service itself, in the
        // catalogue so that orders of it are priced; the rates offer it alone for a frozen package and not for the others.
        cat("tnc").add(JsonParser.parseString("{\"category\":\"ICE\",\"subcategory\":\"SERVICE_TYPE_PAGE\","
                + "\"eng\":\"<p>Packed in a cold box and picked up the same day.</p>\",\"ind\":\"<p>Dikemas dalam kotak dingin dan dijemput di hari yang sama.</p>\","
                + "\"titleEng\":\"Frozen goods service\",\"titleInd\":\"Layanan barang beku\",\"infoEng\":\"\",\"infoInd\":\"\",\"imageEng\":\"\",\"imageInd\":\"\"}"));
        cat("serviceTypes").add(JsonParser.parseString("{\"productCode\":\"ICE\",\"productName\":\"Frozen\",\"etd\":\"1\",\"perKg\":20000,"
                + "\"infoEn\":\"Kept frozen on the way\",\"infoId\":\"Tetap beku selama pengiriman\"}"));
        Route rates = routes.get("order/ratesnew");
        routes.put("order/ratesnew", r -> {
            JsonObject t = (JsonObject) rates.handle(r); JsonArray services = t.getAsJsonArray("services");
            boolean frozen = "ICE".equals(r.s("norviNo"));
            for (int i = services.size() - 1; i >= 0; i--) if ("ICE".equals(str(services.get(i).getAsJsonObject(), "product_code")) != frozen) services.remove(i);
            return t;
        });
        Route serviceTypes = routes.get("order/servicetypes");
        routes.put("order/servicetypes", r -> {
            JsonArray l = new JsonArray();
            for (JsonElement e : (JsonArray) serviceTypes.handle(r)) if (!"ICE".equals(str(e.getAsJsonObject(), "productCode"))) l.add(e);
            return l;
        });
        // end of part frozen
        // routes of part selectmap:
        // end of part selectmap
        // routes of part contact:
        // end of part contact
        // routes of part payment:
        // end of part payment
        // routes of part district:
        // The app asks a subscription's payment page by its transactionNo (OrderApi.getSubscriptionUrl).
        Route urlPay = routes.get("subscription/getUrlPay");
        routes.put("subscription/getUrlPay", r -> r.s("transactionNo") == null ? urlPay.handle(r)
                : baseUrl() + "pay?transNo=" + URLEncoder.encode(r.s("transactionNo"), StandardCharsets.UTF_8));
        // end of part district
        // routes of part talon:
        // The talon (coupon) scheme's invite steps, which its invite screen asks for (INVITE_FRIEND / REFERRAL_STEP_TALON_ONE).
        cat("tnc").add(JsonParser.parseString("{\"category\":\"INVITE_FRIEND\",\"subcategory\":\"REFERRAL_STEP_TALON_ONE\","
                + "\"eng\":\"Share your referral code|Your friend registers with it|Each friend's first order gives you a coupon|Collect coupons for rewards\","
                + "\"ind\":\"Bagikan kode referral kamu|Temanmu mendaftar dengan kode itu|Pesanan pertama tiap teman memberimu kupon|Kumpulkan kupon untuk hadiah\","
                + "\"titleEng\":\"Collect coupons\",\"titleInd\":\"Kumpulkan kupon\",\"infoEng\":\"Invite friends and collect coupons\","
                + "\"infoInd\":\"Ajak teman dan kumpulkan kupon\",\"imageEng\":\"\",\"imageInd\":\"\"}"));
        // end of part talon
        // routes of part coverage:
        // end of part coverage
        // routes of part ecommerce:
        // The e-commerce setting screen's submit: one phone and, a partner of the catalogue each, "1"
        // (connect: the connection waits for the OTP sent to the phone) or "0" (disconnect). Without a
        // connection list it links one partner as before.
        routes.put("customer/custCommerceConnect/action", r -> {
            JsonElement list = r.obj().get("connection");
            if (list == null || !list.isJsonArray()) return link.handle(r);
            User u = r.user(); String phone = normPhone(require(r.s("phone"), "Phone")), t = newToken(12);
            List<JsonObject> added = new ArrayList<>();
            for (JsonElement x : list.getAsJsonArray()) {
                JsonObject want = x.getAsJsonObject(); JsonObject e = null;
                for (JsonElement y : cat("ecommerce")) if (str(y.getAsJsonObject(), "code").equals(str(want, "clientCode"))) e = y.getAsJsonObject();
                if (e == null) continue;
                String code = str(e, "code");
                connects.removeIf(c -> c.get("_owner").getAsInt() == u.id && str(c, "_phone").equals(phone) && code.equals(str(c, "clientCode")));
                if (!"1".equals(str(want, "status"))) continue;
                JsonObject c = new JsonObject(); c.addProperty("_owner", u.id); c.addProperty("_token", t); c.add("id", e.get("id")); c.add("clientCode", e.get("code")); c.add("icon", e.get("icon"));
                c.addProperty("status", 0); c.addProperty("_phone", phone); c.addProperty("_email", r.s("email", u.email)); c.add("_name", e.get("name"));
                connects.add(c); added.add(c);
            }
            if (!added.isEmpty()) issueOtp(phone);
            Map<String, Object> m = new HashMap<>(); m.put("token", t); m.put("status", 0); m.put("requiredOtp", !added.isEmpty()); m.put("ttlOtp", 60); return m;
        });
        // The e-commerce list: a row a phone with its connections, the phone as the app sends it (62...),
        // which the list shows with "+62" in place of its first two digits.
        routes.put("customer/custCommerceConnect/getAll", r -> {
            Map<String, JsonObject> byPhone = new LinkedHashMap<>();
            for (JsonObject c : owned(connects, r.user())) {
                JsonObject g = byPhone.computeIfAbsent(str(c, "_phone"), k -> { JsonObject x = new JsonObject(); x.add("email", c.get("_email")); x.addProperty("phone", "62" + k.substring(1)); x.add("connects", new JsonArray()); return x; });
                g.getAsJsonArray("connects").add(c);
            }
            return byPhone.values();
        });
        // end of part ecommerce
        // routes of part orderv2:
        // end of part orderv2
        // routes of part locmap:
        // end of part locmap
        // routes of part orderrest:
        // end of part orderrest
    }

    private Raw casError(int code, String exception) {
        return new Raw(code, "text/html; charset=utf-8", "<html><body><div id=\"msg\" class=\"errors\">" + exception + "</div></body></html>").header("X-Auth-Error", exception);
    }

    private Object referral(Req r) {
        String code = r.s("referralCode", "");
        for (User u : users.values()) if (code.equalsIgnoreCase(u.referralCode) && !u.deleted) return Map.of("valid", true, "type", 1, "message", "Referral code is valid");
        Map<String, Object> m = new HashMap<>(); m.put("valid", false); m.put("type", null); m.put("message", "Referral code not found"); return m;
    }

    private Map<String, Object> emailStatus(User u, String email, int ttl) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", u == null ? null : u.id); m.put("email", email); m.put("status", u != null && u.emailVerified ? 1 : 0); m.put("ttlOtp", ttl);
        return m;
    }

    private JsonObject loyalty(User u) { JsonObject o = new JsonObject(); o.addProperty("id", String.valueOf(u.id)); o.addProperty("isLoyaltyActivation", u.loyaltyActive ? 1 : 0); return o; }

    private JsonObject promo(String code) {
        for (JsonElement e : cat("promos")) if (code != null && code.equalsIgnoreCase(str(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        throw new Fail(404, "Promo not found");
    }

    /** What the promo takes off an amount: its percent, at most its maxValue; nothing under its minimum order. */
    private static int discount(JsonObject promo, double amount) {
        if (amount < promo.get("minimumOrderAmount").getAsDouble()) return 0;
        return (int) Math.min(amount * promo.get("percent").getAsInt() / 100, promo.get("maxValue").getAsInt());
    }

    /** The orders a transaction number names: those of the transaction, or the order codes it lists (comma-separated). */
    private List<JsonObject> ordersOf(String no) {
        List<String> codes = List.of(no.split(","));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders) if (no.equals(str(o, "_trans")) || codes.contains(str(o, "orderCode"))) l.add(o);
        return l;
    }

    private Object promoDetail(Req r) {
        JsonObject p = promo(r.s("code", r.s("promoCode")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(p, "code")); m.put("code", str(p, "code")); m.put("image", str(p, "image")); m.put("description", str(p, "desc")); m.put("descriptionEn", str(p, "descEn"));
        m.put("value", str(p, "percent")); m.put("validTo", str(p, "validTo")); m.put("minimumOrderAmount", str(p, "minimumOrderAmount")); m.put("title", str(p, "title")); m.put("titleEn", str(p, "titleEn"));
        m.put("tnc", str(p, "desc")); m.put("tncEn", str(p, "descEn"));
        return m;
    }

    private Object promoValidate(Req r) {
        JsonObject p = promo(r.s("promoCode", r.s("code")));
        double amount = r.d("amount", r.d("totalPrice", 0));
        if (amount < p.get("minimumOrderAmount").getAsDouble()) throw new Fail(400, "Minimum order not reached");
        int discount = discount(p, amount);
        Map<String, Object> m = new HashMap<>();
        m.put("code", 200); m.put("promoCode", str(p, "code")); m.put("amountPromo", (double) discount); m.put("info", "Promo applied");
        m.put("titleEn", str(p, "titleEn")); m.put("titleId", str(p, "title")); m.put("descId", str(p, "desc")); m.put("descEn", str(p, "descEn"));
        m.put("validTo", str(p, "validTo")); m.put("type", p.get("type").getAsInt()); m.put("remainingQuota", p.get("remainingQuota").getAsInt());
        return m;
    }

    /** A plain grey square for any image the app asks for (banners, news, icons). */
    private static byte[] placeholderPng() throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, 0xBDBDBD);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static JsonObject place(JsonObject d) {
        JsonObject o = new JsonObject(), loc = new JsonObject();
        o.add("place_id", d.get("districtCode")); o.add("place_name", d.get("district"));
        o.addProperty("formatted_address", str(d, "district") + ", " + str(d, "city") + ", " + str(d, "province") + " " + str(d, "postalCode"));
        String[] g = str(d, "geoloc").split(",");
        loc.addProperty("lat", Double.parseDouble(g[0])); loc.addProperty("lng", Double.parseDouble(g[1])); o.add("location", loc); o.add("icon", JsonNull.INSTANCE);
        return o;
    }

    private static double km(double la1, double lo1, double la2, double lo2) {
        double dLa = Math.toRadians(la2 - la1), dLo = Math.toRadians(lo2 - lo1);
        double a = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private void categoryNames(JsonObject t) {
        for (JsonElement e : cat("itemCategories")) if (str(e.getAsJsonObject(), "code").equals(str(t, "itemCategoryCode"))) { t.add("itemCategoryEn", e.getAsJsonObject().get("descEN")); t.add("itemCategoryId", e.getAsJsonObject().get("descID")); }
    }

    private JsonObject plan(String code) {
        for (JsonElement e : cat("subscriptions")) if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        throw new Fail(404, "Subscription not found");
    }

    private List<JsonObject> activeSubs(User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : owned(subs, u)) if (x.has("_paidAt")) l.add(x);
        return l;
    }

    private JsonObject voucherInfo(JsonObject v) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "code", "image", "points", "titleId", "titleEn", "categoryCode", "validTo", "isLimited"}) o.add(k, v.get(k));
        o.addProperty("isSoldOut", false);
        return o;
    }

    private JsonObject address(Req r) {
        User u = r.user(); String id = r.s("id", r.s("addressId"));
        for (JsonObject a : owned(addresses, u)) if (str(a, "id").equals(id)) return a;
        throw new Fail(404, "Address not found");
    }

    /** The order lists' filters: status (ALL, ALL_ACA, ON_PROCESS or one status), pickupMethod and a search text. */
    private List<JsonObject> filter(List<JsonObject> l, Req r) {
        String status = r.query.getOrDefault("status", r.query.getOrDefault("statusFilter", "")), method = r.query.getOrDefault("pickupMethod", "");
        String q = r.query.getOrDefault("search", r.query.getOrDefault("searchText", r.query.getOrDefault("keyword", ""))).toLowerCase(Locale.ROOT);
        List<String> onProcess = List.of("WAITING_FOR_PICKUP", "PICKED_UP", "REQUEST_CANCEL", "ON_PROCESS", "PAID");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) {
            String st = str(o, "status");
            boolean ok = status.isEmpty() || status.startsWith("ALL") || status.equalsIgnoreCase(st) || ("ON_PROCESS".equals(status) && onProcess.contains(st));
            ok &= method.isEmpty() || method.equalsIgnoreCase(str(o, "pickupMethod"));
            ok &= q.isEmpty() || (str(o, "waybill") + " " + str(o, "orderCode") + " " + str(o, "receiverName") + " " + str(o, "shipperName")).toLowerCase(Locale.ROOT).contains(q);
            if (ok) out.add(o);
        }
        return out;
    }
}
