/*
 * Holds the user id from a login response; the getter returns an empty string instead of null.
 */
package com.renladex.record.bean;

public class LoginResult {
    private String userId;

    public String getUserId() {
        return this.userId == null ? "" : this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
