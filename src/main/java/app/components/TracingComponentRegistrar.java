/*
 * Returns a registrar's components in the same order, one for one. Each component whose i() is
 * non-null is replaced by one whose factory brackets instance creation between Tracer.begin and
 * Tracer.end, labelled with that value. The rest pass through unchanged.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import e3.c_2;
import e3.e_2;
import e3.j_2;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentRegistrar implements j_2 {
    private static final Object traceCreate(String trace, final c_2 component, e_2 container) {
        try {
            Tracer.begin(trace);
            return component.h().a(container);
        } finally {
            Tracer.end();
        }
    }

    @Override
    public List a(ComponentRegistrar legacyComponentRegistrar) {
        List<c_2> components = legacyComponentRegistrar.getComponents();
        List list = new ArrayList();
        for (final c_2 component : components) {
            final String trace = component.i();
            c_2 modified = component;
            if (trace != null) {
                // Named components get a factory that wraps each instance creation in a trace section
                modified = component.t(container -> traceCreate(trace, component, container));
            }
            // The lambda captures the unmodified component, so its traced factory calls the
            // original creation rather than itself.
            list.add(modified);
        }
        return list;
    }
}
