// Smoke test of the backend stand-in over HTTP: register with an OTP, log in through CAS, refuse a wrong password.
package stub.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each test runs against its own in-process backend over real HTTP. Every request goes through
 * call, so all of them are POSTs, even the CAS form fetch; the backend picks its reply by path and
 * form fields, not by method.
 */
public class BackendSmokeTest {
    private Backend backend;

    /**
     * Port 0 lets the OS choose a free port, and baseUrl reads the bound port back. Each test's
     * users, sessions and OTPs live only in this Backend instance.
     */
    @Before public void start() throws Exception { backend = new Backend().start(0); }

    @After public void stop() { backend.stop(); }

    private HttpURLConnection call(String path, String cookie, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        // Redirects are not followed so that the 302 from the service-ticket request stays
        // readable and its Location header can be parsed for the ticket.
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream os = c.getOutputStream()) { os.write(body.getBytes(StandardCharsets.UTF_8)); }
        return c;
    }

    private static String text(HttpURLConnection c) throws Exception {
        // getInputStream throws on 4xx and 5xx codes, so error replies such as the CAS 401 pages
        // are read from the error stream. A reply with no body gives null, which is turned into
        // "".
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private JsonObject json(String path, String body) throws Exception {
        // No cookie is sent here. Where a route needs the auth token, it travels in the JSON body,
        // and Req.token reads it from there when no token header is present.
        return JsonParser.parseString(text(call(path, null, "application/json", body))).getAsJsonObject();
    }

    private static String cookie(HttpURLConnection c, String name) {
        String h = c.getHeaderField("Set-Cookie");
        // Only the first Set-Cookie header is read, and only when it names the wanted cookie. For
        // example, "JSESSIONID=ab12; Path=/; HttpOnly" gives "JSESSIONID=ab12". A refused login
        // sets no cookie, so this returns null.
        return h != null && h.startsWith(name + "=") ? h.substring(0, h.indexOf(';')) : null;
    }

    /** The app's CAS sequence: fetch the form, post it, then ask a service ticket; returns the ticket or the error. */
    private String casLogin(String phone, String password) throws Exception {
        // The request has no username field, so the backend answers with a fresh form. It files
        // the form's execution value under a new JSESSIONID and sets that cookie.
        HttpURLConnection form = call("cas/login?isapp=1&acctype=1", null, "text/plain", "");
        String page = text(form), session = cookie(form, "JSESSIONID");
        Matcher m = Pattern.compile("name=\"execution\" value=\"([^\"]+)\"").matcher(page);
        assertTrue(m.find());
        // The execution value must come back with the same session cookie, or the post is refused
        // with InvalidLoginTicketException.
        HttpURLConnection post = call("cas/login?isapp=1&acctype=1", session, "application/x-www-form-urlencoded",
                "username=" + phone + "&password=" + URLEncoder.encode(password, "UTF-8") + "&execution=" + m.group(1) + "&_eventId=submit");
        // A refused post returns an HTML page naming the CAS exception, and the last two
        // assertions search that text.
        if (post.getResponseCode() != 200) return text(post);
        // The CASTGC cookie together with a service URL makes the backend mint an ST- ticket.
        // Because the service URL has no query, the ticket is appended as "?ticket=".
        HttpURLConnection st = call("cas/login?service=" + URLEncoder.encode(backend.baseUrl() + "user/cas/login", "UTF-8"), cookie(post, "CASTGC"), "text/plain", "");
        assertEquals(302, st.getResponseCode());
        return st.getHeaderField("Location").replaceFirst(".*ticket=", "");
    }

    @Test public void registerLoginAndWrongPassword() throws Exception {
        String phone = "081234567890";
        assertEquals(200, json("customer/register/checkExist", "{\"phone\":\"" + phone + "\"}").get("status").getAsInt());
        assertEquals(200, json("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}").get("status").getAsInt());
        // A wrong code fails with -21 but keeps the stored OTP, because checkOtp removes it only
        // on a match. The real code read through lastOtp still works next.
        assertEquals(-21, json("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"bad\"}").get("status").getAsInt());
        JsonObject verified = json("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}");
        String otpToken = verified.getAsJsonObject("content").get("token").getAsString();
        JsonObject reg = json("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Secret123\",\"name\":\"Ayu\",\"email\":\"\",\"token\":\"" + otpToken + "\"}");
        assertEquals(200, reg.get("status").getAsInt());
        assertEquals(-24, json("customer/register/checkExist", "{\"phone\":\"" + phone + "\"}").get("status").getAsInt());

        String ticket = casLogin(phone, "Secret123");
        assertTrue(ticket, ticket.startsWith("ST-"));
        JsonObject user = json("user/cas/login", "{\"ticket\":\"" + ticket + "\"}").getAsJsonObject("content");
        assertEquals(phone, user.get("phone").getAsString());
        String token = user.get("token").getAsString();
        assertNotNull(token);
        assertEquals(200, json("loyalty/partner/current/tiering", "{\"token\":\"" + token + "\"}").get("status").getAsInt());
        // A token that was never issued has no session, so the route fails with status 401 in the
        // envelope of an HTTP 200 reply.
        assertEquals(401, json("loyalty/partner/current/tiering", "{\"token\":\"forged\"}").get("status").getAsInt());

        assertTrue(casLogin(phone, "wrong").contains("FailedLoginException"));
        assertTrue(casLogin("089999999999", "Secret123").contains("AccountNotFoundException"));
    }
}
