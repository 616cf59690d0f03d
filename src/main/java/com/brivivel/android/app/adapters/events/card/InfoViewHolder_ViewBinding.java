/*
 * Connects an InfoViewHolder to the views of its layout. The constructor looks up each view by
 * resource id, stores it in the holder's fields, and sends a debounced click on the description
 * container to onShowMoreClick. The first three lookups are optional and may leave their field
 * null when the layout lacks that id. The rest are required and fail at lookup when the view is
 * absent. unbind works only once after construction: it clears every field and the click listener,
 * so the holder no longer refers to the views.
 */
package com.brivivel.android.app.adapters.events.card;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.google.android.gms.maps.MapView;
import com.makeramen.roundedimageview.RoundedImageView;

public class InfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the bindings as cleared, so a second unbind
   * fails.
   */
  private InfoViewHolder target;

  /**
   * Kept so unbind can remove the click listener set on the description container.
   */
  private View viewDescriptionContainer;

  public InfoViewHolder_ViewBinding(final InfoViewHolder target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null instead of throwing when the id is missing, so code that uses
    // these three fields must allow for null.
    target.descriptionHeader = Utils.findOptionalViewAsType(source, R.id.header_event_description, "field 'descriptionHeader'", RelativeLayout.class);
    target.eventIconView = Utils.findOptionalViewAsType(source, R.id.image_event_icon, "field 'eventIconView'", RoundedImageView.class);
    target.cardView = Utils.findOptionalViewAsType(source, R.id.card_event_description, "field 'cardView'", CardView.class);
    target.eventCardName = Utils.findRequiredViewAsType(source, R.id.text_event_name, "field 'eventCardName'", TextView.class);
    target.eventCardDate = Utils.findRequiredViewAsType(source, R.id.text_event_date, "field 'eventCardDate'", TextView.class);
    // One lookup serves both the descriptionFrame field and the click handler. The message names
    // both, so a failure reports either use.
    view = Utils.findRequiredView(source, R.id.description_container, "field 'descriptionFrame' and method 'onShowMoreClick'");
    target.descriptionFrame = Utils.castView(view, R.id.description_container, "field 'descriptionFrame'", FrameLayout.class);
    viewDescriptionContainer = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not call onShowMoreClick twice in
    // a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowMoreClick(v);
      }
    });
    target.eventCardDescription = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'eventCardDescription'", TextView.class);
    target.showMoreLayout = Utils.findRequiredView(source, R.id.expandable_layout_show_more, "field 'showMoreLayout'");
    target.expandablePanel = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandablePanel'", ExpandablePanel.class);
    target.locationLayout = Utils.findRequiredView(source, R.id.location_layout, "field 'locationLayout'");
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.locationVenue = Utils.findRequiredViewAsType(source, R.id.text_location_venue, "field 'locationVenue'", TextView.class);
    target.locationAddress = Utils.findRequiredViewAsType(source, R.id.text_location_address, "field 'locationAddress'", TextView.class);
    target.clickDelegate = Utils.findRequiredView(source, R.id.clickable_frame, "field 'clickDelegate'");
  }

  @Override
  public void unbind() {
    InfoViewHolder target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionHeader = null;
    target.eventIconView = null;
    target.cardView = null;
    target.eventCardName = null;
    target.eventCardDate = null;
    target.descriptionFrame = null;
    target.eventCardDescription = null;
    target.showMoreLayout = null;
    target.expandablePanel = null;
    target.locationLayout = null;
    target.mapView = null;
    target.divider = null;
    target.locationVenue = null;
    target.locationAddress = null;
    target.clickDelegate = null;

    // Detaching the listener drops the anonymous class, which refers to the holder through its
    // captured target.
    viewDescriptionContainer.setOnClickListener(null);
    viewDescriptionContainer = null;
  }
}
