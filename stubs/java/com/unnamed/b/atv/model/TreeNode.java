// Stand-in for AndroidTreeView's TreeNode (com.unnamed.b.atv.model), in the form of the modified
// copy the app was written against (getmId, getChildPos): one node of the tree, its value, its
// children and the holder that draws it.
package com.unnamed.b.atv.model;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {

    public interface TreeNodeClickListener {
        void onClick(TreeNode node, Object value);
    }

    public interface TreeNodeLongClickListener {
        boolean onLongClick(TreeNode node, Object value);
    }

    private final Object mValue;
    private final List<TreeNode> children = new ArrayList<>();
    private TreeNode mParent;
    private int mId;
    private int mLastId;
    private boolean mExpanded;
    private BaseNodeViewHolder mViewHolder;

    public TreeNode(Object value) {
        mValue = value;
    }

    public static TreeNode root() {
        return new TreeNode(null);
    }

    public TreeNode addChildren(TreeNode... nodes) {
        for (TreeNode node : nodes) addChild(node, -1);
        return this;
    }

    /** Adds the node at this index of the children, or at the end for an index out of range. */
    public TreeNode addChild(TreeNode node, int index) {
        node.mParent = this;
        node.mId = ++mLastId;
        if (index < 0 || index > children.size()) {
            children.add(node);
        } else {
            children.add(index, node);
        }
        return this;
    }

    public int deleteChild(TreeNode child) {
        int index = children.indexOf(child);
        if (index >= 0) {
            children.remove(index);
            child.mParent = null;
        }
        return index;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    /** The number of children. */
    public int size() {
        return children.size();
    }

    public TreeNode getParent() {
        return mParent;
    }

    public Object getValue() {
        return mValue;
    }

    /** The id this node got from its parent when added (1 for the first child, and so on). */
    public int getmId() {
        return mId;
    }

    /** The index of the node among its parent's children, or -1 for a node without parent. */
    public int getChildPos(TreeNode node) {
        TreeNode parent = node.getParent();
        return parent == null ? -1 : parent.children.indexOf(node);
    }

    /** 0 for the root, 1 for its children, and so on. */
    public int getLevel() {
        int level = 0;
        TreeNode node = this;
        while (node.mParent != null) {
            node = node.mParent;
            level++;
        }
        return level;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public TreeNode setExpanded(boolean expanded) {
        mExpanded = expanded;
        return this;
    }

    public BaseNodeViewHolder getViewHolder() {
        return mViewHolder;
    }

    public TreeNode setViewHolder(BaseNodeViewHolder viewHolder) {
        mViewHolder = viewHolder;
        if (viewHolder != null) viewHolder.mNode = this;
        return this;
    }

    /** Draws one node: the view createNodeView makes, above the container of its children. */
    public abstract static class BaseNodeViewHolder<E> {
        protected Context context;
        protected AndroidTreeView tView;
        protected TreeNode mNode;
        private LinearLayout wrapper;
        private View nodeView;
        private LinearLayout nodeItems;

        public BaseNodeViewHolder(Context context) {
            this.context = context;
        }

        public abstract View createNodeView(TreeNode node, E value);

        /** Called when the node opens (true) or closes (false). */
        public void toggle(boolean active) {
        }

        public void setTreeView(AndroidTreeView treeView) {
            this.tView = treeView;
        }

        /** The node's whole view, made once: its own view above its children's container. */
        @SuppressWarnings("unchecked")
        public View getView() {
            if (wrapper == null) {
                wrapper = new LinearLayout(context);
                wrapper.setOrientation(LinearLayout.VERTICAL);
                nodeView = createNodeView(mNode, (E) mNode.getValue());
                wrapper.addView(nodeView);
                nodeItems = tView == null ? new LinearLayout(context) : tView.newContainer();
                nodeItems.setOrientation(LinearLayout.VERTICAL);
                nodeItems.setVisibility(View.GONE);
                wrapper.addView(nodeItems);
            }
            return wrapper;
        }

        public View getNodeView() {
            getView();
            return nodeView;
        }

        public LinearLayout getNodeItemsView() {
            getView();
            return nodeItems;
        }
    }
}
