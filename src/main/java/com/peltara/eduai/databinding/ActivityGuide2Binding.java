/*
 * Abstract binding that exposes two views as final non-null fields: an AutoScrollPager and a
 * PagerIndicator.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.indicator.PagerIndicator;
import com.peltara.library.uilibs.widget.viewpager.AutoScrollPager;

public abstract class ActivityGuide2Binding extends ViewDataBinding {
  @NonNull
  public final AutoScrollPager pager;

  @NonNull
  public final PagerIndicator vPagerIndicator;

  /**
   * Subclasses pass both views already cast from their mapped array. They are assigned once, after
   * ViewDataBinding is initialised, and do not change afterwards.
   */
  protected ActivityGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScrollPager pager, PagerIndicator vPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.vPagerIndicator = vPagerIndicator;
  }
}
