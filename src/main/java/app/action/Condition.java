/*
 * Immutable pair of a JSON attribute object and a raw list, each kept by the same reference the
 * constructor received; toString embeds both through their own string forms.
 */
package app.action;

import java.util.List;

import org.json.JSONObject;

public class Condition {
    public final JSONObject conditionAttribute;
    public final List actionList;

    public Condition(JSONObject conditionAttribute, List actionList) {
        this.conditionAttribute = conditionAttribute;
        this.actionList = actionList;
    }

    @Override
    public String toString() {
        return "Condition{" +
                "conditionAttribute=" + conditionAttribute +
                ", actionList=" + actionList +
                '}';
    }
}
