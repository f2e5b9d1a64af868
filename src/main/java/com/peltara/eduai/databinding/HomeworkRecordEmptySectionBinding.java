/*
 * Abstract binding base that forwards the binding component, root view and local field count to
 * ViewDataBinding.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeworkRecordEmptySectionBinding extends ViewDataBinding {
  protected HomeworkRecordEmptySectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
