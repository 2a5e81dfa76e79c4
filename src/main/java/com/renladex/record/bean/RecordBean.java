package com.renladex.record.bean;

/**
 * A saved recording: its file, its length in seconds and the date it was saved.
 */
public class RecordBean {
    private String path;
    private int time;
    private String date;

    public String getPath() {
        return this.path;
    }

    public int getTime() {
        return this.time;
    }

    public String getDate() {
        return this.date;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
