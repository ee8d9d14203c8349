/*
 * Presenter for the list address-list contract. It only keeps the injected DataManager and adds no
 * request methods of its own.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.ListAddressListContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class AddressListPrsenter extends Rxpresenter<ListAddressListContract.AddressListViewIml> implements ListAddressListContract.Presenter {
    private DataManager dataManager;
    @Inject
    public AddressListPrsenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }
}
