package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The my-orders filter sheet's store codes (the lists' "searchText": "ACA" for the app's own orders,
 * an e-commerce store's code for orders it sent in as clientCode): a list keeps the orders whose store
 * is among the codes; no codes keep every order.
 */
final class OrderStoreFilter {
    private OrderStoreFilter() {}

    static Object keep(Object listed, String codes) {
        if (codes == null || codes.isBlank() || !(listed instanceof List)) return listed;
        List<String> wanted = Arrays.asList(codes.split(","));
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) listed) if (wanted.contains(store((JsonObject) o))) out.add(o);
        return out;
    }

    private static String store(JsonObject order) {
        JsonElement client = order.get("clientCode");
        return client == null || client.isJsonNull() || client.getAsString().isBlank() ? "ACA" : client.getAsString();
    }
}
