// Stands in for the Android data-binding runtime class android.databinding.ObservableBoolean.
package android.databinding;

/**
 * A boolean that notifies its callbacks (property id 0) when it changes, and only then.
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
