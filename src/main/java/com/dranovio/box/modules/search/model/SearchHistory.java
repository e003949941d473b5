package com.dranovio.box.modules.search.model;

/**
 * One stored search word. id is the row key, null until the row is inserted; the word itself is
 * unique in the table, so storing a word again replaces its old row.
 */
public class SearchHistory {
    private Long id;
    private String word;

    public SearchHistory(Long id, String word) {
        this.id = id;
        this.word = word;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
