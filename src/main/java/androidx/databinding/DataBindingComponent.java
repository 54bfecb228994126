package androidx.databinding;

/**
 * The app declares no binding adapters that take a component, so this interface has no getters.
 */
public interface DataBindingComponent {
}
