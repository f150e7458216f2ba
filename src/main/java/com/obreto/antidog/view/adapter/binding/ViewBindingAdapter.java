/*
 * Lets layouts bind a boolean to any view's selected state through an "isSelected" attribute.
 */
package com.obreto.antidog.view.adapter.binding;

import android.databinding.BindingAdapter;
import android.view.View;

public class ViewBindingAdapter {
    @BindingAdapter("isSelected")
    public static void setSelected(View v, boolean isSelected) {
        v.setSelected(isSelected);
    }
}
