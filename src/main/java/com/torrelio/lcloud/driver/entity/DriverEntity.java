/*
 * Holds eleven string fields as a mutable record, with one getter and one setter per field and no
 * other logic. Values are kept exactly as set, including null, which every field holds until its
 * setter runs.
 */
package com.torrelio.lcloud.driver.entity;

public class DriverEntity {

    /**
     * address : string
     * archiveNo : string
     * backObjId : string
     * endDate : string
     * fackObjId : string
     * issueDate : string
     * name : string
     * num : string
     * sex : string
     * startDate : string
     * vehicleType : string
     */

    private String address;
    private String archiveNo;
    private String backObjId;
    /**
     * startDate, endDate and issueDate are separate text fields; nothing here checks that one
     * comes before another.
     */
    private String endDate;
    /**
     * The field, getter and setter all use the spelling fackObjId, so any key or caller must use
     * that same name to reach it.
     */
    private String fackObjId;
    private String issueDate;
    private String name;
    private String num;
    /**
     * Stored as free text; no set of allowed values is enforced.
     */
    private String sex;
    private String startDate;
    /**
     * Kept as a string with no mapping to any fixed list of types.
     */
    private String vehicleType;

    public String getAddress() {
        return address;
    }

    public String getArchiveNo() {
        return archiveNo;
    }

    public String getBackObjId() {
        return backObjId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFackObjId() {
        return fackObjId;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getName() {
        return name;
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

    public String getVehicleType() {
        return vehicleType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArchiveNo(String archiveNo) {
        this.archiveNo = archiveNo;
    }

    public void setBackObjId(String backObjId) {
        this.backObjId = backObjId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFackObjId(String fackObjId) {
        this.fackObjId = fackObjId;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
