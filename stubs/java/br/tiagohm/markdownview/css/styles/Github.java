package br.tiagohm.markdownview.css.styles;

import br.tiagohm.markdownview.css.InternalStyleSheet;

/**
 * Stand-in for MarkdownView's Github style (br.tiagohm.markdownview, not served by the
 * registries the build uses): a few rules in the manner of GitHub's rendered Markdown.
 */
public class Github extends InternalStyleSheet {

    public Github() {
        addRule("body", "font-family: sans-serif", "font-size: 16px", "line-height: 1.5", "color: #24292e",
                "padding: 16px", "word-wrap: break-word");
        addRule("h1, h2", "padding-bottom: 0.3em", "border-bottom: 1px solid #eaecef");
        addRule("code, pre", "font-family: monospace", "background-color: #f6f8fa", "border-radius: 3px");
        addRule("pre", "padding: 16px", "overflow: auto");
        addRule("a", "color: #0366d6", "text-decoration: none");
    }
}
