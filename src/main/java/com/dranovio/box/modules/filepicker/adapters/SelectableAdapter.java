package com.dranovio.box.modules.filepicker.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.dranovio.box.modules.filepicker.models.BaseFile;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter of picker items with a selection kept by path. The selection starts from a copy
 * of the paths given, so changing it does not change the caller's list.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder, T extends BaseFile>
        extends RecyclerView.Adapter<VH> {

    private List<T> items;
    private final List<String> selectedPaths;

    public SelectableAdapter(List<T> items, List<String> selectedPaths) {
        this.items = items;
        this.selectedPaths = selectedPaths == null ? new ArrayList<String>() : new ArrayList<>(selectedPaths);
    }

    public List<T> getItems() {
        return items;
    }

    public void setData(List<T> items) {
        this.items = items;
    }

    public boolean isSelected(T item) {
        return isSelected(item.getPath());
    }

    public boolean isSelected(String path) {
        return selectedPaths.contains(path);
    }

    /** Selects the item when it is not selected, and the other way round. */
    public void toggleSelection(T item) {
        toggleSelection(item.getPath());
    }

    public void toggleSelection(String path) {
        if (selectedPaths.contains(path)) {
            selectedPaths.remove(path);
        } else {
            selectedPaths.add(path);
        }
    }

    public void addSelection(String path) {
        if (!selectedPaths.contains(path)) {
            selectedPaths.add(path);
        }
    }

    public void removeSelection(String path) {
        selectedPaths.remove(path);
    }

    public void clearSelection() {
        selectedPaths.clear();
    }
}
