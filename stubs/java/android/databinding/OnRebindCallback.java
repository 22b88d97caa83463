// Stands in for the Android data-binding runtime class android.databinding.OnRebindCallback.
package android.databinding;

/**
 * Told before a binding runs its pending bindings; returning false from onPreBind holds them back,
 * and onCanceled then reports that they were not run.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }
}
