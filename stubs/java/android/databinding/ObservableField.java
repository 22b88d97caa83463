// Stands in for the Android data-binding runtime class android.databinding.ObservableField.
package android.databinding;

/**
 * A value that notifies its callbacks (property id 0) when set to a different object.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /**
     * Notifies only when the new value is another object than the current one.
     */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
