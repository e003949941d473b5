/*
 * Shows one media folder's images or videos in a three-column grid and lets the user tick items
 * for upload. initView reads the file type and the PhotoDirectory from the launching Intent.
 * setUpView wires the grid and buttons, and getDataFromMedia queries MediaStoreHelper, whose
 * callback feeds updateList to build or refresh the PhotoGridAdapter. Selection lives in the
 * PickerManager singleton, which the adapter and PickerPreviewActivity also use, and each change
 * re-reads its count to update the title and the upload action. Confirm ends with RESULT_OK, while
 * back and both cancel paths end with RESULT_CANCELED, and no result carries data.
 */
package com.dranovio.box.modules.filepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.common.ui.ButterKnifeBindingActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.modules.filepicker.adapters.FileAdapterListener;
import com.dranovio.box.modules.filepicker.adapters.PhotoGridAdapter;
import com.dranovio.box.modules.filepicker.cursors.loadercallbacks.FileResultCallback;
import com.dranovio.box.modules.filepicker.models.Media;
import com.dranovio.box.modules.filepicker.models.PhotoDirectory;
import com.dranovio.box.modules.filepicker.utils.AndroidLifecycleUtils;
import com.dranovio.box.modules.filepicker.utils.MediaStoreHelper;
import com.dranovio.box.modules.filepicker.utils.PickerManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MediaDetailsActivity extends ButterKnifeBindingActivity implements FileAdapterListener {
    private static String TAG = MediaDetailsActivity.class.getName();
    /**
     * Vertical scroll distance per onScrolled event, in pixels, above which Glide loads are
     * paused. A fling reporting dy = 45 pauses loading, while dy = 12 or dy = -12 resumes it.
     */
    private static final int SCROLL_THRESHOLD = 30;
    /**
     * Created by the first updateList and reused afterwards, so null means no result has arrived
     * yet; the cancel button checks for that.
     */
    private PhotoGridAdapter photoGridAdapter;
    /**
     * Glide manager tied to this activity, created in initView before any load starts; setUpView's
     * scroll listener pauses and resumes it.
     */
    private RequestManager mGlideRequestManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.detail_toolbar)
    TitleBar toolBar;
    @BindView(R.id.file_cart)
    ImageView fileCartImage;
    @BindView(R.id.select_count_tv)
    TextView selectCountTv;
    @BindView(R.id.upload_confirm_btn)
    AppCompatButton uploadConfirmBtn;
    @BindView(R.id.upload_cancel_btn)
    AppCompatButton uploadCancelBtn;
    private View actionView;
    @BindView(R.id.opt_statue_container)
    LinearLayout optStatueContainer;
    /**
     * 1 selects the photo query and 3 the video query in getDataFromMedia; any other value runs no
     * query at all.
     */
    private int fileType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_media_picker);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initView();
    }


    /**
     * Called once from initView, and only when the Intent carries a PhotoDirectory, so without one
     * the grid and the bottom buttons get no setup.
     */
    private void setUpView(PhotoDirectory photoDirectory) {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        emptyView = (TextView) findViewById(R.id.empty_view);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Pauses image loading during fast scrolls and resumes it on slow scrolls or when
        // scrolling stops.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    resumeRequestsIfNotDestroyed();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (Math.abs(dy) > SCROLL_THRESHOLD) {
                    mGlideRequestManager.pauseRequests();
                } else {
                    resumeRequestsIfNotDestroyed();
                }
            }
        });
        // Unselects through the adapter when one exists; onBackPressed then reports
        // RESULT_CANCELED and finishes.
        uploadCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (photoGridAdapter != null) {
                    photoGridAdapter.unselectedAll();
                }
                onBackPressed();
            }
        });
        uploadConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The chosen items are not put in the result; they stay in PickerManager.
                setResult(Activity.RESULT_OK, null);
                finish();
            }
        });
        selectCountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(getApplicationContext(), PickerPreviewActivity.class);
                // Request code 10101 is matched in onActivityResult, which refreshes the title
                // count when the preview closes.
                startActivityForResult(intent, 10101);
            }
        });

    }

    /**
     * Runs from onCreate after view binding. setTitleText must come after addAction, because it
     * enables or disables actionView.
     */
    protected void initView() {
        toolBar.setLeftTextAndColor(R.string.cancel, getResources().getColor(R.color.themeLink));
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clears every selection in the shared PickerManager, while the bottom cancel
                // button unselects only through the adapter.
                PickerManager.getInstance().clearSelections();
                onBackPressed();
            }
        });
        toolBar.setActionTextColor(getResources().getColorStateList(R.color.action_text_on_bar));
        actionView = toolBar.addAction(new TitleBar.TextAction(getString(R.string.upload)) {
            @Override
            public void performAction(View view) {

            }
        });
        // Starts with a count of zero, which also disables the upload action.
        setTitleText(0);
        mGlideRequestManager = Glide.with(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to 1, so the photo query runs.
            fileType = intent.getIntExtra("EXTRA_FILE_TYPE", 1);
            PhotoDirectory directory = intent.getParcelableExtra(PhotoDirectory.class.getSimpleName());
            if (directory != null) {
                setUpView(directory);
                getDataFromMedia(directory.getBucketId());
            }
        }

    }

    /**
     * Builds the query Bundle for one bucket, with SHOW_GIF set to false. The helper's callback
     * hands the directories to updateList. File types other than 1 and 3 issue no query.
     */
    private void getDataFromMedia(String bucketId){
        Bundle data = new Bundle();
        data.putBoolean("SHOW_GIF", false);
        data.putString("EXTRA_BUCKET_ID", bucketId);
        data.putInt("EXTRA_FILE_TYPE",fileType);
        if(fileType == 1){
            MediaStoreHelper.getPhotoDirs(MediaDetailsActivity.this, data, new FileResultCallback<PhotoDirectory>() {
                @Override
                public void onResultCallback(List<PhotoDirectory> directories) {
                    updateList(directories);
                }
            });
        }else if(fileType == 3){
            MediaStoreHelper.getVideoDirs(MediaDetailsActivity.this, data, new FileResultCallback<PhotoDirectory>() {
                @Override
                public void onResultCallback(List<PhotoDirectory> directories) {
                    updateList(directories);
                }
            });
        }
    }

    /**
     * Flattens the directories into one media list, dropping any directory whose cover path
     * contains the FileUtils cache path anywhere in it. For example, with cache path /c, a
     * directory whose cover is /c/a.jpg is dropped along with all of its media.
     */
    private void updateList(List<PhotoDirectory> list) {
        ArrayList<Media> medias = new ArrayList<>();
        String cachePath = FileUtils.getCachePath(this);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCoverPath().indexOf(cachePath) == -1) {
                medias.addAll(list.get(i).getMedias());
            }
        }
        // sort by id, descending
        Collections.sort(medias, new Comparator<Media>() {
            @Override
            public int compare(Media lhs, Media rhs) {
                return rhs.getId()- lhs.getId();
            }
        });
        // The first result creates the adapter with PickerManager's selected-photos list. Later
        // results only swap the data and redraw the whole grid.
        if (photoGridAdapter != null) {
            photoGridAdapter.setData(medias);
            photoGridAdapter.notifyDataSetChanged();
        } else {
            photoGridAdapter = new PhotoGridAdapter(this, mGlideRequestManager, medias,
                    PickerManager.getInstance().getSelectedPhotos(), false, this);
            recyclerView.setAdapter(photoGridAdapter);
        }
        // Exactly one of the empty message and the grid is visible after this.
        if (medias.size() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the preview request refreshes the count; the result code is not checked.
        if (requestCode == 10101) {
            itemSelectChanged();
        }
    }

    @Override
    public void onItemSelected(View view,boolean isSelected) {
        if(PickerManager.getInstance().getMaxCount() == 1){
            setResult(Activity.RESULT_OK, null);
            finish();
        }
        itemSelectChanged();
    }

    /**
     * Checks AndroidLifecycleUtils.canLoadImage first and returns without resuming when it is
     * false.
     */
    private void resumeRequestsIfNotDestroyed() {
        if (!AndroidLifecycleUtils.canLoadImage(this)) {
            return;
        }
        mGlideRequestManager.resumeRequests();
    }

    @Override
    public void onBackPressed() {
        // Every back exit, including both cancel paths that call this method, reports
        // RESULT_CANCELED with no data.
        setResult(Activity.RESULT_CANCELED, null);
        finish();
    }

    /**
     * Uses the plural string only above one, so counts 0 and 1 both use select_item, with the
     * count formatted into it as a string. The upload action is enabled only for a count above
     * zero.
     */
    private void setTitleText(int count) {
        String title;
        if(count > 1){
            title = String.format(getString(R.string.select_items), String.valueOf(count));
        }else{
            title = String.format(getString(R.string.select_item), String.valueOf(count));
        }
        toolBar.setTitle(title);
        actionView.setEnabled(count > 0);
    }

    /**
     * Reads the count from PickerManager rather than from the adapter, so changes made while the
     * preview screen was open also show here.
     */
    private void itemSelectChanged(){
        int count = PickerManager.getInstance().getCurrentCount();
        setTitleText(count);
    }
}
