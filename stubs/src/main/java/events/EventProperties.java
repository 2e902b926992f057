// Stand-in for the MoEngage SDK's event properties (the SDK is not served here): the attributes sent with an event.
package events;

import java.util.HashMap;
import java.util.Map;

public class EventProperties {
    private final Map<String, Object> attributes = new HashMap<>();

    public EventProperties put(String name, Object value) {
        attributes.put(name, value);
        return this;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
