/*
 * Shows a list of Document items in the picker and lets the user select them. Selection is kept in
 * the base SelectableAdapter, keyed by the Document objects, and in the shared PickerManager,
 * keyed by path. A row tap and a checkbox tap both go through onItemClicked, which updates
 * PickerManager and then flips the checkbox. The flip fires the checked listener, which toggles
 * the adapter selection and informs FileAdapterListener.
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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.modules.filepicker.models.Document;
import com.dranovio.box.modules.filepicker.utils.PickerManager;

import java.util.List;

public class FileListAdapter extends SelectableAdapter<FileListAdapter.FileViewHolder, Document> {

    private static String TAG = FileListAdapter.class.getCanonicalName();
    private final Context context;
    private final FileAdapterListener mListener;

    /**
     * Selection is by Document here, not by path string as in AllFileListAdapter, so the default
     * selected items are matched by SelectableAdapter's own rules.
     */
    public FileListAdapter(Context context, List<Document> data, List<String> defaultSelectedItem,FileAdapterListener listener) {
        super(data, defaultSelectedItem);
        this.context = context;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * Only unselected documents are added, so calling it twice adds nothing new. PickerManager
     * gets category 1 here, and each one is toggled into the adapter selection.
     */
    public void selectAll(){
        for (Document document : getItems()) {
            if (!isSelected(document)){
                PickerManager.getInstance().add(document.getPath(),1);
                toggleSelection(document);
            }
        }
        notifyDataSetChanged();
        if (mListener!=null){
            mListener.onItemSelected(null, true);
        }
    }

    /**
     * Removes each selected document from PickerManager with category 1 and toggles it out of the
     * adapter selection, then redraws everything.
     */
    public void unselectedAll(){
        for (Document document : getItems()) {
            if (isSelected(document)){
                PickerManager.getInstance().remove(document.getPath(),1);
                toggleSelection(document);
            }
        }
        notifyDataSetChanged();
        if (mListener!=null){
            mListener.onItemSelected(null, true);
        }
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        final Document document = getItems().get(position);
        // The icon comes from the document's file type, with no thumbnail loading.
        holder.imageView.setImageResource(document.getFileType().getDrawable());
        holder.fileNameTextView.setText(document.getTitle());
        // Size is stored as text and must parse as a long, or Long.parseLong throws
        // NumberFormatException during binding; for example "2048" becomes a short string of about
        // two kilobytes.
        holder.fileSizeTextView.setText(Formatter.formatShortFileSize(context, Long.parseLong(document.getSize())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onItemClicked(holder.checkBox,document,holder);
            }
        });

        // Cleared before the setChecked calls below so that binding a recycled holder does not
        // fire the previous document's listener.
        holder.checkBox.setOnCheckedChangeListener(null);
        // The checkbox has already toggled itself when this runs, so that is undone first;
        // tapping the checkbox then takes the same path as tapping the row.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
                onItemClicked(holder.checkBox,document,holder);
            }
        });
        // The checked state, background and checkbox visibility all come from the same
        // isSelected(document) test, so they agree after every bind.
        holder.checkBox.setChecked(isSelected(document));
        holder.itemView.setBackgroundResource(isSelected(document) ? R.color.picker_item_selected :android.R.color.white);
        // GONE, unlike AllFileListAdapter's INVISIBLE, so an unselected row gives the checkbox's
        // space to the other views.
        holder.checkBox.setVisibility(isSelected(document)?View.VISIBLE:View.GONE);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                // Toggles rather than setting a value, so it relies on each check change matching
                // one PickerManager change made in onItemClicked.
                toggleSelection(document);
                holder.itemView.setBackgroundResource(isChecked ? R.color.picker_item_selected :android.R.color.white);
                if (mListener!=null){
                    mListener.onItemSelected(buttonView,isChecked);
                }
            }
        });
    }


    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_picker_file, parent, false);
        return new FileViewHolder(itemView);
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        ImageView imageView;
        TextView fileNameTextView;
        TextView fileSizeTextView;

        public FileViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox)itemView.findViewById(R.id.checkbox);
            imageView = (ImageView)itemView.findViewById(R.id.file_imageview);
            fileNameTextView=(TextView)itemView.findViewById(R.id.file_name);
            fileSizeTextView=(TextView)itemView.findViewById(R.id.file_information);
        }
    }

    /**
     * Same rules as AllFileListAdapter.onItemClicked, with category 2. With maxCount 1 the path is
     * only added and reported. Otherwise a checked item is removed, and an unchecked one is added
     * only when shouldAdd() is true.
     */
    private void onItemClicked(View view,Document document,FileViewHolder holder) {
        if (PickerManager.getInstance().getMaxCount()==1){
            PickerManager.getInstance().add(document.getPath(),2);
            if (mListener!=null){
                mListener.onItemSelected(view, holder.checkBox.isChecked());
            }
        }else {
            if (holder.checkBox.isChecked()) {

                PickerManager.getInstance().remove(document.getPath(),2);
                // setChecked comes after the PickerManager call, because it triggers the checked
                // listener that updates the adapter selection.
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
                holder.checkBox.setVisibility(View.GONE);
            } else if (PickerManager.getInstance().shouldAdd()){

                PickerManager.getInstance().add(document.getPath(),2);
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
                holder.checkBox.setVisibility(View.VISIBLE);

            }
        }
    }
}
