/*
 * Holds a goods detail as three levels of plain beans: an outer holder with an int code, a message
 * and one ResultBean, which carries scalar goods fields plus two lists, one of name/value
 * attribute pairs and one of site records. No method computes, validates or copies anything, so
 * each getter returns exactly what the matching setter last stored. Fields that are never set keep
 * Java defaults: 0 for int, 0.0 for double and null for references. All four classes implement
 * Serializable without declaring serialVersionUID, so the serialization runtime derives one from
 * the class shape, and adding, removing or retyping a field makes earlier serialized instances
 * unreadable.
 */
package com.torrelio.lcloud.driver.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情实体类 Mall
 */
public class GoodsDetailVo implements Serializable{

    /**
     * The code is a plain int checked against no set of values, so an unset holder reports 0 and a
     * caller cannot tell that apart from a stored 0.
     */
    private int code;
    private String msg;
    /**
     * This stays null until setResult is called, so a caller chaining getResult().getX() needs a
     * null check first.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The class is static nested, so an instance exists without an outer GoodsDetailVo and can be
     * passed around or serialized on its own.
     */
    public static class ResultBean implements Serializable{

        private int brandId;
        private String brandName;
        /**
         * ResultBean's categoryId and categoryName are its own fields, separate from the fields of
         * the same names in each SiteListBean; setting one never changes the other.
         */
        private int categoryId;
        private String categoryName;
        private String detailInfo;
        /**
         * goodsImages and listImage are each kept as one opaque string; nothing here splits,
         * checks or resolves them.
         */
        private String goodsImages;
        private String goodsName;
        private int goodsNumber;
        private String goodsSn;
        private int id;
        private String listImage;
        /**
         * Both prices are doubles, so a value such as 0.1 is held as the nearest binary fraction,
         * and 0.1 + 0.2 gives 0.30000000000000004; round or format them before showing or
         * comparing them.
         */
        private double marketPrice;
        private double salePrice;
        /**
         * Both lists are stored by reference exactly as passed in, with no copy and no
         * null-to-empty substitution. getAttrs and getSiteList can therefore return null, and a
         * change made through a returned list is seen by this bean.
         */
        private List<AttrsBean> attrs;
        private List<SiteListBean> siteList;

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getDetailInfo() {
            return detailInfo;
        }

        public String getGoodsImages() {
            return goodsImages;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNumber() {
            return goodsNumber;
        }

        public String getGoodsSn() {
            return goodsSn;
        }

        public int getId() {
            return id;
        }

        public String getListImage() {
            return listImage;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public List<AttrsBean> getAttrs() {
            return attrs;
        }

        public List<SiteListBean> getSiteList() {
            return siteList;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setDetailInfo(String detailInfo) {
            this.detailInfo = detailInfo;
        }

        public void setGoodsImages(String goodsImages) {
            this.goodsImages = goodsImages;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNumber(int goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setListImage(String listImage) {
            this.listImage = listImage;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public void setAttrs(List<AttrsBean> attrs) {
            this.attrs = attrs;
        }

        public void setSiteList(List<SiteListBean> siteList) {
            this.siteList = siteList;
        }

        /**
         * This is a name/value pair. The value property is spelled attrvalue with a lowercase v,
         * so under JavaBeans naming its property name is "attrvalue", and renaming the field or
         * its accessors to attrValue changes that name for any code that binds by it.
         */
        public static class AttrsBean implements Serializable{

            private String attrName;
            private String attrvalue;

            public String getAttrName() {
                return attrName;
            }

            public String getAttrvalue() {
                return attrvalue;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public void setAttrvalue(String attrvalue) {
                this.attrvalue = attrvalue;
            }
        }

        /**
         * The class adds nine site fields on top of SelectBean; inherited state is left out of
         * toString.
         */
        public static class SiteListBean extends SelectBean implements Serializable{

            private String address;
            private int categoryId;
            private String categoryName;
            private String doorPhoto;
            /**
             * This site id is independent of the enclosing ResultBean's id.
             */
            private int id;
            private String linkMan;
            private String linkPhone;
            private String shopHours;
            private String siteName;

            public String getAddress() {
                return address;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getDoorPhoto() {
                return doorPhoto;
            }

            public int getId() {
                return id;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public String getShopHours() {
                return shopHours;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setDoorPhoto(String doorPhoto) {
                this.doorPhoto = doorPhoto;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }

            public void setShopHours(String shopHours) {
                this.shopHours = shopHours;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            /**
             * Builds a fixed-order text of all nine declared fields and quotes the strings. A null
             * string field prints as 'null' through string concatenation; for example, id 7 with
             * no siteName set gives SiteListBean{id=7, ..., siteName='null', ...}.
             */
            @Override
            public String toString() {
                return "SiteListBean{" +
                        "id=" + id +
                        ", categoryId=" + categoryId +
                        ", categoryName='" + categoryName + '\'' +
                        ", siteName='" + siteName + '\'' +
                        ", linkMan='" + linkMan + '\'' +
                        ", linkPhone='" + linkPhone + '\'' +
                        ", address='" + address + '\'' +
                        ", shopHours='" + shopHours + '\'' +
                        ", doorPhoto='" + doorPhoto + '\'' +
                        '}';
            }
        }
    }
}
