/*
 * Hosts a tabbed file picker. initView builds the title bar and a pager holding image and video
 * tabs when those are enabled, one DocFragment per configured file type, and an all-files tab.
 * Selection state lives in the PickerManager singleton: fragments report changes through the
 * listener callbacks, and each change updates the title count and, with a maximum of one, hands
 * the choice on at once. Documents are loaded after the tabs exist and pushed into each
 * DocFragment, filtered by its extensions. Chosen paths go to UploadMoreActivity inside the
 * launching intent, and an OK result from there is passed back to this activity's caller.
 */
package com.dranovio.box.modules.filepicker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.callback.BackPressHandler;
import com.dranovio.box.common.ui.ButterKnifeBindingActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.modules.filepicker.adapters.SectionsPagerAdapter;
import com.dranovio.box.modules.filepicker.cursors.loadercallbacks.FileResultCallback;
import com.dranovio.box.modules.filepicker.fragments.AllFilesFragment;
import com.dranovio.box.modules.filepicker.fragments.DocFragment;
import com.dranovio.box.modules.filepicker.fragments.DocPickerFragment;
import com.dranovio.box.modules.filepicker.fragments.FilePickerBaseFragment;
import com.dranovio.box.modules.filepicker.fragments.MediaAndDocPickerFragment;
import com.dranovio.box.modules.filepicker.fragments.MediaDetailPickerFragment;
import com.dranovio.box.modules.filepicker.fragments.MediaFolderPickerFragment;
import com.dranovio.box.modules.filepicker.fragments.MediaPickerFragment;
import com.dranovio.box.modules.filepicker.fragments.PhotoPickerFragmentListener;
import com.dranovio.box.modules.filepicker.models.Document;
import com.dranovio.box.modules.filepicker.models.FileType;
import com.dranovio.box.modules.filepicker.utils.MediaStoreHelper;
import com.dranovio.box.modules.filepicker.utils.PickerManager;
import com.dranovio.box.modules.filepicker.utils.Utils;
import com.dranovio.box.modules.upload.ui.UploadMoreActivity;

import java.util.ArrayList;
import java.util.List;

