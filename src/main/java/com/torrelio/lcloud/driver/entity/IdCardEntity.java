/*
 * Holds one identity card record as eleven String fields, from personal details and issuing body
 * to validity dates and the two object ids backObjId and fackObjId, each with a plain getter and
 * setter. No field is validated or converted.
 */
package com.torrelio.lcloud.driver.entity;

public class IdCardEntity {

    private String address;
    private String backObjId;
    /**
     * birthday, startDate and endDate are plain strings; nothing parses them or checks that
     * startDate comes before endDate, so any date format passes through unchanged.
     */
    private String birthday;
    private String endDate;
    /**
     * fackObjId keeps this spelling in its getter and setter, so the bean property is fackObjId,
     * and renaming it changes that name for every caller.
     */
    private String fackObjId;
    private String issueOrg;
    private String name;
    private String nationality;
    private String num;
    private String sex;
    private String startDate;

    public String getAddress() {
        return address;
    }

    public String getBackObjId() {
        return backObjId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFackObjId() {
        return fackObjId;
    }

    public String getIssueOrg() {
        return issueOrg;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNum() {
        return num;
    }

    public String getSex() {
        return sex;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBackObjId(String backObjId) {
        this.backObjId = backObjId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFackObjId(String fackObjId) {
        this.fackObjId = fackObjId;
    }

    public void setIssueOrg(String issueOrg) {
        this.issueOrg = issueOrg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
