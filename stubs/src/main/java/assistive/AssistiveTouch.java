// Stand-in for the in-app messaging SDK's helper (the SDK is not served): keeps the show/hide listeners and tells them when a campaign shows or hides.
package assistive;

import app.callback.TipVisibilityListener;
import campaign.InAppData;
import android.app.Activity;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AssistiveTouch {
    private static final AssistiveTouch INSTANCE = new AssistiveTouch();
    private final CopyOnWriteArrayList<TipVisibilityListener> listeners = new CopyOnWriteArrayList<>();
    private InAppData showing;
    private final Set<String> contexts = Collections.synchronizedSet(new HashSet<>());

    private AssistiveTouch() {}

    public static AssistiveTouch getInstance() { return INSTANCE; }

    public void addListener(TipVisibilityListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(TipVisibilityListener listener) { listeners.remove(listener); }

    /** Forgets the campaign on screen, as when the app's screen context changes. */
    public void reset() { showing = null; }

    /** Screen contexts that campaigns may be limited to. */
    public void setContext(Set<String> names) {
        contexts.clear();
        contexts.addAll(names);
    }

    public void clearContext() { contexts.clear(); }

    public Set<String> getContext() { return Collections.unmodifiableSet(contexts); }

    /** No campaign is delivered on this host, so there is nothing to show. */
    public void show(Activity activity) {}

    public void showNudge(Activity activity) {}

    public void notifyShown(InAppData data) {
        showing = data;
        for (TipVisibilityListener l : listeners) l.onShow(data);
    }

    public void notifyHidden(InAppData data) {
        if (showing == data) showing = null;
        for (TipVisibilityListener l : listeners) l.onHide(data);
    }
}
