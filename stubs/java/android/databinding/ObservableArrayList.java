// Stands in for the Android data-binding runtime class android.databinding.ObservableArrayList.
package android.databinding;

import java.util.ArrayList;

/**
 * An ArrayList that tells its OnListChangedCallbacks which range an add, remove or clear touched.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient ListChangeRegistry mListeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback listener) {
        mListeners.remove(listener);
    }

    /**
     * Only add(T), clear and remove(Object) notify in this stub; add(int, T), addAll, set and
     * remove(int) change the list silently, unlike the library's class, which notifies for each.
     */
    @Override
    public boolean add(T object) {
        super.add(object);
        mListeners.notifyInserted(this, size() - 1, 1);
        return true;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            mListeners.notifyRemoved(this, 0, oldSize);
        }
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        super.remove(index);
        mListeners.notifyRemoved(this, index, 1);
        return true;
    }
}
