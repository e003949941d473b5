/*
 * Does all its work in onDraw, which runs on each draw of the list. It maps the first visible row
 * to a data position by taking away the adapter's header count, and hands that position to the
 * container. It then shifts the container's child by the distance to the next section header
 * below. It also watches the adapter it last drew, so the header is filled again after the data
 * changes. Only a BaseQuickAdapter is handled.
 */
package com.dranovio.box.modules.object.view;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranovio.box.common.adapter.recyclerview.BaseQuickAdapter;
import com.dranovio.box.common.adapter.recyclerview.entity.SectionEntity;

/**
 * Keeps a StickyHeadContainer in step with a list of sections: while the list scrolls, the
 * container shows the header of the row on top, and the next section's header pushes it up when
 * they meet. Above the first data row (the adapter's own header views) the container is hidden.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer mStickyHeadContainer;
    private RecyclerView.Adapter mAdapter;
    /**
     * Any change to the data may put a different item at the remembered position, so every kind of
     * change clears it.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mStickyHeadContainer.resetPosition();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mStickyHeadContainer.resetPosition();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mStickyHeadContainer.resetPosition();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mStickyHeadContainer.resetPosition();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mStickyHeadContainer.resetPosition();
        }
    };

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer) {
        mStickyHeadContainer = stickyHeadContainer;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof BaseQuickAdapter)) {
            return;
        }
        // On a new adapter the observer moves to it and the position is cleared, so the old
        // adapter no longer resets the container.
        if (adapter != mAdapter) {
            if (mAdapter != null) {
                mAdapter.unregisterAdapterDataObserver(mDataObserver);
            }
            mAdapter = adapter;
            mAdapter.registerAdapterDataObserver(mDataObserver);
            mStickyHeadContainer.resetPosition();
        }
        BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
        int headerCount = quickAdapter.getHeaderLayoutCount();
        int dataCount = quickAdapter.getData().size();

        int firstPosition = findFirstVisiblePosition(parent.getLayoutManager());
        // With 2 header views and first visible position 3, dataPosition is 1. At position 1 it is
        // -1, an adapter header is on top, and the container is hidden. Positions from 2 +
        // dataCount on also hide it.
        int dataPosition = firstPosition - headerCount;
        if (firstPosition == RecyclerView.NO_POSITION || dataPosition < 0 || dataPosition >= dataCount) {
            setContainerVisibility(View.INVISIBLE);
            return;
        }
        setContainerVisibility(View.VISIBLE);
        mStickyHeadContainer.onDataChange(dataPosition);

        // The first section header below the top row pushes the pinned one up once it reaches it.
        int offset = 0;
        int childHeight = mStickyHeadContainer.getChildHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childDataPosition = parent.getChildAdapterPosition(child) - headerCount;
            // Only rows after the top row count. The loop stops at the first section header it
            // meets among the children, whether or not that header moves the container.
            if (childDataPosition > dataPosition && childDataPosition < dataCount
                    && isSectionHeader(quickAdapter, childDataPosition)) {
                int top = child.getTop();
                // With a pinned header 48 px tall and the next section header's top at 30 px,
                // offset is 30 - 48 = -18, and the pinned header moves up 18 px. At a top of 0 or
                // below, or 48 and above, offset stays 0.
                if (top > 0 && top < childHeight) {
                    offset = top - childHeight;
                }
                break;
            }
        }
        mStickyHeadContainer.scrollChild(offset);
    }

    private boolean isSectionHeader(BaseQuickAdapter adapter, int dataPosition) {
        Object item = adapter.getItem(dataPosition);
        return item instanceof SectionEntity && ((SectionEntity) item).isHeader;
    }

    private void setContainerVisibility(int visibility) {
        if (mStickyHeadContainer.getVisibility() != visibility) {
            mStickyHeadContainer.setVisibility(visibility);
        }
    }

    private int findFirstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        // Other layout managers give NO_POSITION, so onDraw keeps the container hidden for them.
        return RecyclerView.NO_POSITION;
    }
}
