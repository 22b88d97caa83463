// Stands in for the Android data-binding runtime class android.databinding.ObservableInt.
package android.databinding;

/**
 * An int that notifies its callbacks (property id 0) when it changes, and only then.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
