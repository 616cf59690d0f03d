/*
 * Shows the user's devices in a plain list and removes one when it is tapped. Both the initial
 * load and each removal feed show(), which replaces the list contents with whatever list the call
 * emits.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.model.profile.Device;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class DevicesManageFragment extends BaseLogoutFragment {

    private ArrayAdapter<Device> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_devices_manage;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // simple_list_item_1 displays each Device through toString, which returns its name.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        ListView list = (ListView) view;
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, item, position, id) ->
                show(rpcApi.removeDevice(adapter.getItem(position).id)));
        show(rpcApi.devices());
    }

    private void show(Observable<List<Device>> devices) {
        // Errors are only logged; the rows already shown stay.
        addSubscription(devices
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Clearing first means each emitted list replaces the current rows rather than
                    // adding to them.
                    adapter.clear();
                    adapter.addAll(list);
                }, e -> Timber.e(e, "devices")));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.manage_devices);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
