package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer, not served by the
 * registries the build uses), with the members the app calls. It draws no pages: loading checks
 * that the file is a PDF document and shows its name, or calls the error listener.
 */
public class PDFView extends RelativeLayout {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * Pages are not drawn, so how they fit is not used.
         */
        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        /**
         * Pages are not drawn, so the space between them is not used.
         */
        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public void load() {
            removeAllViews();
            byte[] header = new byte[5];
            try (InputStream in = new FileInputStream(file)) {
                if (in.read(header) != header.length || !"%PDF-".equals(new String(header, StandardCharsets.US_ASCII))) {
                    throw new IOException("Not a PDF document: " + file.getName());
                }
                TextView name = new TextView(getContext());
                name.setText(file.getName());
                addView(name);
            } catch (IOException e) {
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                }
            }
        }
    }
}
