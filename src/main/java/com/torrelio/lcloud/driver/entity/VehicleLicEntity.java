/*
 * Holds nineteen text fields describing a vehicle licence record, among them owner, plate number,
 * VIN, engine number, dates, masses, load, dimensions and two object ids named backObjId and
 * fackObjId. Only the default constructor exists, so every value starts null and is filled one by
 * one through setters. The class does no parsing or validation.
 */
package com.torrelio.lcloud.driver.entity;

public class VehicleLicEntity {
    /**
     * address :
     * appprovedPassengerCapacity :
     * approvedLoad :
     * archiveNo :
     * backObjId : 5d32652560a389665522479423decbe6
     * engineNum :
     * fackObjId : 2633e2720fa6fe1d9915105e7296e435
     * inspectionRecord :
     * issueDate :
     * model :
     * overallDimension :
     * owner :
     * plateNum :
     * registerDate :
     * tractionMass :
     * unladenMass :
     * useCharacter :
     * vehicleType :
     * vin :
     */

    private String address;
    /**
     * The accessors use this exact spelling, so any key mapped to this field by name must match it
     * letter for letter.
     */
    private String appprovedPassengerCapacity;
    /**
     * Load, masses and capacity are text rather than numbers, so any form the source sends,
     * including an empty string, passes through unchanged; callers must parse before doing
     * arithmetic.
     */
    private String approvedLoad;
    private String archiveNo;
    /**
     * backObjId and fackObjId are opaque id strings; this class only stores and returns them.
     */
    private String backObjId;
    private String engineNum;
    private String fackObjId;
    private String inspectionRecord;
    /**
     * issueDate and registerDate are text with no format fixed here, so comparing them as dates
     * needs parsing in whatever format the source uses.
     */
    private String issueDate;
    private String model;
    /**
     * One string rather than separate length, width and height values.
     */
    private String overallDimension;
    private String owner;
    private String plateNum;
    private String registerDate;
    private String tractionMass;
    private String unladenMass;
    private String useCharacter;
    private String vehicleType;
    /**
     * Stored as given; no length or character check is made.
     */
    private String vin;

    public String getAddress() {
        return address;
    }

    public String getAppprovedPassengerCapacity() {
        return appprovedPassengerCapacity;
    }

    public String getApprovedLoad() {
        return approvedLoad;
    }

    public String getArchiveNo() {
        return archiveNo;
    }

    public String getBackObjId() {
        return backObjId;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public String getFackObjId() {
        return fackObjId;
    }

    public String getInspectionRecord() {
        return inspectionRecord;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getModel() {
        return model;
    }

    public String getOverallDimension() {
        return overallDimension;
    }

    public String getOwner() {
        return owner;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getTractionMass() {
        return tractionMass;
    }

    public String getUnladenMass() {
        return unladenMass;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Setters simply overwrite, and passing null returns a field to its starting state.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppprovedPassengerCapacity(String appprovedPassengerCapacity) {
        this.appprovedPassengerCapacity = appprovedPassengerCapacity;
    }

    public void setApprovedLoad(String approvedLoad) {
        this.approvedLoad = approvedLoad;
    }

    public void setArchiveNo(String archiveNo) {
        this.archiveNo = archiveNo;
    }

    public void setBackObjId(String backObjId) {
        this.backObjId = backObjId;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public void setFackObjId(String fackObjId) {
        this.fackObjId = fackObjId;
    }

    public void setInspectionRecord(String inspectionRecord) {
        this.inspectionRecord = inspectionRecord;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOverallDimension(String overallDimension) {
        this.overallDimension = overallDimension;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setTractionMass(String tractionMass) {
        this.tractionMass = tractionMass;
    }

    public void setUnladenMass(String unladenMass) {
        this.unladenMass = unladenMass;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
