/*
 * Lists the files and folders of a directory in a picker and lets the user select files. Selection
 * is kept twice: in the base SelectableAdapter as absolute path strings, and in the shared
 * PickerManager singleton with category 2. Both are kept in step by selectAll/unselectedAll and,
 * on a row tap, by onItemClicked followed by the checkbox listener. Folder taps go to
 * FolderAdapterListener instead, and selection changes go to FileAdapterListener.
 */
package com.dranovio.box.modules.filepicker.adapters;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.modules.filepicker.models.FileItem;
import com.dranovio.box.modules.filepicker.utils.PickerManager;
import com.dranovio.box.util.FileUtils;

import java.io.File;
import java.util.List;

public class AllFileListAdapter extends SelectableAdapter<AllFileListAdapter.FileViewHolder, FileItem>{

    private static String TAG = AllFileListAdapter.class.getCanonicalName();
    private final Context context;
    private final FileAdapterListener mListener;
    private final FolderAdapterListener folderAdapterListener;

    /**
     * Data and the initially selected paths go to SelectableAdapter; both listeners may be null,
     * and every call checks for that.
     */
    public AllFileListAdapter(Context context, List<FileItem> data, List<String> defaultSelectedItem, FileAdapterListener listener, FolderAdapterListener folderAdapterListener) {
        super(data, defaultSelectedItem);
        this.context = context;
        this.mListener = listener;
        this.folderAdapterListener = folderAdapterListener;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * Only regular files that are not yet selected are added, so directories and duplicates are
     * skipped. The listener is told once after the loop, with a null view.
     */
    public void selectAll(){
        List<FileItem> documentList = getItems();
        for (FileItem fileItem : documentList) {
            String path = fileItem.getFile().getAbsolutePath();
            if (!isSelected(path) &&  fileItem.getFile().isFile()){
                addSelection(path);
                PickerManager.getInstance().add(path,2);
            }
        }

        notifyDataSetChanged();
        if (mListener!=null){
            mListener.onItemSelected(null, true);
        }
    }

    /**
     * Mirrors selectAll: it removes from PickerManager first and then from the adapter, only for
     * selected regular files.
     */
    public void unselectedAll(){
        List<FileItem> documentList = getItems();
        for (FileItem fileItem : documentList) {
            String path= fileItem.getFile().getAbsolutePath();
            if (isSelected(path) &&  fileItem.getFile().isFile()){
                PickerManager.getInstance().remove(path,2);
                removeSelection(path);
            }
        }

        notifyDataSetChanged();
        if (mListener!=null){
            mListener.onItemSelected(null, true);
        }
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        final FileItem document = getItems().get(position);
        final File file = document.getFile();
        final String path = file.getAbsolutePath();
        final boolean isChecked = isSelected(path);
        // A folder shows its child count instead of a size; listFiles() returns null when the
        // folder can't be read, which shows as 0.
        if (file.isDirectory()){

            holder.imageView.setImageResource(R.mipmap.ic_file_folder);
            holder.fileNameTextView.setText(file.getName());

            String filecount = context.getString(R.string.file_count);
            int count = file.listFiles()!=null?file.listFiles().length:0;
            // The count is put into the R.string.file_count template with String.format, so a
            // folder with 3 children shows that template filled with 3.
            String child_for_dir = String.format(filecount,count);
            holder.fileSizeTextView.setText(child_for_dir);
        }else{
            int idId = FileUtils.getFileIconRes(path);
            // Only paths whose icon is the image icon get a Glide thumbnail loaded at half
            // resolution; every other file shows its static type icon.
            if (idId == R.mipmap.ic_file_image){
                Glide.with(context).load(file).thumbnail(0.5f).into(holder.imageView);
            }else {
                holder.imageView.setImageResource(idId);
            }
            holder.fileNameTextView.setText(file.getName());
            holder.fileSizeTextView.setText(Formatter.formatShortFileSize(context, file.length()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onItemClicked(holder.checkBox,document,holder);
            }
        });

        // The old listener is removed before setChecked so that rebinding a recycled holder does
        // not fire the previous item's listener and toggle its selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(isChecked);
        holder.itemView.setBackgroundResource(isChecked ? R.color.picker_item_selected :android.R.color.white);
        // INVISIBLE keeps the checkbox's space, so row layout does not shift between selected and
        // unselected rows.
        holder.checkBox.setVisibility(isChecked?View.VISIBLE:View.INVISIBLE);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                String path = document.getFile().getAbsolutePath();
                // Runs after onItemClicked has flipped the checkbox, so the adapter selection
                // follows the PickerManager change made just before.
                toggleSelection(path);
                holder.itemView.setBackgroundResource(isChecked ? R.color.picker_item_selected :android.R.color.white);
                if (mListener!=null){
                    mListener.onItemSelected(buttonView,isChecked);
                }
            }
        });
    }


    @Override
    public AllFileListAdapter.FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_picker_file, parent, false);
        return new FileViewHolder(itemView);
    }

    /**
     * If maxCount is 1, the path is added to PickerManager and the listener is told the current
     * checked state, without flipping the box. Otherwise a checked box is removed and cleared, and
     * an unchecked one is added and checked only when shouldAdd() allows it. If shouldAdd() is
     * false, the tap does nothing.
     */
    private void onItemClicked(View view,FileItem document ,FileViewHolder holder) {

        if (!document.getFile().isFile()){
            if (folderAdapterListener!=null)
                folderAdapterListener.onFolderSelected(view,document);
        }else {
            if (PickerManager.getInstance().getMaxCount()==1){
                PickerManager.getInstance().add(document.getFile().getAbsolutePath(),2);
                if (mListener!=null){
                    mListener.onItemSelected(view, holder.checkBox.isChecked());
                }
            }else {
                if (holder.checkBox.isChecked()) {

                    PickerManager.getInstance().remove(document.getFile().getAbsolutePath(),2);
                    // PickerManager is updated before setChecked because setChecked fires the
                    // checked listener, which toggles the adapter selection and informs mListener.
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    holder.checkBox.setVisibility(View.INVISIBLE);
                } else if (PickerManager.getInstance().shouldAdd()){

                    PickerManager.getInstance().add(document.getFile().getAbsolutePath(),2);
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    holder.checkBox.setVisibility(View.VISIBLE);

                }
            }
        }
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        ImageView imageView;
        TextView fileNameTextView, fileSizeTextView;

        public FileViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox)itemView.findViewById(R.id.checkbox);
            imageView = (ImageView)itemView.findViewById(R.id.file_imageview);
            fileNameTextView=(TextView)itemView.findViewById(R.id.file_name);
            fileSizeTextView=(TextView)itemView.findViewById(R.id.file_information);
        }
    }
}
