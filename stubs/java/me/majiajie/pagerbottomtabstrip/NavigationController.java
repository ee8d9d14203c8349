// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip.NavigationController): selects
// tabs on tap or by index, tells the listeners, follows and drives a support ViewPager, and sets
// the message badges of the tabs.
package me.majiajie.pagerbottomtabstrip;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {

    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;
    private ViewPager viewPager;

    NavigationController(List<BaseTabItem> items) {
        this.items = new ArrayList<>(items);
        for (int i = 0; i < this.items.size(); i++) {
            final int index = i;
            this.items.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index, true);
                }
            });
        }
        if (!this.items.isEmpty()) {
            select(0, false);
        }
    }

    public int getItemCount() {
        return items.size();
    }

    /** Selects the tab at index, as a tap on it would. */
    public void setSelect(int index) {
        select(index, false);
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /** Selecting a tab turns the pager to that page, and turning the pager selects the tab. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position, false);
            }
        });
        if (selected >= 0 && pager.getAdapter() != null && selected < pager.getAdapter().getCount()) {
            pager.setCurrentItem(selected, false);
        }
    }

    public void setMessageNumber(int index, int number) {
        if (index >= 0 && index < items.size()) {
            items.get(index).setMessageNumber(number);
        }
    }

    public void setHasMessage(int index, boolean hasMessage) {
        if (index >= 0 && index < items.size()) {
            items.get(index).setHasMessage(hasMessage);
        }
    }

    /** A tap on the tab already selected is a repeat; selecting it otherwise changes nothing. */
    private void select(int index, boolean tapped) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (index == selected) {
            if (!tapped) {
                return;
            }
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = selected;
        selected = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }
}
