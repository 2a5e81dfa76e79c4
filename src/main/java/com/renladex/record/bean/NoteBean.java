/*
 * Holds an id and text; the time is taken from Utils.getCurrentDate when the note is constructed
 * and has no setter.
 */
package com.renladex.record.bean;

import com.renladex.record.util.Utils;

/**
 * A note, stamped with the time it was made.
 */
public class NoteBean {
    private String id;
    private String content;
    private String time;

    public NoteBean(String id, String content) {
        this.id = id;
        this.content = content;
        this.time = Utils.getCurrentDate();
    }

    public String getTime() {
        return this.time;
    }

    public String getContent() {
        return this.content;
    }
}
