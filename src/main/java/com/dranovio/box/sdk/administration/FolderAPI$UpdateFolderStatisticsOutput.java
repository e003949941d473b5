/*
 * Output model that adds nothing to OutputModel's own fields and methods.
 */
package com.dranovio.box.sdk.administration;

import com.dranovio.box.sdk.model.OutputModel;

public class FolderAPI$UpdateFolderStatisticsOutput extends OutputModel{
}
