package androidx.databinding;

/**
 * The app's binding component, written in the manner of the one the data-binding compiler
 * generates. The app declares no instance binding adapters, so it carries no getters.
 */
public interface DataBindingComponent {
}
