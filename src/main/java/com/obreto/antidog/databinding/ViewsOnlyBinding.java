/*
 * Backs layouts without variables: its only state is a dirty flag, which invalidateAll raises
 * before posting a rebind and executeBindings clears.
 */
package com.obreto.antidog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of a layout that declares no variables: subclasses only expose its views, and executing
 * bindings updates nothing.
 */
public abstract class ViewsOnlyBinding extends ViewDataBinding {
  /**
   * Starts at -1, so a new binding reports pending bindings until its first execution.
   */
  private long mDirtyFlags = -1L;

  protected ViewsOnlyBinding(DataBindingComponent bindingComponent, View root) {
    // Zero local fields: the binding has no slots for observables.
    super(bindingComponent, root, 0);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Once cleared, executePendingBindings skips execution until invalidateAll sets the flag
      // again.
      mDirtyFlags = 0;
    }
  }
}
