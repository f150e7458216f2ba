/*
 * Stand-in for the data binding runtime (com.android.databinding:library), which no registry
 * serves: only the members that the project's bindings, its mapper and its MVVM base classes call.
 */
package android.databinding;

import android.view.View;

/**
 * Finds the binding class of a layout; DataBinderMapperImpl is the project's.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
