package androidx.databinding;

/**
 * The binding component the runtime passes to every binding (the data-binding compiler, not used
 * here, would write this interface). The bindings here use only static adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}
