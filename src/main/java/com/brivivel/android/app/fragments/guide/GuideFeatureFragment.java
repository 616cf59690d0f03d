/*
 * Shows a feature's guide items as a searchable one-line list and opens a SessionPollsFragment for
 * a tapped item. onFeatureUpdated replaces the full item list, and text changes in the search view
 * call show(). show() rebuilds the shown list with a case-insensitive substring filter and then
 * tells the adapter. The adapter reads only from shown, so items is the source and shown the
 * filtered view of it; show() needs adapter to have been created in onCreateView first.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.widget.search.SearchView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

public class GuideFeatureFragment extends AbstractFeatureFragment<Feature> {

    /**
     * shown is final and changed in place because the adapter and the layout manager lambda read
     * it directly.
     */
    private final List<GuideItem> shown = new ArrayList<>();
    private List<GuideItem> items = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView list = (RecyclerView) contentView;
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row uses the platform simple_list_item_1 layout, whose root is a TextView,
                // which is why onBindViewHolder casts itemView to TextView.
                return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                GuideItem item = shown.get(position);
                ((TextView) holder.itemView).setText(item.getName());
                // The click listener is set again on every bind, so a recycled row opens the item
                // now at that position.
                holder.itemView.setOnClickListener(v -> getBaseActivity().switchContent(SessionPollsFragment.newInstance(item)));
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        };
        // The layout manager takes each position's type from shown, so it follows the filtered
        // list rather than items.
        list.setLayoutManager(createLayoutManager(list, position -> shown.get(position).getType()));
        list.setAdapter(adapter);
        adapter.registerAdapterDataObserver(createEmptyStateObserver(adapter));
        return view;
    }

    @Override
    protected void setupSearchView(SearchView searchView) {
        super.setupSearchView(searchView);
        addSubscription(RxTextView.textChanges(searchView).subscribe(text -> show()));
    }

    @Override
    protected void onFeatureUpdated(Feature feature, AppStageConfig appConfigUpdate) {
        items = feature.items;
        show();
    }

    private void show() {
        // A null search text becomes the empty string, which every name contains, so with no
        // search all items are shown. Example: a search for "Ab" becomes "ab", which keeps "Lab
        // Tour" and drops "Keynote".
        String search = getSearchText() == null ? "" : getSearchText().toString().toLowerCase();
        shown.clear();
        for (GuideItem item : items) {
            if (item.getName().toLowerCase().contains(search)) {
                shown.add(item);
            }
        }
        // The whole list is redrawn, since the filter can change any row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
