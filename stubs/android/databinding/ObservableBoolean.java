/*
 * Stand-in for the data binding runtime (com.android.databinding:library), which no registry
 * serves: only the members that the project's bindings, its mapper and its MVVM base classes call.
 */
package android.databinding;

/**
 * A boolean that tells its observers when it changes.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
