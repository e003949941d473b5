/*
 * Shows every path currently selected in PickerManager, photos first and then other files, in a
 * three-column grid, after a toast with the total count. It only reads the selection and never
 * changes it; MediaDetailsActivity refreshes its own count when this screen returns.
 */
package com.dranovio.box.modules.filepicker.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.dranovio.box.R;
import com.dranovio.box.common.ui.ToolbarActivity;
import com.dranovio.box.modules.filepicker.adapters.FilePickerImageAdapter;
import com.dranovio.box.modules.filepicker.utils.PickerManager;

import java.util.ArrayList;

public class PickerPreviewActivity extends ToolbarActivity {
    private static String TAG = PickerPreviewActivity.class.getName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker_preview);
        setToolbarTitle(getString(R.string.files_selected));
        initView();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initView() {
        ArrayList<String> selectedPhotos = PickerManager.getInstance().getSelectedPhotos();
        ArrayList<String> selectedFiles = PickerManager.getInstance().getSelectedFiles();
        addThemToView(selectedPhotos, selectedFiles);
    }

    /**
     * Copies both lists into a new list, so the adapter does not hold PickerManager's own lists,
     * and skips a list that is null. For example, 2 photos and 1 file give a list of 3 items, and
     * the toast reports 3.
     */
    private void addThemToView(ArrayList<String> imagePaths, ArrayList<String> filePaths) {
        ArrayList<String> participantsList = new ArrayList<>();
        if (imagePaths != null) {
            participantsList.addAll(imagePaths);
        }
        if (filePaths != null) {
            participantsList.addAll(filePaths);
        }
        Toast toast = Toast.makeText(this, "Num of files selected: " + participantsList.size(),
                Toast.LENGTH_SHORT);
        toast.show();
        // The toast is already shown above; it is also passed to VdsAgent.showToast when
        // VdsAgent.isRightClass matches.
        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast(toast);
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // If the layout has no recyclerView, only the toast appears.
        if (recyclerView != null) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
            FilePickerImageAdapter adapter = new FilePickerImageAdapter(this, participantsList);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }
}
