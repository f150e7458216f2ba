/*
 * Ties the app's activities to the MVVMActivity base, with a data-binding type B and a view model
 * type V, and adds no members.
 */
package com.obreto.antidog.base;

import android.databinding.ViewDataBinding;

import com.obreto.mvvmadditions.view.base.MVVMActivity;
import com.obreto.mvvmadditions.viewmodel.ViewModel;

public abstract class BaseActivity<B extends ViewDataBinding, V extends ViewModel>
		extends MVVMActivity<B, V> {
}
