/*
 * Finds the map screen's bottom navigation container, pager, map and list buttons and progress
 * layout in the given root view and stores them on the fragment. It also sends clicks on the two
 * buttons to the fragment's onMapClick and onListClick. unbind() undoes this by clearing every
 * bound field and removing both click listeners. It works once: a second call throws
 * IllegalStateException.
 */
package com.brivivel.android.app.fragments.maps;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.NonSwipeableViewPager;
import com.brivivel.android.app.widget.ProgressLayout;

public class MapFeatureFragment_ViewBinding implements Unbinder {
  private MapFeatureFragment target;

  /**
   * Kept so unbind() can still reach the map button and remove its listener after the fragment's
   * own field has been nulled.
   */
  private View viewMapButton;

  private View viewListButton;

  public MapFeatureFragment_ViewBinding(final MapFeatureFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a layout missing any of
    // these views fails here at bind time rather than later with a null field.
    target.bottomNavigationContainer = Utils.findRequiredView(source, R.id.bottom_navigation_container, "field 'bottomNavigationContainer'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.map_button, "field 'mMapButton' and method 'onMapClick'");
    target.mMapButton = Utils.castView(view, R.id.map_button, "field 'mMapButton'", TextView.class);
    viewMapButton = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onMapClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.list_button, "field 'mListButton' and method 'onListClick'");
    target.mListButton = Utils.castView(view, R.id.list_button, "field 'mListButton'", TextView.class);
    viewListButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListClick();
      }
    });
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  public void unbind() {
    MapFeatureFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind() fail fast instead of clearing
    // fields on a fragment that may have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationContainer = null;
    target.mPager = null;
    target.mMapButton = null;
    target.mListButton = null;
    target.mProgressLayout = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    viewMapButton.setOnClickListener(null);
    viewMapButton = null;
    viewListButton.setOnClickListener(null);
    viewListButton = null;
  }
}
