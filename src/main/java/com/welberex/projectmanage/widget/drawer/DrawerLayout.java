package com.welberex.projectmanage.widget.drawer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 筛选抽屉的容器：即 support 库的 DrawerLayout（锁定模式、监听、开关抽屉都沿用它的）
 */
public class DrawerLayout extends android.support.v4.widget.DrawerLayout {

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
