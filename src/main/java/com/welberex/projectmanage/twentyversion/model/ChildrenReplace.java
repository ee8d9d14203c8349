package com.welberex.projectmanage.twentyversion.model;

/**
 * A plan tree as EmptyMilePostActivity sends it: its Children read back from JSON without the
 * keys it strips.
 */
public class ChildrenReplace extends Children {
}
