/*
 * Stand-in for the data binding runtime (com.android.databinding:library), which no registry
 * serves: only the members that the project's bindings, its mapper and its MVVM base classes call.
 */
package android.databinding;

/**
 * Gives instance binding adapters to the bindings; the project's adapters are all static.
 */
public interface DataBindingComponent {
}
