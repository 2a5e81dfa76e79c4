/*
 * Plain holder of a user's nickname, id, VIP flag and VIP expiry, all kept as strings. Each getter
 * turns a null field into an empty string, so callers can compare or display values without null
 * checks. Setters store whatever they get, null included.
 */
package com.renladex.record.bean;

public class UserInfoBean {
    private String nickName;
    private String userId;
    private String vipExpireDate;
    private String vipFlag;

    public String getNickName() {
        return this.nickName == null ? "" : this.nickName;
    }

    public String getUserId() {
        return this.userId == null ? "" : this.userId;
    }

    public String getVipExpireDate() {
        return this.vipExpireDate == null ? "" : this.vipExpireDate;
    }

    public String getVipFlag() {
        return this.vipFlag == null ? "" : this.vipFlag;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVipExpireDate(String vipExpireDate) {
        this.vipExpireDate = vipExpireDate;
    }

    public void setVipFlag(String vipFlag) {
        this.vipFlag = vipFlag;
    }
}
