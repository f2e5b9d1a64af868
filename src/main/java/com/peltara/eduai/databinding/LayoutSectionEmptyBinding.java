/*
 * Base binding that exposes one included layout's binding as a public field and attaches it as a
 * contained binding.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSectionEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  protected LayoutSectionEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    // Linking it lets the included binding route its rebind requests through this one.
    setContainedBinding(this.emptyLayout);
  }
}
