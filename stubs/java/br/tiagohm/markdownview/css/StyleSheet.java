package br.tiagohm.markdownview.css;

/**
 * Stand-in for MarkdownView's style sheet (br.tiagohm.markdownview, not served by the registries
 * the build uses): what it puts into the page's head.
 */
public interface StyleSheet {
    String toHTML();
}
