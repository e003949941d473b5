/*
 * Interface through which a host screen exposes its tag editor, empty-state views, progress bar,
 * result list and activity; NewWorkspaceActivity implements it and passes itself to
 * SelectPersonController.
 */
package com.dranovio.box.modules.workspace.ui;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.editag.EditTag;

public interface ISelectPersonView {

    EditTag getEditTag();

    LinearLayout getEmptyLinearLayout();

    TextView getEmptyTextView();

    ProgressBar getProgressBar();

    RecyclerView getRecyclerView();

    BaseActivity getActivity();

}
