/*
 * Reads the whole file as UTF-8, turns it line by line into an HTML page with each added style
 * sheet in the head, and loads that page into the WebView. Unlike the library, which renders
 * emphasis, links and lists, this stub escapes them as plain text.
 */
package br.tiagohm.markdownview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import br.tiagohm.markdownview.css.StyleSheet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MarkdownView (br.tiagohm.markdownview, not served by the registries the build
 * uses), with the members the app calls: a WebView that shows a Markdown file as a page with the
 * added style sheets. It knows headings ("#" to "######"), code blocks between "```" lines and
 * paragraphs; other text shows as written.
 */
public class MarkdownView extends WebView {

    private final List<StyleSheet> styleSheets = new ArrayList<>();

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkdownView addStyleSheet(StyleSheet styleSheet) {
        if (styleSheet != null && !styleSheets.contains(styleSheet)) {
            styleSheets.add(styleSheet);
        }
        return this;
    }

    public void loadMarkdownFromFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            loadMarkdown(out.toString("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void loadMarkdown(String text) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\">");
        for (StyleSheet styleSheet : styleSheets) {
            html.append(styleSheet.toHTML());
        }
        html.append("</head><body><div class=\"container\">");
        StringBuilder paragraph = new StringBuilder();
        boolean code = false;
        for (String line : text.split("\r?\n", -1)) {
            if (line.startsWith("```")) {
                flush(html, paragraph, code ? "pre" : "p");
                code = !code;
            } else if (code) {
                paragraph.append(TextUtils.htmlEncode(line)).append('\n');
            } else if (line.trim().isEmpty()) {
                flush(html, paragraph, "p");
            } else if (line.matches("#{1,6} .*")) {
                flush(html, paragraph, "p");
                int level = line.indexOf(' ');
                html.append("<h").append(level).append('>').append(TextUtils.htmlEncode(line.substring(level + 1)))
                        .append("</h").append(level).append('>');
            } else {
                paragraph.append(TextUtils.htmlEncode(line)).append('\n');
            }
        }
        flush(html, paragraph, code ? "pre" : "p");
        html.append("</div></body></html>");
        loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
    }

    private static void flush(StringBuilder html, StringBuilder paragraph, String tag) {
        if (paragraph.length() > 0) {
            html.append('<').append(tag).append('>').append(paragraph).append("</").append(tag).append('>');
            paragraph.setLength(0);
        }
    }
}
