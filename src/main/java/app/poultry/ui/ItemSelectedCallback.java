/*
 * Adapter click callback that passes the tapped ItemListModel unchanged to
 * MenuFragment.onMenuItemSelected, so the fragment handles list clicks.
 */
package app.poultry.ui;

import app.adapters.ItemListAdapter;
import com.evvitor.poultryexpert.models.ItemListModel;

public final class ItemSelectedCallback implements ItemListAdapter.ItemClickCallback {
    public final MenuFragment fragment;

    public ItemSelectedCallback(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override
    public final void onItemClick(ItemListModel itemListModel) {
        this.fragment.onMenuItemSelected(itemListModel);
    }
}
