/*
 * Callback for the building dialog's two choices, a new project or a new mission.
 */
package com.welberex.projectmanage.tool;

public interface BuildingIml {
    public void goToBuildingNewProject();
    public void goToBuildingNewMission();
}
