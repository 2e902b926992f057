// Backend stand-in helper: each customer's refund balance (the SALDO wallet): a cancelled paid order's price comes in, a cash-out to a bank goes out.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The balances and their ledger (newest first), answered as the wallet endpoints answer: the SALDO
 * entry of wallet/walletInfo and the SALDO pages of wallet/walletHistory (grouped by day).
 */
final class RefundBalance {
    private final Map<Integer, Long> balances = new HashMap<>();
    private final List<JsonObject> ledger = new ArrayList<>();

    synchronized long balance(int owner) { return balances.getOrDefault(owner, 0L); }

    /**
     * Books an amount (positive in, negative out) under a transaction id (the refunded order's
     * waybill, a cash-out's code), with its label in English and Indonesian.
     */
    synchronized void book(int owner, String phone, String name, long amount, String transactionId, String labelEn, String labelId, String time) {
        long before = balance(owner), after = before + amount;
        balances.put(owner, after);
        JsonObject t = new JsonObject();
        t.addProperty("_owner", owner);
        t.addProperty("transactionId", transactionId); t.addProperty("walletTransactionNo", transactionId);
        t.addProperty("walletTransactionTime", time); t.addProperty("walletTransactionTimeFormatted", time);
        t.addProperty("walletCode", "SALDO"); t.addProperty("walletUser", phone); t.addProperty("name", name); t.addProperty("phone", phone);
        t.addProperty("currency", "IDR"); t.addProperty("balanceBefore", before); t.addProperty("amount", Math.abs(amount)); t.addProperty("balanceAfter", after);
        t.addProperty("walletTransactionType", amount >= 0 ? "REFUND" : "CASHOUT");
        t.addProperty("walletTransactionOperation", amount >= 0 ? "ADD" : "SUBSTRACT");
        t.addProperty("walletTransactionState", "SUCCESS");
        t.addProperty("note", labelEn); t.addProperty("transTypeEn", labelEn); t.addProperty("transTypeId", labelId);
        ledger.add(0, t);
    }

    /** The wallet/walletInfo entry of the SALDO wallet. */
    synchronized JsonObject wallet(int owner, String phone, String name) {
        JsonObject w = new JsonObject();
        w.addProperty("id", "S" + owner); w.addProperty("userId", owner); w.addProperty("customerId", owner);
        w.addProperty("phone", phone); w.addProperty("name", name); w.addProperty("currency", "IDR");
        w.addProperty("balance", balance(owner)); w.addProperty("status", 1);
        w.addProperty("walletType", "SALDO"); w.addProperty("walletCode", "SALDO");
        return w;
    }

    /** One page (numbered from 0, as the app asks for them) of the owner's ledger, grouped by day. */
    synchronized JsonArray history(int owner, int page, int size) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : ledger) if (t.get("_owner").getAsInt() == owner) mine.add(t);
        int from = size <= 0 ? 0 : Math.min(Math.max(page, 0) * size, mine.size());
        int to = size <= 0 ? mine.size() : Math.min(from + size, mine.size());
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (JsonObject t : mine.subList(from, to)) {
            byDay.computeIfAbsent(t.get("walletTransactionTime").getAsString().substring(0, 10), k -> new JsonArray()).add(t.deepCopy());
        }
        JsonArray out = new JsonArray();
        byDay.forEach((day, list) -> { JsonObject o = new JsonObject(); o.addProperty("transDate", day); o.add("transactions", list); out.add(o); });
        return out;
    }
}
