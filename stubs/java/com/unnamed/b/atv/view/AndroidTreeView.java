// Stand-in for AndroidTreeView (com.unnamed.b.atv.view), in the form of the modified copy the app
// was written against (addParentNode, addNodeSingle): shows a TreeNode tree as nested vertical
// containers in a scroll view, opening and closing nodes and passing clicks to the listeners.
package com.unnamed.b.atv.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.unnamed.b.atv.model.TreeNode;

public class AndroidTreeView {

    private final Context mContext;
    private final TreeNode mRoot;
    private Class<? extends TreeNode.BaseNodeViewHolder> defaultViewHolderClass;
    private int containerStyle;
    private boolean useDefaultAnimation;
    private boolean useAutoToggle = true;
    private TreeNode.TreeNodeClickListener nodeClickListener;
    private TreeNode.TreeNodeLongClickListener nodeLongClickListener;
    private ScrollView view;
    private LinearLayout rootContainer;

    public AndroidTreeView(Context context, TreeNode root) {
        mContext = context;
        mRoot = root;
    }

    public void setDefaultAnimation(boolean defaultAnimation) {
        useDefaultAnimation = defaultAnimation;
    }

    /** The style of the containers that hold each node's children. */
    public void setDefaultContainerStyle(int style) {
        containerStyle = style;
    }

    public void setDefaultViewHolder(Class<? extends TreeNode.BaseNodeViewHolder> viewHolder) {
        defaultViewHolderClass = viewHolder;
    }

    public void setDefaultNodeClickListener(TreeNode.TreeNodeClickListener listener) {
        nodeClickListener = listener;
    }

    public void setDefaultNodeLongClickListener(TreeNode.TreeNodeLongClickListener listener) {
        nodeLongClickListener = listener;
    }

    /** Whether a click on a node also opens or closes it. */
    public void setUseAutoToggle(boolean useAutoToggle) {
        this.useAutoToggle = useAutoToggle;
    }

    public TreeNode getRoot() {
        return mRoot;
    }

    /** The tree's view, with the root's children shown. */
    public View getView() {
        if (view == null) {
            view = new ScrollView(mContext);
            rootContainer = newContainer();
            rootContainer.setOrientation(LinearLayout.VERTICAL);
            view.addView(rootContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mRoot.setExpanded(true);
            fill(mRoot, rootContainer);
        }
        return view;
    }

    /** A container for children, in the default container style. */
    public LinearLayout newContainer() {
        LinearLayout container = containerStyle == 0 ? new LinearLayout(mContext)
                : new LinearLayout(mContext, null, 0, containerStyle);
        if (useDefaultAnimation) container.setLayoutTransition(new LayoutTransition());
        return container;
    }

    public void expandAll() {
        getView();
        expand(mRoot, true);
    }

    public void expandNode(TreeNode node) {
        expand(node, false);
    }

    public void collapseNode(TreeNode node) {
        node.setExpanded(false);
        if (node == mRoot) return;
        TreeNode.BaseNodeViewHolder holder = holderFor(node);
        holder.getNodeItemsView().setVisibility(View.GONE);
        holder.toggle(false);
    }

    public void toggleNode(TreeNode node) {
        if (node.isExpanded()) {
            collapseNode(node);
        } else {
            expandNode(node);
        }
    }

    /** Takes the node and its children out of the tree and off the screen. */
    public void removeNode(TreeNode node) {
        TreeNode parent = node.getParent();
        if (parent == null) return;
        parent.deleteChild(node);
        if (node.getViewHolder() != null) {
            View nodeView = node.getViewHolder().getView();
            if (nodeView.getParent() instanceof ViewGroup) ((ViewGroup) nodeView.getParent()).removeView(nodeView);
        }
    }

    /** Adds node beside anchor, right after anchor's position among its parent's children. */
    public void addParentNode(TreeNode anchor, TreeNode node, int position) {
        TreeNode parent = anchor.getParent() == null ? mRoot : anchor.getParent();
        insert(parent, node, position < 0 ? -1 : position + 1);
    }

    /** Adds node as a child of parent at this position, or last for a negative position. */
    public void addNodeSingle(TreeNode parent, TreeNode node, int position) {
        insert(parent, node, position);
    }

    private void insert(TreeNode parent, TreeNode node, int index) {
        parent.addChild(node, index);
        if (view != null && parent.isExpanded()) {
            fill(parent, containerOf(parent));
        }
    }

    private LinearLayout containerOf(TreeNode node) {
        return node == mRoot ? rootContainer : holderFor(node).getNodeItemsView();
    }

    private void expand(TreeNode node, boolean includeSubnodes) {
        getView();
        node.setExpanded(true);
        LinearLayout container = containerOf(node);
        fill(node, container);
        container.setVisibility(View.VISIBLE);
        if (node != mRoot) holderFor(node).toggle(true);
        if (includeSubnodes) {
            for (TreeNode child : node.getChildren()) expand(child, true);
        }
    }

    /** Puts the children's views into the container, in the children's order. */
    private void fill(TreeNode node, LinearLayout container) {
        container.removeAllViews();
        for (TreeNode child : node.getChildren()) {
            View childView = holderFor(child).getView();
            if (childView.getParent() instanceof ViewGroup) ((ViewGroup) childView.getParent()).removeView(childView);
            container.addView(childView);
        }
    }

    /** The node's holder, made from the default holder class the first time it is needed. */
    private TreeNode.BaseNodeViewHolder holderFor(final TreeNode node) {
        TreeNode.BaseNodeViewHolder holder = node.getViewHolder();
        if (holder != null) return holder;
        try {
            holder = defaultViewHolderClass.getConstructor(Context.class).newInstance(mContext);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create the node holder " + defaultViewHolderClass, e);
        }
        holder.setTreeView(this);
        node.setViewHolder(holder);
        View nodeView = holder.getNodeView();
        nodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nodeClickListener != null) nodeClickListener.onClick(node, node.getValue());
                if (useAutoToggle) toggleNode(node);
            }
        });
        nodeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return nodeLongClickListener != null && nodeLongClickListener.onLongClick(node, node.getValue());
            }
        });
        return holder;
    }
}
