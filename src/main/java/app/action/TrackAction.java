/*
 * Immutable tracking action made of a track kind, a value, a name and a raw map of attributes,
 * each stored by the reference passed in, plus the action type given to Action.
 */
package app.action;

import app.action2.Action;
import app.action.kinds.TrackType;
import app.action3.ActionType;

public class TrackAction extends Action {

    public final TrackType trackType;
    public final String value;
    public final String name;
    public final java.util.Map attributes;

    public TrackAction(ActionType actionType, TrackType trackType, String value, String name, java.util.Map attributes) {
        super(actionType);
        this.trackType = trackType;
        this.value = value;
        this.name = name;
        this.attributes = attributes;
    }

    @Override
    public String toString() {
        // Value and name are quoted; the map and the track kind appear through their own toString,
        // and the action type is not printed.
        return "TrackAction{" +
                "trackType=" + trackType +
                ", value='" + value + '\'' +
                ", name='" + name + '\'' +
                ", attributes=" + attributes +
                '}';
    }
}
