/*
 * Callbacks through which the person picker reports selection and search state changes.
 */
package com.dranovio.box.modules.workspace.controller;

public interface ISelectCallback {
    void selectPerson(boolean condition);

    void searchStatus(boolean isSearching);
}
