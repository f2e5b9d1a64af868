/*
 * Base binding that holds five child views as public final fields, so callers use them directly
 * instead of searching the view tree; a subclass picks each one out of its mapped array and passes
 * it in.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class LayoutScreenSearchLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final IvyCustomFontTextView vSearch;

  @NonNull
  public final ProgressBar vSearching;

  /**
   * Fields are set only after super returns, and each keeps the reference passed in for the
   * binding's whole life.
   */
  protected LayoutScreenSearchLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHelp, RecyclerView recycler, TextView tvNoDevice,
      IvyCustomFontTextView vSearch, ProgressBar vSearching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
    this.recycler = recycler;
    this.tvNoDevice = tvNoDevice;
    this.vSearch = vSearch;
    this.vSearching = vSearching;
  }
}
