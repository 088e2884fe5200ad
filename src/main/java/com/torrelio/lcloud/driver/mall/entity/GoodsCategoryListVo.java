/*
 * Models a three-level catalog reply: a code and message over a list of top categories, each
 * holding subcategories, each holding goods. The levels are nested static classes with getters and
 * setters, so each can be built alone and linked by setting its child list. The two category
 * levels print their whole subtree through toString. Goods carry prices as floats, with a second,
 * integer overload of setMarketPrice.
 */
package com.torrelio.lcloud.driver.mall.entity;

import java.util.List;

public class GoodsCategoryListVo {

    private String msg;
    private int code;
    /**
     * Null until set; the list and its children are returned as held, not copied.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * A top category whose id and name sit beside the subcategory list, which stays null until
     * set.
     */
    public static class ResultBean {

        private int id;
        private String categoryName;
        private List<SubListBean> subList;

        public String getCategoryName() {
            return categoryName;
        }

        public int getId() {
            return id;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSubList(List<SubListBean> subList) {
            this.subList = subList;
        }

        /**
         * Prints the subtree: e.g. id 1 and name Drinks with one subcategory gives
         * ResultBean{id=1, categoryName='Drinks', subList=[SubListBean{...}]}, and a null subList
         * prints as subList=null.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "id=" + id +
                    ", categoryName='" + categoryName + '\'' +
                    ", subList=" + subList +
                    '}';
        }

        /**
         * A subcategory that holds its own goods list.
         */
        public static class SubListBean {
            private int id;
            private String categoryName;
            private List<GoodsListBean> goodsList;

            public String getCategoryName() {
                return categoryName;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public int getId() {
                return id;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Printing the list calls each goods item's toString, which GoodsListBean does not
             * override, so goods appear as class name and hash code; a null goodsList prints as
             * goodsList=null.
             */
            @Override
            public String toString() {
                return "SubListBean{" +
                        "id=" + id +
                        ", categoryName='" + categoryName + '\'' +
                        ", goodsList=" + goodsList +
                        '}';
            }

            /**
             * One goods entry. Its ids, counts and flags are ints that read 0 when unset, and its
             * prices are floats that read 0.0.
             */
            public static class GoodsListBean {
                /**
                 * A float holds about seven significant digits, so a price such as 19.99 is kept
                 * as the nearest representable value, not exactly.
                 */
                private float salePrice;
                private int id;
                private String goodsSn;
                private String goodsName;
                private float marketPrice;
                private int goodsNumber;
                private int dealNum;
                /**
                 * An int flag whose values are neither checked nor named here.
                 */
                private int isHotSale;
                /**
                 * The goods also carry their own category id and name, kept apart from the
                 * enclosing SubListBean's values.
                 */
                private int categoryId;
                /**
                 * Brand id and brandName are separate fields; nothing here keeps them consistent.
                 */
                private int brandId;
                private String listImage;
                private String categoryName;
                private String brandName;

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

                public int getDealNum() {
                    return dealNum;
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

                public int getIsHotSale() {
                    return isHotSale;
                }

                public String getListImage() {
                    return listImage;
                }

                public float getMarketPrice() {
                    return marketPrice;
                }

                public float getSalePrice() {
                    return salePrice;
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

                public void setDealNum(int dealNum) {
                    this.dealNum = dealNum;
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

                public void setIsHotSale(int isHotSale) {
                    this.isHotSale = isHotSale;
                }

                public void setListImage(String listImage) {
                    this.listImage = listImage;
                }

                public void setMarketPrice(float marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public void setSalePrice(float salePrice) {
                    this.salePrice = salePrice;
                }

                /**
                 * Overloads the float setter: setMarketPrice(5) picks this int version and stores
                 * 5.0f, while setMarketPrice(5.5f) picks the float one; both write the same field.
                 */
                public void setMarketPrice(int marketPrice) {
                    this.marketPrice = marketPrice;
                }
            }
        }
    }
}
