/*
 * Builds sample grouped data with groupCount groups of itemCount children each, labelled in
 * Chinese by 1-based group and item numbers. getGroups yields plain groups, and
 * getExpandableGroups yields expandable ones built with the flag argument true.
 */
package com.welberex.projectmanage.adapter.event.entity;

import java.util.ArrayList;

public class GroupModel {
    public static ArrayList<GroupEntity> getGroups(int groupCount, int itemCount) {
        ArrayList<GroupEntity> groupLevel0s = new ArrayList<>();
        for (int i = 0; i < groupCount; i++) {
            ArrayList<ChildEntity> childEntities = new ArrayList<>();
            for (int j = 0; j < itemCount; j++) {
                // Numbers are 1-based, so i = 0 and j = 1 gives "第1组第2项".
                childEntities.add(new ChildEntity("第" + (i + 1) + "组" + "第" + (j + 1) + "项"));
            }
            // Header and footer text come from the same group index as the children.
            GroupEntity group = new GroupEntity("第" + (i + 1) + "组头部", "第" + (i + 1) + "组尾部", childEntities);
            groupLevel0s.add(group);
        }
        return groupLevel0s;
    }

    public static ArrayList<ExpandableGroupEntity> getExpandableGroups(int groupCount, int itemCount) {
        ArrayList<ExpandableGroupEntity> groupEntities = new ArrayList<>();
        // A groupCount of zero or less returns an empty list, and an itemCount of zero or less
        // gives groups with no children.
        for (int i = 0; i < groupCount; i++) {
            ArrayList<ChildEntity> childEntities = new ArrayList<>();
            for (int j = 0; j < itemCount; j++) {
                childEntities.add(new ChildEntity("第" + (i + 1) + "组" + "第" + (j + 1) + "项"));
            }
            ExpandableGroupEntity group = new ExpandableGroupEntity("第" + (i + 1) + "组头部", "第" + (i + 1) + "组尾部", true, childEntities);
            groupEntities.add(group);
        }
        return groupEntities;
    }
}
