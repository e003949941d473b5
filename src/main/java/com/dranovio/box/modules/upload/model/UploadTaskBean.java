/*
 * Entry for a sectioned upload list: either a header row with text, or an item wrapping an OkGo
 * Progress.
 */
package com.dranovio.box.modules.upload.model;

import com.lzy.okgo.model.Progress;
import com.dranovio.box.common.adapter.recyclerview.entity.SectionEntity;

public class UploadTaskBean extends SectionEntity<Progress> {


    public UploadTaskBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public UploadTaskBean(Progress progress) {
        super(progress);
    }

}
