/*
 * Empty marker interface; it declares no methods.
 */
package com.dranovio.box.api;

public interface RequestTag {
}
