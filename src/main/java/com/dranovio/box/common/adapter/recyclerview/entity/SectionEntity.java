package com.dranovio.box.common.adapter.recyclerview.entity;

import java.io.Serializable;

/**
 * One row of a section list: either a section head with its title in header, or an item with its
 * value in t.
 */
public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
