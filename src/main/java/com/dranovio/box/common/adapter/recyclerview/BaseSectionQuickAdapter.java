/*
 * Adapts BaseQuickAdapter to lists of section entities, in which each entity is either a section
 * head or an item. getDefItemViewType picks the row type from the entity's isHeader flag.
 * onCreateDefViewHolder inflates the section head layout for that type. onBindViewHolder then
 * spans head rows across the full width and binds them through convertHead. Item rows fall through
 * to the base adapter unchanged.
 */
package com.dranovio.box.common.adapter.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.dranovio.box.common.adapter.recyclerview.entity.SectionEntity;

import java.util.List;

/**
 * BaseQuickAdapter over section entities: a header entity gets the section head layout and
 * convertHead(), every other entity the item layout and convert(). Section heads span the whole
 * width in grids.
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Row type for header entities. Item entities get type 0, so the two kinds never share
     * recycled holders.
     */
    public static final int SECTION_HEADER_VIEW = 0x00000444;

    protected int mSectionHeadResId;

    public BaseSectionQuickAdapter(@LayoutRes int layoutResId, @LayoutRes int sectionHeadResId, @Nullable List<T> data) {
        super(layoutResId, data);
        this.mSectionHeadResId = sectionHeadResId;
    }

    /**
     * Binds one section head row.
     */
    protected abstract void convertHead(K helper, T item);

    @Override
    protected int getDefItemViewType(int position) {
        // position here is an index into mData. For data [head, item, item] the types are
        // SECTION_HEADER_VIEW, 0, 0.
        return mData.get(position).isHeader ? SECTION_HEADER_VIEW : 0;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEADER_VIEW) {
            // Head rows inflate mSectionHeadResId instead of the item layout passed to the
            // constructor.
            return createBaseViewHolder(getItemView(mSectionHeadResId, parent));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected boolean isFixedViewType(int type) {
        return super.isFixedViewType(type) || type == SECTION_HEADER_VIEW;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) {
            // The adapter position counts header layouts ahead of the data. With one header
            // layout, position 3 binds getItem(2).
            setFullSpan(holder);
            convertHead(holder, getItem(position - getHeaderLayoutCount()));
        } else {
            // Item rows keep the base path, which binds them through convert.
            super.onBindViewHolder(holder, position);
        }
    }
}
