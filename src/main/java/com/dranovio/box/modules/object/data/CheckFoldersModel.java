/*
 * Holds a parsed list of folders, each with a numeric id, a type string and a nested set of
 * permission flags; the classes only store and return values and run no checks. All three classes
 * are Serializable, so an instance can be passed whole wherever Java serialization is used,
 * provided every nested value is serializable too.
 */
package com.dranovio.box.modules.object.data;

import java.io.Serializable;
import java.util.List;

public class CheckFoldersModel implements Serializable {

	/**
	 * Stays null until setFolders is called; getFolders returns it as is.
	 */
	private List<FoldersBean> folders;

	public List<FoldersBean> getFolders() {
		return folders;
	}

	public void setFolders(List<FoldersBean> folders) {
		this.folders = folders;
	}

	public static class FoldersBean implements Serializable {

		/**
		 * Defaults to 0 until set.
		 */
		private long id;
		private PermissionsBean permissions;
		private String type;

		public long getId() {
			return id;
		}

		public PermissionsBean getPermissions() {
			return permissions;
		}

		public String getType() {
			return type;
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setPermissions(PermissionsBean permissions) {
			this.permissions = permissions;
		}

		public void setType(String type) {
			this.type = type;
		}

		/**
		 * Each flag defaults to false until its setter is called, so an absent permission reads as
		 * denied.
		 */
		public static class PermissionsBean implements Serializable{


			private boolean can_delete;
			private boolean can_download;
			private boolean can_preview;
			private boolean can_share;
			private boolean can_update;
			private boolean can_upload;

			public boolean isCan_delete() {
				return can_delete;
			}

			public boolean isCan_download() {
				return can_download;
			}

			public boolean isCan_preview() {
				return can_preview;
			}

			public boolean isCan_share() {
				return can_share;
			}

			public boolean isCan_update() {
				return can_update;
			}

			public boolean isCan_upload() {
				return can_upload;
			}

			public void setCan_delete(boolean can_delete) {
				this.can_delete = can_delete;
			}

			public void setCan_download(boolean can_download) {
				this.can_download = can_download;
			}

			public void setCan_preview(boolean can_preview) {
				this.can_preview = can_preview;
			}

			public void setCan_share(boolean can_share) {
				this.can_share = can_share;
			}

			public void setCan_update(boolean can_update) {
				this.can_update = can_update;
			}

			public void setCan_upload(boolean can_upload) {
				this.can_upload = can_upload;
			}
		}
	}
}
