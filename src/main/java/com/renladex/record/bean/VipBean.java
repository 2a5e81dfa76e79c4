/*
 * Plain holder of one purchasable VIP item: its id, name and original and converted amounts, all
 * strings with no parsing or validation. Every getter maps null to an empty string, so an unset
 * amount reads as empty text rather than a number. Setters store values unchanged.
 */
package com.renladex.record.bean;

public class VipBean {
    private String convertAmount;
    private String goodsId;
    private String goodsName;
    private String originalAmount;

    public String getConvertAmount() {
        return this.convertAmount == null ? "" : this.convertAmount;
    }

    public String getGoodsId() {
        return this.goodsId == null ? "" : this.goodsId;
    }

    public String getGoodsName() {
        return this.goodsName == null ? "" : this.goodsName;
    }

    public String getOriginalAmount() {
        return this.originalAmount == null ? "" : this.originalAmount;
    }

    public void setConvertAmount(String convertAmount) {
        this.convertAmount = convertAmount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }
}
