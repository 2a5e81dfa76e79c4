package com.renladex.record.bean;

/**
 * One switch of the server's config: its name, on or off, and its number.
 */
public class SwitchBean {
    private String name;
    private boolean open;
    private int value;

    public String getName() {
        return this.name;
    }

    public boolean isOpen() {
        return this.open;
    }

    public int getValue() {
        return this.value;
    }
}
