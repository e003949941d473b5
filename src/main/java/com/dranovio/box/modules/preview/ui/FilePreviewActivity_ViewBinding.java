/*
 * Binds the preview screen's views to fields of FilePreviewActivity and routes four clickable
 * views to methods on the activity. The one-argument constructor searches the activity's window
 * decor view, and each lookup fails if the id is missing or the view has the wrong type. Clicks go
 * through debouncing listeners, which drop rapid repeat taps. unbind reverses the work once: it
 * nulls every field, detaches the listeners and throws if it is called again.
 */
package com.dranovio.box.modules.preview.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import br.tiagohm.markdownview.MarkdownView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class FilePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  private FilePreviewActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View collectionView;

  private View sharedLinkView;

  private View moreView;

  private View openWithThirdAppView;

  @UiThread
  public FilePreviewActivity_ViewBinding(FilePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilePreviewActivity_ViewBinding(final FilePreviewActivity target, View source) {
    this.target = target;

    target.status = Utils.findRequiredView(source, R.id.status, "field 'status'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCannotPreview = Utils.findRequiredViewAsType(source, R.id.tv_cannot_preview, "field 'tvCannotPreview'", TextView.class);
    target.tvFileInfo = Utils.findRequiredViewAsType(source, R.id.tv_file_info, "field 'tvFileInfo'", TextView.class);
    // The same view is found once, cast into the field and given the listener; the description
    // string names both the field and the method for the error message.
    View view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'collection'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.collection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shared_link, "field 'ivSharedLink' and method 'sharedLink'");
    target.ivSharedLink = Utils.castView(view, R.id.iv_shared_link, "field 'ivSharedLink'", ImageView.class);
    sharedLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sharedLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'more'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.more();
      }
    });
    // Every preview container is bound whether or not the current file uses it, so the layout has
    // to contain all of them for the lookups to succeed.
    target.flFragmentContent = Utils.findRequiredViewAsType(source, R.id.fl_fragment_content, "field 'flFragmentContent'", FrameLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoPlayer.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.markdownView = Utils.findRequiredViewAsType(source, R.id.markdown_view, "field 'markdownView'", MarkdownView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    target.audioPlayer = Utils.findRequiredViewAsType(source, R.id.audio_player, "field 'audioPlayer'", AudioPlayer.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.vpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vpImage'", ViewPager.class);
    // The open-with view has no field and is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.iv_open_with_third_app, "method 'openWithThirdApp'");
    openWithThirdAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openWithThirdApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and this.target is cleared first, so a second call fails
    // at once with IllegalStateException.
    FilePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.titleBar = null;
    target.tvCannotPreview = null;
    target.tvFileInfo = null;
    target.ivCollection = null;
    target.ivSharedLink = null;
    target.ivMore = null;
    target.flFragmentContent = null;
    target.videoPlayer = null;
    target.llLoading = null;
    target.markdownView = null;
    target.pdfView = null;
    target.audioPlayer = null;
    target.webView = null;
    target.vpImage = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    collectionView.setOnClickListener(null);
    collectionView = null;
    sharedLinkView.setOnClickListener(null);
    sharedLinkView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    openWithThirdAppView.setOnClickListener(null);
    openWithThirdAppView = null;
  }
}
