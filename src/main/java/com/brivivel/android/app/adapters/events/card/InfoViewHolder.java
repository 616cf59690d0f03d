/*
 * Binds one event's details to an inflated event info card. The description starts collapsed in an
 * ExpandablePanel, and tapping the description area expands it and hides the show-more row.
 * Because bind collapses the panel again, a recycled card never carries the expanded state of the
 * event it showed before. All views are looked up by ButterKnife in the constructor, so every id
 * bound here must exist in the event_card_info layout.
 */
package com.brivivel.android.app.adapters.events.card;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventInfo;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.google.android.gms.maps.MapView;
import com.makeramen.roundedimageview.RoundedImageView;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.header_event_description) RelativeLayout descriptionHeader;
    @BindView(R.id.image_event_icon) RoundedImageView eventIconView;
    @BindView(R.id.card_event_description) CardView cardView;
    @BindView(R.id.text_event_name) TextView eventCardName;
    @BindView(R.id.text_event_date) TextView eventCardDate;
    @BindView(R.id.description_container) FrameLayout descriptionFrame;
    @BindView(R.id.expandable_text) TextView eventCardDescription;
    @BindView(R.id.expandable_layout_show_more) View showMoreLayout;
    @BindView(R.id.expandable_layout) ExpandablePanel expandablePanel;
    @BindView(R.id.location_layout) View locationLayout;
    @BindView(R.id.map_view) MapView mapView;
    @BindView(R.id.divider) View divider;
    @BindView(R.id.text_location_venue) TextView locationVenue;
    @BindView(R.id.text_location_address) TextView locationAddress;
    @BindView(R.id.clickable_frame) View clickDelegate;

    /**
     * The card is inflated without attaching it to the parent because the RecyclerView attaches it
     * itself; the bind call then fills every annotated field.
     */
    InfoViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.event_card_info, parent, false));
        ButterKnife.bind(this, itemView);
    }

    void bind(EventInfo event) {
        eventCardName.setText(event.name);
        eventCardDate.setText(event.date);
        eventCardDescription.setText(event.description);
        // The panel is reset to collapsed first, and the show-more row is visible only when that
        // setExpanded(false) call returns true.
        showMoreLayout.setVisibility(expandablePanel.setExpanded(false) ? View.VISIBLE : View.GONE);
        locationVenue.setText(event.venue);
        locationAddress.setText(event.address);
    }

    /**
     * The whole description container handles the click, so a tap anywhere on the text expands it.
     */
    @OnClick(R.id.description_container)
    void onShowMoreClick(View view) {
        expandablePanel.setExpanded(true);
        showMoreLayout.setVisibility(View.GONE);
    }
}
