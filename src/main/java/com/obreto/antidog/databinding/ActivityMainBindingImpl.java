/*
 * Concrete binding for activity_main. It keeps the selected state of seven image views in step
 * with ObservableBoolean fields of MainViewModel and forwards rebinds to the included toolbar. The
 * constructor maps the layout's views into a slot array, passes them into the base class fields
 * and marks everything dirty. setViewModel and the change handlers set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * each dirty observable, re-registers it for callbacks and writes its value through
 * ViewBindingAdapter.setSelected, then runs the toolbar binding on every pass.
 */
package com.obreto.antidog.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.obreto.antidog.BR;
import com.obreto.antidog.R;
import com.obreto.antidog.viewModel.MainViewModel;

/**
 * Each observed value owns a bit in mDirtyFlags; the mapping is at the end of the class. Setters
 * and change callbacks set bits, and executeBindings() recomputes and writes only the expressions whose bits are
 * set.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  /**
   * Describes the one included layout: the view in slot 0, the root, contains the toolbar layout,
   * whose binding is placed in slot 8 of the slot array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps views that have ids but no binding expressions to their slots 9 to 11; slots 1 to 7 are
   * the expression-bound views that the constructor later untags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 12 matches the slot count given to mapBindings, slots 0 to 11, and must change with it.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
      new String[] {"toolbar"},
      new int[] {8},
      new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stopButton, 9);
    sViewsWithIds.put(R.id.logoImageView, 10);
    sViewsWithIds.put(R.id.adView, 11);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Entry point when the layout is inflated: mapBindings walks the root view tree and returns the
   * 12-element slot array that the private constructor reads.
   */
  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order is not field order. For example, fireworkImageView sits in slot 1 while button12khz
   * sits in slot 2, so each argument must keep its index.
   */
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 is the number of observed local fields, ids 0 to 8 in onFieldChange. The slot
    // numbers in these casts must match the tables above.
    super(bindingComponent, root, 9
        , (com.google.android.gms.ads.AdView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (com.obreto.antidog.databinding.ToolbarBinding) bindings[8]
        );
    // Resets the tags of the expression-bound views to null now that mapBindings has located them.
    this.button12khz.setTag(null);
    this.button17khz.setTag(null);
    this.button19khz.setTag(null);
    this.button23khz.setTag(null);
    this.button5khz.setTag(null);
    this.fireworkImageView.setTag(null);
    // The root CoordinatorLayout has no field in the base class, so it is kept here from slot 0.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.protectImageView.setTag(null);
    // Stores this binding on the root view so that it can be retrieved from that view later.
    setRootTag(root);
    // Makes the first pass of executeBindings() write every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops the all-ones initial value. Flag 9 alone is enough
        // because every mask in executeBindings() includes 0x200.
        mDirtyFlags = 0x200L;
    }
    // The toolbar keeps its dirty state in its own binding, not in mDirtyFlags, so it has to be
    // invalidated separately.
    toolbarLayout.invalidateAll();
    // Only schedules executeBindings; the views are not written during this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock the setters use. The toolbar is asked only after
        // that lock is released.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.viewModel is the same id passed to notifyPropertyChanged in setViewModel. Any other id
    // returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    // Slot 8 registration moves the change listener from any previous model to this one, so the
    // old model no longer marks this binding dirty; passing null only drops it.
    updateRegistration(8, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      // Setting flag 8 (0x100) re-reads every view model field, because each field mask in executeBindings()
      // contains 0x100.
      mDirtyFlags |= 0x100L;
    }
    // Listeners of this binding learn that its viewModel property changed before the rebind is
    // requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner down so that the included toolbar observes with the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  // routes a change of an observed field to its handler
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number equals the local field id given with the observable in executeBindings() and the bit
    // position of its dirty flag. For example, id 7 maps to protect and to 0x80.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsButton19khzSelected((android.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelIsButtonFireworkSelected((android.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeViewModelIsButton12khzSelected((android.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelIsButton17khzSelected((android.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeViewModelIsButton5khzSelected((android.databinding.ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeViewModelIsButton23khzSelected((android.databinding.ObservableBoolean) object, fieldId);
        case 6 :
            return onChangeToolbarLayout((com.obreto.antidog.databinding.ToolbarBinding) object, fieldId);
        case 7 :
            return onChangeViewModelIsButtonProtectSelected((android.databinding.ObservableBoolean) object, fieldId);
        case 8 :
            return onChangeViewModel((com.obreto.antidog.viewModel.MainViewModel) object, fieldId);
    }
    // An unknown id reports no change, so no rebind follows from it.
    return false;
  }
  /**
   * The seven ObservableBoolean handlers share one pattern: each one sets only the bit whose
   * position equals its case number in onFieldChange.
   */
  private boolean onChangeViewModelIsButton19khzSelected(android.databinding.ObservableBoolean ViewModelIsButton19khzSelected, int fieldId) {
    // fieldId 0 is the whole-object change that an ObservableBoolean reports from set(); any other
    // property id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsButtonFireworkSelected(android.databinding.ObservableBoolean ViewModelIsButtonFireworkSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsButton12khzSelected(android.databinding.ObservableBoolean ViewModelIsButton12khzSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsButton17khzSelected(android.databinding.ObservableBoolean ViewModelIsButton17khzSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsButton5khzSelected(android.databinding.ObservableBoolean ViewModelIsButton5khzSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsButton23khzSelected(android.databinding.ObservableBoolean ViewModelIsButton23khzSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Flag 6 is set here, but no mask in executeBindings() tests 0x40, so this only clears on the next pass.
   */
  private boolean onChangeToolbarLayout(com.obreto.antidog.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsButtonProtectSelected(android.databinding.ObservableBoolean ViewModelIsButtonProtectSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.obreto.antidog.viewModel.MainViewModel ViewModel, int fieldId) {
    // A whole-object change on the model sets flag 8, so on the next pass every observable is
    // fetched from the model again and re-registered, even if the model now returns different
    // instances.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  // re-evaluates the dirty expressions and pushes them to the views
  @Override
  protected void executeBindings() {
    // The snapshot is taken and the flags are cleared under the lock. A change that arrives during
    // this pass then sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are used when the model or an observable is null, so the matching button is
    // then written as unselected.
    boolean viewModelIsButton12khzSelectedGet = false;
    com.obreto.antidog.viewModel.MainViewModel viewModel = this.viewModel;
    boolean viewModelIsButton17khzSelectedGet = false;
    boolean viewModelIsButton19khzSelectedGet = false;
    android.databinding.ObservableBoolean viewModelIsButtonProtectSelected = null;
    android.databinding.ObservableBoolean viewModelIsButton17khzSelected = null;
    android.databinding.ObservableBoolean viewModelIsButton5khzSelected = null;
    boolean viewModelIsButtonFireworkSelectedGet = false;
    android.databinding.ObservableBoolean viewModelIsButton23khzSelected = null;
    boolean viewModelIsButton23khzSelectedGet = false;
    android.databinding.ObservableBoolean viewModelIsButtonFireworkSelected = null;
    boolean viewModelIsButtonProtectSelectedGet = false;
    android.databinding.ObservableBoolean viewModelIsButton19khzSelected = null;
    boolean viewModelIsButton5khzSelectedGet = false;
    android.databinding.ObservableBoolean viewModelIsButton12khzSelected = null;

    // 0x3bf is every bit except flag 6 (0x40), so a toolbar change alone skips all reads; the
    // toolbar's own views are bound by its binding.
    if ((dirtyFlags & 0x3bfL) != 0) {


        // Each mask joins one field bit with 0x100 and 0x200. For example, 0x301 is 0x200 | 0x100
        // | 0x1, so the 19khz value is fetched again after invalidateAll, after a new model, or
        // after a change of that one observable.
        if ((dirtyFlags & 0x301L) != 0) {

                // The model is null before setViewModel is first called or after it is set to
                // null; the fetch is then skipped and the observable stays null.
                if (viewModel != null) {
                    // read viewModel.isButton19khzSelected()
                    viewModelIsButton19khzSelected = viewModel.isButton19khzSelected();
                }
                // Registration runs even when the observable is null, which removes the listener
                // from whatever slot 0 observed before.
                updateRegistration(0, viewModelIsButton19khzSelected);


                if (viewModelIsButton19khzSelected != null) {
                    // read viewModel.isButton19khzSelected().get()
                    viewModelIsButton19khzSelectedGet = viewModelIsButton19khzSelected.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isButtonFireworkSelected()
                    viewModelIsButtonFireworkSelected = viewModel.isButtonFireworkSelected();
                }
                updateRegistration(1, viewModelIsButtonFireworkSelected);


                if (viewModelIsButtonFireworkSelected != null) {
                    // read viewModel.isButtonFireworkSelected().get()
                    viewModelIsButtonFireworkSelectedGet = viewModelIsButtonFireworkSelected.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isButton12khzSelected()
                    viewModelIsButton12khzSelected = viewModel.isButton12khzSelected();
                }
                updateRegistration(2, viewModelIsButton12khzSelected);


                if (viewModelIsButton12khzSelected != null) {
                    // read viewModel.isButton12khzSelected().get()
                    viewModelIsButton12khzSelectedGet = viewModelIsButton12khzSelected.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isButton17khzSelected()
                    viewModelIsButton17khzSelected = viewModel.isButton17khzSelected();
                }
                updateRegistration(3, viewModelIsButton17khzSelected);


                if (viewModelIsButton17khzSelected != null) {
                    // read viewModel.isButton17khzSelected().get()
                    viewModelIsButton17khzSelectedGet = viewModelIsButton17khzSelected.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isButton5khzSelected()
                    viewModelIsButton5khzSelected = viewModel.isButton5khzSelected();
                }
                updateRegistration(4, viewModelIsButton5khzSelected);


                if (viewModelIsButton5khzSelected != null) {
                    // read viewModel.isButton5khzSelected().get()
                    viewModelIsButton5khzSelectedGet = viewModelIsButton5khzSelected.get();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isButton23khzSelected()
                    viewModelIsButton23khzSelected = viewModel.isButton23khzSelected();
                }
                updateRegistration(5, viewModelIsButton23khzSelected);


                if (viewModelIsButton23khzSelected != null) {
                    // read viewModel.isButton23khzSelected().get()
                    viewModelIsButton23khzSelectedGet = viewModelIsButton23khzSelected.get();
                }
        }
        // Protect uses local field 7 because id 6 belongs to toolbarLayout in onFieldChange.
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isButtonProtectSelected()
                    viewModelIsButtonProtectSelected = viewModel.isButtonProtectSelected();
                }
                updateRegistration(7, viewModelIsButtonProtectSelected);


                if (viewModelIsButtonProtectSelected != null) {
                    // read viewModel.isButtonProtectSelected().get()
                    viewModelIsButtonProtectSelectedGet = viewModelIsButtonProtectSelected.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x304L) != 0) {

        // The view writes test the same masks as the reads, so a view is written only when its
        // value was just computed. For example, a change of the 12khz observable alone (0x4)
        // updates button12khz and leaves the other six images untouched.
        com.obreto.antidog.view.adapter.binding.ViewBindingAdapter.setSelected(this.button12khz, viewModelIsButton12khzSelectedGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        com.obreto.antidog.view.adapter.binding.ViewBindingAdapter.setSelected(this.button17khz, viewModelIsButton17khzSelectedGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        com.obreto.antidog.view.adapter.binding.ViewBindingAdapter.setSelected(this.button19khz, viewModelIsButton19khzSelectedGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        com.obreto.antidog.view.adapter.binding.ViewBindingAdapter.setSelected(this.button23khz, viewModelIsButton23khzSelectedGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        com.obreto.antidog.view.adapter.binding.ViewBindingAdapter.setSelected(this.button5khz, viewModelIsButton5khzSelectedGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        com.obreto.antidog.view.adapter.binding.ViewBindingAdapter.setSelected(this.fireworkImageView, viewModelIsButtonFireworkSelectedGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        com.obreto.antidog.view.adapter.binding.ViewBindingAdapter.setSelected(this.protectImageView, viewModelIsButtonProtectSelectedGet);
    }
    // The toolbar binding carries out its own pending work here on every pass, whatever the flags
    // say.
    executeBindingsOn(toolbarLayout);
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): viewModel.isButton19khzSelected
    flag 1 (0x2L): viewModel.isButtonFireworkSelected
    flag 2 (0x4L): viewModel.isButton12khzSelected
    flag 3 (0x8L): viewModel.isButton17khzSelected
    flag 4 (0x10L): viewModel.isButton5khzSelected
    flag 5 (0x20L): viewModel.isButton23khzSelected
    flag 6 (0x40L): toolbarLayout
    flag 7 (0x80L): viewModel.isButtonProtectSelected
    flag 8 (0x100L): viewModel
    flag 9 (0x200L): invalidate all
  flag mapping end*/
}
