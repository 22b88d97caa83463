// Stands in for the Android data-binding runtime class android.databinding.DataBinderMapper.
package android.databinding;

import android.view.View;

/**
 * Maps layout ids to their binding classes and layout tags back to layout ids.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
