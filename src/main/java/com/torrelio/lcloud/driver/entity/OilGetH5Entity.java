/*
 * Wraps a response made of err and msg strings and a nested ResBean payload holding existCard,
 * reqestH5Address and sessionKey, each reached only through plain getters and setters.
 */
package com.torrelio.lcloud.driver.entity;

public class OilGetH5Entity {

    private String err;
    private String msg;
    /**
     * res stays null until setRes is called, so getRes().getSessionKey() throws
     * NullPointerException on an instance whose payload was never set.
     */
    private ResBean res;

    public String getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public ResBean getRes() {
        return res;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    /**
     * Static nested class, so a ResBean is created without an outer instance; existCard is a
     * String, not a boolean.
     */
    public static class ResBean {

        private String existCard;
        private String reqestH5Address;
        private String sessionKey;

        public String getExistCard() {
            return existCard;
        }

        public String getReqestH5Address() {
            return reqestH5Address;
        }

        public String getSessionKey() {
            return sessionKey;
        }

        public void setExistCard(String existCard) {
            this.existCard = existCard;
        }

        public void setReqestH5Address(String reqestH5Address) {
            this.reqestH5Address = reqestH5Address;
        }

        public void setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
        }
    }
}