public class FilePickerActivity extends ButterKnifeBindingActivity implements
        PhotoPickerFragmentListener, DocFragment.DocFragmentListener,
        DocPickerFragment.DocPickerFragmentListener,
        MediaPickerFragment.MediaPickerFragmentListener, AllFilesFragment.AllFilesFragmentListener,
        MediaAndDocPickerFragment.MediaPickerAndDocFragmentListener {

    private final static String TAG = FilePickerActivity.class.getSimpleName();

    TabLayout tabLayout;
    ViewPager viewPager;
    TitleBar toolBar;
    /**
     * The "next step" action view, enabled by setTitleText only while at least one item is
     * selected.
     */
    private View actionView;


    /**
     * Asks the pager's adapter for the item at the current page and casts it, so every page is
     * assumed to be a FilePickerBaseFragment.
     */
    private FilePickerBaseFragment getCurrentFragment() {
        SectionsPagerAdapter adapter = (SectionsPagerAdapter) viewPager.getAdapter();
        return (FilePickerBaseFragment) adapter.getItem(viewPager.getCurrentItem());
    }

    private void initFragmentData() {

        // The document list comes back through the callback and is handed to setDataOnFragments.
        // That method needs the pager adapter from initView in place, or it does nothing.
        MediaStoreHelper.getDocs(this, new FileResultCallback<Document>() {
            @Override
            public void onResultCallback(List<Document> files) {
                setDataOnFragments(files);
            }
        });
    }

    /**
     * Both onItemSelected overloads and a non-OK result for request 235 end here. The title count
     * is refreshed before the single-choice check.
     */
    private void itemSelectChanged() {
        setTitleText(PickerManager.getInstance().getCurrentCount());
        // In single-selection mode the choice, a file or a photo, is handed on right away
        if (PickerManager.getInstance().getMaxCount() == 1 && PickerManager.getInstance().getCurrentCount() > 0) {
            ArrayList<String> list = PickerManager.getInstance().getSelectedFiles();
            list.addAll(PickerManager.getInstance().getSelectedPhotos());
            returnData(list);
        }
    }

    private void returnData(ArrayList<String> list) {
        // Reuses the intent that started this activity, so its extras travel on, and retargets it
        // to UploadMoreActivity. Request code 7011 is then matched in onActivityResult.
        Intent intent = getIntent();
        intent.setClass(this, UploadMoreActivity.class);
        intent.putStringArrayListExtra("FILE_PICKER_SELECTED_PHOTOS", list);
        startActivityForResult(intent, 7011);
    }

    private void setDataOnFragments(List<Document> files) {
        if (null != viewPager && null != (SectionsPagerAdapter) viewPager.getAdapter()) {
            // Every page is looked at: the document tabs follow the picture and video tabs.
            for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                // Looks up each page fragment by the "android:switcher:<pager id>:<position>" tag
                // that a FragmentPagerAdapter gives its pages; position 2, for instance, uses the
                // tag built from R.id.viewpager and 2.
                Fragment ff = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i);
                if (null != ff && ff instanceof DocFragment) {
                    DocFragment f = (DocFragment) ff;
                    FileType type = f.getFileType();
                    // Pages that are not DocFragments, and DocFragments without a file type, are
                    // skipped. Each remaining tab gets only the documents matching its type's
                    // extensions.
                    if (null != type)
                        f.updateList(Utils.filterDocuments(type.extensions, files));
                }
            }
        }
    }

    /**
     * Chooses the plural string above one. A count of 3 uses files_selected_count with "3", while
     * 0 and 1 use file_selected_count. The action is enabled only for counts above zero.
     */
    private void setTitleText(int selectedFileCount) {
        String title;
        if (selectedFileCount > 1) {
            title = String.format(getString(R.string.files_selected_count), String.valueOf(selectedFileCount));
        } else {
            title = String.format(getString(R.string.file_selected_count), String.valueOf(selectedFileCount));
        }

        toolBar.setTitle(title);
        actionView.setEnabled(selectedFileCount > 0);
    }

    protected void initView() {
        // The left button cancels the whole pick.
        toolBar.setLeftTextAndColor(R.string.cancel, getResources().getColor(R.color.picker_bar_left_text));
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Selections are cleared before the cancel result is set, so the shared
                // PickerManager does not carry them into a later pick.
                PickerManager.getInstance().clearSelections();
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        toolBar.setActionTextColor(getResources().getColorStateList(R.color.picker_action_text));
        // addAction must run before setTitleText(0) below, which dereferences actionView.
        actionView = toolBar.addAction(new TitleBar.TextAction(getString(R.string.next_step)) {
            @Override
            public void performAction(View view) {
                PickerManager manager = PickerManager.getInstance();
                // Files first, then photos, as the single-choice path in itemSelectChanged.
                ArrayList<String> files = manager.getSelectedFiles();
                ArrayList<String> list = new ArrayList<>();
                list.addAll(files);
                list.addAll(manager.getSelectedPhotos());
                returnData(list);
            }
        });
        setTitleText(0);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Tab order follows the add order: images, then videos, then one tab per file type, then
        // all files. setDataOnFragments relies on these positions through the fragment tags.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        ArrayList<FileType> tabsList = PickerManager.getInstance().getFileTypes();
        if (PickerManager.getInstance().showImages()) {
            // The folder-view flag picks between a folder browser and a flat detail list, for
            // images and for videos alike.
            if (PickerManager.getInstance().isShowFolderView()) {
                adapter.addFragment(MediaFolderPickerFragment.newInstance(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), getString(R.string.images));
            } else {
                adapter.addFragment(MediaDetailPickerFragment.newInstance(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), getString(R.string.images));
            }
        }
        if (PickerManager.getInstance().showVideo()) {
            if (PickerManager.getInstance().isShowFolderView()) {
                adapter.addFragment(MediaFolderPickerFragment.newInstance(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO), getString(R.string.videos));
            } else {
                adapter.addFragment(MediaDetailPickerFragment.newInstance(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO), getString(R.string.videos));
            }
        }
        for (int index = 0; index < tabsList.size(); index++) {
            adapter.addFragment(DocFragment.newInstance(tabsList.get(index)), tabsList.get(index).title);
        }

        // The all-files tab is added in every case, so the adapter always has at least one page.
        adapter.addFragment(AllFilesFragment.newInstance(), getString(R.string.all_files));

        if (adapter.getCount() < 1) {
            tabLayout.setVisibility(View.GONE);
        }
        viewPager.setAdapter(adapter);
        // Keeps pages within three of the current one created, so their fragments can be found by
        // tag when documents arrive.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Rebuilds the options menu each time the visible tab changes.
                invalidateOptionsMenu();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Request 7011 is the upload screen started by returnData; other unknown codes go to the
        // superclass.
        switch (requestCode) {
            // On OK, hands on the photos followed by the files, the reverse of the order used
            // elsewhere. On any other result it re-runs the selection check.
            case 235: {
                if (resultCode == RESULT_OK) {
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(PickerManager.getInstance().getSelectedPhotos());
                    list.addAll(PickerManager.getInstance().getSelectedFiles());
                    returnData(list);
                } else {
                    itemSelectChanged();
                }
                break;
            }
            // Only an OK result is forwarded, with the upload screen's data, before finishing. Any
            // other result leaves the picker open.
            case 7011:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, resultData);
                    finish();
                }
                break;
            default: {
                super.onActivityResult(requestCode, resultCode, resultData);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // If the handler does not consume the press, the picker closes as cancelled. onDestroy
        // then clears the selections.
        if (!BackPressHandler.handleBackPress(this)) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and ButterKnife bindings come first, so tabLayout, viewPager and toolBar are
        // set before initView uses them.
        setContentView(R.layout.activity_file_picker);
        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);
        // initView must precede initFragmentData so the pager adapter exists when the documents
        // are delivered.
        initView();
        initFragmentData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the singleton's selections on every destroy, so the next picker starts empty.
        PickerManager.getInstance().clearSelections();
    }

    @Override
    public void onItemSelected(boolean selected) {
        itemSelectChanged();
    }

    @Override
    public void onItemSelected(View v, boolean selected) {
        itemSelectChanged();
    }
}
