package com.dranovio.box.modules.preview.ui;

import br.tiagohm.markdownview.css.styles.Github;

/**
 * The GitHub style of the markdown preview, fitted to a phone screen: long code lines wrap,
 * images and wide tables stay within the page width.
 */
public class MyGithubStyle extends Github {

    public MyGithubStyle() {
        super();
        addRule("body", "padding: 16px", "word-wrap: break-word");
        addRule("pre", "white-space: pre-wrap", "word-wrap: break-word");
        addRule("img", "max-width: 100%");
        addRule("table", "display: block", "overflow-x: auto");
    }
}
