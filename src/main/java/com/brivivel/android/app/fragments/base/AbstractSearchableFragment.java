package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.search.SearchView;

import rx.subjects.PublishSubject;

public abstract class AbstractSearchableFragment<V extends SearchView> extends BaseAppFragment {

    public enum SearchType { NONE, MENU }

    /**
     * Emits null each time the search action is tapped while the search view is visible. A
     * PublishSubject delivers only to current subscribers, so taps made before a subscription are
     * not replayed.
     */
    protected final PublishSubject<Void> mSearchClosedObservable = PublishSubject.create();
    private SearchType searchType = SearchType.NONE;
    private V searchView;

    protected abstract int getSearchViewId();

    protected boolean isFabHidden() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The options menu is enabled for every subclass so that onCreateOptionsMenu runs, but it
        // adds nothing unless searchType is MENU.
        setHasOptionsMenu(true);
        // The unchecked cast assumes the view with getSearchViewId() is of type V. If no such view
        // exists, searchView stays null and getSearchText() returns null.
        setupSearchView((V) view.findViewById(getSearchViewId()));
    }

    protected void setupSearchView(V searchView) {
        this.searchView = searchView;
    }

    protected void setSearchType(SearchType searchType) {
        this.searchType = searchType;
        // Invalidating the menu makes the framework call onCreateOptionsMenu again, so the search
        // item appears or disappears at once. The fragment must be attached here, because
        // getActivity() is used directly.
        getActivity().invalidateOptionsMenu();
    }

    protected CharSequence getSearchText() {
        return searchView == null ? null : searchView.getText();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (searchType == SearchType.MENU) {
            menu.add(Menu.NONE, R.id.search, Menu.NONE, R.string.search)
                    .setIcon(android.R.drawable.ic_menu_search)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.search) {
            return super.onOptionsItemSelected(item);
        }
        if (searchView.getVisibility() == View.VISIBLE) {
            mSearchClosedObservable.onNext(null);
        } else {
            searchView.setVisibility(View.VISIBLE);
        }
        return true;
    }
}
