/*
 * Overrides only post, so PanelFragment's layout, empty-text check and dismiss stay the same while
 * the posted event type differs.
 */
package com.welberex.projectmanage.widget.inputdialogfragment;

import org.greenrobot.eventbus.EventBus;

/**
 * "与我相关的动态"里的评论输入框：与 PanelFragment 相同，发出的是 MyDynamicEventMsg
 */
public class MyDynamicPanelFragment extends PanelFragment {

    @Override
    protected void post(String text) {
        MyDynamicEventMsg msg = new MyDynamicEventMsg();
        msg.setMessgae(text);
        EventBus.getDefault().post(msg);
    }
}
