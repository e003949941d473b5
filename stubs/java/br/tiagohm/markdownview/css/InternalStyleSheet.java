package br.tiagohm.markdownview.css;

/**
 * Stand-in for MarkdownView's InternalStyleSheet (br.tiagohm.markdownview, not served by the
 * registries the build uses): CSS rules written into the page in a style element.
 */
public class InternalStyleSheet implements StyleSheet {

    private final StringBuilder css = new StringBuilder();

    /**
     * Adds a rule, for example addRule("body", "padding: 0px", "line-height: 1.6").
     */
    public void addRule(String selector, String... declarations) {
        css.append(selector).append('{');
        for (String declaration : declarations) {
            css.append(declaration).append(';');
        }
        css.append("}\n");
    }

    @Override
    public String toString() {
        return css.toString();
    }

    @Override
    public String toHTML() {
        return "<style>\n" + css + "</style>\n";
    }
}
