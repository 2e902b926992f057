// Backend stand-in helper: the loyalty quests of a tier, each done by sending packages, and the tier reward they unlock.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * The quests every tier has (send a first package, send three), their progress from the number of
 * orders a customer has made, and which customers collected a tier's reward.
 */
final class LoyaltyQuests {
    static final int REWARD_POINTS = 100;
    private static final String[][] QUESTS = {
            // id, title (id, en), target
            {"Q1", "Kirim paket pertamamu", "Send your first package", "1"},
            {"Q2", "Kirim 3 paket", "Send 3 packages", "3"},
    };
    private final Set<String> collected = new HashSet<>();

    /** The quests with the progress of a customer who has made this many orders. */
    JsonArray list(int orders) {
        JsonArray out = new JsonArray();
        for (String[] q : QUESTS) {
            int max = Integer.parseInt(q[3]), current = Math.min(orders, max);
            JsonObject o = new JsonObject();
            o.addProperty("questId", q[0]);
            o.addProperty("questTitleId", q[1]); o.addProperty("questTitleEn", q[2]);
            o.addProperty("questDescId", "Buat pesanan kirim paket"); o.addProperty("questDescEn", "Create a pickup order");
            o.addProperty("questCtaId", "Kirim sekarang"); o.addProperty("questCtaEn", "Send now");
            o.addProperty("icon", "img/quest.png");
            JsonObject redirect = new JsonObject(); redirect.addProperty("actionId", "create_order_page_pickup"); o.add("redirect", redirect);
            o.addProperty("questProgressTitleId", "Paket"); o.addProperty("questProgressTitleEn", "Packages");
            o.addProperty("questProgressMax", max); o.addProperty("questProgressCurrent", current);
            o.addProperty("status", current >= max ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private static boolean allDone(int orders) {
        for (String[] q : QUESTS) if (orders < Integer.parseInt(q[3])) return false;
        return true;
    }

    /** The reward state of the customer's tier: 0 quests pending, 1 reward ready to collect, 2 collected. */
    JsonArray status(int userId, JsonObject tier, int orders) {
        JsonObject o = new JsonObject();
        o.add("tierCode", tier.get("tierCode")); o.add("tierTitleEn", tier.get("tierTitleEn")); o.add("tierTitleId", tier.get("tierTitleId"));
        String code = tier.get("tierCode").isJsonNull() ? "" : tier.get("tierCode").getAsString();
        o.addProperty("isAllQuestsCompleted", collected.contains(userId + ":" + code) ? 2 : allDone(orders) ? 1 : 0);
        JsonArray out = new JsonArray(); out.add(o); return out;
    }

    /** Collects the tier's reward once its quests are done; false when they aren't or it was collected. */
    boolean collect(int userId, String tierCode, int orders) {
        return allDone(orders) && collected.add(userId + ":" + tierCode);
    }
}
