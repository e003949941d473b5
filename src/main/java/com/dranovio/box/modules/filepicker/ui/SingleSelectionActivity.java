/*
 * Hosts MediaDetailPickerFragment for picking a single photo and returns its path. The fragment
 * reports picks through onItemSelected, which takes the first entry of PickerManager's selected
 * photos, puts it in the result under FILE_PICKER_SELECTED_PHOTOS and finishes with RESULT_OK.
 * Both exits, cancel and pick, clear PickerManager's selections before finishing.
 */
package com.dranovio.box.modules.filepicker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.modules.filepicker.fragments.MediaDetailPickerFragment;
import com.dranovio.box.modules.filepicker.fragments.PhotoPickerFragmentListener;
import com.dranovio.box.modules.filepicker.utils.PickerManager;

import java.util.ArrayList;

@TypeId(R.layout.file_picker_single_selection_layout)
public class SingleSelectionActivity extends BaseActivity implements PhotoPickerFragmentListener {

    @BindView(R.id.tool_bar)
    TitleBar toolBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        toolBar.setTitle(R.string.figures);
        toolBar.setLeftTextAndColor(R.string.cancel, getResources().getColor(R.color.themeLink));
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                PickerManager.getInstance().clearSelections();
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // Adds the fragment only when the container is empty, so a recreated activity keeps its
        // restored fragment instead of stacking a second one on top.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, MediaDetailPickerFragment.newInstance(1))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onItemSelected(boolean disableCamera) {
        ArrayList<String> selected = PickerManager.getInstance().getSelectedPhotos();
        // With nothing selected yet, it returns without finishing, so the screen stays open.
        if(selected.size() < 1)
            return;
        Intent intent = new Intent();
        intent.putExtra("FILE_PICKER_SELECTED_PHOTOS", selected.get(0)); // single selection only
        setResult(RESULT_OK, intent);
        // Selections are cleared after the path is copied into the Intent, so the next picker
        // starts empty.
        PickerManager.getInstance().clearSelections();
        finish();
    }
}
